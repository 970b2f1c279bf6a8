/*
 * Holds a single process-wide debug flag, off until setDebug turns it on.
 */
package com.teldezo.common.retrofit_rx;

/**
 * Switches for the Retrofit layer.
 */
public class RxRetrofitApp {
    private static boolean debug = false;

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }
}
