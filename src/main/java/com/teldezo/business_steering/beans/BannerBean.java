package com.teldezo.business_steering.beans;

import com.orm.SugarRecord;

/**
 * A home carousel banner of the legacy server, cached with Sugar. type "0" opens a job list of
 * typeId, "1" a web page at url. The id is the inherited Sugar id, filled from the JSON "id".
 */
public class BannerBean extends SugarRecord {
    private String title;
    private String type;
    private String typeId;
    private String url;
    private String imgUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
