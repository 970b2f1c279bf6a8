/*
 * Holds an id, a value string, a color and a background, with no accessors.
 */
package com.teldezo.business_steering.mode.response.resume;

public class TextViewBean {
    private int id;
    private String   value;
    private int color;
    private int background;
}
