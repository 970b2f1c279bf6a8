package com.teldezo.business_steering.mode.news2_0;

/**
 * Request body {job_id, content, target_id} of a job comment; target_id is the message replied to
 * and stays null for a new question.
 */
public class SendMsgRqBean {
    private int job_id;
    private String content;
    private Integer target_id;

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getTarget_id() {
        return target_id;
    }

    public void setTarget_id(Integer target_id) {
        this.target_id = target_id;
    }
}
