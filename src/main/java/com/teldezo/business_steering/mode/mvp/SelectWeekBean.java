package com.teldezo.business_steering.mode.mvp;

/**
 * One weekday row of SelectWeekAdapter. The adapter only holds the list; no member is read.
 */
public class SelectWeekBean {
}
