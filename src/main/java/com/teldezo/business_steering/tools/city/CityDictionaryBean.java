package com.teldezo.business_steering.tools.city;

import java.util.List;

/**
 * A city of the legacy "Dictionary": its area code, name and the districts in code.
 */
public class CityDictionaryBean {
    private String area;
    private String name;
    private List<DictionaryBean> code;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DictionaryBean> getCode() {
        return code;
    }

    public void setCode(List<DictionaryBean> code) {
        this.code = code;
    }
}
