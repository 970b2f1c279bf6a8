/*
 * Confirmation screen shown after a part-time job is posted, offering to post another or to start
 * authentication. The current profile is read once in init, and its verification id decides
 * whether the auth link shows. Tapping auth picks the target screen by enterprise type. Tapping
 * release opens address selection with isMvp false and closes this screen. The back arrow and the
 * "完成" button both just finish.
 */
package com.teldezo.business_steering.ui.activity.business;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.ui.activity.authentication.AuthenticationActivity;
import com.teldezo.business_steering.ui.activity.authentication.EnterpriseAuthActivity;
import com.teldezo.business_steering.ui.activity.information.SelectIdentityActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ReleaseSuccessActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack, View.OnClickListener {

    private MationsBean mationsBean;
    private TextView tv_release;
    private TextView tv_auth;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityreleasesuccess);
        init();
    }

    private void init() {
        setBack(true);
        setTitle("发布兼职");
        setEditTitle("完成", Color.parseColor("#ff473d"));
        setTopCallBack(this);
        mationsBean = MationsBean.getResume(this);
        tv_release = (TextView) findViewById(R.id.tv_release);
        tv_release.setOnClickListener(this);
        tv_auth = (TextView) findViewById(R.id.tv_auth);
        tv_auth.setOnClickListener(this);
        // The null test comes first because comparing a null Integer with == 1 unboxes it and
        // throws; null, 1 and 3 show the link, and any other id hides it.
        if (mationsBean.getVerification_id()==null||mationsBean.getVerification_id() == 1
                || mationsBean.getVerification_id() == 3){
            tv_auth.setVisibility(View.VISIBLE);
        }else{
            tv_auth.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEdit() {
        finish();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_auth:
                // Type 1 opens personal authentication, 2 opens enterprise authentication, and
                // null or any other value falls through to identity selection; each test checks
                // null before unboxing.
                if (mationsBean.getEnterprise_type_id() !=null&&mationsBean.getEnterprise_type_id() == 1) {
                    AuthenticationActivity.startActivity(this);
                } else if (mationsBean.getEnterprise_type_id() !=null&&mationsBean.getEnterprise_type_id() == 2) {
                    EnterpriseAuthActivity.startActivity(this);
                } else {
                    startActivity(new Intent(this, SelectIdentityActivity.class));
                }
                break;
            case R.id.tv_release:
                startActivity(new Intent(this, SelectAddressActivity.class).putExtra("isMvp",false));
                // Finishing here means backing out of address selection does not return to this
                // screen.
                finish();
                break;
        }
    }
}
