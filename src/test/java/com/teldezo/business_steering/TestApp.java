package com.teldezo.business_steering;

import com.teldezo.stub.StubServer;

/**
 * The app as tests run it: the backend stand-in is started (fresh state for each test) and the
 * app's server preference points at it before the app starts.
 */
public class TestApp extends ApplicationI {
    @Override
    public void onCreate() {
        StubServer.start();
        StubServer.reset();
        getSharedPreferences("business_steering", MODE_PRIVATE).edit().putString("url", StubServer.baseUrl()).commit();
        super.onCreate();
    }
}
