/*
 * Upload callbacks: setUrl delivers a URL string, and setProgress delivers a float percent.
 */
package com.teldezo.business_steering.interfaces;

public interface UploadPicture {
    void setUrl(String url);
    void setProgress(float percent);
}
