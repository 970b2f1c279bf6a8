/*
 * Getter and setter holder for an image url and its md5url; both start null and the setters do no
 * checks.
 */
package com.teldezo.dlrbase.bean;

public class PhotoBean {

    private String md5url;
    private String url;

    public String getMd5url() {
        return md5url;
    }

    public void setMd5url(String md5url) {
        this.md5url = md5url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
