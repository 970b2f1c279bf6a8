package com.teldezo.business_steering.beans;

/**
 * Reply of the legacy image upload: the stored image id and its path.
 */
public class ImgBean {
    private String id;
    private String path;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
