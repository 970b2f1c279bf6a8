package com.teldezo.business_steering.beans.news;

/**
 * A user shown in the avatar grid; header is the avatar path on the legacy host.
 */
public class UserInfo {
    private String name;
    private String header;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
