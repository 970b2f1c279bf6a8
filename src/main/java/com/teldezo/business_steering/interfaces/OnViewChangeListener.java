/*
 * Single callback that reports a new int position when the view changes.
 */
package com.teldezo.business_steering.interfaces;

public interface OnViewChangeListener {
    public void onViewChange(int position);
}
