/*
 * Callback pair delivering a city name, or a city with its id.
 */
package com.teldezo.business_steering.interfaces;

public interface MianAddpersenter {
    void  city(String city);
    void  cityid(String city, String cityid);
}
