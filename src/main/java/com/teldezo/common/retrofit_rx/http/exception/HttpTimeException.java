package com.teldezo.common.retrofit_rx.http.exception;

/**
 * A reply that arrived but did not succeed; the message is the server's.
 */
public class HttpTimeException extends RuntimeException {
    public HttpTimeException(String detailMessage) {
        super(detailMessage);
    }
}
