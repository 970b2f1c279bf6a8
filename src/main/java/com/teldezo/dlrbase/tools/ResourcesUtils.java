/*
 * Looks up a string resource by id through the given context's resources.
 */
package com.teldezo.dlrbase.tools;

import android.content.Context;

public class ResourcesUtils {
    public static String getResourcesString(Context context, int id) {
        return context.getResources().getString(id);
    }
}
