package com.teldezo.business_steering.mode;

import java.io.Serializable;

/**
 * A working-time type ("班制") from meta job_time_types. count_time is the number of time slots the
 * type requires (0 for any); number and isSelect are screen state. Serializable because the chosen
 * type is returned in a Bundle.
 */
public class ClassSystemBean implements Serializable {
    public Integer id;
    public String name;
    public String desp;//description
    public int count_time;
    public String number;//hours typed for the free-hours type
    public boolean isSelect;
}
