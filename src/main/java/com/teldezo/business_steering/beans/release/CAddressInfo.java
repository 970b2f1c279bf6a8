/*
 * Named address with coordinates and organization, region and city ids, which may be null.
 */
package com.teldezo.business_steering.beans.release;

public class CAddressInfo {
    public Integer id;
    public String name;
    public String address;
    public double latitude;
    public double longitude;
    public Integer organization_id;
    public Integer region_id;
    public Integer city_id;
}
