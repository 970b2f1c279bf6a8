/*
 * Describes one store row within a job batch: the job posted there and its status, the store's
 * name, address and images, and how many people that store needs. need and store_id are public
 * fields read directly, while the rest go through getters and setters that only store or return a
 * value.
 */
package com.teldezo.business_steering.mode.manage;

/**
 * One store/address row of a job batch: the job posted at that store and its head count.
 */
public class BatchBean {
    /**
     * Head count wanted at this store.
     */
    public int need;
    /**
     * A long, while job_id is an int, so the two ids are not held in the same type.
     */
    public long store_id;

    private int job_id;
    private int job_status_id;
    private String store_name;
    private String address;
    private String logo;
    private String avatar;

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public int getJob_status_id() {
        return job_status_id;
    }

    public void setJob_status_id(int job_status_id) {
        this.job_status_id = job_status_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
