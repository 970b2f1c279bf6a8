/*
 * Lets the user choose between the enterprise form and the personal form, opening either with
 * request code 100. When the chosen form returns 200, a first-time flow (the "isfirst" extra)
 * records loginValid as true, calls exit() on the application singleton and starts MainActivity
 * with islogin and isFirst set; otherwise the screen just closes.
 */
package com.teldezo.business_steering.ui.activity.information;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.teldezo.business_steering.ApplicationI;
import com.teldezo.business_steering.MainActivity;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.melvoza.independence.util.PreferencesUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SelectIdentityActivity extends TitleBackActivity implements View.OnClickListener {

    private ImageView iv_enterprise, iv_personal;
    private Boolean Isfirst = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityselectidentity);
        init();
    }
    private void init(){
        setBack();
        setTitle("选择身份");
        // Defaults to false when the extra is absent, so callers must set it to get the first-run
        // path.
        Isfirst = getIntent().getBooleanExtra("isfirst", false);
        iv_enterprise = (ImageView) findViewById(R.id.iv_enterprise);
        iv_enterprise.setOnClickListener(this);
        iv_personal = (ImageView) findViewById(R.id.iv_personal);
        iv_personal.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.iv_enterprise :
                startActivityForResult(new Intent(SelectIdentityActivity.this, InformationActivity.class), 100);
                break;
            case R.id.iv_personal:
                startActivityForResult(new Intent(SelectIdentityActivity.this, PersonalInfoActivity.class), 100);
                break;
            default:break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both forms finish with 200 on success; any other result, such as backing out of a form,
        // keeps this screen open for another choice.
        if (requestCode==100&&resultCode==200){
            if (Isfirst == true) {//第一次进入
                PreferencesUtils.putBoolean("loginValid", true);
                ApplicationI.getInstance().exit();
                startActivity(new Intent(SelectIdentityActivity.this, MainActivity.class).putExtra("islogin", true).putExtra("isFirst", true));
            } else {
                finish();
            }
        }
    }
}
