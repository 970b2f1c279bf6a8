package com.teldezo.dlrbase.util;

import com.teldezo.business_steering.tools.LogUtils;

/**
 * The base module's name for the app's LogUtils.
 */
public class LogUtil {
    public static void d(String tag, String msg) {
        LogUtils.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        LogUtils.e(tag, msg);
    }
}
