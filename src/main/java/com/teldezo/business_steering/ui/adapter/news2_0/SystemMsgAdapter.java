/*
 * Binds system notices in a BaseQuickAdapter list. Each row shows the relative time and the alert
 * text. Notices whose view code is 13 also get a visible button that opens WebActivity with the
 * notice's title and url.
 */
package com.teldezo.business_steering.ui.adapter.news2_0;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.response.MessageRespBean;
import com.teldezo.business_steering.ui.activity.WebActivity;
import com.teldezo.dlrbase.tools.TimeUtil;

import java.util.List;

public class SystemMsgAdapter extends BaseQuickAdapter<MessageRespBean,BaseViewHolder> {
    private Context context;
    public SystemMsgAdapter(Context context, @Nullable List<MessageRespBean> data) {
        super(R.layout.noticeadapter,data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MessageRespBean item) {
        View view_line=helper.getView(R.id.layout_line);
        RelativeLayout layout_detail=helper.getView(R.id.layout_detail);
        LinearLayout ly_btn_t=helper.getView(R.id.ly_btn_t);
        helper.setText(R.id.tv_time, TimeUtil.differTimeToString(item.getTime()));
        helper.setText(R.id.tv_fmsg,item.getContent().getAlert());
        // Visibility is set on every bind because rows are recycled. Only code 13 shows the
        // button.
        if(item.getView()!=13){
            ly_btn_t.setVisibility(View.GONE);
        }else{
            ly_btn_t.setVisibility(View.VISIBLE);
        }
        // A listener is attached to every row but checks the code again, so tapping a row that is
        // not 13 does nothing.
        ly_btn_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getView()==13){
                    Intent it = new Intent(context, WebActivity.class);
                    // When parameters are null the activity still starts, just without the title
                    // and url extras.
                    if(item.getParameters()!=null){
                        it.putExtra("title", item.getParameters().getTitle());
                        it.putExtra("url", item.getParameters().getUrl());
                    }
                    context.startActivity(it);
                }
            }
        });
    }
}
