/*
 * Plain holder of one messages-tab row, with a get/set pair per field.
 */
package com.teldezo.business_steering.beans.news;

/**
 * One entry of the messages tab: icon, title, latest text and unread count.
 */
public class NewMenu {
    private int id;
    private int drawble;//drawable resource id
    private String title;
    /**
     * Null until setNews is called.
     */
    private String news;
    /**
     * An int, so a new row has 0 unread until setUnread is called.
     */
    private int unread;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDrawble() {
        return drawble;
    }

    public void setDrawble(int drawble) {
        this.drawble = drawble;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNews() {
        return news;
    }

    public void setNews(String news) {
        this.news = news;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
