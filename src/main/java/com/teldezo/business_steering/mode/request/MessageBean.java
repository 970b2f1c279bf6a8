package com.teldezo.business_steering.mode.request;

import java.util.List;

/**
 * Request body of /api/b/messagelogs: message types, the cursor message_id (-1 for the newest),
 * direction "up" or "down", and page.
 */
public class MessageBean {
    private List<Integer> types;
    private Long message_id;
    private String direction;
    private int page;

    public List<Integer> getTypes() {
        return types;
    }

    public void setTypes(List<Integer> types) {
        this.types = types;
    }

    public Long getMessage_id() {
        return message_id;
    }

    public void setMessage_id(Long message_id) {
        this.message_id = message_id;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
