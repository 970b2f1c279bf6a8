package com.teldezo.business_steering.beans.home;

/**
 * One entry of the user's search history (legacy server); id is sent back to delete it.
 */
public class Search {
    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
