/*
 * A text view that animates a number counting up from 0 to a target over 1500 ms, showing it with
 * two decimals.
 */
package com.teldezo.dlrbase.uiview.textview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

public class NubTextView extends AppCompatTextView {

    float number;
    int duration = 1500;

    public NubTextView(Context context) {
        super(context);
    }

    public NubTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NubTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 数字跳动动画
     *
     *
     * @param number
     */
    public void showNumberAnimation(float number) {
        // ObjectAnimator finds setNumber by reflection from the name "number", so renaming that
        // setter stops the text from updating; each frame passes the interpolated value to it.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "number", 0, number);
        objectAnimator.setDuration(duration);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());//在动画开始与结束的地方速率改变比较慢，在中间的时候加速
        objectAnimator.start();

    }
    /*
    供属性动画 "number" 调用
     */
    public void setNumber(float number) {
        this.number = number;
        // String.format uses the default locale, so the decimal separator may be a comma.
        setText(String.format("%.2f", number));//保留两位小数
    }
}
