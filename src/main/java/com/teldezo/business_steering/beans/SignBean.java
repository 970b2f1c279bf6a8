/*
 * Plain holder of one attendance point, with getters and setters named after the snake_case JSON
 * keys so fastjson fills each field.
 */
package com.teldezo.business_steering.beans;

/**
 * Attendance point of a job (legacy server): address, position and the sign-in/sign-out times and
 * states.
 */
public class SignBean {
    private String address;
    /**
     * A reply without lat or lnt leaves 0.0, which is a real coordinate and cannot be told apart
     * from a zero that was sent.
     */
    private double lat;
    private double lnt;
    /**
     * Times and states stay as the text received; nothing here parses them.
     */
    private String end_time;
    private String out_start_time;
    private String status;
    private String out_status;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLnt() {
        return lnt;
    }

    public void setLnt(double lnt) {
        this.lnt = lnt;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOut_status() {
        return out_status;
    }

    public void setOut_status(String out_status) {
        this.out_status = out_status;
    }
}
