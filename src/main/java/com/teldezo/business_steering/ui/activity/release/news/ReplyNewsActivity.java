/*
 * Shows the message reply screen by inflating its layout on creation; it sets no title, back
 * button or listeners and keeps no state.
 */
package com.teldezo.business_steering.ui.activity.release.news;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;

/**
 * 消息回复界面
 */

public class ReplyNewsActivity extends TitleBackActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_news);

    }
}
