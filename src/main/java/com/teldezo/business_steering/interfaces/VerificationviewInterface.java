/*
 * Interface with one no-argument method, yzm, for implementers to supply.
 */
package com.teldezo.business_steering.interfaces;

public interface VerificationviewInterface {
    void yzm();
}
