/*
 * Carries one request's settings and runs it. The constructor builds the Retrofit instance at
 * once; callers then set the listener and flags, and call execute(), which subscribes to
 * getObservable(). The activity's progress dialog is shown before subscribing and closed on
 * completion or error. Subclasses supply the interceptors, the observable and apply(), which sees
 * each reply before the listener does and may replace it, or throw to turn it into an error.
 */
package com.teldezo.common.retrofit_rx.Api;

import android.content.Context;

import com.teldezo.common.retrofit_rx.listener.HttpOnNextListener;
import com.teldezo.dlrbase.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * One request of the Retrofit layer: a subclass builds the Retrofit instance and the observable;
 * execute() runs it off the main thread, passes each reply through apply() and hands the result
 * or the error to the listener on the main thread.
 */
public abstract class BaseApi {
    protected Retrofit retrofit;
    private final BaseActivity activity;
    private HttpOnNextListener listener;
    /**
     * On by default; with a null activity no dialog is shown either way.
     */
    private boolean showProgress = true;
    private boolean cache = false;
    private String cachePath;
    private Map params;

    public BaseApi(Object tag, BaseActivity activity) {
        this.activity = activity;
        // The subclass's setRetrofit runs before that subclass's field initializers and
        // constructor body, so the override can rely only on what this constructor has already
        // set, such as activity.
        setRetrofit();
    }

    public abstract Interceptor headerInterceptor();

    public abstract Interceptor bodyInterceptor();

    public abstract void setRetrofit();

    protected abstract void setParams();

    public abstract BaseResultEntity apply(BaseResultEntity httpResult);

    public abstract void restartLogin(Context context, int code, String message);

    public abstract void openGuidePage(int code);

    public abstract Observable getObservable();

    public abstract Object getAdapter();

    public void execute() {
        if (showProgress && activity != null) {
            activity.mProgressDialog.show();
        }
        // The raw observable's items are treated as BaseResultEntity replies from here on.
        Observable<BaseResultEntity> observable = getObservable();
        // subscribeOn keeps the call off the main thread; since observeOn comes after map, apply
        // also runs on io and only the observer's callbacks run on the main thread. An exception
        // thrown by apply reaches onError.
        observable.subscribeOn(Schedulers.io())
                .map(this::apply)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResultEntity result) {
                        // The dialog stays up here and closes in onComplete, so it stays showing
                        // until the last reply.
                        if (listener != null) {
                            listener.onNext(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed before the listener is told of the error.
                        dismissProgress();
                        if (listener != null) {
                            listener.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissProgress();
                    }
                });
    }

    private void dismissProgress() {
        // isShowing is checked so a dialog that is already closed is not dismissed again.
        if (showProgress && activity != null && activity.mProgressDialog.isShowing()) {
            activity.mProgressDialog.dismiss();
        }
    }

    public HttpLoggingInterceptor getHttpLoggingInterceptor() {
        // Logs the headers and bodies of each request and reply.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    public int getConnectionTime() {
        return 15;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public HttpOnNextListener getListener() {
        return listener;
    }

    public void setListener(HttpOnNextListener listener) {
        this.listener = listener;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    public Map getParams() {
        return params;
    }

    public void setParams(Map params) {
        this.params = params;
    }
}
