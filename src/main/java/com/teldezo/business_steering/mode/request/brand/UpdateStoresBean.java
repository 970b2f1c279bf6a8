/*
 * Request giving a new name for the store identified by store_id.
 */
package com.teldezo.business_steering.mode.request.brand;

public class UpdateStoresBean {

    /**
     * name : string
     * store_id : 0
     */

    public String name;
    public int store_id;

}
