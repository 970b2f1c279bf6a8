package com.teldezo.calendarselector.library;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date helpers for the calendar. Months are 1-based throughout.
 */
public class SCDateUtils {

    /**
     * Every month from startYear/startMonth to endYear/endMonth, both included. firstDayOfWeek is
     * the weekday of the first grid column, as Calendar.SUNDAY (1) to Calendar.SATURDAY (7).
     */
    public static List<SCMonth> generateMonths(int startYear, int startMonth, int endYear, int endMonth, int firstDayOfWeek) {
        List<SCMonth> months = new ArrayList<>();
        int y = startYear;
        int m = startMonth;
        while (y < endYear || (y == endYear && m <= endMonth)) {
            months.add(new SCMonth(y, m, firstDayOfWeek));
            if (++m > 12) {
                m = 1;
                y++;
            }
        }
        return months;
    }

    /**
     * True for today and every day before it, which cannot be picked for new work dates.
     */
    public static boolean isPrevDay(int year, int month, int day) {
        Calendar now = Calendar.getInstance();
        FullDay today = new FullDay(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        return new FullDay(year, month, day).compareTo(today) <= 0;
    }

    /**
     * Number of days from the first date to the second, both included: the same day gives 1, the
     * next day 2. Negative or zero when the second date comes first.
     */
    public static int countDays(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        long start = new FullDay(startYear, startMonth, startDay).getTimestamp();
        long end = new FullDay(endYear, endMonth, endDay).getTimestamp();
        // Rounded so that a daylight-saving hour does not cut a day off.
        return (int) Math.round((end - start) / 86400.0) + 1;
    }

    public static int getDaysOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Every day from start to end, both included, in order.
     */
    static List<FullDay> daysBetween(FullDay start, FullDay end) {
        List<FullDay> days = new ArrayList<>();
        Calendar c = start.toCalendar();
        FullDay d = start;
        while (d.compareTo(end) <= 0) {
            days.add(d);
            c.add(Calendar.DAY_OF_MONTH, 1);
            d = new FullDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        }
        return days;
    }
}
