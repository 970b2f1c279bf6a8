package com.teldezo.business_steering.my_calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

/**
 * Month grid on which any number of days are picked; tapping a day of the shown month toggles it.
 * Laid out like CalendarView: the header band is 60/380 of the height with the month and "<" ">"
 * to turn months, and below it a square grid of a weekday row and six week rows, inset by 15/350
 * of the width on each side. The cells are drawn by the MoreSelectBlock given to setBaseBlock.
 */
public class MoreSelectCalendar extends View {
    private static final String[] DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * The picked days in the order they were picked; callers may read or replace the list.
     */
    public ArrayList<Dd1> selectDd1s = new ArrayList<>();
    private MoreSelectBlock block = new MoreSelectBlock();
    /** Shown month; showMonth is zero-based, as in Dd1. */
    private int showYear, showMonth;
    /** The 42 cells of the shown month, from the Sunday on or before its first day. */
    private ArrayList<Dd1> list;
    private float width, headheight, margin, contentwidth;
    private float downX, downY;
    private final int touchSlop;

    public MoreSelectCalendar(Context context) {
        this(context, null);
    }

    public MoreSelectCalendar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreSelectCalendar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        Calendar now = Calendar.getInstance();
        showYear = now.get(Calendar.YEAR);
        showMonth = now.get(Calendar.MONTH);
        list = getlist(showYear, showMonth);
    }

    public void setBaseBlock(MoreSelectBlock block) {
        this.block = block;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 350,
                getResources().getDisplayMetrics()), widthMeasureSpec);
        setMeasuredDimension(w, resolveSize(w * 380 / 350, heightMeasureSpec));
    }

    /**
     * For 350 x 380 this gives headheight 60, margin 15 and contentwidth 320.
     */
    private void init() {
        width = getWidth();
        headheight = getHeight() * 60f / 380;
        margin = width * 15 / 350;
        contentwidth = width - margin * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        init();
        drawHead(canvas);
        float cell = contentwidth / 7;
        for (int i = 0; i < DAYS.length; i++) {
            block.drawTitle(canvas, margin + cell * i, headheight, cell, DAYS[i]);
        }
        for (int i = 0; i < list.size(); i++) {
            Dd1 dd = list.get(i);
            block.drawDay(canvas, margin + (i % 7) * cell, headheight + (i / 7 + 1) * cell, cell, dd,
                    !dd.isukow && indexOf(dd) >= 0);
        }
    }

    private void drawHead(Canvas canvas) {
        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL);
        p.setAntiAlias(true);
        p.setColor(Color.rgb(234, 235, 240));
        canvas.drawRect(0, 0, width, headheight, p);
        p.setColor(Color.rgb(128, 131, 149));
        p.setTextSize(headheight / 3);
        Paint.FontMetrics fm = p.getFontMetrics();
        float baseline = headheight / 2 - (fm.ascent + fm.descent) / 2;
        canvas.drawText(showYear + "." + (showMonth + 1), width / 15, baseline, p);
        canvas.drawText("<", width * 13 / 15, baseline, p);
        canvas.drawText(">", width * 14 / 15, baseline, p);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Only taps count, so a drag of a scrolling parent toggles nothing.
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                    performClick();
                    onTap(event.getX(), event.getY());
                }
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * In the header, taps between 13/15 and 14/15 of the width go back a month and taps right of
     * 14/15 go forward. In the grid, a tap on a day of the shown month toggles it; taps on the
     * weekday row and on days of other months do nothing.
     */
    private void onTap(float x, float y) {
        init();
        if (y < headheight) {
            if (x > width * 13 / 15 && x < width * 14 / 15) {
                showMonth(-1);
            } else if (x > width * 14 / 15) {
                showMonth(1);
            }
            return;
        }
        if (x <= margin || x >= width - margin || y >= headheight + contentwidth) {
            return;
        }
        int col = (int) ((x - margin) / contentwidth * 7);
        int row = (int) ((y - headheight) / contentwidth * 7);
        int index = (row - 1) * 7 + col;
        if (row == 0 || index >= list.size() || list.get(index).isukow) {
            return;
        }
        Dd1 dd = list.get(index);
        int selected = indexOf(dd);
        if (selected >= 0) {
            selectDd1s.remove(selected);
        } else {
            Dd1 copy = new Dd1();
            copy.y = dd.y;
            copy.m = dd.m;
            copy.d = dd.d;
            copy.isukow = false;
            selectDd1s.add(copy);
        }
        invalidate();
    }

    private void showMonth(int delta) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(showYear, showMonth, 1);
        c.add(Calendar.MONTH, delta);
        showYear = c.get(Calendar.YEAR);
        showMonth = c.get(Calendar.MONTH);
        list = getlist(showYear, showMonth);
        invalidate();
    }

    private int indexOf(Dd1 dd) {
        for (int i = 0; i < selectDd1s.size(); i++) {
            if (selectDd1s.get(i).isseclet(dd)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Six weeks from the Sunday on or before the first of the month; days of other months are
     * marked isukow.
     */
    private static ArrayList<Dd1> getlist(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        c.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - c.get(Calendar.DAY_OF_WEEK));
        ArrayList<Dd1> days = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            Dd1 dd = new Dd1();
            dd.index = i;
            dd.y = c.get(Calendar.YEAR);
            dd.m = c.get(Calendar.MONTH);
            dd.d = c.get(Calendar.DAY_OF_MONTH);
            dd.isukow = dd.m != month;
            days.add(dd);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /**
     * The picked days sorted and split into runs of consecutive days, duplicates dropped.
     */
    private ArrayList<ArrayList<Dd1>> getTimeList() {
        ArrayList<Dd1> sorted = new ArrayList<>(selectDd1s);
        Collections.sort(sorted, new Comparator<Dd1>() {
            @Override
            public int compare(Dd1 a, Dd1 b) {
                return a.compareTo(b);
            }
        });
        ArrayList<ArrayList<Dd1>> groups = new ArrayList<>();
        ArrayList<Dd1> group = null;
        for (Dd1 dd : sorted) {
            Dd1 last = group == null ? null : group.get(group.size() - 1);
            if (last != null && last.isseclet(dd)) {
                continue;
            }
            if (last == null || !last.isNextDate(last, dd)) {
                group = new ArrayList<>();
                groups.add(group);
            }
            group.add(dd);
        }
        return groups;
    }

    /**
     * One entry per run of consecutive picked days, in date order: a single "yyyy.MM.dd", or the
     * first and last day joined by " － ". Never null.
     */
    public ArrayList<String> getTimeStringList() {
        ArrayList<String> strings = new ArrayList<>();
        for (ArrayList<Dd1> group : getTimeList()) {
            if (group.size() == 1) {
                strings.add(group.get(0).getDateString());
            } else {
                strings.add(group.get(0).getDateString() + " － " + group.get(group.size() - 1).getDateString());
            }
        }
        return strings;
    }

    /**
     * Unpicks every day of the run at position in getTimeStringList(). A position out of range does
     * nothing.
     */
    public void deleteTimeList(int position) {
        ArrayList<ArrayList<Dd1>> groups = getTimeList();
        if (position < 0 || position >= groups.size()) {
            return;
        }
        for (Dd1 dd : groups.get(position)) {
            int i;
            while ((i = indexOf(dd)) >= 0) {
                selectDd1s.remove(i);
            }
        }
        invalidate();
    }
}
