package com.teldezo.business_steering.beans.home;

/**
 * A hot search keyword (legacy server).
 */
public class HotWord {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
