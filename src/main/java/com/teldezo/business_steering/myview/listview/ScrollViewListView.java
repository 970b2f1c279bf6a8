package com.teldezo.business_steering.myview.listview;

import android.content.Context;
import android.util.AttributeSet;

import com.teldezo.business_steering.myview.MyListView;

/**
 * The full-height list for use inside a ScrollView, under the name the publishing screens use.
 */
public class ScrollViewListView extends MyListView {
    public ScrollViewListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
