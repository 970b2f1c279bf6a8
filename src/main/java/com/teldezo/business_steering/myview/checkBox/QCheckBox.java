package com.teldezo.business_steering.myview.checkBox;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

/**
 * The check box of the contact rows; its owner keeps the checked state in its data and sets it on
 * each bind, so a tap goes to the click listener.
 */
public class QCheckBox extends AppCompatCheckBox {
    public QCheckBox(Context context) {
        super(context);
    }

    public QCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
