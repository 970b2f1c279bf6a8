package com.teldezo.business_steering.mode.base;

import java.io.Serializable;

/**
 * Generic {id, name} entry (meta lists, regions, brands). Serializable because
 * DetailsBean.ExtraBean
 * holds a list of them. choice is a UI flag; null counts as not chosen.
 */
public class IdNameBean implements Serializable {
    public Integer id;
    public String name;
    public Boolean choice;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
