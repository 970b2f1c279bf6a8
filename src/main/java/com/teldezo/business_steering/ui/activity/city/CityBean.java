/*
 * Carries a city and a region as id-name pairs, and is Serializable so it can be put into an
 * Intent or Bundle whole.
 */
package com.teldezo.business_steering.ui.activity.city;

import java.io.Serializable;

/**
 * City and region picked in SelectCityActivity, returned as the "city" extra.
 */
public class CityBean implements Serializable {
    /**
     * The ids are ints that default to 0 and the names default to null until set, so 0 and null
     * mean that nothing has been chosen yet.
     */
    private int cityid;
    private String cityname;
    private int regionid;
    private String regionname;

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public int getRegionid() {
        return regionid;
    }

    public void setRegionid(int regionid) {
        this.regionid = regionid;
    }

    public String getRegionname() {
        return regionname;
    }

    public void setRegionname(String regionname) {
        this.regionname = regionname;
    }
}
