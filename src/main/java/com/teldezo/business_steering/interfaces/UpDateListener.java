/*
 * Two callbacks: upDate reports a boolean flag, and pass takes no arguments.
 */
package com.teldezo.business_steering.interfaces;

public interface UpDateListener {
    void upDate(boolean is);
    void pass();
}
