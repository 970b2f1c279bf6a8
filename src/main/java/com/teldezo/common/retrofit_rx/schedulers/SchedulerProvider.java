/*
 * Hands out RxJava's shared computation and io schedulers and Android's main-thread scheduler
 * behind the BaseSchedulerProvider interface, so code that takes the interface can be given
 * another implementation. One static instance serves all callers.
 */
package com.teldezo.common.retrofit_rx.schedulers;

import android.support.annotation.NonNull;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's RxJava schedulers: computation, io and the main thread.
 */
public class SchedulerProvider implements BaseSchedulerProvider {
    private static final SchedulerProvider INSTANCE = new SchedulerProvider();

    public static SchedulerProvider getInstance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @NonNull
    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @NonNull
    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
