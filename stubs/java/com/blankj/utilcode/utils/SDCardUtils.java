// Stand-in for Blankj utilcode's old-package SDCardUtils, which no registry serves: the external
// storage root.
package com.blankj.utilcode.utils;

import android.os.Environment;

import java.io.File;

public final class SDCardUtils {
    private SDCardUtils() {
    }

    /** The external storage root ending in a separator, or null when it is not mounted. */
    public static String getSDCardPath() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) return null;
        return Environment.getExternalStorageDirectory().getPath() + File.separator;
    }
}
