package com.teldezo.dlrbase.bean;

/**
 * The base module's name for the app's bean of the same name; same JSON fields:
 * {@link com.teldezo.business_steering.mode.base.ValueBean}.
 */
public class ValueBean extends com.teldezo.business_steering.mode.base.ValueBean {
}
