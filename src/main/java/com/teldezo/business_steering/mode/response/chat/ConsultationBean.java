/*
 * Plain data holder for one conversation row: an id, a title and an unread count, with an
 * ExtraBean under extra that carries the employer avatar and a LastJobCommentBean for the latest
 * message. It has only getters and setters, and nothing is checked or derived.
 */
package com.teldezo.business_steering.mode.response.chat;

/**
 * One job conversation in the consultation list.
 */
public class ConsultationBean {
    private int id;
    private String title;
    /**
     * Stored as given, so setUnread_comment_count accepts negative values.
     */
    private int unread_comment_count;
    /**
     * Stays null until setExtra is called, so callers reaching the avatar or the last message
     * should check it first.
     */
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

    public int getUnread_comment_count() {
        return unread_comment_count;
    }

    public void setUnread_comment_count(int unread_comment_count) {
        this.unread_comment_count = unread_comment_count;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public static class ExtraBean {
        private String enterprise_avatar;
        private LastJobCommentBean last_job_comment;

        public String getEnterprise_avatar() {
            return enterprise_avatar;
        }

        public void setEnterprise_avatar(String enterprise_avatar) {
            this.enterprise_avatar = enterprise_avatar;
        }

        public LastJobCommentBean getLast_job_comment() {
            return last_job_comment;
        }

        public void setLast_job_comment(LastJobCommentBean last_job_comment) {
            this.last_job_comment = last_job_comment;
        }
    }

    /**
     * The latest message of the conversation; update_at is epoch seconds.
     */
    public static class LastJobCommentBean {
        private String content;
        /**
         * This is a boxed Long, so it stays null when never set, and unboxing it to long in that
         * case throws NullPointerException.
         */
        private Long update_at;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Long getUpdate_at() {
            return update_at;
        }

        public void setUpdate_at(Long update_at) {
            this.update_at = update_at;
        }
    }
}
