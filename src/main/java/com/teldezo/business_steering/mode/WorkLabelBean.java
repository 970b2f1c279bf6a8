package com.teldezo.business_steering.mode;

/**
 * A job label that can be attached to a posting; isSelect is screen state.
 */
public class WorkLabelBean {
    public int id;
    public boolean isSelect;

    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
