/*
 * Holds negative integer result codes as static constants for login states and for a required
 * deposit.
 */
package com.teldezo.common.tools;

public class Define {
    public final static int NO_LOGIN = -9991; //未登录
    public final static int NO_AUTH_LOGIN = -9992; //未登录
    public final static int OTHER_DEVICE_LOGINED = -9993; //已在其他设备登录
    public final static int RES_PIN_MONEY_CODE  = -200117;  //需要缴纳验证金/押金
}
