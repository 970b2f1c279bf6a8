package com.teldezo.business_steering.beans;

/**
 * Reply of the legacy server: a result code ("90001" is success) and the content as a JSON string.
 */
public class HttpBaseBean {
    private String code;
    private String content;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
