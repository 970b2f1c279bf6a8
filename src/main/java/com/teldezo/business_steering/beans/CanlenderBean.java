/*
 * Plain holder of one calendar day's values, with a get/set pair per field for fastjson.
 */
package com.teldezo.business_steering.beans;

/**
 * One day of the attendance calendar (legacy server). status "2" marks a day with a problem.
 */
public class CanlenderBean {
    private String data;
    private String status;
    /**
     * The times are kept as the text received; nothing here parses or checks them.
     */
    private String end_time;
    private String out_start_time;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getOut_start_time() {
        return out_start_time;
    }

    public void setOut_start_time(String out_start_time) {
        this.out_start_time = out_start_time;
    }
}
