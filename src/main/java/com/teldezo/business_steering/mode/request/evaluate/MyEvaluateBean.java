/*
 * Holds one evaluation an employer gave a worker: an overall score, three aspect scores, the text,
 * the no-show mark, whether it can still be edited, and an extra block with the worker's resume
 * and the job id. The score and flag fields are public, and getters exist only for id, star, stand
 * and content, so env, desp and eff are read as fields; create_at and extra have both getters and
 * setters. Every nested type is Serializable too, because the whole object graph must be
 * serializable for the bean to travel as an extra.
 */
package com.teldezo.business_steering.mode.request.evaluate;

import java.io.Serializable;

/**
 * An evaluation the employer gave a worker. Scores are on the doubled scale (10 = five stars);
 * create_at is epoch seconds. Serializable because it is passed as the "data" extra.
 */
public class MyEvaluateBean implements Serializable {
    public int id;
    /**
     * Overall score on the doubled scale, so 7 means three and a half stars and 10 means five.
     */
    public int star;
    /**
     * env, desp and eff are the three aspect scores, on the same doubled scale as star; all are
     * primitive ints and read 0 when absent.
     */
    public int env;
    public int desp;
    public int eff;
    public String content;
    public int stand;//2 = marked as no-show
    /**
     * Any value other than 1 means the evaluation can no longer be changed.
     */
    public int is_evaluate;//1 = may still be edited

    /**
     * A boxed Long, so it is null when the response has no time rather than 0.
     */
    private Long create_at;
    /**
     * Null unless set; getResume and getJob on it may also return null, so callers go two levels
     * down with care.
     */
    private ExtraBean extra;

    public int getId() {
        return id;
    }

    public int getStar() {
        return star;
    }

    public int getStand() {
        return stand;
    }

    public String getContent() {
        return content;
    }

    public Long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(Long create_at) {
        this.create_at = create_at;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * The evaluated worker's resume and the job of the evaluation.
     */
    public static class ExtraBean implements Serializable {
        /**
         * The worker's profile as shown next to the evaluation.
         */
        private ResumeBean resume;
        /**
         * Only the job id is carried, enough to link the evaluation back to its job.
         */
        private JobBean job;

        public ResumeBean getResume() {
            return resume;
        }

        public void setResume(ResumeBean resume) {
            this.resume = resume;
        }

        public JobBean getJob() {
            return job;
        }

        public void setJob(JobBean job) {
            this.job = job;
        }

        /**
         * birthday is epoch seconds; city_id and region_id may be null.
         */
        public static class ResumeBean implements Serializable {
            private String name;
            private String avatar;
            /**
             * gender_id and education_id are primitive ints and read 0 when missing, while the
             * boxed birthday, city_id and region_id can be null.
             */
            private int gender_id;
            /**
             * Epoch seconds, so a birthday of 946684800 is the start of the year 2000 in UTC.
             */
            private Long birthday;
            private Integer city_id;
            private Integer region_id;
            private int education_id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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
        }

        public static class JobBean implements Serializable {
            /**
             * Reads 0 when the response gives no job.
             */
            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
