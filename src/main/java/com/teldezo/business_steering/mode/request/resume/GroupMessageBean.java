/*
 * Holds the same message, type and job fields as BatchGroupMessageBean, but names the recipients
 * directly by sign-up id in ids instead of by status and address filters; job_id is boxed so it
 * can stay null while batch_id names the job.
 */
package com.teldezo.business_steering.mode.request.resume;

import java.util.List;

/**
 * Request body that sends message (type type_id) to the sign-ups in ids.
 */
public class GroupMessageBean {
    public String batch_id;

    private List<Integer> ids;
    private String message;
    /**
     * A primitive int that reads 0 unless set.
     */
    private int type_id;
    private Integer job_id;

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public Integer getJob_id() {
        return job_id;
    }

    public void setJob_id(Integer job_id) {
        this.job_id = job_id;
    }
}
