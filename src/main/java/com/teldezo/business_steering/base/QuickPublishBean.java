/*
 * Carries the settings for a quick job publish: candidate requirements (gender, age range,
 * education), how job dates and times are chosen, day and hour counts, travel time, and per-job
 * headcounts. Every field has a getter and setter named after its snake_case field, and a few
 * fields are also public for direct access. It performs no validation, so any combination of
 * values, including age_min above age_max, is stored as given.
 */
package com.teldezo.business_steering.base;

import com.teldezo.business_steering.mode.parttimeview.DateTemplateBean;
import com.teldezo.business_steering.mode.parttimeview.TimeBean;

import java.util.List;

public class QuickPublishBean
{

    /**
     * The int fields default to 0 when never set, so an explicit 0 cannot be told apart from an
     * unset value.
     */
    private int gender_id;
    /**
     * Boxed, unlike the int fields, so an unset age bound stays null instead of 0.
     */
    private Integer age_min;
    private Integer age_max;
    private int education_id;
    /**
     * Public as well as exposed through getJob_date_type, so callers can change it without the
     * setter.
     */
    public int job_date_type;
    private int job_time_type;
    private int days_type;
    private int days_per_week;
    private int days_per_workday;
    private int days_per_weekend;
    private String days_of_week;
    private int hours_per_day;
    private int hours_per_week;
    private int travel_time;
    /**
     * Stored by reference: the setter keeps the caller's list, and later changes to that list show
     * up here.
     */
    private List<Long> job_dates;
    /**
     * Public; each entry pairs a job id with its need count (see JobAddressBean).
     */
    public List<JobAddressBean> job_addresses;
    /**
     * Kept alongside dateBeans; nothing in this class keeps the two lists in step.
     */
    public List<Integer> job_date_template_ids;
    private List<TimeBean> job_times;
    /**
     * Holds the DateTemplateBean objects themselves; it is public and also has a getter and
     * setter.
     */
    public List<DateTemplateBean> dateBeans;

    public int getGender_id()
    {
        return gender_id;
    }

    public void setGender_id(int gender_id)
    {
        this.gender_id = gender_id;
    }

    public Integer getAge_min()
    {
        return age_min;
    }

    public void setAge_min(Integer age_min)
    {
        this.age_min = age_min;
    }

    public Integer getAge_max()
    {
        return age_max;
    }

    public void setAge_max(Integer age_max)
    {
        this.age_max = age_max;
    }

    public int getEducation_id()
    {
        return education_id;
    }

    public void setEducation_id(int education_id)
    {
        this.education_id = education_id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller alter this bean;
     * the other list getters behave the same way.
     */
    public List<Long> getJob_dates()
    {
        return job_dates;
    }

    public void setJob_dates(List<Long> job_dates)
    {
        this.job_dates = job_dates;
    }

    public List<JobAddressBean> getJob_addresses()
    {
        return job_addresses;
    }

    public void setJob_addresses(List<JobAddressBean> job_addresses)
    {
        this.job_addresses = job_addresses;
    }

    public int getJob_date_type()
    {
        return job_date_type;
    }

    public void setJob_date_type(int job_date_type)
    {
        this.job_date_type = job_date_type;
    }

    public List<Integer> getJob_date_template_ids()
    {
        return job_date_template_ids;
    }

    public void setJob_date_template_ids(List<Integer> job_date_template_ids)
    {
        this.job_date_template_ids = job_date_template_ids;
    }

    public List<DateTemplateBean> getDateBeans()
    {
        return dateBeans;
    }

    public void setDateBeans(List<DateTemplateBean> dateBeans)
    {
        this.dateBeans = dateBeans;
    }

    public int getJob_time_type()
    {
        return job_time_type;
    }

    public void setJob_time_type(int job_time_type)
    {
        this.job_time_type = job_time_type;
    }

    public List<TimeBean> getJob_times()
    {
        return job_times;
    }

    public void setJob_times(List<TimeBean> job_times)
    {
        this.job_times = job_times;
    }

    public int getDays_type()
    {
        return days_type;
    }

    public void setDays_type(int days_type)
    {
        this.days_type = days_type;
    }

    public int getDays_per_week()
    {
        return days_per_week;
    }

    public void setDays_per_week(int days_per_week)
    {
        this.days_per_week = days_per_week;
    }

    public int getDays_per_workday()
    {
        return days_per_workday;
    }

    public void setDays_per_workday(int days_per_workday)
    {
        this.days_per_workday = days_per_workday;
    }

    public int getDays_per_weekend()
    {
        return days_per_weekend;
    }

    public void setDays_per_weekend(int days_per_weekend)
    {
        this.days_per_weekend = days_per_weekend;
    }

    public String getDays_of_week()
    {
        return days_of_week;
    }

    public void setDays_of_week(String days_of_week)
    {
        this.days_of_week = days_of_week;
    }

    public int getHours_per_day()
    {
        return hours_per_day;
    }

    public void setHours_per_day(int hours_per_day)
    {
        this.hours_per_day = hours_per_day;
    }

    public int getHours_per_week()
    {
        return hours_per_week;
    }

    public void setHours_per_week(int hours_per_week)
    {
        this.hours_per_week = hours_per_week;
    }

    public int getTravel_time()
    {
        return travel_time;
    }

    public void setTravel_time(int travel_time)
    {
        this.travel_time = travel_time;
    }

    /**
     * Nested value type with public fields only; one instance records the need for one job_id.
     */
    public static class JobAddressBean
    {
        public int job_id;
        public int need;

    }

}
