// Stand-in for the GrowingIO SDK's GrowingIO entry point, which no registry serves: analytics
// only, so start, user id, people/page variables and tracked events are accepted and dropped.
package com.growingio.android.sdk.collection;

import android.app.Activity;
import android.app.Application;

import org.json.JSONObject;

public class GrowingIO {
    private static final GrowingIO INSTANCE = new GrowingIO();

    public static GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        return INSTANCE;
    }

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public GrowingIO setUserId(String userId) {
        return this;
    }

    public GrowingIO setPeopleVariable(String key, String value) {
        return this;
    }

    public GrowingIO setPageVariable(Activity activity, String key, String value) {
        return this;
    }

    public GrowingIO setPageVariable(Activity activity, String key, Number value) {
        return this;
    }

    public GrowingIO setPageVariable(Activity activity, String key, boolean value) {
        return this;
    }

    public GrowingIO setPageVariable(Activity activity, JSONObject variables) {
        return this;
    }

    public void track(String eventId) {
    }

    public void track(String eventId, Number value) {
    }

    public void track(String eventId, JSONObject variables) {
    }
}
