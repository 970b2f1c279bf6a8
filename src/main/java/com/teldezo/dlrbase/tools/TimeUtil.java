package com.teldezo.dlrbase.tools;

import com.teldezo.business_steering.tools.TimeUtil1;

/**
 * The base module's name for the app's date texts (TimeUtil1).
 */
public class TimeUtil {

    public static String differTimeToString(long seconds) {
        return TimeUtil1.differTimeToString(seconds);
    }

    public static String timestampToString(long seconds, String pattern) {
        return TimeUtil1.timestampToString(seconds, pattern);
    }
}
