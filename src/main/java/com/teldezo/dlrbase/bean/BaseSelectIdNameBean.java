/*
 * Extends IdNameBean with a selection flag that starts out false.
 */
package com.teldezo.dlrbase.bean;

public class BaseSelectIdNameBean extends IdNameBean {
    public boolean isSelect = false;
}
