package com.teldezo.business_steering.mode.manage;

import com.teldezo.business_steering.mode.base.PageBean;

/**
 * Request body {page, organization_id} of the address list of one organization. It is a PageBean
 * because it is posted through the PageBean address-list call.
 */
public class OrganizationBean extends PageBean {
    private int organization_id;

    public int getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(int organization_id) {
        this.organization_id = organization_id;
    }
}
