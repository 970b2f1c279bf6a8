/*
 * Generic envelope pairing a payload of type T with a numeric code and message.
 */
package com.teldezo.business_steering.ui.activity.login.http;

public class BaseResponse<T> {
    public T data;
    public int code;
    public String message;
}
