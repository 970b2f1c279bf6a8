package com.teldezo.calendarselector.library;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the selection over a list of months shown by MonthViews in a RecyclerView, and tells the
 * listener of the mode about every change.
 * INTERVAL: each tap adds or removes one day (IntervalSelectListener).
 * SEGMENT: a first tap picks a start day, a second tap an end day, and every day between them is
 * selected (SegmentSelectListener); a tap after a completed segment starts a new one.
 */
public class CalendarSelector {
    public static final int INTERVAL = 0;
    public static final int SEGMENT = 1;

    private final List<SCMonth> months;
    private final int mode;
    private SegmentSelectListener segmentSelectListener;
    private IntervalSelectListener intervalSelectListener;
    /** Start of the segment, and its end once the second tap came; null when unset. */
    private FullDay segmentStart, segmentEnd;
    private final List<FullDay> intervalDays = new ArrayList<>();

    public CalendarSelector(List<SCMonth> months, int mode) {
        this.months = months;
        this.mode = mode;
    }

    public void setSegmentSelectListener(SegmentSelectListener segmentSelectListener) {
        this.segmentSelectListener = segmentSelectListener;
    }

    public void setIntervalSelectListener(IntervalSelectListener intervalSelectListener) {
        this.intervalSelectListener = intervalSelectListener;
    }

    /**
     * Call from onBindViewHolder after giving monthView the month at position: routes the view's
     * taps here. Months whose selection changes are rebound through the container's adapter.
     */
    public void bind(final RecyclerView container, MonthView monthView, int position) {
        monthView.setOnDayClickListener(new MonthView.OnDayClickListener() {
            @Override
            public void onDayClick(MonthView view, FullDay day) {
                if (mode == SEGMENT) {
                    selectSegmentDay(container, day);
                } else {
                    selectIntervalDay(container, day);
                }
                view.invalidate();
            }
        });
    }

    /**
     * Drops the whole selection without calling any listener.
     */
    public void clearAll(RecyclerView container) {
        segmentStart = null;
        segmentEnd = null;
        intervalDays.clear();
        setSelection(container, Collections.<FullDay>emptyList());
    }

    private void selectSegmentDay(RecyclerView container, FullDay day) {
        SegmentSelectListener l = segmentSelectListener;
        if (l != null && l.onInterceptSelect(day)) {
            return;
        }
        if (segmentStart != null && segmentEnd == null) {
            if (segmentStart.equals(day)) {
                segmentStart = null;
                setSelection(container, Collections.<FullDay>emptyList());
                if (l != null) {
                    l.selectedSameDay(day);
                }
                return;
            }
            // Either order works: the earlier day becomes the start.
            FullDay start = segmentStart.compareTo(day) < 0 ? segmentStart : day;
            FullDay end = segmentStart.compareTo(day) < 0 ? day : segmentStart;
            if (l != null && l.onInterceptSelect(start, end)) {
                return;
            }
            segmentStart = start;
            segmentEnd = end;
            List<FullDay> days = SCDateUtils.daysBetween(start, end);
            setSelection(container, days);
            if (l != null) {
                l.onSegmentSelect(start, end);
                l.onIntervalSelect(new ArrayList<>(days));
            }
        } else {
            segmentStart = day;
            segmentEnd = null;
            List<FullDay> days = Collections.singletonList(day);
            setSelection(container, days);
            if (l != null) {
                l.onIntervalSelect(new ArrayList<>(days));
            }
        }
    }

    private void selectIntervalDay(RecyclerView container, FullDay day) {
        IntervalSelectListener l = intervalSelectListener;
        if (l != null && l.onInterceptSelect(new ArrayList<>(intervalDays), day)) {
            return;
        }
        if (!intervalDays.remove(day)) {
            intervalDays.add(day);
            Collections.sort(intervalDays);
        }
        setSelection(container, intervalDays);
        if (l != null) {
            l.onIntervalSelect(new ArrayList<>(intervalDays));
        }
    }

    /**
     * Makes exactly these days selected and rebinds each month whose selection changed.
     */
    private void setSelection(RecyclerView container, List<FullDay> days) {
        for (int i = 0; i < months.size(); i++) {
            SCMonth month = months.get(i);
            List<FullDay> selected = new ArrayList<>();
            for (FullDay day : days) {
                if (day.getYear() == month.getYear() && day.getMonth() == month.getMonth()) {
                    selected.add(day);
                }
            }
            if (!selected.equals(month.getSelectedDays())) {
                month.setSelectedDays(selected);
                if (container != null && container.getAdapter() != null) {
                    container.getAdapter().notifyItemChanged(i);
                }
            }
        }
    }
}
