/*
 * Adds an error path: SUCCESS goes to onSuccess and CACHE goes to onCache, which does nothing here
 * unless overridden. Every other status is passed to onError as the whole result.
 */
package com.teldezo.common.http;

import com.teldezo.common.retrofit_rx.http.HttpResult;

public abstract class HttpWithErrorListener<T> extends HttpSuccessWithCacheListener<T> {
    @Override
    public void onCache(T data) {

    }

    @Override
    public void onNext(HttpResult<T> result) {
        if (result.getStatus() == HttpResult.Status.SUCCESS){
            onSuccess(result.getModel().getValue());
        }else if (result.getStatus() == HttpResult.Status.CACHE){
            onCache(result.getModel().getValue());
        }else {
            onError(result);
        }

    }

    public abstract void onError(HttpResult<T> result);


}
