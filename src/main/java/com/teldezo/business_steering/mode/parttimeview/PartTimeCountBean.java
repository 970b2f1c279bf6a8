/*
 * Holds two counters for part-time job publishing: the maximum and the current count. Both have
 * plain accessors.
 */
package com.teldezo.business_steering.mode.parttimeview;

//兼职发布次数
public class PartTimeCountBean {

    /**
     * max_job_publish: 15
     * count_job_publish: 9
     */

    private int max_job_publish;// 最大次数
    /**
     * No setter checks this against max_job_publish. The sample pair, 15 and 9, keeps it below the
     * maximum.
     */
    private int count_job_publish;//  剩余次数

    public int getMax_job_publish() {
        return max_job_publish;
    }

    public void setMax_job_publish(int max_job_publish) {
        this.max_job_publish = max_job_publish;
    }

    public int getCount_job_publish() {
        return count_job_publish;
    }

    public void setCount_job_publish(int count_job_publish) {
        this.count_job_publish = count_job_publish;
    }



}
