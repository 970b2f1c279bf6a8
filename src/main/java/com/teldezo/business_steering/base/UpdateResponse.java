/*
 * JSON shape of an update reply: code, message, and a data.url download link.
 */
package com.teldezo.business_steering.base;

public class UpdateResponse {

    public int code;
    public String message;

    public DataBean data;

    public static class DataBean {
        public String url;
    }
}
