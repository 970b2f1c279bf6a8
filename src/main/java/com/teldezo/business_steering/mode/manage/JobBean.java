package com.teldezo.business_steering.mode.manage;

import java.io.Serializable;

/**
 * One posted job in the employer's job lists. Times are epoch seconds; a start_at of 0 means no
 * date range. Serializable because it is passed as the "bean" extra.
 */
public class JobBean implements Serializable {
    public int status;//job status id
    public Long refresh_at;//last refresh, null when never refreshed

    private int id;
    private String title;
    private float salary;
    private int salary_unit_id;
    private int salary_period_id;
    private int gender_id;
    private long start_at;
    private long end_at;
    private long update_at;
    private boolean refreshed;
    private ExtraBean extra;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getSalary() {
        return salary;
    }

    public void setSalary(float salary) {
        this.salary = salary;
    }

    public int getSalary_unit_id() {
        return salary_unit_id;
    }

    public void setSalary_unit_id(int salary_unit_id) {
        this.salary_unit_id = salary_unit_id;
    }

    public int getSalary_period_id() {
        return salary_period_id;
    }

    public void setSalary_period_id(int salary_period_id) {
        this.salary_period_id = salary_period_id;
    }

    public int getGender_id() {
        return gender_id;
    }

    public void setGender_id(int gender_id) {
        this.gender_id = gender_id;
    }

    public long getStart_at() {
        return start_at;
    }

    public void setStart_at(long start_at) {
        this.start_at = start_at;
    }

    public long getEnd_at() {
        return end_at;
    }

    public void setEnd_at(long end_at) {
        this.end_at = end_at;
    }

    public long getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(long update_at) {
        this.update_at = update_at;
    }

    public boolean isRefreshed() {
        return refreshed;
    }

    public void setRefreshed(boolean refreshed) {
        this.refreshed = refreshed;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * Counters and batch data of the job.
     */
    public static class ExtraBean implements Serializable {
        public String batch_id;
        public String remark;//status remark, e.g. the reason a job was not passed
        public int complaint_times;
        public int sign_up_t;//signed up
        public int interview_t;//in interview
        public int accept_t;//accepted
        public int comment_t;//to be evaluated
        public int work_t;//at work
    }
}
