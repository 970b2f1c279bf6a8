/*
 * Request holding one nullable province id, exposed through a single getter and setter pair.
 */
package com.teldezo.business_steering.mode.request.city;

public class CityBean {
    private Integer province_id;

    public Integer getProvince_id() {
        return province_id;
    }

    public void setProvince_id(Integer province_id) {
        this.province_id = province_id;
    }
}
