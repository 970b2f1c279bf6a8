package com.teldezo.business_steering.ui.adapter.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.http.FileUploadTool;
import com.teldezo.business_steering.mode.response.chat.ConsultationBean;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.myview.CircleImageView;
import com.teldezo.business_steering.tools.EstablishTextview;
import com.teldezo.business_steering.tools.TimeUtil1;
import com.teldezo.business_steering.tools.glide.GlideUrlWithToken;

import java.util.List;

/**
 * 咨询会话适配器
 */
public class ConsultationAdapter extends AbstractAdapter<ConsultationBean> {
    /**
     * Builds the avatar URLs passed to Glide; one instance serves every row of this adapter.
     */
    private FileUploadTool fileUploadTool = new FileUploadTool();
    private Context mcontext;
    public ConsultationAdapter(Context context, List<ConsultationBean> listData) {
        super(context, listData);
        mcontext=context;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a new view is inflated only when convertView is null, otherwise the
        // cached Hoder is reused.
        Hoder h;
        if (convertView == null) {
            h = new Hoder();
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.adapterconsultation, null);
            h.layout_dividing= convertView.findViewById(R.id.line_dividing);
            h.iv_head= (CircleImageView) convertView.findViewById(R.id.iv_head);
            h.tv_title= (TextView) convertView.findViewById(R.id.tv_title);
            h.tv_time= (TextView) convertView.findViewById(R.id.tv_time);
            h.tv_news= (TextView) convertView.findViewById(R.id.tv_content);
            h.tv_unread= (TextView) convertView.findViewById(R.id.tv_unread);
            h.layout_btn= (RelativeLayout) convertView.findViewById(R.id.relayout);
            convertView.setTag(h);
        }else{
            h= (Hoder) convertView.getTag();
        }
        ConsultationBean consultationBean=listData.get(position);
        // The divider shows only above the first row. Other rows set it back to GONE because a
        // recycled view may still have it visible.
        if(position==0){
            h.layout_dividing.setVisibility(View.VISIBLE);
        }else{
            h.layout_dividing.setVisibility(View.GONE);
        }
        // Avatar, last message and time are written only when extra is present.
        if(consultationBean.getExtra()!=null) {
            // When enterprise_avatar is null, the fixed key "bb" is passed as both URL source and
            // cache key. The image is decoded at 60dp square, center-cropped, with de_head as
            // placeholder and error image.
            Glide.with(mcontext).load(new GlideUrlWithToken(fileUploadTool.getFileURL(consultationBean.getExtra().getEnterprise_avatar() != null ? consultationBean.getExtra().getEnterprise_avatar() : "bb", 0, 0), consultationBean.getExtra().getEnterprise_avatar() != null ? consultationBean.getExtra().getEnterprise_avatar() : "bb")).override(EstablishTextview.dp2px(mcontext, 60f), EstablishTextview.dp2px(mcontext, 60f)).centerCrop().placeholder(R.drawable.de_head).error(R.drawable.de_head).into(h.iv_head);
            if(consultationBean.getExtra().getLast_job_comment()!=null) {
                // A null message content shows as an empty string.
                h.tv_news.setText(consultationBean.getExtra().getLast_job_comment().getContent() != null ? consultationBean.getExtra().getLast_job_comment().getContent() : "");
                // The time text is replaced only when update_at is non-null.
                if (consultationBean.getExtra().getLast_job_comment().getUpdate_at() != null)
                    h.tv_time.setText(TimeUtil1.differTimeToString(consultationBean.getExtra().getLast_job_comment().getUpdate_at()));
            }
        }
        // The badge is hidden at zero. Otherwise the count is appended to "" so setText gets a
        // String rather than an int, which TextView would treat as a resource id.
        if(consultationBean.getUnread_comment_count()==0){
            h.tv_unread.setVisibility(View.GONE);
        }else{
            h.tv_unread.setVisibility(View.VISIBLE);
            h.tv_unread.setText(consultationBean.getUnread_comment_count()+"");
        }
        h.tv_title.setText(consultationBean.getTitle());
        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated view.
     */
    public static class Hoder{
        /**分分割线*/
        View layout_dividing;
        /**头像*/
        CircleImageView iv_head;
        /**职位*/
        TextView tv_title;
        /**时间*/
        TextView tv_time;
        /**内容*/
        TextView tv_news;
        /**未读消息*/
        TextView tv_unread;
        /**点击*/
        RelativeLayout layout_btn;
    }
}
