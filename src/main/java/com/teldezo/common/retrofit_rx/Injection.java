/*
 * Static factory that returns the shared SchedulerProvider singleton, typed as the
 * BaseSchedulerProvider interface so callers depend only on it.
 */
package com.teldezo.common.retrofit_rx;

import com.teldezo.common.retrofit_rx.schedulers.BaseSchedulerProvider;
import com.teldezo.common.retrofit_rx.schedulers.SchedulerProvider;

public class Injection {
    public static BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
