package com.teldezo.business_steering.mode.base;

/**
 * Entry of meta "sign_up_reason_presets". Only held in MetaBean's list; no member is read.
 */
public class ValueBean {
}
