/*
 * Shows the installed version name. When SettingActivity passed a newer version name, it also
 * shows an underlined text naming that version, and tapping that text asks Bugly to check for an
 * upgrade.
 */
package com.teldezo.business_steering.ui.activity.personal_center;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.utils.AppUtils;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.bugly.beta.Beta;

public class VersionActivity extends TitleBackActivity {
    private TextView vlue;
    private TextView test;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.version_activity);
        setTitle("版本信息");
        setBack();
        vlue = (TextView) findViewById(R.id.vlue);
        // Prefixes "Ver " to the installed app's version name as AppUtils reports it.
        vlue.setText("Ver " + AppUtils.getAppVersionName(this));
        test = (TextView) findViewById(R.id.test);
            // The click handler is set whether or not a version name was passed.
            test.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Beta.checkUpgrade();
                }
            });
        String versionNameStr = getIntent().getStringExtra("versionNameStr");
        if (versionNameStr != null && !versionNameStr.equals("")) {
            // Html.fromHtml renders the <u> tag as underlined text; without the extra, the
            // layout's own text stays in place.
            test.setText(Html.fromHtml("<u>查看最新版本(Ver " + versionNameStr +")</u>"));
        }
    }
}
