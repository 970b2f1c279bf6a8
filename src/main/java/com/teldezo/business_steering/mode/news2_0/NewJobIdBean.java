/*
 * Carries a page number, job id, job status id and batch id. Three fields sit behind plain
 * accessors.
 */
package com.teldezo.business_steering.mode.news2_0;

public class NewJobIdBean  {

    /**
     * Public and without accessors, unlike the other fields, so callers read and write it
     * directly.
     */
    public String batch_id;

    private int page;
    private int job_id;


    private int job_status_id;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public int getJob_status_id() {
        return job_status_id;
    }

    public void setJob_status_id(int job_status_id) {
        this.job_status_id = job_status_id;
    }
}
