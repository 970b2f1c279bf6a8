/*
 * Custom view that shows one month as a grid under a header holding the month label and back and
 * forward arrows. onDraw recomputes layout sizes from the view size every time, and onTouchEvent
 * reads the same values, so taps map onto the geometry of the last draw. Header taps shift a month
 * offset and rebuild the date list through TimeUtil. Grid taps set the selected entry, redraw, and
 * notify up to two listeners: one gets the entry and one gets a zero-padded year-month-day string.
 * Content draws the weekday row and cells.
 */
package com.teldezo.dlrbase.uiview.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.teldezo.dlrbase.bean.Dd1;
import com.teldezo.dlrbase.tools.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 日历控件
 */
public class CalendarView extends View {
    private OnClikeView clikeView;

public CalendarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initCalendarView();
}
    private Context context;
    public CalendarView(Context context) {
        super(context);
        this.context = context;
        initCalendarView();
    }

    private Dd1 selectDd;

    public Dd1 getSelectDd() {
        return selectDd;
    }

    public void setSelectDd(Dd1 selectDd) {
        this.selectDd = selectDd;
    }

    public void setClikeView(OnClikeView clikeView) {
        this.clikeView = clikeView;
    }

    TimeUtil timeUtil1 = new TimeUtil();

    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if(!isInEditMode()) {
            this.context = context;
            initCalendarView();
        }
    }

    /**
     * Field initialisers run in declaration order before any constructor body, so timeUtil1 must
     * stay above this line; the list starts at offset 0 and is replaced on each month change.
     */
    ArrayList<Dd1> list = timeUtil1.getlist(timeUtil1.getN(), timeUtil1.getY());


    private float width = 0;
    private float height = 0;
    private float headheight = 0;
    private float margin = 0;
    private float contentwidth = 0;
    private String nowday = "";



    private ArrayList<Dd1> backgroundDates= new ArrayList<>();


    private ArrayList<Dd1> erroDates= new ArrayList<>();

    public ArrayList<Dd1> getErroDates() {
        return erroDates;
    }

    public void setErroDates(ArrayList<Dd1> erroDates) {
        this.erroDates = erroDates;
    }

    public ArrayList<Dd1> getBackgroundDates() {
        return backgroundDates;
    }

    public void setBackgroundDates(ArrayList<Dd1> backgroundDates) {
        this.backgroundDates = backgroundDates;
    }

    public void initCalendarView() {
        // One is added to the month value for display, so a month value of 2 gives a label ending
        // in .3.
        nowday = timeUtil1.getshowyear() + "." + (timeUtil1.getshowmouth() + 1);
        selectDd = timeUtil1.getToday();
    }

    public void init() {
        width = (float) getWidth();
        height = (float) getHeight();
        // Proportions are fixed: a 350 by 380 view gives a 60 pixel header, a 15 pixel side margin
        // and a 320 pixel square content area.
        headheight = height * 60 / 380;
        margin = width * 15 / 350;
        contentwidth = width - margin * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        init();
        drawHead(canvas);
        Point p = new Point(100, 100);

        Point contentpoint = new Point((int) margin, (int) headheight);
        Content content = new Content(contentpoint, contentwidth, canvas);
        content.draw(list,selectDd,erroDates, backgroundDates);


    }

    public void drawHead(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.rgb(234, 235, 240));
        canvas.drawRect(0, 0, width, headheight, paint);
        paint.setColor(Color.rgb(128, 131, 149));
        paint.setTextSize(headheight / 3);
        canvas.drawText(nowday, width / 15, (headheight / 2) + (headheight / 3) / 2 - (headheight / 3) / 5, paint);

        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        float y1 = (fontMetrics.bottom - fontMetrics.top) / 2;
        canvas.drawText("<", width * 13 / 15, (headheight / 2) + y1 / 2, paint);
        canvas.drawText(">", width * 14 / 15, (headheight / 2) +  y1 / 2, paint);

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getY() < headheight) {

                    // The left arrow region runs from 13/15 to 14/15 of the width and goes back a
                    // month; anything right of 14/15 goes forward.
                    if (event.getX() > (width * 13 / 15) && event.getX() < (width * 14 / 15)) {
                        nowday = update(false);

                    } else if (event.getX() > (width * 14 / 15)) {
                        nowday = update(true);
                    }

                } else {
                    if (event.getX() > margin && event.getX() < (width - margin) && event.getY() < (headheight + contentwidth)) {
                        // Maps the tap to a column and row of the 7 by 7 grid; with the 350 by 380
                        // sizes, a tap at (200, 150) gives column 4 and row 1.
                        int x = (int) ((event.getX() - margin) / contentwidth * 7);
                        int y = (int) (((event.getY() - headheight)) / contentwidth * 7);

                        // Row 0 is the weekday title, so the list index is (row - 1) * 7 + column,
                        // here 4; entries flagged isukow ignore taps.
                        if(y!=0) {
                            if (!list.get((y - 1) * 7 + x).isukow) {
                                selectDd = list.get((y - 1) * 7 + x);
                                invalidate();


                                if (calendarClike != null) {
                                    calendarClike.onItemClikLisner(list.get((y - 1) * 7 + x));
                                }
                                if (clikeView != null) {

                                    Dd1 calendarDate = list.get((y - 1) * 7 + x);
                                    String mon = "";
                                    String day = "";
                                    // One is added to m before padding, while d is padded as is,
                                    // so m 2 and d 5 give y-03-05 with y as stored.
                                    if (calendarDate.m + 1 < 10) {
                                        mon = "0" + String.valueOf(calendarDate.m + 1);
                                    } else {
                                        mon = String.valueOf(calendarDate.m + 1);
                                    }

                                    if (calendarDate.d < 10) {
                                        day = "0" + String.valueOf(calendarDate.d);
                                    } else {
                                        day = String.valueOf(calendarDate.d);
                                    }
                                    clikeView.onClikeCalendar(calendarDate.y+"-"+mon+"-"+day);
                                }
                            }
                        }

                    }
                }


                break;
        }
        // Every event is consumed, but only ACTION_DOWN is acted on.
        return true;
    }




    private CalendarClike calendarClike;

    public void setCalendarClike(CalendarClike calendarClike) {
        this.calendarClike = calendarClike;
    }

    public interface CalendarClike {
        void onItemClikLisner(Dd1 date);
    }

    public interface OnClikeView {
        void onClikeCalendar(String day);
    }

    /**
     * Moves the month offset by one, rebuilds the list from getY() plus the offset, and schedules
     * a redraw. It returns timeUtil1's calendar time formatted as yyyy.M for the header label.
     */
    public String update(boolean add) {


        if (add) {
            changgemouth++;
        } else {
            changgemouth--;
        }
        list = timeUtil1.getlist(timeUtil1.getN(), timeUtil1.getY() + changgemouth);
        invalidate();

        SimpleDateFormat df = new SimpleDateFormat("yyyy.M");//设置日期格式
       return  df.format(new Date(timeUtil1.getCalendar().getTimeInMillis()));
    }

    private int changgemouth = 0;

}
