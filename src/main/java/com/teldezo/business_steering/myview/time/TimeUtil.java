package com.teldezo.business_steering.myview.time;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Month grids for RiliView. getN()/getY() are today's year and (0-based) month; getDdList turns the
 * shown month to the given one (a month past 11 or below 0 rolls the year) and returns its cells,
 * Sunday first: blank cells (isukow) before the 1st and after the last day, 42 in all.
 */
public class TimeUtil {
    private final Calendar calendar = Calendar.getInstance();
    private final int n = calendar.get(Calendar.YEAR);
    private final int y = calendar.get(Calendar.MONTH);

    public int getN() {
        return n;
    }

    public int getY() {
        return y;
    }

    public int getshowyear() {
        return calendar.get(Calendar.YEAR);
    }

    public int getshowmouth() {
        return calendar.get(Calendar.MONTH);
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public ArrayList<Dd> getDdList(int year, int month) {
        calendar.clear();
        calendar.set(year, month, 1);
        ArrayList<Dd> list = new ArrayList<>();
        int blanks = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        for (int i = 0; i < blanks; i++) {
            list.add(new Dd());
        }
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            Dd dd = new Dd();
            dd.isukow = false;
            dd.y = getshowyear();
            dd.m = getshowmouth();
            dd.d = d;
            list.add(dd);
        }
        while (list.size() < 42) {
            list.add(new Dd());
        }
        return list;
    }
}
