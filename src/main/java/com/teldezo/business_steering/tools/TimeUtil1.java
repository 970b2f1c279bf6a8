package com.teldezo.business_steering.tools;

import com.teldezo.business_steering.my_calendar.Dd1;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;
import org.threeten.bp.ZoneId;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the server sends them (epoch seconds) turned into text and dates.
 */
public class TimeUtil1 {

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
