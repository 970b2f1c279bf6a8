/*
 * Paged store-list request; organization_id is an Integer so it may be null, while page defaults
 * to 0.
 */
package com.teldezo.business_steering.mode.request.brand;

import java.util.List;

public class StoresListBean {

    /**
     * page : 0
     * organization_id : 0
     * status_ids : [0]
     */

    public int page;
    public Integer organization_id;
    public List<Integer> status_ids;



}
