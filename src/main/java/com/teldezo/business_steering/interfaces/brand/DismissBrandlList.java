/*
 * A single no-argument callback that tells the listener to dismiss.
 */
package com.teldezo.business_steering.interfaces.brand;

public interface DismissBrandlList {

    void dismiss();
}
