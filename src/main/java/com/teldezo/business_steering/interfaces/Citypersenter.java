/*
 * Callback pair reporting one string result, through ok or through error.
 */
package com.teldezo.business_steering.interfaces;

public interface  Citypersenter {
    void ok(String s);
    void error(String s);
}
