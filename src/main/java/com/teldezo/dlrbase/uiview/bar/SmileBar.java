/*
 * Keeps two grades: rating, the fixed one, and pending, the one drawn, which follows the finger
 * during a slide and falls back to rating on cancel. Each touch maps its x position to a grade and
 * tells the listener; drawing reads only pending. setRating clamps to 0..5, so 0 lights no face,
 * though a touch never yields less than 1.
 */
package com.teldezo.dlrbase.uiview.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five faces for a grade from 1 to 5: sliding over it reports the pending grade, lifting
 * the finger fixes it, and a slide that leaves the bar is cancelled.
 */
public class SmileBar extends View {
    private static final int COUNT = 5;
    private final Paint on = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint off = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rating;
    private int pending;
    private OnRatingSliderChangeListener listener;

    public SmileBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        on.setColor(Color.parseColor("#FF9800"));
        off.setColor(Color.parseColor("#DDDDDD"));
    }

    public void setRating(int rating) {
        this.rating = Math.max(0, Math.min(COUNT, rating));
        pending = this.rating;
        invalidate();
    }

    public int getRating() {
        return rating;
    }

    public void setOnRatingSliderChangeListener(OnRatingSliderChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout there are no slots to map x into, so touches are not taken.
        if (getWidth() == 0) {
            return false;
        }
        // Splits the width into five equal slots: on a 500 px bar, x = 230 gives ceil(2.3) = 3; x
        // at 0 or past either edge is clamped into 1..5.
        int at = Math.max(1, Math.min(COUNT, (int) Math.ceil(event.getX() * COUNT / getWidth())));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                pending = at;
                invalidate();
                if (listener != null) {
                    listener.onPendingRating(at);
                }
                // Returning true on DOWN is what makes the view receive the MOVE and UP events
                // that follow.
                return true;
            case MotionEvent.ACTION_UP:
                // setRating also sets pending and redraws, so the lit faces match the fixed grade.
                setRating(at);
                if (listener != null) {
                    listener.onFinalRating(at);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pending = rating;
                invalidate();
                if (listener != null) {
                    listener.onCancelRating();
                }
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each face gets a square slot, the smaller of a fifth of the width and the full height; a
        // radius of 0.4 of the slot leaves a gap between faces.
        float size = Math.min(getWidth() / (float) COUNT, getHeight());
        for (int i = 0; i < COUNT; i++) {
            // Faces whose index is below pending are lit: pending 3 lights the first three.
            canvas.drawCircle(size * i + size / 2, getHeight() / 2f, size * 0.4f, i < pending ? on : off);
        }
    }

    public interface OnRatingSliderChangeListener {
        void onPendingRating(int rating);

        void onFinalRating(int rating);

        void onCancelRating();
    }
}
