package com.teldezo.business_steering.picture;

import java.util.List;

/**
 * Request body that attaches uploaded images to a job: cid, uid and the image ids (mid) with
 * their paths (keyword).
 */
public class ImgCommit {
    private String cid;
    private String uid;
    private List<String> mid;
    private List<String> keyword;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<String> getMid() {
        return mid;
    }

    public void setMid(List<String> mid) {
        this.mid = mid;
    }

    public List<String> getKeyword() {
        return keyword;
    }

    public void setKeyword(List<String> keyword) {
        this.keyword = keyword;
    }
}
