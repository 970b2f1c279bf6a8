/*
 * Holds one evaluation a resume received: the no-show mark, the star score, the text and its time,
 * and the evaluating employer's name and avatar in extra. Unlike MyEvaluateBean it has no public
 * fields and is not Serializable, and every value goes through a getter and setter pair that only
 * stores or returns it.
 */
package com.teldezo.business_steering.mode.request.evaluate;

/**
 * An evaluation a resume received from an employer. star is on the doubled scale; create_at is
 * epoch seconds.
 */
public class ResumeEvaluateBean {
    /**
     * A primitive int, so an absent mark reads 0, which is not the no-show value 2.
     */
    private int stand;//2 = marked as no-show
    /**
     * Doubled scale: 10 is five stars, 3 is one and a half.
     */
    private int star;
    private String content;
    /**
     * Boxed, so it is null rather than 0 when no time is given.
     */
    private Long create_at;
    /**
     * Null unless set, so the employer's name and avatar are read through a possibly null object.
     */
    private ExtraBean extra;

    public int getStand() {
        return stand;
    }

    public void setStand(int stand) {
        this.stand = stand;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
     * The evaluating employer.
     */
    public static class ExtraBean {
        private String enterprise_name;
        private String enterprise_avatar;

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
    }
}
