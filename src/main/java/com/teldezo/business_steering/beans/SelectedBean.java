package com.teldezo.business_steering.beans;

/**
 * One line of the selection popup.
 */
public class SelectedBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
