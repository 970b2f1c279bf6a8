package com.teldezo.business_steering.mode.response.deteils;

/**
 * One work address of a job (/api/b/job/addresses).
 */
public class JobAdressBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
