package com.teldezo.business_steering.myview.smoothlistview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The chat list: a SmoothListView whose pull-down loads older messages; the chat screen sets its
 * transcript mode and stacking as the list grows.
 */
public class SmoothMsgListView extends SmoothListView {

    public SmoothMsgListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
