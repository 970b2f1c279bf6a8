/*
 * Groups the four interview details, all plain strings, so HandleResume can carry them as one
 * nested object. interview_time is text rather than a number, so whatever time format is set is
 * passed on unchanged, and no setter checks any value.
 */
package com.teldezo.business_steering.mode.request.resume;

/**
 * Interview data sent with an interview invitation: time, address, contact person and phone.
 */
public class Interview_info {
    private String interview_time;
    private String interview_address;
    private String linkman;
    private String phone;

    public String getInterview_time() {
        return interview_time;
    }

    public void setInterview_time(String interview_time) {
        this.interview_time = interview_time;
    }

    public String getInterview_address() {
        return interview_address;
    }

    public void setInterview_address(String interview_address) {
        this.interview_address = interview_address;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
