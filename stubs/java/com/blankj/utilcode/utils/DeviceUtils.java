// Stand-in for Blankj utilcode's old-package DeviceUtils, which no registry serves: model, SDK
// level and ANDROID_ID of the device.
package com.blankj.utilcode.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Build.MODEL trimmed; "" when unknown. */
    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL.trim();
    }

    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** Settings.Secure.ANDROID_ID; "" when the device reports none (the app puts it into headers). */
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
