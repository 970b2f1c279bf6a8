// Stand-in for Blankj utilcode's old-package SizeUtils, which no registry serves: dp to pixels
// with the screen density, rounded.
package com.blankj.utilcode.utils;

import android.content.Context;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
