package com.teldezo.business_steering.mode.request.centen;

import java.util.List;

/**
 * Request body {content, image} of user feedback; image holds the uploaded image keys.
 */
public class FeedBackBean {
    private String content;
    private List<String> image;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }
}
