package com.teldezo.business_steering.ui.activity.start;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.tools.Atteribute;
import com.teldezo.business_steering.tools.MySharedPreferences;
import com.teldezo.dlrbase.base.BaseActivity;

/**
 * The first-run page: once passed it is not shown again, and later starts go to the ad page.
 */
public class SwitchActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch);
        findViewById(R.id.btn_enter).setOnClickListener(v -> {
            MySharedPreferences.WritBoolean(this, Atteribute.ISFIRST, Atteribute.ISFIRST, true);
            startActivity(new Intent(this, AdActivity.class));
            finish();
        });
    }
}
