/*
 * Groups two VersionInfo entries, one named android and one named android_enterprise.
 */
package com.teldezo.business_steering.beans;

public class UpDateBean{
    public VersionInfo android;
    public VersionInfo android_enterprise;
}
