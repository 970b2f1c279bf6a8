package com.teldezo.business_steering.tools;

import com.teldezo.business_steering.my_calendar.Dd1;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;
import org.threeten.bp.ZoneId;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the server sends them (epoch seconds) turned into text and dates.
 */
public class TimeUtil1 {
    /**
     * The month a calendar view shows (see getlist); starts at today.
     */
    private final Calendar calendar = Calendar.getInstance();
    private final int n = calendar.get(Calendar.YEAR);
    private final int y = calendar.get(Calendar.MONTH);

    /** Today's year. */
    public int getN() {
        return n;
    }

    /** Today's month, 0-based. */
    public int getY() {
        return y;
    }

    public int getshowyear() {
        return calendar.get(Calendar.YEAR);
    }

    /** The shown month, 0-based. */
    public int getshowmouth() {
        return calendar.get(Calendar.MONTH);
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public com.teldezo.business_steering.beans.Dd1 getToday() {
        Calendar now = Calendar.getInstance();
        com.teldezo.business_steering.beans.Dd1 today = new com.teldezo.business_steering.beans.Dd1();
        today.isukow = false;
        today.y = now.get(Calendar.YEAR);
        today.m = now.get(Calendar.MONTH);
        today.d = now.get(Calendar.DAY_OF_MONTH);
        return today;
    }

    /**
     * Shows the given month (a month past 11 or below 0 rolls the year) and returns its cells,
     * Sunday first: blank cells (isukow) before the 1st and after the last day, 42 in all.
     */
    public ArrayList<com.teldezo.business_steering.beans.Dd1> getlist(int year, int month) {
        calendar.clear();
        calendar.set(year, month, 1);
        ArrayList<com.teldezo.business_steering.beans.Dd1> list = new ArrayList<>();
        int blanks = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        for (int i = 0; i < blanks; i++) {
            list.add(new com.teldezo.business_steering.beans.Dd1());
        }
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            com.teldezo.business_steering.beans.Dd1 dd = new com.teldezo.business_steering.beans.Dd1();
            dd.isukow = false;
            dd.y = getshowyear();
            dd.m = getshowmouth();
            dd.d = d;
            list.add(dd);
        }
        while (list.size() < 42) {
            list.add(new com.teldezo.business_steering.beans.Dd1());
        }
        return list;
    }


    public static String timestampToString(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000));
    }

    public static String getTime(long seconds, String pattern) {
        return timestampToString(seconds, pattern);
    }

    /**
     * A time of day given as seconds since midnight, e.g. 30600 with "HH:mm" is "08:30".
     */
    public static String getCurrenttime(long secondsOfDay, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(secondsOfDay * 1000));
    }

    /**
     * How long ago: 刚刚, N分钟前, N小时前, N天前, then the date.
     */
    public static String differTimeToString(long seconds) {
        long ago = System.currentTimeMillis() / 1000 - seconds;
        if (ago < 60) {
            return "刚刚";
        } else if (ago < 3600) {
            return ago / 60 + "分钟前";
        } else if (ago < 86400) {
            return ago / 3600 + "小时前";
        } else if (ago < 86400 * 30) {
            return ago / 86400 + "天前";
        }
        return timestampToString(seconds, "yyyy-MM-dd");
    }

    /**
     * Like differTimeToString, with the clock time after the date for older times.
     */
    public static String differTimeToStringFull(int seconds) {
        long ago = System.currentTimeMillis() / 1000 - seconds;
        return ago < 86400 * 30 ? differTimeToString(seconds) : timestampToString(seconds, "yyyy-MM-dd HH:mm");
    }

    public static boolean beforeToday(long seconds) {
        return localDate(seconds).isBefore(LocalDate.now());
    }

    /**
     * From the given date to today, e.g. a birthday to an age.
     */
    public static Period timeDifference(long seconds) {
        return Period.between(localDate(seconds), LocalDate.now());
    }

    public static Dd1 toTimeData(long seconds) {
        return Dd1.timestampToDd1(seconds);
    }

    private static LocalDate localDate(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
