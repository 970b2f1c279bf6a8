package com.teldezo.calendarselector.library;

import java.util.List;

/**
 * Callbacks of CalendarSelector's segment mode, in which a first tap picks a start day and a
 * second tap an end day, selecting every day in between.
 */
public abstract class SegmentSelectListener {
    /**
     * A segment was completed; prevDay is never after nextDay.
     */
    public abstract void onSegmentSelect(FullDay prevDay, FullDay nextDay);

    /**
     * The selection changed to these days, in order: the one start day after a first tap, or
     * every day of the segment after a second tap.
     */
    public abstract void onIntervalSelect(List<FullDay> days);

    /**
     * Asked before any tap is handled. Returning true ignores the tap.
     */
    public boolean onInterceptSelect(FullDay selectDay) {
        return false;
    }

    /**
     * Asked before a segment is completed. Returning true ignores the second tap, and the start day
     * stays selected.
     */
    public boolean onInterceptSelect(FullDay startDay, FullDay endDay) {
        return false;
    }

    /**
     * The start day was tapped again; it has been unselected and nothing is selected now.
     */
    public void selectedSameDay(FullDay sameDay) {
    }
}
