/*
 * Single no-argument error callback, kept apart from UploadPicture's URL and progress callbacks.
 */
package com.teldezo.business_steering.interfaces;

public interface UploadPictureError {
    void error();
}
