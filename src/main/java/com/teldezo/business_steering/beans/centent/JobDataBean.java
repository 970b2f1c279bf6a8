package com.teldezo.business_steering.beans.centent;

/**
 * One row of the part-time statistics screen: what is counted (title) and its count (num).
 */
public class JobDataBean {
    private String title;
    private int num;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
