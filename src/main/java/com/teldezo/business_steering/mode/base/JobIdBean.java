package com.teldezo.business_steering.mode.base;

/**
 * Request body {job_id, batch_id}. Batch calls set only batch_id; job_id then stays null.
 */
public class JobIdBean {
    public String batch_id;

    private Integer job_id;

    public Integer getJob_id() {
        return job_id;
    }

    public void setJob_id(Integer job_id) {
        this.job_id = job_id;
    }
}
