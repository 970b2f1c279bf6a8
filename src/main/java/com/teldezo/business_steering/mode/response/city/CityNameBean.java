package com.teldezo.business_steering.mode.response.city;

/**
 * City and region names of a city id and region id, as CitiesBean.getCityName gives them.
 */
public class CityNameBean {
    private String cityname;
    private String region;

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
