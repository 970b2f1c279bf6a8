/*
 * Subclasses receive the selected list of days; onInterceptSelect returns false unless overridden.
 */
package com.teldezo.calendarselector.library;

import java.util.List;

public abstract class IntervalSelectListener {
    public abstract void onIntervalSelect(List<FullDay> intervalDays);

    public boolean onInterceptSelect(List<FullDay> intervalDays, FullDay clickedDay) {
        return false;
    }
}
