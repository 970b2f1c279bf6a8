/*
 * Adds nothing to ImageView but its two constructors, so it draws and measures as a plain
 * ImageView.
 */
package com.teldezo.business_steering.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The full-size picture of the picture viewer.
 */
public class ClipImageView extends ImageView {
    public ClipImageView(Context context) {
        super(context);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
