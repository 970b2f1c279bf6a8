/*
 * Overlays upload progress on an image. setProgress stores a percentage and requests a redraw, and
 * onDraw draws its overlay after the image itself. Below 100, the band from the progress line down
 * to the bottom is shaded and the number is centred. At 100 or more, nothing is overlaid.
 */
package com.teldezo.business_steering.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image being uploaded: the part not yet sent is shaded and the percentage is written on it.
 */
public class ProcessImageView extends ImageView {
    private final Paint shade = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress = 0;

    public ProcessImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shade.setColor(Color.parseColor("#99000000"));
        text.setColor(Color.WHITE);
        text.setTextSize(30);
        text.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // postInvalidate rather than invalidate, so progress may be set from a thread other than
        // the UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress < 100) {
            // At 40 on a 200 px tall view, the shade runs from y 80 to 200 and leaves the top 40%
            // clear.
            canvas.drawRect(0, getHeight() * progress / 100f, getWidth(), getHeight(), shade);
            canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f, text);
        }
    }
}
