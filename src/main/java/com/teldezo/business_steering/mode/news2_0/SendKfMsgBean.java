package com.teldezo.business_steering.mode.news2_0;

/**
 * Request body {to_id, content} of a message to customer service.
 */
public class SendKfMsgBean {
    private Integer to_id;
    private String content;

    public Integer getTo_id() {
        return to_id;
    }

    public void setTo_id(Integer to_id) {
        this.to_id = to_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
