/*
 * Request body for publishing a job: portrait, labels, title, type, insurance, salary and
 * settlement ids, plus per-store head counts.
 */
package com.teldezo.business_steering.ui.activity.business.mvp;

import java.util.List;

public class PublishJobRequest {

    public long portraitId;
    public int mvpPortrait;
    public List<Integer> jobLabelIds;
    public String jobTitle;
    public int jobTypeId;
    public int subJobTypeId;
    public int insuranceTypeId;
    public int salaryUnitId;
    public double salary;
    public int settlePeriodTypeId;
    public List<StoresBean> stores;
    public String jobContent;

    /**
     * One store id with its number of people needed.
     */
    public static class StoresBean {
        public long id;
        public long need;
    }
}
