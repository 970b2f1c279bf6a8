/*
 * Draws a weekly schedule grid: seven day columns from Monday to Sunday and three period rows for
 * morning, afternoon and evening, with a marker bitmap on selected cells. Each onDraw takes its
 * sizes from the current view size and runs init, which lays out all 21 cells once. It then draws
 * the grid lines, day headers, period labels and markers. Selections come in through setselect as
 * codes 0 to 20. getDate returns the cells in day-major order. Touches are consumed without
 * effect.
 */
package com.teldezo.business_steering.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.teldezo.business_steering.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class TableView extends View {

    public TableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Recomputed on every draw as a tenth of the height.
     */
    int textsize = 28;
    /**
     * x is the right edge (width minus 1); y is one seventh of the height and serves as the row
     * unit.
     */
    float x;
    float y;

    /**
     * Headers for columns 2 to 7; Monday is drawn separately.
     */
    String str[] = {"周二", "周三", "周四", "周五", "周六", "周天"};

    public class Date {
        String xq;
        String time;
        Point cent = new Point();
        boolean select = false;
        float x, y;
    }

    /**
     * Indexed [day 0..6][period 0..2]. Cells stay null until init runs in the first onDraw, or
     * until setselect marks one; init then keeps that cell and its selection.
     */
    Date datas[][] = new Date[7][3];

    float max_y;
    Paint mPaint = new Paint();
    Paint mPaint3 = new Paint();
    Context context;
    /**
     * Static, so it holds the last canvas passed to any instance.
     */
    static Canvas canvas;
    /**
     * Once set, cell positions keep the sizes from the first draw, even if the view is later
     * resized.
     */
    boolean isinit = false;
    int d_x = 0;
    int d_y = 0;

    public void init() {
        if (!isinit) {
            String tarr[] = {"周一", "周二", "周三", "周四", "周五", "周六", "周天"};
            String times[] = {"上午", "下午", "晚上"};
            // Example: width 1051 and height 701 give x 1050, so d_x = (1050 - 70) / 7 = 140;
            // max_y 700 gives d_y = 600 / 3 = 200, which is two row units.
            d_x = (int) ((x - (x / 15.0F)) / 7.0F);
            d_y = (int) (max_y - max_y / 7.0F) / 3;
            for (int i = 0; i < 7; i++) {
                for (int j = 0; j < 3; j++) {
                    Date d = datas[i][j] != null ? datas[i][j] : new Date();
                    d.xq = tarr[i];
                    d.time = times[j];
                    // Example: day 2, period 1 gives cent (350, 300). Markers are later offset by
                    // half a cell, so column i centers at (i+1)·d_x and row j at (j+1)·d_y.
                    d.cent.x = d_x * i + d_x / 2;
                    d.cent.y = d_y * j + d_y / 2;
                    datas[i][j] = d;
                }
            }
            isinit = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        x = getWidth() - 1;
        max_y = getHeight() - 1;
        // Example: height 701 gives textsize 70 and y 100.
        textsize = (int) (max_y / 10.0F);    // 字体大小
        y = max_y / 7.0F;       //每个面积块的高度
        float headerWidth = x / 15.0F;
        init();

        mPaint.setColor(Color.parseColor("#e5e5e5")); // 表格线的颜色
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(textsize);
        mPaint3.setColor(Color.parseColor("#313131")); // 星期文字颜色
        mPaint3.setAntiAlias(true);
        mPaint3.setTextSize(textsize);
        // The horizontal lines fall at 0, y, 3y, 5y and 7y: a header band, then three period bands
        // each 2y tall. Only the outer vertical borders are drawn.
        canvas.drawLine(0, 0, x, 0, mPaint);
        canvas.drawLine(0, y, x, y, mPaint);
        canvas.drawLine(0, y * 3, x, y * 3, mPaint);
        canvas.drawLine(0, y * 5, x, y * 5, mPaint);
        canvas.drawLine(0, y * 7, x, y * 7, mPaint);

        canvas.drawLine(0, 0, 0, max_y, mPaint);
        canvas.drawLine(x, 0, x, max_y, mPaint);
        //周数据 的时间
        canvas.drawText("周一", d_x / 2 + (d_x / 2) - textsize, y - textsize / 2, mPaint3);

        for (int i = 0; i < 6; i++) {
            // Label i starts at (i+2)·d_x - textsize, which is 210 for Tuesday, so header labels
            // sit 140 apart.
            canvas.drawText(str[i], (d_x / 2) * 3 + i * (d_x) + (d_x / 2) - textsize, y - textsize / 2, mPaint3);
        }

        for (int i = 0; i < 3; i++) {
            drawtext(canvas, i);
        }
        drawbitmap(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch; nothing is recorded.
        event.getAction();
        return true;
    }

    // 绘制选中标记
    public void drawbitmap(Canvas c) {
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 3; j++) {
                // Needs every cell to exist; onDraw runs init before this, which fills them all.
                if (datas[i][j].select) {
                    // The marker is decoded again for each selected cell on every draw.
                    InputStream is = this.getResources().openRawResource(R.drawable.selecttime);
                    Bitmap mBitmap = BitmapFactory.decodeStream(is);
                    try {
                        is.close();
                    } catch (IOException e) {
                    }
                    int x = mBitmap.getWidth();
                    int y = mBitmap.getHeight();
                    float offx = datas[i][j].cent.x;
                    float offy = datas[i][j].cent.y;
                    // Example: cent (350, 300), d_x 140, d_y 200 and a 40×40 bitmap put its
                    // top-left at (400, 380), centered on (420, 400).
                    c.drawBitmap(mBitmap, offx + d_x / 2 - x / 2, offy + d_y / 2 - y / 2, mPaint);
                }
            }
        }
    }

    //上午下午晚上表示
    private void drawtext(Canvas canvas, int id) {
        // The line breaks stack the two characters of each period name vertically.
        String str[] = {"上\r\n午", "下\r\n午", "晚\r\n上"};
        String text = str[id];

        TextPaint textPaint = new TextPaint();
        textPaint.setARGB(0xff, 100, 100, 100);
        textPaint.setTextSize(textsize);
        textPaint.setAntiAlias(true);

        StaticLayout layout = new StaticLayout(text, textPaint, 300, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        int w = layout.getWidth();
        int h = layout.getHeight();

        canvas.save();
        // Example: d_x 140, d_y 200, text height 140 and id 0 translate to (29, 130); the block
        // centers vertically on (id+1)·d_y.
        canvas.translate(d_x / 2 / 2 - 6, d_y / 2 + (d_y / 2 - h / 2) + d_y * id);
        layout.draw(canvas);
        canvas.restore();
    }

    public void adddata() {
    }

    /**
     * Value v selects day v%7 and period v/7, e.g. 9 → datas[2][1]. Valid only for 0..20. Before
     * the first draw the cell is made here and init lays it out. Selections are only added, never
     * cleared.
     */
    public void setselect(ArrayList<Integer> integer) {
        for (int i = 0; i < integer.size(); i++) {
            int data = integer.get(i);
            int x = data % 7;
            int y = data / 7;
            if (datas[x][y] == null) {
                datas[x][y] = new Date();
            }
            datas[x][y].select = true;
        }
        invalidate();
    }

    public ArrayList<Date> getDate() {
        // The list index is day·3 + period, so code 9 (datas[2][1]) lands at index 7. Before the
        // first draw, unselected cells are null.
        ArrayList<Date> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 3; j++) {
                list.add(datas[i][j]);
            }
        }
        return list;
    }

}
