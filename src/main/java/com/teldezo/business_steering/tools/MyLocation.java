/*
 * Holds a coordinate pair, a region code and a city code derived from it, plus a LatLng built once
 * in the constructor.
 */
package com.teldezo.business_steering.tools;

import com.amap.api.maps2d.model.LatLng;

public class MyLocation {

    private double longitude,latitude;
    private int cityId,regionId;
    public LatLng latLng;
    public MyLocation(int adcode, double longitude, double latitude) {
        this.regionId = adcode;
        // Integer division drops the last two digits, so 123456/100*100 gives 123400.
        this.cityId = adcode/100*100;
        this.longitude = longitude;
        this.latitude = latitude;
         // LatLng takes latitude first, the reverse of the constructor's parameter order.
         latLng =new LatLng(latitude,longitude);
    }

    public  int getCityId() {
        return this.cityId;
    }
    public int getRegionId() {
        return this.regionId;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

}
