/*
 * Abstract Application base that sets up the app's shared libraries when a subclass calls
 * initBaseApp, with subclasses supplying keys, ids and header values through abstract getters.
 * initBaseApp registers one ActivityLifecycleCallbackImp as both lifecycle callback and EventBus
 * subscriber. It then sets up routing, time zone data, analytics, image loading, social platform
 * keys, the local database, common HTTP headers and crash reporting. It also keeps a manual
 * activity list that addActivity and removeActivity maintain and exit finishes.
 */
package com.teldezo.dlrbase;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.blankj.utilcode.utils.AppUtils;
import com.blankj.utilcode.utils.DeviceUtils;
import com.chenenyu.router.Configuration;
import com.chenenyu.router.Router;
import com.teldezo.dlrbase.util.LogUtil;
import com.growingio.android.sdk.collection.GrowingIO;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.meituan.android.walle.WalleChannelReader;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.orm.SugarContext;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class ApplicationBase extends Application {
    /**
     * This class never assigns it, so getBaseApplication returns whatever a subclass stored, or
     * null.
     */
    public static ApplicationBase baseApplication;//基类context
    /**
     * Holds each added activity until removeActivity is called for it.
     */
    private List<Activity> mActivityList = new LinkedList<Activity>();

    public static ApplicationBase getBaseApplication() {
        return baseApplication;
    }

    /**
     * Only calls super; initBaseApp is not run here, so a subclass must call it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    private ActivityLifecycleCallbackImp activityLifecycleCallback;

    /**
     * Meant to run once. A second call registers another callback object, so activityCount would
     * rise by 2 per started activity and every resume would walk the view tree twice.
     */
    public void initBaseApp() {
        activityLifecycleCallback = new ActivityLifecycleCallbackImp();
        registerActivityLifecycleCallbacks(activityLifecycleCallback);
        // Without this, refreshUI in the callback never receives UIRefreshEvent.
        EventBus.getDefault().register(activityLifecycleCallback);

        Router.initialize(new Configuration.Builder()
                .setDebuggable(false)
                .registerModules("module1", "module2", "app")
                .build());
        AndroidThreeTen.init(this);

        initGrowingIO();

        // ImageLoader 配置文件和记事本配置
        Observable.create(e -> {
            // Subscribing on the trampoline scheduler runs this block synchronously on the calling
            // thread during subscribe. observeOn(io) moves only the completion signal, so all of
            // this setup is done before initOkGo runs. An exception here is printed and onComplete
            // is skipped.
            try {
                // ImageLoader配置文件
                ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(this).threadPriority(Thread.NORM_PRIORITY - 2).denyCacheImageMultipleSizesInMemory() // 拒绝缓存多个图片
                        .discCacheFileNameGenerator(new Md5FileNameGenerator()) // 将保存的时候的URI名称用MD5加密
                        .discCacheSize(100 * 1024 * 1024) // 100Mb
                        .discCacheFileCount(300) // 缓存的文件数量
                        .tasksProcessingOrder(QueueProcessingType.LIFO).
                                build();

                ImageLoader.getInstance().init(configuration);
                PlatformConfig.setWeixin(weixinId(), weixinSecret());
                PlatformConfig.setQQZone(qqId(), qqKey());
                // 记事本配置
                SugarContext.init(this);
                MultiDex.install(this);
                e.onComplete();
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }).observeOn(Schedulers.io()).subscribeOn(io.reactivex.schedulers.Schedulers.trampoline()).subscribe();
        // okgo 初始化
        initOkGo();
        //初始化错误上传
        initBugly();
    }

    /**
     * Crash reporting starts with the subclass's buglyId. Beta.autoInit is then set to false.
     */
    protected void initBugly() {
        Bugly.init(getApplicationContext(), buglyId(), false);
        Beta.autoInit = false;
    }

    /**
     * Header values are computed once here and sent with every OkGo request.
     */
    private void initOkGo() {
        OkGo.init(this);
        HttpHeaders headers = new HttpHeaders();//用来设置请求头
        headers.put("Teldezo-Agent", duldayAgent());
        headers.put("Teldezo-Agent-Version", "" + AppUtils.getAppVersionCode(this));
        headers.put("Teldezo-Device-Code", DeviceUtils.getModel());
        headers.put("Teldezo-OS-Version", "" + DeviceUtils.getSDKVersion());
        headers.put("Teldezo-Device-Id", DeviceUtils.getAndroidID(this));
        OkGo.getInstance().addCommonHeaders(headers);// 设置所有请求的请求头
    }

    /**
     * Value sent in the Teldezo-Agent header.
     */
    protected abstract String duldayAgent();

    protected abstract String growingIOProjectId();

    protected abstract String growingSchemeUrl();

    protected abstract String weixinId();

    protected abstract String weixinSecret();
    protected abstract String qqId();

    protected abstract String qqKey();

    protected abstract String buglyId();

    protected abstract String umengChnannel();

    protected abstract String baseUrl();


    /**
     * attach base context and install MultiDex
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    protected void initGrowingIO() {
        // Reads the channel stored in the APK, falling back to "Tencent" when none is found. The
        // same value goes to Umeng and GrowingIO.
        String channel = WalleChannelReader.getChannel(getApplicationContext(), "Tencent");
        UMConfigure.init(this, null, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        LogUtil.e("yjz", " channel == " + channel);

        // GrowIngo
        GrowingIO.startWithConfiguration(this, new com.growingio.android.sdk.collection.Configuration().setProjectId(growingIOProjectId())
                .setURLScheme(growingSchemeUrl())
                .setDebugMode(false).trackAllFragments().setChannel(channel));
    }


    /**
     * 添加Activity 到容器中
     */
    public void addActivity(Activity activity) {
        mActivityList.add(activity);
    }

    /**
     * Removing an activity that is not in the list changes nothing; the catch swallows any other
     * failure.
     */
    public void removeActivity(Activity activity) {
        try {
            mActivityList.remove(activity);
        } catch (Exception e) {
        }
    }

    /**
     * 关闭所有Activity
     */
    public void exit() {
        // Finishes every non-null activity in the list but does not clear it. If finishing throws,
        // the process is ended with System.exit(0).
        try {
            for (Activity activity : mActivityList) {
                if (activity != null) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            System.exit(0);
            e.printStackTrace();
        }
    }
}
