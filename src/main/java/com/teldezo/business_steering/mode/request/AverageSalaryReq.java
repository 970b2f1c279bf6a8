package com.teldezo.business_steering.mode.request;

/**
 * Request body of /persistence/b/mvp/job/avgsalary (camelCase keys, like the other persistence
 * calls). cityId stays null unless one address is chosen.
 */
public class AverageSalaryReq {
    private int jobType;
    private Integer cityId;

    public int getJobType() {
        return jobType;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }
}
