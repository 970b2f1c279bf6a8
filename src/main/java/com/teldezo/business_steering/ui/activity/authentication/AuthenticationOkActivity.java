/*
 * Shows a finished verification as read-only: the stored name and ID number plus the three photos,
 * each loaded through GlideShowLoad.showBanner at 220 by 160. The photos load only when the stored
 * list holds exactly three entries; otherwise the image views are left as they are. change opens
 * the editing form and closes this screen, so going back from the form does not return here.
 */
package com.teldezo.business_steering.ui.activity.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.tools.glide.GlideShowLoad;

public class AuthenticationOkActivity extends TitleBackActivity {
    TextView nameTv,cardTv;
    ImageView iv1,iv2,iv3;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_ok);
        nameTv= (TextView) findViewById(R.id.nameTv);
        cardTv= (TextView) findViewById(R.id.cardTv);
        iv1= (ImageView) findViewById(R.id.iv1);
        iv2= (ImageView) findViewById(R.id.iv2);
        iv3= (ImageView) findViewById(R.id.iv3);
        MationsBean mationsBean = MationsBean.getResume(this);
        nameTv.setText(mationsBean.getIdentity_card_name());
        cardTv.setText(mationsBean.getIdentity_card_number());
        if (mationsBean.getLicenses()!=null){
            if (mationsBean.getLicenses().size()==3){
                GlideShowLoad.showBanner(mationsBean.getLicenses().get(0),220,160,iv1,this);
                GlideShowLoad.showBanner(mationsBean.getLicenses().get(1),220,160,iv2,this);
                GlideShowLoad.showBanner(mationsBean.getLicenses().get(2),220,160,iv3,this);
            }
        }
        setTitle("实名认证");
        // Clears the top-bar action label, so only the back button is offered here.
        setEditTitle("");
        setBack();
    }

    /**
     * Takes a View argument, the signature a layout onClick attribute expects.
     */
    public void change(View view){
        startActivity(new Intent(this,AuthenticationActivity.class));
        finish();
    }
}
