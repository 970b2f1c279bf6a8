package com.teldezo.business_steering.mode.response.mation;

/**
 * A business area or address of the employer profile: name and the city and region ids, which
 * may be null.
 */
public class EnterpriseAddressesBean {
    private String name;
    private Integer city_id;
    private Integer region_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCity_id() {
        return city_id;
    }

    public void setCity_id(Integer city_id) {
        this.city_id = city_id;
    }

    public Integer getRegion_id() {
        return region_id;
    }

    public void setRegion_id(Integer region_id) {
        this.region_id = region_id;
    }
}
