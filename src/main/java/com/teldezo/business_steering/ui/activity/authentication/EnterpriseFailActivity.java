/*
 * Shows why an enterprise verification was rejected and lets the user go back to the enterprise
 * authentication form. It reuses the personal failure layout and title; a stored reason is shown
 * under a fixed heading line, or a generic string resource is shown instead.
 */
package com.teldezo.business_steering.ui.activity.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.mode.response.mation.MationsBean;

public class EnterpriseFailActivity extends TitleBackActivity {
    TextView msg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_fail);
        setTitle("实名认证");
        // An empty edit title leaves the title bar with no edit action text.
        setEditTitle("");
        setBack();
        msg= (TextView) findViewById(R.id.msg);
        // This starts as null, so an exception in the chain shows the generic text.
        // A null reason also falls back to the generic text.
        String validate_fail_reason=null;
        try {
            validate_fail_reason = MationsBean.getResume(this).getExtra().validate_fail_reason;
        } catch (Exception e) {
        }
        if(validate_fail_reason==null){
            msg.setText(getString(R.string.identity_fail_reason));
        }else{
            // The stored reason goes on a new line after the fixed rejection sentence.
            msg.setText("您申请的认证未通过审核\n"+validate_fail_reason);
        }
    }

    /**
     * Finishing after starting the form removes this failure screen from the back stack, so Back
     * from the form does not return here.
     */
    public void commit(View view) {
        startActivity(new Intent(this, EnterpriseAuthActivity.class));
        finish();
    }
}
