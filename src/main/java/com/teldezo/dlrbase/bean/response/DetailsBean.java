/*
 * Holds a detail response as a plain data tree. The top level carries numeric ids, counts, salary
 * and text, plus an extra object. That object holds requirements, labels, dates, time slots, date
 * templates and an organization. Every field is public. Lombok generates accessors, equals,
 * hashCode and toString only for the classes marked with it.
 */
package com.teldezo.dlrbase.bean.response;

import java.util.List;

import lombok.Data;

@Data
public class DetailsBean {

    public int id;
    public String title;
    public String detail;
    public int need;
    public int sign_up;
    public int accept;
    public int interview;
    public float salary;
    public int salary_unit_id;
    public int salary_period_id;
    public int type_id;
    public int type_id_v2;
    public int sub_type_id_v2;
    public int gender_id;
    public int enterprise_id;
    public int job_status_id;
    public int experience_id;
    public int education_id;
    /**
     * Boxed, unlike the int ids, so either age bound can be null when absent instead of defaulting
     * to zero.
     */
    public Integer age_min;
    public Integer age_max;
    public int store_id;
    public Long start_at;
    public Long end_at;
    public ExtraBean extra;

    @Data
    public static class ExtraBean {

        public String enterprise_name;
        public String enterprise_avatar;
        public int enterprise_level_id;
        public int verification_id;
        public float enterprise_star;
        public List<RequirementsBean> requirements;
        public List<LabelsBean> labels;
        public List<Long> job_dates;
        public List<JobTimesBean> job_times;
        public OrganizationBean organization;
        public int job_time_type;
        public int insurance_type;
        public String batch_id;
        public List<JobDateTemplatesBean> job_date_templates;
        public int job_date_type;
        public String sub_title;
        public int is_mvp;

        @Data
        public static class RequirementsBean {

            public int id;
            public String name;
            /**
             * Typed as Object, so callers must check the runtime type before using it.
             */
            public Object explain;
        }

        /**
         * Has no Lombok annotation, so it gets no generated accessors and equals compares by
         * identity.
         */
        public static class LabelsBean {

            public int id;
            public String name;
            public String icon;
            public int update_at;
        }
    }

    @Data
    public static class JobTimesBean {

        public Long start_at;
        public Long end_at;
        public int id;
        public boolean selected;
        public String day_time;
    }

    @Data
    public static class OrganizationBean {

        public int id;
        public int hidden;
        public String name;
    }

    public static class JobDateTemplatesBean {

        public int id;
        public String name;
    }
}
