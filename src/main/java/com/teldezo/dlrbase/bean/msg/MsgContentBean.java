/*
 * Message payload with alert text, a job id, a sign-up status id and a url, reached only through
 * getters and setters. The int fields default to 0 and the strings to null until they are set, so
 * callers cannot tell an unset id from a real 0.
 */
package com.teldezo.dlrbase.bean.msg;

public class MsgContentBean {
    private String  alert;
    private int  job_id;
    private int  sign_up_status_id;
    private String  url;

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public int getSign_up_status_id() {
        return sign_up_status_id;
    }

    public void setSign_up_status_id(int sign_up_status_id) {
        this.sign_up_status_id = sign_up_status_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
