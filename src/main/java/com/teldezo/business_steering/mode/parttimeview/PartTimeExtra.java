/*
 * Holds the schedule, addresses, contacts, requirements, labels and date data of a part-time
 * posting, and is serialized along with it. Fields are public and also exposed through accessors
 * that read and write the same fields, so both paths share one state.
 * PartTimeViewSelectBean.toDetailsBean reads several of these fields directly. It reads the
 * address list through getNeedCount to fill the headcount, and reads job_dates to derive start and
 * end times. getNeedCount is the only method with logic; it totals the need of every address.
 */
package com.teldezo.business_steering.mode.parttimeview;

import com.teldezo.business_steering.beans.release.AddressInfo;

import java.io.Serializable;
import java.util.List;

public class PartTimeExtra implements Serializable{

    public int days_type;//工作天数性质 1固定工作日期 2多日工作（单/连续） Job period= { 1 (fixed DOW), 2 (weekely/monthly offdays) }
    public int days_per_week;//一周内共工作的天数，如，2 = 工作2天 Total days per week. Ex: 2=2 days to work.
    public int days_per_workday;//一周内工作日工作天数
    public int days_per_weekend;//一周内周末工作天数
    public String days_of_week;//周几（可选）一周七天英文小写，逗号分隔，如工作日：mon,tue,wed,thu,fri
    public int hours_per_day;//连续工作的时长（小时）
    /**
     * getNeedCount walks this list without a null check, so it must be set before that call. An
     * empty list yields a total of 0.
     */
    public List<AddressInfo>  job_addresses;//地址
    public List<ContactBean> job_contacts;//联系人
    /**
     * toDetailsBean copies only the name and explain of each entry into the details view.
     */
    public List<RequirementBean> job_requirements;

   //兼职大改部分为可选项
    public List<Long> job_dates;//工时新模式，时间选择list
    public List<TimeBean> job_times;//工时新模式，时间段选择list

    /**
     * Boxed, so it can stay null when unset. job_date_type is a primitive int and defaults to 0.
     */
    public Integer job_time_type;//时间类型
    public int job_date_type;//工作日期类型
    /**
     * When extra is present, toDetailsBean passes this to setDetailJobDateTemplates, which loops
     * over it without a null check, so it must be non-null there.
     */
    public List<Integer> job_date_template_ids;//选中的工作时间模板id
    public List<Integer> job_labels;//标签
    /**
     * Defaults to 0 (not featured) unless set explicitly.
     */
    public int is_mvp = 0;//运营后台   是否为精选  0否 1是
    public int travel_time;//交通时间  分钟  例 30代表半小时 60代表一小时

    public int getJob_date_type() {
        return job_date_type;
    }

    public void setJob_date_type(int job_date_type) {
        this.job_date_type = job_date_type;
    }

    public List<Integer> getJob_date_template_ids() {
        return job_date_template_ids;
    }

    public void setJob_date_template_ids(List<Integer> job_date_template_ids) {
        this.job_date_template_ids = job_date_template_ids;
    }

    public List<Integer> getJob_labels() {
        return job_labels;
    }

    public void setJob_labels(List<Integer> job_labels) {
        this.job_labels = job_labels;
    }

    public Integer getJob_time_type() {
        return job_time_type;
    }

    public void setJob_time_type(Integer job_time_type) {
        this.job_time_type = job_time_type;
    }

    public int getIs_mvp() {
        return is_mvp;
    }

    public void setIs_mvp(int is_mvp) {
        this.is_mvp = is_mvp;
    }

    public int getTravel_time() {
        return travel_time;
    }

    public void setTravel_time(int travel_time) {
        this.travel_time = travel_time;
    }

    public List<TimeBean> getJob_times() {
        return job_times;
    }

    public void setJob_times(List<TimeBean> job_times) {
        this.job_times = job_times;
    }

    public List<Long> getJob_dates() {
        return job_dates;
    }

    public void setJob_dates(List<Long> job_dates) {
        this.job_dates = job_dates;
    }

    public int getDays_type() {
        return days_type;
    }

    public void setDays_type(int days_type) {
        this.days_type = days_type;
    }

    public int getDays_per_week() {
        return days_per_week;
    }

    public void setDays_per_week(int days_per_week) {
        this.days_per_week = days_per_week;
    }

    public int getDays_per_workday() {
        return days_per_workday;
    }

    public void setDays_per_workday(int days_per_workday) {
        this.days_per_workday = days_per_workday;
    }

    public int getDays_per_weekend() {
        return days_per_weekend;
    }

    public void setDays_per_weekend(int days_per_weekend) {
        this.days_per_weekend = days_per_weekend;
    }

    public String getDays_of_week() {
        return days_of_week;
    }

    public void setDays_of_week(String days_of_week) {
        this.days_of_week = days_of_week;
    }

    public int getHours_per_day() {
        return hours_per_day;
    }

    public void setHours_per_day(int hours_per_day) {
        this.hours_per_day = hours_per_day;
    }

    public List<AddressInfo> getJob_addresses() {
        return job_addresses;
    }

    public void setJob_addresses(List<AddressInfo> job_addresses) {
        this.job_addresses = job_addresses;
    }

    public List<ContactBean> getJob_contacts() {
        return job_contacts;
    }

    public void setJob_contacts(List<ContactBean> job_contacts) {
        this.job_contacts = job_contacts;
    }

    public List<RequirementBean> getJob_requirements() {
        return job_requirements;
    }

    public void setJob_requirements(List<RequirementBean> job_requirements) {
        this.job_requirements = job_requirements;
    }


    /**
     * Adds up the need of each address in list order. For example, addresses needing 3 and 2 give
     * 5. It throws if job_addresses is null, and returns 0 for an empty list.
     */
    public int getNeedCount(){
        int need=0;
        for (int i = 0; i <job_addresses.size() ; i++) {
            need+=job_addresses.get(i).need;
        }
        return need;
    }

}
