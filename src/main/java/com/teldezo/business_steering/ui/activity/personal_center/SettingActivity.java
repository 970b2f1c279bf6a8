/*
 * Settings screen. init asks Bugly for upgrade info to show the version_d marker and remember the
 * newer version name, and it also arms a hidden debug entry. ButterKnife binds the remaining
 * buttons. exit confirms and then logs out, edit_password opens the password screen with a mode
 * code, business opens the app's market page, and version opens VersionActivity with any stored
 * version name.
 */
package com.teldezo.business_steering.ui.activity.personal_center;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.route.util.ToastUtil;
import com.teldezo.business_steering.tools.LoginUtils;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.ui.activity.debug.TestActivity;
import com.teldezo.business_steering.ui.activity.login.LoginActivity;
import com.teldezo.business_steering.ui.activity.login.UpdatePasswordActivity;
import com.teldezo.business_steering.ui.activity.login.http.LoginApi;
import com.teldezo.business_steering.ui.activity.login.http.LoginModel;
import com.teldezo.dlrbase.listener.CountClick;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class SettingActivity extends TitleBackActivity {
    @BindView(R.id.version_d)
    ImageView version_d;
    /**
     * Stays empty unless testVersion found upgrade info; version() forwards it only when it is
     * non-empty.
     */
    String versionNameStr = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        init();
    }

    void init() {
        setTitle("设置");
        setBack();
        testVersion();
        setServerAddress();
    }

    private void setServerAddress() {
        // CountClick is given amount and 200; its ok callback opens TestActivity, and its one
        // callback does nothing.
        int amount = 20;
        findViewById(R.id.debug).setOnClickListener(new CountClick(amount, 200, new CountClick.ClickCallBack() {
            @Override
            public void ok() {
                startActivity(new Intent(SettingActivity.this, TestActivity.class));
            }

            @Override
            public void one() {
            }
        }));
    }

    private void testVersion() {
        Beta.getUpgradeInfo();
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        // With no upgrade info, the marker is hidden and versionNameStr keeps its empty value.
        if (upgradeInfo == null) {
            version_d.setVisibility(View.GONE);
        } else {
            version_d.setVisibility(View.VISIBLE);
            versionNameStr = upgradeInfo.versionName;
        }
    }

    @OnClick(R.id.exit)
    void exit() {
        DialgTools dialgTools = new DialgTools();
        dialgTools.baseOkNoDialog(this, "提示", "是否退出程序", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                // Only the positive button logs out; any other button just closes the dialog.
                if (DialogInterface.BUTTON_POSITIVE == which) {
                    logout();
                } else {
                    dialog.dismiss();
                }
            }
        });
    }

    private void logout() {
        // The LoginApi logout request goes out now with the token, which its interceptor reads as it
        // sends. Local logout and LoginActivity follow one second later on the main thread.
        ToastUtil.show(this, "您已退出登录");
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    LoginUtils.logout();
                    finish();
                    startActivity(new Intent(this, LoginActivity.class));

                });
        new LoginApi(this).getLogout().execute();

    }

    @OnClick(R.id.edit_password)
    void edit_password() {
        Intent intent = new Intent(this, UpdatePasswordActivity.class);
        LoginModel data = LoginUtils.getUserInfo();

        // Sends 101 when stored user info exists and has a password. It sends 100 when there is no
        // user info or no password, and UpdatePasswordActivity reads this under "from".
        if (data != null && data.isHavePassword) {
            intent.putExtra("from", 101);

        } else {
            intent.putExtra("from", 100);

        }
        startActivity(intent);
    }

    @OnClick(R.id.business)
    void business() {
        shareAppShop(this, "com.teldezo.business_steering");
    }

    /**
     * Static so it can be called with any Activity. If no app handles the market: URI,
     * startActivity throws ActivityNotFoundException, which the catch turns into a toast.
     */
    public static void shareAppShop(Activity activity, String packageName) {
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK opens the market page in its own task rather than on top of this activity's
            // stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast toast = Toast.makeText(activity, "您没有安装应用市场", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        }
    }

    @OnClick(R.id.version)
    public void version() {
        Intent it = new Intent(this, VersionActivity.class);
        // The extra is added only for a non-empty name, so VersionActivity reads null in every
        // other case.
        if (versionNameStr != null && !versionNameStr.equals("")) {
            it.putExtra("versionNameStr", versionNameStr);
        }
        startActivity(it);
    }
}
