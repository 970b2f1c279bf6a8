package com.teldezo.calendarselector.library;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One month of the calendar: its days in order and the ones currently selected, which only
 * CalendarSelector changes. month is 1-based.
 */
public class SCMonth {
    private final int year;
    private final int month;
    /** Calendar.SUNDAY (1) to Calendar.SATURDAY (7): the weekday of the grid's first column. */
    private final int firstDayOfWeek;
    private final List<FullDay> days = new ArrayList<>();
    private List<FullDay> selectedDays = new ArrayList<>();

    public SCMonth(int year, int month, int firstDayOfWeek) {
        this.year = year;
        this.month = month;
        this.firstDayOfWeek = firstDayOfWeek;
        int count = SCDateUtils.getDaysOfMonth(year, month);
        for (int d = 1; d <= count; d++) {
            days.add(new FullDay(year, month, d));
        }
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public List<FullDay> getDays() {
        return days;
    }

    public List<FullDay> getSelectedDays() {
        return selectedDays;
    }

    void setSelectedDays(List<FullDay> selectedDays) {
        this.selectedDays = selectedDays;
    }

    public boolean isSelected(FullDay day) {
        return selectedDays.contains(day);
    }

    /**
     * Empty cells before day 1 in the first row.
     */
    public int getFirstDayOffset() {
        Calendar c = days.get(0).toCalendar();
        return (c.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
    }

    public int getRowCount() {
        return (getFirstDayOffset() + days.size() + 6) / 7;
    }
}
