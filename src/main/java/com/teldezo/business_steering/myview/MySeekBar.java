/*
 * Draws a fully rounded grey track filling the view, then a red bar of the same height from the
 * left whose width is current divided by max. The setters only store values and do not invalidate,
 * so a change shows at the next redraw.
 */
package com.teldezo.business_steering.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Quota bar: the share of places taken (current of max) drawn over a grey track.
 */
public class MySeekBar extends View {
    private int maxCount;
    private int currentCount;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#e5e5e5"));
        canvas.drawRoundRect(rect, r, r, paint);
        // Nothing red is drawn when max or current is zero or below, which also avoids dividing by
        // zero.
        if (maxCount > 0 && currentCount > 0) {
            // current is capped at max, so 3 of 12 on a 240 px bar gives 60 px and 15 of 12 gives
            // the full 240.
            rect.right = getWidth() * Math.min(currentCount, maxCount) / (float) maxCount;
            paint.setColor(Color.parseColor("#ff473d"));
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
