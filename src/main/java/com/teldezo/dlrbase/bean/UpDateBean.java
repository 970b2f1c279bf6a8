/*
 * Holds version info for the android app and for its enterprise edition.
 */
package com.teldezo.dlrbase.bean;

public class UpDateBean {

    public VersionInfo android;
    public VersionInfo android_enterprise;//企业版
}
