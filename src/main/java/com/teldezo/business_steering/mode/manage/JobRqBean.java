/*
 * Carries the filters of a paged job-list request: page, search text, lists of status ids and
 * store ids, and the optional organization_id and is_mvp values. organization_id and is_mvp are
 * boxed Integers so they can stay null, while page is a primitive int and reads 0 when unset.
 */
package com.teldezo.business_steering.mode.manage;

import java.util.List;

/**
 * Request body of the job list. A null organization_id or is_mvp is left out.
 */
public class JobRqBean {
    public String search;//search text, null for none

    private int page;
    /**
     * Both lists are stored as given by their setters, with no copy and no check, so a null list
     * stays null.
     */
    private List<Integer> statuses;
    private List<Integer> store_ids;
    private Integer organization_id;
    private Integer is_mvp;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<Integer> getStatuses() {
        return statuses;
    }

    public void setStatuses(List<Integer> statuses) {
        this.statuses = statuses;
    }

    public List<Integer> getStore_ids() {
        return store_ids;
    }

    public void setStore_ids(List<Integer> store_ids) {
        this.store_ids = store_ids;
    }

    public Integer getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(Integer organization_id) {
        this.organization_id = organization_id;
    }

    public Integer getIs_mvp() {
        return is_mvp;
    }

    public void setIs_mvp(Integer is_mvp) {
        this.is_mvp = is_mvp;
    }
}
