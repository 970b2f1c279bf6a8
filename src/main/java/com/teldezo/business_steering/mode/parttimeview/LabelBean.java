package com.teldezo.business_steering.mode.parttimeview;

/**
 * An activity label a job can be published under (labels/activity).
 */
public class LabelBean {
    private Integer label_id;
    private String name;

    public Integer getLabel_id() {
        return label_id;
    }

    public void setLabel_id(Integer label_id) {
        this.label_id = label_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
