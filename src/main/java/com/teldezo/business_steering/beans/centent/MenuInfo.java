package com.teldezo.business_steering.beans.centent;

/**
 * One entry of a menu grid/list: id, title, icon resource and a status text.
 */
public class MenuInfo {
    private int id;
    private String title;
    private int icon;//drawable resource id
    private String start;//status text, e.g. 未认证

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }
}
