/*
 * Looks up a string resource by id through the application singleton, so callers need no Context.
 */
package com.teldezo.business_steering.tools;

import com.teldezo.business_steering.ApplicationI;

public class ResourcesUtils {

        public static String getResourcesString(int resId) {
            return ApplicationI.getInstance().getResources()
                    .getString(resId);

        }
}
