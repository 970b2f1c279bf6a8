/*
 * Draws a grey full ring, then a red arc of progress × 3.6 degrees clockwise from the top, then
 * the label centred over both. setProgress clamps its input, setText turns null into an empty
 * string, and both invalidate to redraw.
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
 * A ring filled to progress percent (0 to 100) with a text in its middle.
 */
public class DonutProgress extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint done = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private String text = "";

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setColor(Color.parseColor("#E5E5E5"));
        done.setStyle(Paint.Style.STROKE);
        done.setColor(Color.parseColor("#FF473D"));
        label.setColor(Color.parseColor("#313131"));
        label.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        // Values outside the range are clamped, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Everything is sized to the shorter side and measured from the top-left corner, so in a
        // wider view the ring sits in the left square.
        float size = Math.min(getWidth(), getHeight());
        // For size 200 the stroke is 20 and the oval spans 20 to 180, so the ring's outer edge
        // lies 10 px inside the view.
        float stroke = size / 10;
        ring.setStrokeWidth(stroke);
        done.setStrokeWidth(stroke);
        oval.set(stroke, stroke, size - stroke, size - stroke);
        canvas.drawArc(oval, 0, 360, false, ring);
        // -90 starts the arc at twelve o'clock, and progress 25 sweeps 90 degrees.
        canvas.drawArc(oval, -90, progress * 3.6f, false, done);
        label.setTextSize(size / 4);
        // Subtracting half of ascent plus descent puts the text's vertical middle on the centre
        // line.
        canvas.drawText(text, size / 2, size / 2 - (label.descent() + label.ascent()) / 2, label);
    }
}
