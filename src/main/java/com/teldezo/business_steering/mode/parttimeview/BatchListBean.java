/*
 * Data holder for one batch entry: a batch id string, a job id, an "all" count and a job status
 * id. The sample values in the comment show the expected shape.
 */
package com.teldezo.business_steering.mode.parttimeview;

public class BatchListBean {

    /**
     * batch_id: b091801263hjxw5oppgqw232
     * job_id: 1
     * all: 1
     * job_status_id: 1
     */

    private String batch_id;
    /**
     * Held as long, while NewJobIdBean keeps job_id as int, so copying from here into that class
     * needs a narrowing cast.
     */
    private long job_id;
    private int all;
    private int job_status_id;


    public String getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    public long getJob_id() {
        return job_id;
    }

    public void setJob_id(long job_id) {
        this.job_id = job_id;
    }

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public int getJob_status_id() {
        return job_status_id;
    }

    public void setJob_status_id(int job_status_id) {
        this.job_status_id = job_status_id;
    }


}
