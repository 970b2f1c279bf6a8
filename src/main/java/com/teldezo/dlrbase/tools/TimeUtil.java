/*
 * Wraps its own TimeUtil1 and forwards each call to it, so whatever state TimeUtil1 keeps belongs
 * to this wrapper alone. Days come back as new base-module Dd1 objects copied field by field, so
 * changing them leaves TimeUtil1's objects untouched. The two static text methods pass straight
 * through.
 */
package com.teldezo.dlrbase.tools;

import com.teldezo.business_steering.tools.TimeUtil1;
import com.teldezo.dlrbase.bean.Dd1;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The base module's name for the app's date texts and month grids (TimeUtil1), with the base
 * module's Dd1 days.
 */
public class TimeUtil {
    private final TimeUtil1 months = new TimeUtil1();

    public int getN() {
        return months.getN();
    }

    public int getY() {
        return months.getY();
    }

    public int getshowyear() {
        return months.getshowyear();
    }

    public int getshowmouth() {
        return months.getshowmouth();
    }

    public Calendar getCalendar() {
        return months.getCalendar();
    }

    public Dd1 getToday() {
        return copy(months.getToday());
    }

    public ArrayList<Dd1> getlist(int year, int month) {
        ArrayList<Dd1> list = new ArrayList<>();
        // One copy per day, in the order TimeUtil1 gives them.
        for (com.teldezo.business_steering.beans.Dd1 day : months.getlist(year, month)) {
            list.add(copy(day));
        }
        return list;
    }

    /**
     * Copies only y, m, d and isukow; any other field of the base Dd1 keeps its default.
     */
    private static Dd1 copy(com.teldezo.business_steering.beans.Dd1 day) {
        Dd1 copy = new Dd1();
        copy.y = day.y;
        copy.m = day.m;
        copy.d = day.d;
        copy.isukow = day.isukow;
        return copy;
    }

    public static String differTimeToString(long seconds) {
        return TimeUtil1.differTimeToString(seconds);
    }

    public static String timestampToString(long seconds, String pattern) {
        return TimeUtil1.timestampToString(seconds, pattern);
    }
}
