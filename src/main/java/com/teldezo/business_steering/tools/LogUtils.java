package com.teldezo.business_steering.tools;

import android.util.Log;

/**
 * Log lines under one tag prefix; init sets the prefix and turns them on or off.
 */
public class LogUtils {
    private static String tagPrefix = "";
    private static boolean enabled = true;

    public static void init(String prefix, boolean debug) {
        tagPrefix = prefix == null ? "" : prefix;
        enabled = debug;
    }

    public static void d(String tag, String msg) {
        if (enabled) Log.d(tagPrefix + tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (enabled) Log.i(tagPrefix + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (enabled) Log.e(tagPrefix + tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e("LogUtils", msg);
    }
}
