package com.teldezo.business_steering.mode.news2_0;

import java.util.List;

/**
 * One question posted on a job, with the employer's replies in follows. create_at is epoch seconds.
 * sendMsg keeps the reply draft typed for this message; it is not sent by the server.
 */
public class MsgBean {
    public String sendMsg;

    private int id;
    private String content;
    private Long create_at;
    private OwnerBean owner;
    private List<MsgBean> follows;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public OwnerBean getOwner() {
        return owner;
    }

    public void setOwner(OwnerBean owner) {
        this.owner = owner;
    }

    public List<MsgBean> getFollows() {
        return follows;
    }

    public void setFollows(List<MsgBean> follows) {
        this.follows = follows;
    }

    /**
     * The author of the message.
     */
    public static class OwnerBean {
        private String name;
        private String avatar;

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
    }
}
