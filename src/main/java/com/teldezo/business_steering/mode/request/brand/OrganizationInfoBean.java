/*
 * Request with an organization id and city id; Integer lets either be null.
 */
package com.teldezo.business_steering.mode.request.brand;

public class OrganizationInfoBean {

    /**
     * id : 0
     * city_id : 0
     */

    public Integer id;
    public Integer city_id;

}
