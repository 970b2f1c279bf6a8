/*
 * Callback base for downloads. Subclasses must handle start, progress, each result and completion,
 * while stop, error and pause default to doing nothing.
 */
package com.teldezo.common.retrofit_rx.listener;

/**
 * 下载监听
 */
public abstract class HttpDownOnNextListener<T> {


    /**
     * 成功后回调方法
     */
    public abstract void onNext(T t);



    public abstract void onStart();

    public  void onStop(){

    }

    public void onError(Throwable e) {

    }

    public  void onPuase(){

    }

    public abstract void updateProgress(long readLength,long countLength);

    public abstract void onComplete();

}
