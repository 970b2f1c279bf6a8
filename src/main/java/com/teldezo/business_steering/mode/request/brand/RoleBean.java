/*
 * Request pairing a store enterprise id with a role number, both defaulting to 0.
 */
package com.teldezo.business_steering.mode.request.brand;

public class RoleBean {

    /**
     * store_enterprise_id : 0
     * role : 1
     */

    public int store_enterprise_id;
    public int role;

}
