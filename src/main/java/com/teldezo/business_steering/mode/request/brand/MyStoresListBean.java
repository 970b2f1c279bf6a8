/*
 * Request filter listing stores of one organization by search text.
 */
package com.teldezo.business_steering.mode.request.brand;

public class MyStoresListBean {

    /**
     * organization_id : 0
     * search : string
     */

    public int organization_id;
    public String search;

}
