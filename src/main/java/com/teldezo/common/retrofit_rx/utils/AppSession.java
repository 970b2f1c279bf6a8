package com.teldezo.common.retrofit_rx.utils;

import android.content.Context;

/**
 * Process-wide state of the Retrofit layer: the application context and the base URL.
 */
public class AppSession {
    private static final AppSession instance = new AppSession();
    private Context appContext;
    private String baseUrl;

    public static AppSession getInstance() {
        return instance;
    }

    public void init(Context context, String baseUrl) {
        this.appContext = context.getApplicationContext();
        setBaseUrl(baseUrl);
    }

    public Context getAppContext() {
        return appContext;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Retrofit resolves relative paths against a base that ends in "/", so one is added.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }
}
