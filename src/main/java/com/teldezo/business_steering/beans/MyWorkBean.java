package com.teldezo.business_steering.beans;

import java.io.Serializable;

/**
 * A job the user works in, passed to the sign-in screen as the "bean" extra. remark "1" asks for a
 * photo with each sign-in.
 */
public class MyWorkBean implements Serializable {
    private String id;
    private String cid;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
