package com.teldezo.business_steering.http.base;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;

/**
 * Results of a MyRequst, delivered on the main thread: onSuccess for a 2xx reply, onFail for any
 * other reply, onFailure when no reply came (it calls onError by default), and onError for an
 * exception thrown while handling a reply.
 */
public abstract class MyCallback {

    public abstract void onSuccess(MyResponse response) throws Exception;

    public void onFail(MyResponse response) throws Exception {
    }

    public void onError(Exception e) {
        Log.e("MyCallback", "request failed", e);
    }

    public void onFailure(Call call, IOException e) {
        onError(e);
    }

    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
