/*
 * Filter for exporting resumes in bulk: sign-up status ids, job address ids, one nullable job id
 * and a mail string, reached through getters and setters.
 */
package com.teldezo.business_steering.mode.request.resume;

import java.util.List;

public class BatchExporResume {
    private List<Integer> sign_up_status_ids;
    private List<Integer> job_addresses;
    private Integer job_id;
    private String mail;
    /**
     * batch_id is public with no accessor, unlike the private fields around it, so callers read
     * and write it directly.
     */
    public String batch_id;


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

    public Integer getJob_id() {
        return job_id;
    }

    public void setJob_id(Integer job_id) {
        this.job_id = job_id;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }
}
