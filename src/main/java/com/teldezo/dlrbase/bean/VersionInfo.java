/*
 * Holds a max and min version number together with a url.
 */
package com.teldezo.dlrbase.bean;

public class VersionInfo {
    public int max;
    public int min;
    public String url;
}
