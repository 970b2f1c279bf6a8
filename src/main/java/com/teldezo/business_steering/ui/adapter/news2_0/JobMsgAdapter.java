/*
 * Binds each MessageRespBean to a job_msg_item row through BaseQuickAdapter, which calls convert
 * for every row it shows.
 */
package com.teldezo.business_steering.ui.adapter.news2_0;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.response.MessageRespBean;
import com.teldezo.dlrbase.tools.TimeUtil;

import java.util.List;

public class JobMsgAdapter extends BaseQuickAdapter<MessageRespBean,BaseViewHolder> {
    private Context context;
    public JobMsgAdapter(Context context, @Nullable List<MessageRespBean> data) {
        super(R.layout.job_msg_item,data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageRespBean item) {
        // The time is shown as the relative string from TimeUtil. The text is the alert from the
        // item's content, so getContent() must not return null.
        helper.setText(R.id.time,TimeUtil.differTimeToString(item.getTime()));
        helper.setText(R.id.context,item.getContent().getAlert());
    }
}
