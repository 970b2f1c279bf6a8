/*
 * One helper, for passing possibly null strings where text is required.
 */
package com.teldezo.common.tools;

public class StringUtils {
    /**
     * null becomes "".
     */
    public static String getStringWithEmpty(String str) {
        return str == null ? "" : str;
    }
}
