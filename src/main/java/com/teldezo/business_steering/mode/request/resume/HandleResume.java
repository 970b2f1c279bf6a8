/*
 * Bundles one status change for several sign-ups: the id list, the target status, an optional
 * message and optional interview details. interview_info is a nested Interview_info object that
 * stays null unless set, and job_id is a boxed Integer for the same reason, so batch_id alone can
 * name the job.
 */
package com.teldezo.business_steering.mode.request.resume;

import java.util.List;

/**
 * Request body that moves the sign-ups in ids to status sign_up_status_id_to, optionally with
 * interview data. job_id and batch_id select the job.
 */
public class HandleResume {
    public String batch_id;

    private List<Integer> ids;
    /**
     * A primitive int, so a target status that is never set reads 0.
     */
    private int sign_up_status_id_to;
    private Integer job_id;
    private String message;
    /**
     * Null unless set, so a status change without an interview carries no interview block.
     */
    private Interview_info interview_info;

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public int getSign_up_status_id_to() {
        return sign_up_status_id_to;
    }

    public void setSign_up_status_id_to(int sign_up_status_id_to) {
        this.sign_up_status_id_to = sign_up_status_id_to;
    }

    public Integer getJob_id() {
        return job_id;
    }

    public void setJob_id(Integer job_id) {
        this.job_id = job_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Interview_info getInterview_info() {
        return interview_info;
    }

    public void setInterview_info(Interview_info interview_info) {
        this.interview_info = interview_info;
    }
}
