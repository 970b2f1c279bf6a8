/*
 * Paged query for resume sign-ups of one job, narrowed by search text, sign-up status ids, job
 * status id and job address ids.
 */
package com.teldezo.business_steering.mode.request.resume;

import java.util.List;

public class ResumeStatusBean {
    /**
     * page, job_id and job_status_id are primitive ints, so any left unset are sent as 0 instead
     * of being absent.
     */
    private int page;
    private int job_id;
    private String search;
    /**
     * Public and without accessors, unlike the other fields.
     */
    public  String batch_id;
    /**
     * Null lists stay null; the setters keep the caller's list reference rather than a copy.
     */
    private List<Integer> sign_up_status_ids;
    private int job_status_id;
    private List<Integer> job_addresses;

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public List<Integer> getJob_addresses() {
        return job_addresses;
    }

    public void setJob_addresses(List<Integer> job_addresses) {
        this.job_addresses = job_addresses;
    }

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

    public List<Integer> getSign_up_status_ids() {
        return sign_up_status_ids;
    }

    public void setSign_up_status_ids(List<Integer> sign_up_status_ids) {
        this.sign_up_status_ids = sign_up_status_ids;
    }

    public int getJob_status_id() {
        return job_status_id;
    }

    public void setJob_status_id(int job_status_id) {
        this.job_status_id = job_status_id;
    }
}
