package com.teldezo.calendarselector.library;

import java.util.Calendar;
import java.util.Locale;

/**
 * A calendar day. month is 1-based (1 is January). Timestamps are epoch seconds at local
 * midnight, as job dates are sent to the server. Equal when year, month and day are equal.
 */
public class FullDay implements Comparable<FullDay> {
    private final int year;
    private final int month;
    private final int day;

    public FullDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * The local day containing the moment, given in epoch seconds.
     */
    public FullDay(long timestamp) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp * 1000);
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * Local midnight at the start of this day, in epoch seconds.
     */
    public long getTimestamp() {
        return toCalendar().getTimeInMillis() / 1000;
    }

    /**
     * True when the day holding the given timestamp (epoch seconds) is the day right after this
     * one, across month and year ends too.
     */
    public boolean isNextDay(long timestamp) {
        Calendar c = toCalendar();
        c.add(Calendar.DAY_OF_MONTH, 1);
        return new FullDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
                .equals(new FullDay(timestamp));
    }

    /**
     * "yyyy.MM.dd", e.g. 2018.03.05.
     */
    public String format() {
        return String.format(Locale.US, "%04d.%02d.%02d", year, month, day);
    }

    Calendar toCalendar() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    @Override
    public int compareTo(FullDay o) {
        int a = year * 10000 + month * 100 + day;
        int b = o.year * 10000 + o.month * 100 + o.day;
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FullDay)) {
            return false;
        }
        FullDay other = (FullDay) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return year * 10000 + month * 100 + day;
    }

    /**
     * "yyyy-MM-dd", e.g. 2018-03-05.
     */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }
}
