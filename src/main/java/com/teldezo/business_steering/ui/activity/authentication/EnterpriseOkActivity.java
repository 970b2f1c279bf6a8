/*
 * Shows the licence image of an enterprise that has passed verification and offers to reopen the
 * enterprise authentication form to change it. Only the first stored licence is shown, through
 * GlideShowLoad at 345 by 160. If the licence list is null or empty, the image keeps its layout
 * default.
 */
package com.teldezo.business_steering.ui.activity.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.tools.glide.GlideShowLoad;

public class EnterpriseOkActivity extends TitleBackActivity {
    ImageView iv1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_ok);
        iv1 = (ImageView) findViewById(R.id.iv1);
        MationsBean mationsBean = MationsBean.getResume(this);
        // Both checks are needed, because get(0) would fail on a null or empty list.
        if(mationsBean.getLicenses()!=null){
            if(mationsBean.getLicenses().size()>0){
                GlideShowLoad.showBanner(mationsBean.getLicenses().get(0),345,160,iv1,this);
            }
        }
        setTitle("企业认证");
        setEditTitle("");
        setBack();
    }

    /**
     * Opens the form again, where setText preloads the current licence, and closes this screen so
     * Back does not return to it.
     */
    public void change(View v) {
        startActivity(new Intent(this, EnterpriseAuthActivity.class));
        finish();
    }

}
