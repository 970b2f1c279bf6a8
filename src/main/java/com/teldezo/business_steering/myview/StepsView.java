/*
 * Draws a row of step dots with connecting segments and a caption under each. The setters only
 * store values and return this for chaining, so drawView must follow them for a change to show.
 * Dots and segments at indexes below the completed position take the progress colour and the rest
 * take the bar colour. Captions always take the label colour.
 */
package com.teldezo.business_steering.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A step indicator: one dot per label on a bar, the steps up to the completed position drawn in
 * the progress colour. The setters chain; drawView redraws.
 */
public class StepsView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] labels = new String[0];
    private int completed;
    private int barColor = Color.LTGRAY;
    private int progressColor = Color.RED;
    private int labelColor = Color.DKGRAY;

    public StepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepsView setCompletedPosition(int completed) {
        this.completed = completed;
        return this;
    }

    public int getCompletedPosition() {
        return completed;
    }

    public StepsView setLabels(String[] labels) {
        this.labels = labels;
        return this;
    }

    public StepsView setBarColorIndicator(int color) {
        barColor = color;
        return this;
    }

    public StepsView setProgressColorIndicator(int color) {
        progressColor = color;
        return this;
    }

    public StepsView setLabelColorIndicator(int color) {
        labelColor = color;
        return this;
    }

    public void drawView() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = labels.length;
        if (n == 0) {
            return;
        }
        float step = getWidth() / (float) n;
        float y = getHeight() / 3f;
        // Each label gets an equal slot, and the dot radius is the smaller of a sixth of the slot
        // and half the line height. E.g. 600×90 with three labels gives slot 200, line at y 30,
        // radius min(33.3, 15) = 15, text size 24 and captions at y 75.
        float r = Math.min(step / 6, y / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(r * 1.6f);
        for (int i = 0; i < n; i++) {
            float x = step * i + step / 2;
            paint.setColor(i < completed ? progressColor : barColor);
            // The segment from the previous dot to this one takes this dot's colour, so it turns
            // to the progress colour together with the dot it leads to.
            if (i > 0) {
                paint.setStrokeWidth(r / 2);
                canvas.drawLine(x - step, y, x, y, paint);
            }
            canvas.drawCircle(x, y, r, paint);
            paint.setColor(labelColor);
            canvas.drawText(labels[i], x, y + r * 3, paint);
        }
    }
}
