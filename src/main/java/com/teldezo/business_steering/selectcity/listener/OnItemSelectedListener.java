/*
 * Callback interface that receives the index of a selected item.
 */
package com.teldezo.business_steering.selectcity.listener;

public interface OnItemSelectedListener
{
    void onItemSelected(int index);
}
