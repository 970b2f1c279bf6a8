/*
 * Plain data holder for one applicant row whose field names match the server's JSON keys, so
 * fastjson fills the public fields directly and the private ones through the getters and setters.
 * The nested ExtraBean and JobTimeBean hold the sign-up part; only they are Serializable, so only
 * the sign-up can travel in an Intent.
 */
package com.teldezo.business_steering.beans.management;

import java.io.Serializable;
import java.util.List;

/**
 * One applicant row of a job's resume lists: the resume fields plus the sign-up data in extra.
 * Times are epoch seconds. selected is a UI flag for batch actions, not sent by the server.
 */
public class ResumesBean {
    /**
     * A reply without this key leaves 0, which is neither 1 nor 2.
     */
    public int is_evaluate;//1 evaluated, 2 not yet

    private int id;
    private String name;
    private String phone;
    private String avatar;
    private int gender_id;
    /**
     * Boxed fields stay null when their key is missing, while the int fields fall back to 0, so
     * callers must check these for null before unboxing.
     */
    private Long birthday;
    private Integer city_id;
    private Integer region_id;
    private int education_id;
    private String evaluation;
    private Integer credit;
    private int notify_result;
    /**
     * Every fresh parse starts this at false, so reloading the list clears any batch selection.
     */
    private boolean selected;
    private ExtraBean extra;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender_id() {
        return gender_id;
    }

    public void setGender_id(int gender_id) {
        this.gender_id = gender_id;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public Integer getCity_id() {
        return city_id;
    }

    public void setCity_id(Integer city_id) {
        this.city_id = city_id;
    }

    public Integer getRegion_id() {
        return region_id;
    }

    public void setRegion_id(Integer region_id) {
        this.region_id = region_id;
    }

    public int getEducation_id() {
        return education_id;
    }

    public void setEducation_id(int education_id) {
        this.education_id = education_id;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public Integer getCredit() {
        return credit;
    }

    public void setCredit(Integer credit) {
        this.credit = credit;
    }

    public int getNotify_result() {
        return notify_result;
    }

    public void setNotify_result(int notify_result) {
        this.notify_result = notify_result;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * The sign-up of this applicant to the job, with the interview data. Serializable because
     * InterviewDetailsActivity receives it as the "bean" extra.
     */
    public static class ExtraBean implements Serializable {
        public int matching_score;//match in percent (MVP jobs)
        /**
         * Null when the reply has no labels key.
         */
        public List<Integer> labels;//resume label ids
        public String interview_time;
        public String interview_address;
        public String interview_linker;
        public String interview_phone;

        private int sign_up_id;
        /**
         * Null when absent; unboxing it into an int without a check throws.
         */
        private Integer sign_up_status_id;
        /**
         * Epoch seconds; multiply by 1000 for a Java date, e.g. 86400 becomes 86400000 ms, one day
         * after the epoch.
         */
        private Long sign_up_create_at;
        private int pigeon;//2 = marked as no-show
        private int evaluate;//2 = already evaluated
        /**
         * Its elements travel with ExtraBean in the "bean" extra, so JobTimeBean must stay
         * Serializable or putting the extra fails.
         */
        private List<JobTimeBean> job_times;

        public int getSign_up_id() {
            return sign_up_id;
        }

        public void setSign_up_id(int sign_up_id) {
            this.sign_up_id = sign_up_id;
        }

        public Integer getSign_up_status_id() {
            return sign_up_status_id;
        }

        public void setSign_up_status_id(Integer sign_up_status_id) {
            this.sign_up_status_id = sign_up_status_id;
        }

        public Long getSign_up_create_at() {
            return sign_up_create_at;
        }

        public void setSign_up_create_at(Long sign_up_create_at) {
            this.sign_up_create_at = sign_up_create_at;
        }

        public int getPigeon() {
            return pigeon;
        }

        public void setPigeon(int pigeon) {
            this.pigeon = pigeon;
        }

        public int getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(int evaluate) {
            this.evaluate = evaluate;
        }

        /**
         * Returns the stored list itself, so changing it changes this bean.
         */
        public List<JobTimeBean> getJobTimes() {
            return job_times;
        }

        public void setJobTimes(List<JobTimeBean> job_times) {
            this.job_times = job_times;
        }
    }

    /**
     * One working time slot of the sign-up; start_at and end_at are epoch seconds.
     */
    public static class JobTimeBean implements Serializable {
        /**
         * Both bounds are epoch seconds, so a slot from 3600 to 7200 lasts one hour; either can be
         * null when the reply leaves it out.
         */
        private Long start_at;
        private Long end_at;

        public Long getStart_at() {
            return start_at;
        }

        public void setStart_at(Long start_at) {
            this.start_at = start_at;
        }

        public Long getEnd_at() {
            return end_at;
        }

        public void setEnd_at(Long end_at) {
            this.end_at = end_at;
        }
    }
}
