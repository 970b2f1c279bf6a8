/*
 * Sends JSON POST and plain GET requests through MyRequst and turns each outcome into a call on an
 * Http2Interface. Both paths handle success the same way: the body is first probed as an
 * UpdateResponse, a code of 600 raises a non-cancelable update dialog, and the raw body is then
 * passed to ok(). Failures are mapped by status: 500 and missing responses become a generic
 * server-error message with code -1; 401 closes the current activity, logs out and opens
 * LoginActivity; any other status is handed on with its body. A cache mode set through an overload
 * stays in the instance and applies to every later request it sends.
 */
package com.teldezo.business_steering.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.ApplicationI;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.http.base.MyCallback;
import com.teldezo.business_steering.http.base.MyRequst;
import com.teldezo.business_steering.http.base.MyResponse;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.tools.LogUtils;
import com.teldezo.business_steering.tools.LoginUtils;
import com.teldezo.business_steering.ui.activity.login.LoginActivity;
import com.teldezo.dlrbase.base.BaseActivity;
import com.teldezo.dlrbase.bean.UserLogBean;
import com.teldezo.dlrbase.common.CommonServer;
import com.teldezo.dlrbase.tools.ResourcesUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.cache.CacheMode;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;

public class OldBaseRequest {

    /**
     * Used for dialogs, resource lookups and activity starts; the 401 handling needs it to be an
     * Activity, and the update dialog needs a BaseActivity.
     */
    protected Context context;
    private static String TAG = "network";

    /**
     * Kept so that a second 600 reply arriving while the dialog is still showing does not open
     * another one.
     */
    private AlertDialog updateDialog;
    /**
     * Null means requests go out without a cache mode; once set, it is never cleared by this
     * class.
     */
    private CacheMode mCacheMode;
    private String mCacheKey;

    public OldBaseRequest(Context context) {
        this.context = context;
    }

    /**
     * Stores the cache settings on the instance before delegating, so they also affect later calls
     * to the three-argument overload.
     */
    public <T> void doPostJson(CacheMode cacheMode, String cacheKey, Object req,
            final String url, final Http2Interface httpInterface) {
        this.mCacheMode = cacheMode;
        this.mCacheKey = cacheKey;
        doPostJson(req, url, httpInterface);
    }

    public <T> void doPostJson(final Object req,
            final String url,
            final Http2Interface httpInterface) {
        LogUtils.d(TAG, String.format(Locale.getDefault(), "post request:\n%s\n%s", url,
                JSON.toJSONString(req)));
        MyRequst myRequst;
        // With a cache mode set, the stored key from the five-argument overload is used; that key
        // is null if only loadDataGet has set the mode.
        if (mCacheMode != null) {
            myRequst = new MyRequst(mCacheMode, mCacheKey, "POST", url);
        } else {
            myRequst = new MyRequst("POST", url);
        }
        myRequst.writeJson(req)
                .fire(context, new MyCallback() {
                    @Override
                    public void onSuccess(MyResponse response) throws Exception {
                        try {
                            // Every success body is probed as an UpdateResponse; a parse failure
                            // or null result is swallowed by the empty catch, so the body still
                            // reaches ok().
                            UpdateResponse mUpdateResponse = JSON.parseObject(response.getString(),
                                    UpdateResponse.class);
                            //如果不是最新版本，则弹出更新提示对话框
                            if (mUpdateResponse.code == 600 &&
                                    (updateDialog == null || !updateDialog.isShowing())) {
                                showUpdateDialog(mUpdateResponse);
                            }
                        } catch (Exception e) {

                        }
                        // With no listener, the update check above is the only effect of a
                        // success.
                        if (httpInterface == null) {
                            return;
                        }

                        httpInterface.ok(response.getString());
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        if (httpInterface != null) {
                            // Transport-level errors are reported with code -1 and the
                            // server-error string, not with the exception's own message.
                            httpInterface.error(
                                    context,
                                    -1,
                                    ResourcesUtils.getResourcesString(
                                            context, R.string.network_server_abnormal)
                            );
                        }
                        LogUtils.d(TAG, String.format(Locale.getDefault(), "post request:\n%s\n%s",
                                url, "onError"));
                    }

                    @Override
                    public void onFail(MyResponse response) throws Exception {
                        super.onFail(response);
                        LogUtils.e(TAG, "onFail");
                        // A failure with no response at all is reported the same way as a 500.
                        if (response == null) {
                            LogUtils.e(TAG, "onFailresponse");
                            if (httpInterface != null) {
                                httpInterface.error(context, -1,
                                        ResourcesUtils.getResourcesString(
                                                context, R.string.network_server_abnormal));
                            }
                            return;
                        }

                        if (response != null && (response.getStatusCode() == 500) ) {
                            if (httpInterface != null) {
                                httpInterface.error(context, -1,
                                        ResourcesUtils.getResourcesString(
                                                context, R.string.network_server_abnormal));
                            }
                        } else if (response.getStatusCode() == 401) {
                            ((Activity) context).finish();
                            // A 401 ends the session: the current screen is finished, the login is
                            // cleared and the login screen is opened, and the listener gets no
                            // callback.
                            LoginUtils.logout();
                            context.startActivity(new Intent(context, LoginActivity.class));
                        } else {
                            if (httpInterface != null) {
                                // Any other status reaches the listener unchanged; for example, a
                                // 404 becomes error(context, 404, body).
                                httpInterface.error(context, response.getStatusCode(),
                                        response.getString());
                            }
                        }
                        // Logged after the branches, so the response is recorded on the 401 path
                        // too.
                        LogUtils.d(TAG, String.format(Locale.getDefault(), "post response:\n%s\n%d\n%s", url, response.code,response.getString() ));
                    }
                });
    }

