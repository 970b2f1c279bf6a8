package com.teldezo.business_steering.tools;

/**
 * A salary as the lists show it: without a trailing ".0" (100.0 gives "100", 12.5 gives "12.5").
 */
public class FloatUtil {

    public static String toFloat(float value) {
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }
}
