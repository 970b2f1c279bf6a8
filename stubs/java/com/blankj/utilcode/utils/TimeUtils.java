// Stand-in for Blankj utilcode's old-package TimeUtils, which no registry serves: conversions
// between "yyyy-MM-dd HH:mm:ss" text, Date and milliseconds.
package com.blankj.utilcode.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" time, or -1 when it cannot be parsed. */
    public static long string2Milliseconds(String time) {
        Date date = string2Date(time);
        return date == null ? -1 : date.getTime();
    }

    /** The Date of a "yyyy-MM-dd HH:mm:ss" time, or null when it cannot be parsed. */
    public static Date string2Date(String time) {
        if (time == null) return null;
        try {
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The date in the given format; "" for a null date. */
    public static String date2String(Date date, SimpleDateFormat format) {
        return date == null ? "" : format.format(date);
    }

    public static String milliseconds2String(long milliseconds, SimpleDateFormat format) {
        return format.format(new Date(milliseconds));
    }
}
