// Stand-in for the TimePickerDialog library's Type (com.jzxiang.pickerview), which no registry
// serves: which parts of a time the dialog asks for.
package com.jzxiang.pickerview.data;

public enum Type {
    /** Date and time of day. */
    ALL,
    /** Date only. */
    YEAR_MONTH_DAY,
    /** Time of day only. */
    HOURS_MINS
}
