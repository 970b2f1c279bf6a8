/*
 * Holds a single md5url string, set and read through a plain getter and setter.
 */
package com.teldezo.business_steering.mode.response.resume;

public class PhotoBean {
    private String   md5url;

    public String getMd5url() {
        return md5url;
    }

    public void setMd5url(String md5url) {
        this.md5url = md5url;
    }
}
