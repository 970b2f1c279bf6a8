/*
 * Holds a mark between 0 and 5 and draws five circles filled in proportion to it. setStarMark
 * clamps the mark, rounding it up first when integer marks are on. When sliding is on, every touch
 * event, not only the first, maps its x to a mark, stores it and reports it to the listener.
 */
package com.teldezo.business_steering.myview.smilebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars showing a mark from 0 to 5; where sliding is on, touching sets the mark (whole
 * stars when integer marks are on) and tells the listener.
 */
public class StarBar extends View {
    private static final int COUNT = 5;
    private final Paint on = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint off = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float starMark;
    private boolean integerMark;
    private boolean slide = true;
    private OnStarChangeListener listener;

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        on.setColor(Color.parseColor("#FFB400"));
        off.setColor(Color.parseColor("#DDDDDD"));
    }

    public void setStarMark(float mark) {
        // Integer mode is applied only here. Switching it on leaves an already stored fractional
        // mark as it is until the next set.
        starMark = Math.max(0, Math.min(COUNT, integerMark ? (float) Math.ceil(mark) : mark));
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setSlide(boolean slide) {
        this.slide = slide;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!slide || getWidth() == 0) {
            return false;
        }
        // On a 500 px wide bar, a touch at x 230 gives 2.3, or 3 with integer marks.
        setStarMark(event.getX() * COUNT / getWidth());
        if (listener != null) {
            listener.onStarChange(starMark);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() / (float) COUNT, getHeight());
        for (int i = 0; i < COUNT; i++) {
            float cx = size * i + size / 2;
            canvas.drawCircle(cx, getHeight() / 2f, size * 0.4f, off);
            // A mark of 2.3 fills the first two circles fully and clips the third to 30% of its
            // cell width. The rest are skipped because their fraction is not positive.
            float filled = Math.min(1, starMark - i);
            if (filled > 0) {
                canvas.save();
                canvas.clipRect(size * i, 0, size * i + size * filled, getHeight());
                canvas.drawCircle(cx, getHeight() / 2f, size * 0.4f, on);
                canvas.restore();
            }
        }
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }
}
