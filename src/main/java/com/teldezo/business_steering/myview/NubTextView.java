/*
 * Counts the displayed number up from 0 to a target over 1.5 seconds. showNumberAnimation runs an
 * ObjectAnimator on the property "number", which calls setNumber each frame, and setNumber shows
 * the value with two decimals.
 */
package com.teldezo.business_steering.myview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

public class NubTextView extends TextView {
    public NubTextView(Context context) {
        super(context);
    }

    public NubTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NubTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NubTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    int duration = 1500;
    float number;

    public void showNumberAnimation(float number) {
        // The property name binds to setNumber(float) by reflection, so renaming that method stops
        // the animation. Each call starts again from 0.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "number", 0.00f, number);
        objectAnimator.setDuration(duration);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();
    }

    public void setNumber(float number) {
        this.number = number;
        // Uses the default locale; for example, 3.14159 shows as 3.14, or as 3,14 where the
        // decimal separator is a comma.
        setText(String.format("%.2f", number));
    }
}
