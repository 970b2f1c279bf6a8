/*
 * Response entry linking an organization id to a store id.
 */
package com.teldezo.business_steering.ui.activity.business.mvp;

public class OrganizationIdsResponse {

    public long organizationId;
    public long storeId;

}
