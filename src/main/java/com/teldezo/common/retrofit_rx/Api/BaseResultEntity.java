package com.teldezo.common.retrofit_rx.Api;

/**
 * The envelope every Retrofit reply comes in: a status code (null or 0 means success), a message
 * and the data.
 */
public abstract class BaseResultEntity<T> {

    public abstract Integer getStatusCode();

    public abstract String getMessage();

    public abstract T getData();
}
