package com.teldezo.dlrbase.uiview.imageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The base module's name for the app's upload-progress image (myview.ProcessImageView).
 */
public class ProcessImageView extends com.teldezo.business_steering.myview.ProcessImageView {
    public ProcessImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
