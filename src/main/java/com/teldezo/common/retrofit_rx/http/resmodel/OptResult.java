package com.teldezo.common.retrofit_rx.http.resmodel;

/**
 * The request result part of ResponseData. It is only held there; no member is read.
 */
public class OptResult {
}
