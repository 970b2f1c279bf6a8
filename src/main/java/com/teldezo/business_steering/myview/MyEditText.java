/*
 * Adds only an XML-inflation constructor to EditText, so it behaves as a plain EditText.
 */
package com.teldezo.business_steering.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The code field of VerificationView.
 */
public class MyEditText extends EditText {
    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
