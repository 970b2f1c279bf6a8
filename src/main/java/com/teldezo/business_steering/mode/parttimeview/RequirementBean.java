package com.teldezo.business_steering.mode.parttimeview;

import java.io.Serializable;

/**
 * One extra requirement of a posting: its name and the explaining text. Serializable as part of
 * PartTimeExtra.
 */
public class RequirementBean implements Serializable {
    private String name;
    private String explain;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
