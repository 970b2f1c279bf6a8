/*
 * Shows the interview time, address, contact and phone from a ResumesBean.ExtraBean passed in the
 * serializable extra "bean"; the title and back button are set before the data is read.
 */
package com.teldezo.business_steering.ui.activity.resume;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.management.ResumesBean;

/**
 * 面试信息
 */

public class InterviewDetailsActivity extends TitleBackActivity {

    TextView ed_time, ed_address, ed_contact, ed_phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_details);
        ed_time = (TextView) findViewById(R.id.ed_time);
        ed_address = (TextView) findViewById(R.id.ed_address);
        ed_contact = (TextView) findViewById(R.id.ed_contact);
        ed_phone = (TextView) findViewById(R.id.ed_phone);
        setTitle("面试信息");
        setBack();


        ResumesBean.ExtraBean bean = (ResumesBean.ExtraBean) getIntent().getSerializableExtra("bean");

        // Without the extra, the four fields keep whatever text the layout defines and the screen
        // still opens.
        if (bean == null) return;

        ed_time.setText(bean.interview_time);
        ed_address.setText(bean.interview_address);
        ed_contact.setText(bean.interview_linker);
        ed_phone.setText(bean.interview_phone);

    }
}
