/*
 * Describes one group message sent to the sign-ups of a job, picked by two filters: sign-up status
 * ids and job address ids. The job is named by job_id or by the public batch_id, and job_id is a
 * boxed Integer so it can stay null when batch_id names the job.
 */
package com.teldezo.business_steering.mode.request.resume;

import java.util.List;

/**
 * Request body that sends message (type type_id) to every sign-up of the job in the given
 * statuses and addresses.
 */
public class BatchGroupMessageBean {
    public String batch_id;

    /**
     * Status ids are stored as given, so a null list stays null.
     */
    private List<Integer> sign_up_status_ids;
    private List<Integer> job_addresses;
    private String message;
    /**
     * A primitive int, so an unset message type reads 0.
     */
    private int type_id;
    private Integer job_id;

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
