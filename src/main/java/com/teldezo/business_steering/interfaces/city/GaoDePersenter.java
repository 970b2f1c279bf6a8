/*
 * A callback that takes coordinates as doubles, with longitude first and latitude second.
 */
package com.teldezo.business_steering.interfaces.city;

/***
 *
 *         高德获取城市code
 */
public interface GaoDePersenter {
    void gaodeCall(double Longitude,double Latitude);
}
