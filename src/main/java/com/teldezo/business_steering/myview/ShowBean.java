package com.teldezo.business_steering.myview;

/**
 * Holds one time-slot cell. Fields are package-private.
 */
class ShowBean {
    String text;      // 显示的文字
    boolean isnow;    // 当前时间段所在位置
    boolean isshow;   // 是否显示当前时间段
    boolean iserro;   // 是否选择错误
}
