/*
 * Holds two int bounds, min and max, and a url string.
 */
package com.teldezo.business_steering.beans;

public class VersionInfo {
    public int min;
    public int max;
    public String url;
}
