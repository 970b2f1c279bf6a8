/*
 * Tracks started activities and, after each resume or UI refresh event, walks the current
 * activity's view tree and swaps each existing click listener for a proxy that records an
 * analytics event before calling the original. onActivityResumed stores the activity and calls
 * bingListener, which waits 100 ms and then, on the main thread, passes the layout root to
 * traversalView. traversalView and setClickProxy reach the listener through reflection on View's
 * private listener holder. On a click, the proxy reads a String tag from the view, sends it to
 * GrowingIOUtils and posts an ActivityRecordEvent on EventBus. activityCount is shared static
 * state, raised in onActivityStarted and lowered in onActivityStopped.
 */
package com.teldezo.dlrbase;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.teldezo.dlrbase.event.ActivityRecordEvent;
import com.teldezo.dlrbase.event.EventBase;
import com.teldezo.dlrbase.event.UIRefreshEvent;
import com.teldezo.dlrbase.growingIO.GrowingIOUtils;
import com.teldezo.dlrbase.util.LogUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityLifecycleCallbackImp implements Application.ActivityLifecycleCallbacks {
    /**
     * Counts started but not yet stopped activities, so zero means none is started. It is static,
     * so every registered callback instance adds to the same total.
     */
    public static int activityCount = 0;// app后台等等
    /**
     * Running tally of visited views across all traversals. It is never reset, so the logged value
     * keeps growing with each pass.
     */
    private int count = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
    }

    /**
     * Activity last resumed. The delayed task in bingListener reads it when the timer fires, so a
     * newer activity resumed within 100 ms is walked instead of the one that triggered the call.
     */
    private Activity currentActivity;


    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
        bingListener();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


    /**
     * Walks the children of rootView depth first. For each child, group or leaf, it wraps an
     * existing click listener, then recurses into groups, so rootView itself is never wrapped,
     * only its descendants. A null rootView skips the loop and only logs. A reflection failure on
     * one child is printed and the walk goes on with the next child.
     */
    private void traversalView(ViewGroup rootView) {
        LogUtil.d("Traversal", "start rootView:" + rootView);
        for (int i = 0; rootView != null && i < rootView.getChildCount(); i++) {
            View childVg = rootView.getChildAt(i);
            if (childVg instanceof ViewGroup) {
                try {
                    Field listenerInfoField = Class.forName("android.view.View").getDeclaredField("mListenerInfo");
                    listenerInfoField.setAccessible(true);
                    Class<?> listenerInfoClz = Class.forName("android.view.View$ListenerInfo");
                    Field clickListenerField = listenerInfoClz.getDeclaredField("mOnClickListener");
                    clickListenerField.setAccessible(true);
                    Object listenerInfo = listenerInfoField.get(childVg);
                    // view设置过 监听
                    if (listenerInfo != null) {
                        Object mOnClickListener = clickListenerField.get(listenerInfo);
                        if (null != mOnClickListener) {
                            // Repeated passes do not stack proxies: a listener L becomes P1(L) on
                            // the first pass, and on the next pass the constructor receives P1,
                            // unwraps it to L and stores P2(L).
                            View.OnClickListener o = new ClickListenerProxy((View.OnClickListener) mOnClickListener);
                            clickListenerField.set(listenerInfo, o);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Recursion comes after wrapping, so a clickable ViewGroup gets its own proxy as
                // well as its children.
                traversalView((ViewGroup) childVg);
            } else {
                count++;
                try {
                    Field listenerInfoField = Class.forName("android.view.View").getDeclaredField("mListenerInfo");
                    listenerInfoField.setAccessible(true);
                    Class<?> listenerInfoClz = Class.forName("android.view.View$ListenerInfo");
                    Field clickListenerField = listenerInfoClz.getDeclaredField("mOnClickListener");
                    clickListenerField.setAccessible(true);
                    Object listenerInfo = listenerInfoField.get(childVg);

                    if (null != listenerInfo) {
                        Object mOnClickListener = clickListenerField.get(listenerInfo);
                        if (null != mOnClickListener) {
                            View.OnClickListener o = new ClickListenerProxy((View.OnClickListener) mOnClickListener);
                            clickListenerField.set(listenerInfo, o);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Counts the group itself once per call, after its children.
        count++;
        LogUtil.d("Traversal", "end rootView:" + rootView + " count:" + count);
    }

    /**
     * Wraps the click listener of the one given view, if it has one, and leaves its children
     * alone. bingListener uses it when the layout root is a plain View.
     */
    public static void setClickProxy(View view) {
        try {
            Field listenerInfoField = Class.forName("android.view.View").getDeclaredField("mListenerInfo");
            listenerInfoField.setAccessible(true);
            Class<?> listenerInfoClz = Class.forName("android.view.View$ListenerInfo");
            Field clickListenerField = listenerInfoClz.getDeclaredField("mOnClickListener");
            clickListenerField.setAccessible(true);
            Object listenerInfo = listenerInfoField.get(view);
            // view设置过 监听
            if (listenerInfo != null) {
                Object mOnClickListener = clickListenerField.get(listenerInfo);
                if (null != mOnClickListener) {
                    View.OnClickListener o = new ClickListenerProxy((View.OnClickListener) mOnClickListener);
                    clickListenerField.set(listenerInfo, o);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decorator that does the tracking first and then calls the wrapped listener. Its field is set
     * only in the constructor, which stores the non-proxy listener taken from a proxy argument, so
     * one proxy does not wrap another.
     */
    public static class ClickListenerProxy implements View.OnClickListener {
        private View.OnClickListener onClickListener;

        public ClickListenerProxy(View.OnClickListener onClickListener) {
            View.OnClickListener temp = onClickListener;
            while (temp instanceof ClickListenerProxy) {
                temp = ((ClickListenerProxy) onClickListener).onClickListener;
            }
            this.onClickListener = temp;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            fetchIDName(v.getId());
            // The tracking name comes first from the tag keyed by the view's own id, then from the
            // plain tag. For example, a view with id X and setTag(X, "home_banner") tracks
            // "home_banner" even if its plain tag holds some object. A non-String tag is not
            // tracked, but the click is still passed on.
            Object idTag = v.getTag(v.getId());
            if (!(idTag instanceof String)) {
                idTag = v.getTag();
            }
            if (idTag instanceof String) {
                GrowingIOUtils.setEventTrack((String) idTag);

                // The posted value is the tag plus "_time", e.g. "home_banner_time".
                EventBus.getDefault().post(EventBase.instance(ActivityRecordEvent.class, idTag + "_time"));
            }

            // The field is null only when the constructor got null; then the click is tracked and
            // nothing else runs.
            if (onClickListener != null) {
                if (onClickListener instanceof ClickListenerProxy) {
                    ((ClickListenerProxy) onClickListener).onClickListener.onClick(v);
                } else {
                    onClickListener.onClick(v);
                }
            }
        }
    }


    private static final HashSet<String> clickRecordAvtivity = new HashSet<String>() {
        {
            add("iv_activity_one");
            add("iv_activity_two");
            add("iv_activity_three");
            add("iv_activity_four");

            add("iv_activity_first");
            add("iv_activity_second");
            add("iv_activity_third");
        }
    };
    /**
     * Cache that maps resource id values to their field names in the generated id class. It is
     * filled on the first lookup with a positive id.
     */
    private static final SparseArray<String> idNames = new SparseArray<String>();

    /**
     * Returns the field name for id, or null when no field has that value. An id of zero or below,
     * such as View.NO_ID, skips loading and finds an entry only if the table was already filled.
     */
    public static String fetchIDName(int id) {
        if (id > 0)
            initIdNames();

        String sRet = idNames.get(id);

        return sRet;
    }


    private static void initIdNames() {
        // An empty table is the only trigger, so if the class lookup fails, or the class has no
        // fields, loading is tried again on every later positive lookup.
        if (idNames.size() <= 0) {
            try {
                Class<?> idsClz = Class.forName("com.melvoza.independence.R$id");
                Field[] fields = idsClz.getDeclaredFields();
                if (null != fields && fields.length != 0) {
                    for (Field f : fields) {
                        if (null == f)
                            continue;

                        f.setAccessible(true);
                        try {
                            // Reads each static int field by passing a null instance. A field
                            // whose read fails is skipped, and the rest are still loaded.
                            idNames.put(f.getInt(null), f.getName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private Field listenerFiled;

    /**
     * Runs on the main thread for each posted UIRefreshEvent, wrapping listeners that views
     * received after the last pass. Events arrive only after ApplicationBase.initBaseApp registers
     * this object with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(UIRefreshEvent event) {
        bingListener();
    }

    /**
     * Each call schedules its own pass 100 ms later on the main thread, so listeners set during or
     * just after onResume are already in place. Several resumes or refresh events in a row each
     * cause a full walk.
     */
    private void bingListener() {
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    ViewGroup mRootView = (ViewGroup) currentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
                    // Starts at the first child of android.R.id.content, the activity's own layout
                    // root; a root that is not a ViewGroup only has its own listener wrapped.
                    View contentChild = mRootView.getChildAt(0);
                    if (contentChild != null && !(contentChild instanceof ViewGroup)) {
                        setClickProxy(contentChild);
                        return;
                    }
                    // An empty content view gives a null first child and so a null root, which
                    // traversalView treats as nothing to walk.
                    mRootView = (ViewGroup) contentChild;

                    traversalView(mRootView);
                    currentActivity.getApplication().getPackageName();
                });
    }
}
