/*
 * Draws one square calendar cell onto a caller's canvas, at a top-left point and side width fixed
 * in the constructor. The error-dot and highlight-background flags must be set before drawing.
 * drawable picks box and text paints from the selected and current states, then hands them to
 * drawBlok. drawBlok paints the background, the rounded box, the centred label and the dot, in
 * that order.
 */
package com.teldezo.dlrbase.uiview.calendar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

/*
一个日历方格
*/
class Blok {
    private float width = 0;
    private float margin = 0;
    private Canvas canvas;
    private Point index;
    private String text = "";
    private int SELECT_K_COLOR = Color.rgb(232, 232, 232);
;
    private int NOSELECT_K_COLOR = Color.rgb(247, 247, 247);

    private float TEXTSIZE = 0;
    private boolean isEerr=false;
    private boolean havebackg=false;

    public boolean isHavebackg() {
        return havebackg;
    }

    public void setHavebackg(boolean havebackg) {
        this.havebackg = havebackg;
    }

    public boolean isEerr() {
        return isEerr;
    }

    public void setEerr(boolean eerr) {
        isEerr = eerr;
    }




    public Blok(Point index, float width, Canvas canvas) {
        this.width = width;
        this.index = index;
        this.canvas = canvas;
        // Margin and text size scale with the cell: a width of 70 gives a 7 pixel inset on each
        // side, text size 28 and a corner radius of 7.
        margin=width/10;
        TEXTSIZE=(width*2)/5;












    }


    public void drawText(String text){
        Paint paint = getPaint(Color.rgb(10,135,188),false);
        paint.setTextSize(TEXTSIZE);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        float y1=(fontMetrics.bottom - fontMetrics.top)/2;
        // ascent is negative, so this puts the baseline half the glyph height below the cell
        // centre, centring the text vertically.
        float y2=(width-fontMetrics.ascent-fontMetrics.descent)/2;
        canvas.drawText(text,index.x+width/2,index.y+y2,paint);
    }
    /**
     * select without now gives an outlined light grey box with grey text; select with now gives a
     * filled orange box with near-white text; no select gives an outlined paler box with light
     * grey text.
     */
    public void drawable(boolean select,boolean now,String time)
    {
        Paint paint2=null;
        Paint paint=null;
        if(select){
            if(!now) {

                paint = getPaint(SELECT_K_COLOR, false);
                paint2 = getPaint(Color.rgb(120, 120, 120), true);


            }else{
                paint = getPaint(Color.rgb(253,133,103),true);
                paint2 = getPaint(Color.rgb(253,255,255),true);
            }
        }else{
            paint = getPaint(NOSELECT_K_COLOR, false);
            paint2 = getPaint(Color.rgb(216,216,216),true);
        }

        drawBlok(paint,paint2,time);

    }


    public void drawabackgr(RectF rectF)
    {

        if(havebackg) {
            Paint paint = getPaint(Color.rgb(245,178,174), true);

            canvas.drawRoundRect(rectF, TEXTSIZE/4, TEXTSIZE/4, paint);

        }
    }
    public void drawBlok(Paint paint,Paint paint2,String time) {



        RectF rectF =new RectF(index.x+margin,index.y+margin,index.x+width-margin,index.y+width-margin);
        // The background goes first so the box and label paint over it.
        drawabackgr(rectF);
        canvas.drawRoundRect(rectF,TEXTSIZE/4,TEXTSIZE/4,paint);
        paint2.setTextSize(TEXTSIZE);
        paint2.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt fontMetrics = paint2.getFontMetricsInt();
        float y1=(fontMetrics.bottom - fontMetrics.top)/2;
        float y2=(width-fontMetrics.ascent-fontMetrics.descent)/2;
        canvas.drawText(time,index.x+width/2,index.y+y2,paint2);
        // With width 70 the dot centre sits 52.5 across and 17.5 down from the cell corner, with
        // radius 2.8; it appears only when the error flag is set.
        drawErro(width*3/4,width/4,TEXTSIZE/10);





    }


    public void drawErro(float x,float y,float size)
    {
        if(this.isEerr)
        {
            Paint paint=getPaint(Color.RED,true);
            canvas.drawCircle(index.x+x,index.y+y,size,paint);

        }
    }


    /**
     * Builds a new Paint per call; isdraw picks fill over stroke, and every paint gets a 2 pixel
     * stroke width.
     */
    public Paint getPaint(int color,boolean isdraw){
        Paint p=new Paint();
        if(isdraw)
        p.setStyle(Paint.Style.FILL);
        else {
         p.setStyle(Paint.Style.STROKE);
        }
        p.setAntiAlias(true);
        p.setColor(color);
        p.setStrokeWidth(2);
        return p;
    }
}
