// Stand-in for Blankj utilcode's old-package ScreenUtils, which no registry serves: screen width
// and height in pixels.
package com.blankj.utilcode.utils;

import android.content.Context;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
