package com.teldezo.business_steering.my_calendar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Draws the square cells of MoreSelectCalendar. The cell's top-left corner is (x, y) and its side
 * is width. Inset, corner radius and text size scale with width: for width 70 the inset is 7, the
 * text size 28 and the corner radius 7.
 */
public class MoreSelectBlock {
    private static final int SELECT_COLOR = Color.rgb(253, 133, 103);
    private static final int LINE_COLOR = Color.rgb(232, 232, 232);
    private static final int OTHER_MONTH_COLOR = Color.rgb(216, 216, 216);
    private final RectF rectF = new RectF();

    public MoreSelectBlock() {
    }

    /**
     * A weekday label, without a frame.
     */
    public void drawTitle(Canvas canvas, float x, float y, float width, String text) {
        drawText(canvas, x, y, width, text, getPaint(Color.rgb(10, 135, 188), true));
    }

    /**
     * Days outside the shown month (isukow) get grey text; selected days a filled highlight with
     * white text; the others a light outline.
     */
    public void drawDay(Canvas canvas, float x, float y, float width, Dd1 day, boolean selected) {
        float margin = width / 10;
        rectF.set(x + margin, y + margin, x + width - margin, y + width - margin);
        float radius = 2 * width / 5 / 4;
        Paint t;
        if (day.isukow) {
            t = getPaint(OTHER_MONTH_COLOR, true);
        } else if (selected) {
            canvas.drawRoundRect(rectF, radius, radius, getPaint(SELECT_COLOR, true));
            t = getPaint(Color.WHITE, true);
        } else {
            canvas.drawRoundRect(rectF, radius, radius, getPaint(LINE_COLOR, false));
            t = getPaint(Color.rgb(120, 120, 120), true);
        }
        drawText(canvas, x, y, width, String.valueOf(day.d), t);
    }

    private void drawText(Canvas canvas, float x, float y, float width, String text, Paint p) {
        p.setTextSize(2 * width / 5);
        p.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt fontMetrics = p.getFontMetricsInt();
        // ascent is negative, so this centres the glyph box vertically in the cell
        float dy = (width - fontMetrics.ascent - fontMetrics.descent) / 2;
        canvas.drawText(text, x + width / 2, y + dy, p);
    }

    /**
     * fill true fills the shape; false strokes only a 2 px outline.
     */
    private Paint getPaint(int color, boolean fill) {
        Paint p = new Paint();
        p.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setAntiAlias(true);
        p.setColor(color);
        p.setStrokeWidth(2);
        return p;
    }
}
