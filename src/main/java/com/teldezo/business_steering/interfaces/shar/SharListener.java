package com.teldezo.business_steering.interfaces.shar;

/**
 * The share entry of a job's menu: shares the job with that id.
 */
public interface SharListener {
    void sharJob(int job);
}
