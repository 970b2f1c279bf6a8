package com.teldezo.business_steering.mode.request.resume;

import java.util.List;

/**
 * Request body that mails the resumes of the sign-ups in ids to mail.
 */
public class ExportResume {
    public String batch_id;

    private List<Integer> ids;
    private String mail;
    private Integer job_id;

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public Integer getJob_id() {
        return job_id;
    }

    public void setJob_id(Integer job_id) {
        this.job_id = job_id;
    }
}
