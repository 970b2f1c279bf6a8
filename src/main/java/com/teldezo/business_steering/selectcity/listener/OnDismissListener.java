/*
 * Callback interface that receives a single object when something is dismissed.
 */
package com.teldezo.business_steering.selectcity.listener;

public interface OnDismissListener
{
    void onDismiss(Object o);
}
