/*
 * Click callback that receives the clicked View and its int position.
 */
package com.teldezo.business_steering.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int postion);
}
