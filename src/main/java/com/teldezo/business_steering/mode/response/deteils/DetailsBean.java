/*
 * Models one job posting with salary, counts, ids, a time range and a nested ExtraBean of labels,
 * requirements, dates, times and sign-up state, all serializable. getSubtitle builds a one-line
 * summary. It starts with the salary, then the names of its unit and period, which it looks up by
 * id in MetaBean's cached lists. It ends with either long-term hiring text or the date range with
 * a day count. Most other members are plain getters and setters, and ExtraBean's list getters
 * return the stored lists.
 */
package com.teldezo.business_steering.mode.response.deteils;

import android.content.Context;

import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.parttimeview.TimeBean;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.tools.TimeUtil1;

import java.io.Serializable;
import java.util.List;

public class DetailsBean implements Serializable {

    /**
     * id : 1
     * title : 服务员
     * detail : 跟客户有文字难过是地狱裙太热索罗斯的过分
     * need : 3
     * sign_up : 1
     * accept : 0
     * salary : 1.0
     * salary_unit_id : 1
     * salary_period_id : 1
     * gender_id : 2
     * enterprise_id : 1
     * job_status_id : 1
     * experience_id : 1
     * education_id : 1
     * extra : {"labels":[{"id":1,"update_at":123456,"name":"标签01"}],"requirements":[{"id":1,"name":"着装要求","explain":"职业装"}],"job_dates":[1507651200,1507824000],"job_times":[{"start_at":32400,"end_at":43200}],"sign_up":{"id":1,"job_address_id":1,"sign_up_status_id":1}}
     */

    private int id;
    private String title;
    private String detail;
    private int need;
    /**
     * An int, separate from ExtraBean's sign_up object of the same name.
     */
    private int sign_up;
    private int accept;
    /**
     * getSubtitle appends this float as is, so a salary of 1.0 renders as 1.0.
     */
    private float salary;
    private int salary_unit_id;
    private int salary_period_id;
    private int gender_id;
    private int enterprise_id;
    private int job_status_id;
    private int experience_id;
    private int education_id;
    private ExtraBean extra;
    private String officer;
    /**
     * store_id, age_min and age_max are public and also have getters and setters; being Integer,
     * they stay null when unset.
     */
    public Integer store_id;
    public Integer age_min;
    public Integer age_max;
    /**
     * start_at and end_at are nullable; getSubtitle prints dates only when both are set.
     */
    private Long start_at;
    private Long end_at;
    private int interview;
    /**
     * Both v2 type ids are Integer, so their getters can return null.
     */
    private Integer type_id_v2;
    private Integer sub_type_id_v2;
    /**
     * Unlike start_at and end_at, update_at is a primitive long and reads 0 when unset.
     */
    public long  update_at;

    public Integer getType_id_v2() {
        return type_id_v2;
    }

    public void setType_id_v2(Integer type_id_v2) {
        this.type_id_v2 = type_id_v2;
    }

    public Integer getSub_type_id_v2() {
        return sub_type_id_v2;
    }

    public void setSub_type_id_v2(Integer sut_type_id_v2) {
        this.sub_type_id_v2 = sut_type_id_v2;
    }

