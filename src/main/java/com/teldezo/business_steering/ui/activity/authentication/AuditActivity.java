/*
 * Shows a fixed real-name verification page with a back button;
 * AuthenticationActivity.startActivity opens it when the stored verification status is 2 or 6.
 */
package com.teldezo.business_steering.ui.activity.authentication;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;

public class AuditActivity extends TitleBackActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit);
        setTitle("实名认证");
        setBack();
    }
}
