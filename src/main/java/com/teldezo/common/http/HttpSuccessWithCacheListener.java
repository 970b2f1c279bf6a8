/*
 * Adds a cache path to the success-only listener: SUCCESS results go to onSuccess, CACHE results
 * go to onCache, and any other status is ignored.
 */
package com.teldezo.common.http;

import com.teldezo.common.retrofit_rx.http.HttpResult;

public abstract class HttpSuccessWithCacheListener<T> extends HttpSuccessListener<T> {
    @Override
    public void onNext(HttpResult<T> result) {
        if (result.getStatus() == HttpResult.Status.SUCCESS){
            onSuccess(result.getModel().getValue());
        }else if (result.getStatus() == HttpResult.Status.CACHE){
            onCache(result.getModel().getValue());
        }

    }
    public abstract void onCache(T data);

}