    /**
     * Returns a comma-separated summary that ends with a comma. Example: salary 1.0, a unit named
     * U, a period named P and job_date_type 2 give 1.0UP,长期招聘, and with extra null the result is
     * just 1.0UP,.
     */
    public String getSubtitle(Context context){
        StringBuilder sb=new StringBuilder();
        sb.append(salary);

        // Reads the unit list from MetaBean's instance for this context and keeps the item
        // Finder.findFromList matches by id.
        List<IdNameBean> salarys = MetaBean.getInstance(context).getSalary_units();
        IdNameBean unitesBean = Finder.findFromList(salarys, new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                // The int salary_unit_id is boxed to Integer before equals compares it.
                return item.id.equals(salary_unit_id);
            }
        });
        // An unknown unit id adds nothing, leaving the salary number with no unit text.
        if (unitesBean!=null)
            sb.append(unitesBean.getName());

        // Same lookup for the pay period, keyed by salary_period_id.
        List<IdNameBean> periods = MetaBean.getInstance(context).getSalary_periods();
        IdNameBean periodsBean = Finder.findFromList(periods, new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.id.equals(salary_period_id);
            }
        });
        if (periodsBean!=null)
            sb.append(periodsBean.getName());

        // Always appended, even when neither name was found.
        sb.append(",");

        if (getExtra()!=null){
            // job_date_type 2 takes priority, so the date list and range are ignored.
            if (getExtra().job_date_type == 2){
                sb.append("长期招聘");
            }else if (getExtra().getJob_dates()!=null&&getStart_at()!=null&&getEnd_at()!=null ){
                // The day count is the number of listed dates, not the span from start_at to
                // end_at; three dates spread over a week still print 共3天.
                int dayNb = getExtra().getJob_dates().size();
                if (dayNb == 1 ){
                    // With one date, only the start date is shown, in yyyy.MM.dd form via
                    // TimeUtil1.getTime.
                    sb.append(TimeUtil1.getTime(getStart_at(), "yyyy.MM.dd") +" 共"+dayNb+"天");
                }else{
                    // Several dates show start 至 end plus the count.
                    sb.append(TimeUtil1.getTime(getStart_at(), "yyyy.MM.dd")+"至"+TimeUtil1.getTime(getEnd_at(), "yyyy.MM.dd")+" 共"+dayNb+"天");
                }
            }
            // Added whenever extra exists, so a posting that matches neither case gets a double
            // comma, such as 1.0UP,,.
            sb.append(",");
        }

        return sb.toString();
    }

    public Integer getStore_id() {
        return store_id;
    }

    public void setStore_id(Integer store_id) {
        this.store_id = store_id;
    }

    public int getInterview() {
        return interview;
    }

    public void setInterview(int interview) {
        this.interview = interview;
    }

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

    public Integer getAge_min() {
        return age_min;
    }

    public void setAge_min(Integer age_min) {
        this.age_min = age_min;
    }

    public Integer getAge_max() {
        return age_max;
    }

    public void setAge_max(Integer age_max) {
        this.age_max = age_max;
    }

    public void setOfficer(String officer) {
        this.officer = officer;
    }

    public String getOfficer() {
        return officer;
    }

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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getNeed() {
        return need;
    }

    public void setNeed(int need) {
        this.need = need;
    }

    public int getSign_up() {
        return sign_up;
    }

    public void setSign_up(int sign_up) {
        this.sign_up = sign_up;
    }

    public int getAccept() {
        return accept;
    }

    public void setAccept(int accept) {
        this.accept = accept;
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

    public int getEnterprise_id() {
        return enterprise_id;
    }

    public void setEnterprise_id(int enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public int getJob_status_id() {
        return job_status_id;
    }

    public void setJob_status_id(int job_status_id) {
        this.job_status_id = job_status_id;
    }

    public int getExperience_id() {
        return experience_id;
    }

    public void setExperience_id(int experience_id) {
        this.experience_id = experience_id;
    }

    public int getEducation_id() {
        return education_id;
    }

    public void setEducation_id(int education_id) {
        this.education_id = education_id;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * Implements Serializable so that serializing a DetailsBean can include it; that also needs
     * the TimeBean and IdNameBean elements of its lists to be serializable.
     */
    public static class ExtraBean implements Serializable {
        /**
         * labels : [{"id":1,"update_at":123456,"name":"标签01"}]
         * requirements : [{"id":1,"name":"着装要求","explain":"职业装"}]
         * job_dates : [1507651200,1507824000]
         * job_times : [{"start_at":32400,"end_at":43200}]
         * sign_up : {"id":1,"job_address_id":1,"sign_up_status_id":1}
         */

        public int job_date_type;
        /**
         * job_time_type is Integer and may be null, while the other scheduling fields are
         * primitives that read 0 when absent.
         */
        public Integer job_time_type;
        public int days_type;
        public int days_per_week;
        public int days_per_weekend;
        public int days_per_workday;
        public int hours_per_day;
        public String days_of_week;
        public int travel_time;

        /**
         * The sign-up record, distinct from DetailsBean's int sign_up.
         */
        private SignUpBean sign_up;
        private List<LabelsBean> labels;
        private List<RequirementsBean> requirements;
        /**
         * Its size is the day count that getSubtitle prints.
         */
        private List<Long> job_dates;
        /**
         * Public and also reachable through getJob_times and setJob_times, and both paths use the
         * same list.
         */
        public List<TimeBean> job_times;
        private String enterprise_name;
        private String enterprise_avatar;
        /**
         * Starts false until setCollected changes it.
         */
        private boolean collected = false;

        /**
         * job_date_template_ids and job_date_templates are separate public lists, and nothing here
         * keeps them in step.
         */
        public List <Integer>job_date_template_ids;
        //      时间模板名字
        public List <IdNameBean> job_date_templates;
        /**
         * Held apart from the text getSubtitle builds; getSubtitle never reads it.
         */
        public String sub_title;

        public String getEnterprise_name() {
            return enterprise_name;
        }

        public void setEnterprise_name(String enterprise_name) {
            this.enterprise_name = enterprise_name;
        }

        public String getEnterprise_avatar() {
            return enterprise_avatar;
        }

        public void setEnterprise_avatar(String enterprise_avatar) {
            this.enterprise_avatar = enterprise_avatar;
        }

        public SignUpBean getSign_up() {
            return sign_up;
        }

        public void setSign_up(SignUpBean sign_up) {
            this.sign_up = sign_up;
        }

        public boolean isCollected() {
            return collected;
        }

        public void setCollected(boolean collected) {
            this.collected = collected;
        }

        /**
         * Returns the stored list itself, so a caller that changes it changes this bean.
         */
        public List<RequirementsBean> getRequirements() {
            return requirements;
        }

        public void setRequirements(List<RequirementsBean> requirements) {
            this.requirements = requirements;
        }

        public List<LabelsBean> getLabels() {
            return labels;
        }

        public void setLabels(List<LabelsBean> labels) {
            this.labels = labels;
        }

        /**
         * May return null; getSubtitle checks for that before counting.
         */
        public List<Long> getJob_dates() {
            return job_dates;
        }

        public void setJob_dates(List<Long> job_dates) {
            this.job_dates = job_dates;
        }

        public List<TimeBean> getJob_times() {
            return job_times;
        }

        public void setJob_times(List<TimeBean> job_times) {
            this.job_times = job_times;
        }

        /**
         * One label with an int id, an int update_at and a name.
         */
        public static class LabelsBean implements Serializable {
            /**
             * id : 1
             * update_at : 123456
             * name : 标签01
             */

            private int id;
            /**
             * An int here, unlike DetailsBean's long update_at.
             */
            private int update_at;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUpdate_at() {
                return update_at;
            }

            public void setUpdate_at(int update_at) {
                this.update_at = update_at;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One requirement, pairing a name with an explain string plus an int id.
         */
        public static class RequirementsBean implements Serializable {
            /**
             * id : 1
             * name : 着装要求
             * explain : 职业装
             */

            private int id;
            private String name;
            private String explain;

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

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

        }

        /**
         * Sign-up record that links a job address id and a sign-up status id.
         */
        public static class SignUpBean implements Serializable {
            /**
             * id : 1
             * job_address_id : 1
             * sign_up_status_id : 1
             */

            private int id;
            /**
             * An int field that the sample above does not list; it reads 0 when absent.
             */
            private int update_at;
            private int job_address_id;
            private int sign_up_status_id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUpdate_at() {
                return update_at;
            }

            public void setUpdate_at(int update_at) {
                this.update_at = update_at;
            }

            public int getJob_address_id() {
                return job_address_id;
            }

            public void setJob_address_id(int job_address_id) {
                this.job_address_id = job_address_id;
            }

            public int getSign_up_status_id() {
                return sign_up_status_id;
            }

            public void setSign_up_status_id(int sign_up_status_id) {
                this.sign_up_status_id = sign_up_status_id;
            }
        }
    }
}
