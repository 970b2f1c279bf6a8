package com.teldezo.business_steering.beans.release;

import java.io.Serializable;

/**
 * A work address / store (job address list, map pick, job_addresses of a posting). Serializable
 * because it travels in Intents and inside PartTimeExtra. Boxed ids stay null when unknown, so a
 * new address is created without an id.
 */
public class AddressInfo implements Serializable {
    public Integer id;
    public int need;//head count at this address, used in job_addresses
    public Integer organization_id;

    private String name;
    private String address;
    private String cityname;//city + district text shown in the picker
    private String remarks;//POI title shown in the map list
    private double latitude;
    private double longitude;
    private Integer city_id;
    private Integer region_id;
    private boolean selected;//list selection flag, not sent by the server

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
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

    public Integer getOrganization_id() {
        return organization_id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
