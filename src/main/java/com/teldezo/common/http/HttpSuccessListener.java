/*
 * Narrows results to the success case: onNext passes the model's value to onSuccess only when the
 * status is SUCCESS, and ignores every other status.
 */
package com.teldezo.common.http;

import com.teldezo.common.retrofit_rx.http.HttpResult;
import com.teldezo.common.retrofit_rx.listener.HttpOnNextListener;

public abstract class HttpSuccessListener<T> extends HttpOnNextListener<BaseResult<T>,T> {
    @Override
    public void onNext(HttpResult<T> result) {
        if (result.getStatus() == HttpResult.Status.SUCCESS){
            onSuccess(result.getModel().getValue());
        }
    }

    public abstract void onSuccess(T data);

}
