/*
 * Carries one page number as a request body; OrganizationBean extends it with organization_id.
 */
package com.teldezo.business_steering.mode.base;

/**
 * Request body {page}.
 */
public class PageBean {
    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
