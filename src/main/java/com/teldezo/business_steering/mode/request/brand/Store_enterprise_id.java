/*
 * Request body carrying only a store_enterprise_id, which is 0 when unset.
 */
package com.teldezo.business_steering.mode.request.brand;

public class Store_enterprise_id {


    /**
     * store_enterprise_id : 0
     */

    public int store_enterprise_id;

}
