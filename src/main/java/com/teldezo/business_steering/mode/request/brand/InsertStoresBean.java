/*
 * Request body naming a new store and the organization it belongs to.
 */
package com.teldezo.business_steering.mode.request.brand;

public class InsertStoresBean {

    /**
     * organization_id : 0
     * name : string
     */

    public int organization_id;
    public String name;
}
