/*
 * Plain data holder for the management-page banner: four fields, each with a getter and setter
 * that only read or assign it.
 */
package com.teldezo.business_steering.mode.ad;

/**
 * The banner advert of the management page; shown only when flag is 1.
 */
public class AdvertBean {
    /**
     * An int, so when no value has been set it reads 0 and the banner stays hidden.
     */
    private int flag;
    private String image_url;
    private String title;
    private String url;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
