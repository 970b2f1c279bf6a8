/*
 * Shorthand base type binding HttpOnNextListener to a BaseResult that wraps T.
 */
package com.teldezo.common.http;

import com.teldezo.common.retrofit_rx.listener.HttpOnNextListener;

public abstract class HttpBaseListener<T>
        extends HttpOnNextListener<BaseResult<T>, T> {
}