    public <T> void loadDataGet(CacheMode cacheMode, final String url,
            final Http2Interface httpInterface) {
        // Only the mode is stored; GET caching uses the url itself as the key.
        mCacheMode = cacheMode;
        loadDataGet(url, httpInterface);
    }

    public <T> void loadDataGet(final String url, final Http2Interface httpInterface) {
        LogUtils.d(TAG, String.format(Locale.getDefault(), "get request:\n%s", url));
        MyRequst myRequst;
        if (mCacheMode != null) {
            // The url doubles as the cache key, so each distinct url gets its own cached entry.
            myRequst = new MyRequst(mCacheMode, url, "GET", url);
        } else {
            myRequst = new MyRequst("GET", url);
        }
        myRequst.fire(context, new MyCallback() {
            @Override
            public void onFail(MyResponse response) throws Exception {
                super.onFail(response);
                LogUtils.e(TAG, "onFail");
                if (response == null) {
                    if (httpInterface != null) {
                        httpInterface.error(context, -1,
                                ResourcesUtils.getResourcesString(
                                        context, R.string.network_server_abnormal));
                    }
                    return;
                }
                // Unlike the POST path, the response is logged before its status is examined.
                LogUtils.d(TAG, String.format(Locale.getDefault(), "get response:\n%s\n%d\n%s", url, response.code,response.getString() ));
                if (response != null && (response.getStatusCode() == 500) ) {
                    if (httpInterface != null) {
                        httpInterface.error(context, -1,
                                ResourcesUtils.getResourcesString(
                                        context, R.string.network_server_abnormal));
                    }
                } else if (response.getStatusCode() == 401) {
                    ((Activity) context).finish();
                    LoginUtils.logout();
                    context.startActivity(new Intent(context, LoginActivity.class));
                } else {
                    if (httpInterface != null) {
                        httpInterface.error(context, response.getStatusCode(),
                                response.getString());
                    }
                }
            }

            @Override
            public void onSuccess(MyResponse response) throws Exception {
                //如果有最新版本
                try {
                    UpdateResponse mUpdateResponse = JSON.parseObject(response.getString(),
                            UpdateResponse.class);
                    //如果不是最新版本，则弹出更新提示对话框
                    if (mUpdateResponse.code == 600 &&
                            (updateDialog == null || !updateDialog.isShowing())) {
                        showUpdateDialog(mUpdateResponse);
                    }

                } catch (Exception e) {

                }
                if (httpInterface == null) {
                    return;
                }

                httpInterface.ok(response.getString());
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.i(TAG, "onFailure");
                if (httpInterface != null) {
                    httpInterface.error(context, -1, "");
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                // GET errors use the connection-error string, where POST uses the server-error
                // string.
                if (httpInterface != null) {
                    httpInterface.error(
                            context, -1,
                            ResourcesUtils.getResourcesString(
                                    context, R.string.network_connect_error)
                    );
                }
                LogUtils.e(TAG, "onError");
            }
        });
    }

    /**
     * Posts a user action log to the common log endpoint under CommonServer.BASE_URL; any cache
     * mode stored earlier on this instance applies here too.
     */
    public void commitLog(UserLogBean userLogBean, Http2Interface inte) {
        doPostJson(userLogBean, CommonServer.BASE_URL + "/api/common/user/action/log", inte);
    }

    /**
     * 显示更新对话框
     */
    private void showUpdateDialog(UpdateResponse updateResponse) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable, so back presses and outside taps leave the update prompt on screen; the
        // message text comes from the server.
        builder.setCancelable(false);
        builder.setTitle("更新");
        builder.setMessage(updateResponse.message);
        // A null listener here, with a button listener installed in onShow, keeps a tap on the
        // positive button from dismissing the dialog, so the prompt stays after the browser opens.
        builder.setPositiveButton("立即更新", null);
        updateDialog = builder.create();
        // The dialog's buttons exist only once it is shown, so their listeners are attached in the
        // show listener.
        updateDialog.setOnShowListener(dialogInterface -> {
            updateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    // Reports the click to the GrowingIO agent before handling it.
                    VdsAgent.onClick(this, view);
                    try {
                        // Opens data.url with ACTION_VIEW; if the launch throws, the toast shows
                        // the download-link-error text when the url is empty and the no-browser
                        // text otherwise.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(updateResponse.data.url));
                        context.startActivity(browserIntent);
                    } catch (Exception e) {
                        String url = "没有找到浏览器，请安装浏览器！";
                        if (TextUtils.isEmpty(updateResponse.data.url)) {
                            url = "下载链接异常！";
                        }
                        Toast mToast = Toast.makeText(ApplicationI.getInstance(), url, Toast.LENGTH_LONG);
                        mToast.show();
                        VdsAgent.showToast(mToast);

                        e.printStackTrace();

                    }
                    // This short toast follows every tap, including one whose launch failed.
                    Toast mToast = Toast.makeText(ApplicationI.getInstance(), "立即更新", Toast.LENGTH_SHORT);
                    mToast.show();
                    VdsAgent.showToast(mToast);
                }
            });
            updateDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Toast mToast = Toast.makeText(ApplicationI.getInstance(), "取消", Toast.LENGTH_SHORT);
                    mToast.show();
                    VdsAgent.showToast(mToast);
                    updateDialog.dismiss();
                }
            });
        });
        // The cast requires a BaseActivity; the dialog is not shown while that activity is
        // finishing.
        if (!((BaseActivity) context).isFinishing()) {
            updateDialog.show();
            VdsAgent.showDialog(updateDialog);
        }

    }

}
