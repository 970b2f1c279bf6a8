/*
 * Bulk resume action request: selects sign-ups by status ids, job address ids and job id, and
 * gives the status to move them to, with optional interview details and a message.
 */
package com.teldezo.business_steering.mode.request.resume;

import java.util.List;

public class BatchHandleResume {
    private List<Integer> sign_up_status_ids;
    private List<Integer> job_addresses;
    /**
     * A primitive int, so an unset target status reads as 0 rather than null.
     */
    private int sign_up_status_id_to;
    private int job_id;
    /**
     * Left null unless set; no default interview details are created.
     */
    private Interview_info interview_info;
    /**
     * Public field without accessors, read and written directly.
     */
    public String batch_id;
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public List<Integer> getSign_up_status_ids() {
        return sign_up_status_ids;
    }

    public void setSign_up_status_ids(List<Integer> sign_up_status_ids) {
        this.sign_up_status_ids = sign_up_status_ids;
    }

    public List<Integer> getJob_addresses() {
        return job_addresses;
    }

    public void setJob_addresses(List<Integer> job_addresses) {
        this.job_addresses = job_addresses;
    }

    public int getSign_up_status_id_to() {
        return sign_up_status_id_to;
    }

    public void setSign_up_status_id_to(int sign_up_status_id_to) {
        this.sign_up_status_id_to = sign_up_status_id_to;
    }

    public Interview_info getInterview_info() {
        return interview_info;
    }

    public void setInterview_info(Interview_info interview_info) {
        this.interview_info = interview_info;
    }



}
