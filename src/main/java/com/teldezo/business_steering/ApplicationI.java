package com.teldezo.business_steering;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.melvoza.independence.util.PreferencesUtils;
import com.teldezo.business_steering.adverts.AdvertManage;
import com.teldezo.business_steering.ui.activity.debug.TestActivity;
import com.teldezo.common.retrofit_rx.utils.AppSession;
import com.teldezo.dlrbase.ApplicationBase;
import com.teldezo.dlrbase.common.CommonServer;

/**
 * The app: sets up what every screen needs (preferences, the server's base URL, the advert
 * store, the list of open screens that exit() closes), and starts the SDKs only once the user has
 * accepted the privacy terms (preference main_first_in).
 */
public class ApplicationI extends ApplicationBase {
    private static ApplicationI instance;

    public static ApplicationI getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        baseApplication = this;
        registerActivityLifecycleCallbacks(new OpenActivities());
        PreferencesUtils.init(this, "business_steering");
        TestActivity.initBaseUrl();
        AppSession.getInstance().init(this, CommonServer.BASE_URL);
        AdvertManage.getInstance().init(this, AdvertManage.XFGG);
        if (PreferencesUtils.getBoolean("main_first_in")) {
            initAppSdk();
        }
    }

    /**
     * Starts the SDKs; StartActivity calls it when the user accepts the privacy terms.
     */
    public void initAppSdk() {
        initBaseApp();
    }

    @Override
    protected String duldayAgent() {
        return "5";
    }

    @Override
    protected String growingIOProjectId() {
        return CommonServer.GROWINGIO_PROJECT_ID;
    }

    @Override
    protected String growingSchemeUrl() {
        return CommonServer.GROWINGIO_SCHEME;
    }

    @Override
    protected String weixinId() {
        return "";
    }

    @Override
    protected String weixinSecret() {
        return "";
    }

    @Override
    protected String qqId() {
        return "";
    }

    @Override
    protected String qqKey() {
        return "";
    }

    @Override
    protected String buglyId() {
        return "";
    }

    @Override
    protected String umengChnannel() {
        return "Tencent";
    }

    @Override
    protected String baseUrl() {
        return CommonServer.BASE_URL;
    }

    /**
     * Keeps every open screen in the list that exit() finishes.
     */
    private class OpenActivities implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            addActivity(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            removeActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
