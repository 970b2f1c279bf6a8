/*
 * Supplies RxJava schedulers for computation, I/O and UI work; each method is annotated as never
 * returning null.
 */
package com.teldezo.common.retrofit_rx.schedulers;

import android.support.annotation.NonNull;

import io.reactivex.Scheduler;

public interface BaseSchedulerProvider {
    @NonNull
    Scheduler computation();

    @NonNull
    Scheduler io();

    @NonNull
    Scheduler ui();
}
