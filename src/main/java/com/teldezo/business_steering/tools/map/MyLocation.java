/*
 * Holds a position as longitude and latitude plus a region code, and derives a city code from that
 * region code.
 */
package com.teldezo.business_steering.tools.map;

public class MyLocation {

    private int regionId;//地区id
    private int cityId;//城市id
    private double longitude;//经度
    private double latitude;//纬度

    public MyLocation(int adCode, double longitude, double latitude) {//adCode 为地区id
        this.regionId = adCode;
        // Integer division drops the last two digits, e.g. 110105 / 100 * 100 = 110100.
        this.cityId = adCode / 100 * 100;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public int getCityId() {
        return cityId;
    }

    public int getRegionId() {
        return regionId;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
