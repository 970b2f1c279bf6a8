/*
 * Debug screen for switching which server the app talks to. Three buttons pick a fixed release,
 * staging or test host, and a confirm button applies an address typed into the text field. Each
 * switch writes `CommonServer.BASE_URL`, passes the address to `AppSession` and refreshes the
 * label that shows the current server. Only the fixed hosts are written to preferences under
 * `TAG`, where the static `initBaseUrl` reads them back. Once any switch has happened, pressing
 * back ends the whole process.
 */
package com.teldezo.business_steering.ui.activity.debug;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.tools.LogUtils;
import com.teldezo.common.retrofit_rx.utils.AppSession;
import com.teldezo.dlrbase.common.CommonServer;
import com.melvoza.independence.util.PreferencesUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class TestActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Preferences key for the chosen base URL: `updateUrl(int)` writes it and `initBaseUrl` reads
     * it.
     */
    public static final String TAG = "url";

    private EditText etDomainName;
    private TextView tvCurrentDomainName;
    private Button btnConfirm;
    private Button btnSwitchRelease;
    private Button btnSwitchStaging;
    private Button btnSwitchTest;
    MationsBean mationsBean;
    /**
     * 0 正式环境
     * 1 预发布环境
     * 2 测试环境
     */
    private int mode = 0;
    /**
     * Set by both `updateUrl` overloads and never cleared. `onBackPressed` checks it to decide
     * whether to end the process.
     */
    private boolean isUpdate = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        mationsBean = MationsBean.getResume(this);
        etDomainName = (EditText) findViewById(R.id.et_domain_name);
        tvCurrentDomainName = (TextView) findViewById(R.id.tv_current_domain_name);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(this);
        btnSwitchRelease = (Button) findViewById(R.id.btn_switch_release);
        btnSwitchRelease.setOnClickListener(this);
        btnSwitchStaging = (Button) findViewById(R.id.btn_switch_staging);
        btnSwitchStaging.setOnClickListener(this);
        btnSwitchTest = (Button) findViewById(R.id.btn_switch_test);
        btnSwitchTest.setOnClickListener(this);

        // Shows `BASE_URL` as it stands when the screen opens, for example the value `initBaseUrl`
        // restored.
        showCurrentServer();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_confirm:

                String serverAddress = etDomainName.getText().toString();

                // If the input equals today's date as eight digits in yyyyMMdd form, the code
                // calls `LogUtils.init("", true)` and returns without touching the server address.
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                String today = sdf.format(calendar.getTime());

                if (today.equals(serverAddress)) {
                    LogUtils.init("", true);
                    return;
                }

                // Only input starting with "http" is applied as a server; this prefix also matches
                // "https". Any other text falls through to `break` and does nothing.
                if (serverAddress.startsWith("http")) {
                    updateUrl(serverAddress);
                    return;
                }
                break;

            // Release and staging both set the JPush tag set to {"prod"} with sequence number 2;
            // test sets {"test"} with sequence 3.
            case R.id.btn_switch_release:
                updateUrl(0);
                Set<String> tv = new HashSet<>();
                tv.add("prod");
                JPushInterface.setTags(TestActivity.this, 2, tv);
                break;
            case R.id.btn_switch_staging:
                updateUrl(1);
                Set<String> staging = new HashSet<>();
                staging.add("prod");
                JPushInterface.setTags(TestActivity.this, 2, staging);
                break;

            case R.id.btn_switch_test:
                updateUrl(2);
                Set<String> test = new HashSet<>();
                test.add("test");
                JPushInterface.setTags(TestActivity.this, 3, test);
                break;
            default:
        }
    }

    /**
     * Static, so it can run without this activity. When nothing is stored, `getString` returns the
     * `""` default and the release host is used. It sets only `CommonServer.BASE_URL` and does not
     * call `AppSession`.
     */
    public static void initBaseUrl() {
        String temporaryUrl = PreferencesUtils.getString(TAG, "");
        CommonServer.BASE_URL = TextUtils.isEmpty(temporaryUrl) ? "https://uni.app.example" : temporaryUrl;
    }

    private void showCurrentServer() {
        tvCurrentDomainName.setText(String.format(Locale.getDefault(), "当前服务器：%s", CommonServer.BASE_URL));
    }

    /**
     * @param mode 0 正式环境  1 预发布环境  2 测试环境
     */
    private void updateUrl(int mode) {
        // Maps 0 to release, 1 to staging and 2 to test, which is plain http. Any other value
        // falls to the release host.
        String url = "";
        switch (mode) {
            case 0:
                url = "https://uni.app.example";
                break;
            case 1:
                url = "https://staging.app.example";
                break;
            case 2:
                url = "http://test.app.example";
                break;
            default:
                url = "https://uni.app.example";
        }

        // `BASE_URL` is written before `showCurrentServer` runs, because the label reads that
        // static field.
        isUpdate = true;
        CommonServer.BASE_URL = url;
        // Persisting here lets `initBaseUrl` restore the same host in a later process.
        PreferencesUtils.putString(TAG, url);
        AppSession.getInstance().setBaseUrl(url);
        showCurrentServer();
    }

    /**
     * 更新 url 根据 输入的内容
     */
    private void updateUrl(String string) {
        // Unlike `updateUrl(int)`, the typed address is not written to preferences. Once the
        // process ends, `initBaseUrl` falls back to the last stored fixed host or the release
        // host.
        isUpdate = true;
        CommonServer.BASE_URL = string;
        AppSession.getInstance().setBaseUrl(string);
        showCurrentServer();
    }

    @Override
    public void onBackPressed() {
        // `super` finishes the activity first. Only if a switch happened is the process then
        // killed and the VM exited.
        super.onBackPressed();
        if (isUpdate) {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }
}
