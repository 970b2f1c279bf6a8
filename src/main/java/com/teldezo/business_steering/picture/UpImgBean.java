package com.teldezo.business_steering.picture;

/**
 * One picked image of the upload screen: local path in url, upload progress in percent, whether
 * it is uploaded (isloading), and the id (mid) and path (keyword) the server returned.
 */
public class UpImgBean {
    private String url;
    private int progress;
    private boolean isloading;
    private String mid;
    private String keyword;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean getIsloading() {
        return isloading;
    }

    public void setIsloading(boolean isloading) {
        this.isloading = isloading;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
