/*
 * Plain data holder for a job's detail fields as public mutable members, with integer ids for the
 * job type, enterprise, store, labels, salary unit, settlement period and insurance type.
 */
package com.teldezo.business_steering.ui.activity.business.mvp;

import java.util.List;

public class MvpJobDetailResponse {
    public int id;
    public String jobTitle;
    public String jobContent;
    public int jobTypeId;
    public int enterpriseId;
    public int storeId;
    public int need;

    public List<Integer> jobLabelIds;

    public int salaryUnitId;
    public int salary;

    public int settlePeriodTypeId;

    public int insuranceTypeId;

    public int subJobTypeId;
    public int portraitId;
}
