/*
 * Draws one square calendar cell of side width on a shared Canvas, with its top-left corner at
 * index. The constructor derives every size from width: a margin of width/10 on each side, a text
 * size of 2*width/5 and a corner radius of a quarter of the text size. drawable picks a box paint
 * and a text paint from two flags and passes them to drawBlok. drawBlok paints, in order, the
 * optional background, the rounded box, the centred text and the optional red dot. setHavebackg
 * and setEerr must be called before drawing for their effects to show.
 */
package com.teldezo.business_steering.myview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

class Blok {
    private float width = 0;
    private Point index;
    private float margin = 0;
    private String text = "";
    private int SELECT_K_COLOR = Color.rgb(232, 232, 232);
    private int NOSELECT_K_COLOR = Color.rgb(247, 247, 247);
    private float TEXTSIZE = 0;
    private Canvas mcanvas;
    private boolean isEerr = false;
    private boolean havebackg = false;

    public boolean isHavebackg() {
        return havebackg;
    }

    public void setHavebackg(boolean havebackg) {
        this.havebackg = havebackg;
    }

    public boolean isEerr() {
        return isEerr;
    }

    public void setEerr(boolean isEerr) {
        this.isEerr = isEerr;
    }

    public Blok(Point index, float w, Canvas canvas) {
        width = w;
        this.index = index;
        mcanvas = canvas;
        margin = width / 10;
        // Example: width 50 gives margin 5 and text size 20, so the corners have radius 5 and the
        // error dot has radius 2.
        TEXTSIZE = 2 * width / 5;
    }

    public void drawText(String string) {
        Paint mPaint = getPaint(Color.rgb(10, 135, 188), false);
        mPaint.setTextSize(TEXTSIZE);
        mPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
        int baseline = (fontMetrics.bottom - fontMetrics.top) / 2;
        // vertical offset that centres the text baseline in the block
        float dy = (width - fontMetrics.ascent - fontMetrics.descent) / 2;
        mcanvas.drawText(string, index.x + width / 2, index.y + dy, mPaint);
    }

    /**
     * flay false gives an outline-only box and ignores isnow. flay true with isnow gives a filled
     * box. flay true without isnow gives an outline box in other colours. The text paint is filled
     * in all three cases.
     */
    public void drawable(boolean flay, boolean isnow, String text) {
        Paint p;
        Paint t;
        if (flay) {
            if (!isnow) {
                p = getPaint(SELECT_K_COLOR, false);
                t = getPaint(Color.rgb(120, 120, 120), true);
            } else {
                p = getPaint(Color.rgb(253, 133, 103), true);
                t = getPaint(Color.rgb(253, 255, 255), true);
            }
        } else {
            p = getPaint(NOSELECT_K_COLOR, false);
            t = getPaint(Color.rgb(216, 216, 216), true);
        }
        drawBlok(p, t, text);
    }

    public void drawabackgr(RectF rectF){
        if (havebackg){
            Paint mPaint = getPaint(Color.rgb(245,178,174), true);
            mcanvas.drawRoundRect(rectF, TEXTSIZE / 4, TEXTSIZE / 4, mPaint);
        }
    }

    public void drawBlok(Paint p, Paint t, String string) {
        // The box is inset by margin on every side, e.g. width 50 at (0,0) gives the rectangle
        // from 5,5 to 45,45.
        RectF rectF = new RectF(index.x + margin, index.y + margin, index.x + width - margin, index.y + width - margin);
        // The background must be painted before the box so the box outline stays visible on top of
        // it; both use the same rectangle and corner radius.
        drawabackgr(rectF);
        mcanvas.drawRoundRect(rectF, TEXTSIZE / 4, TEXTSIZE / 4, p);
        Paint mPaint = t;
        mPaint.setTextSize(TEXTSIZE);
        mPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
        int baseline = (fontMetrics.bottom - fontMetrics.top) / 2;
        // With width 50, ascent -15 and descent 4 this gives (50+15-4)/2 = 30.5, so the glyphs
        // span 15.5 to 34.5 and their middle meets the cell's middle at 25.
        float dy = (width - fontMetrics.ascent - fontMetrics.descent) / 2;
        mcanvas.drawText(string, index.x + width / 2, index.y + dy, mPaint);
        // The error dot sits three quarters across and a quarter down the cell, with radius
        // TEXTSIZE/10, which equals width/25.
        drawErro(width * 3 / 4, width / 4, TEXTSIZE / 10);
    }

    public void drawErro(float x, float y, float r) {
        if (isEerr) {
            Paint paint = getPaint(Color.RED, true);
            mcanvas.drawCircle(index.x + x, index.y + y, r, paint);
        }
    }

    /**
     * isColor true yields a filled paint and false an outline of stroke width 2; a new Paint is
     * built on each call.
     */
    public Paint getPaint(int color, boolean isColor) {
        Paint p = new Paint();
        if (isColor) {
            p.setStyle(Paint.Style.FILL);
        } else {
            p.setStyle(Paint.Style.STROKE);
        }
        p.setAntiAlias(true);
        p.setColor(color);
        p.setStrokeWidth(2);
        return p;
    }

}
