/*
 * Listener for item click, long click and scroll-to events, each of which carries a position.
 */
package com.teldezo.business_steering.interfaces;

import android.view.View;

public interface OnRecyclerViewItemClickListener {
    void onItemClick(View view, int postion);
    void onItemLongClick(View view, int postion);
    void onScrollTo(int postion);
}
