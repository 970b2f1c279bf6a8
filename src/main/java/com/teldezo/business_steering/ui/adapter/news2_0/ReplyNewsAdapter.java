/*
 * Lists MsgBean comments with the owner's name, avatar, text and relative time, and in type-2 mode
 * adds a reply area to each row. getView recycles rows through a Holder tag. The reply button
 * passes the tapped message to an optional HuiFuCallBack set with setHuiFuCallBack, so the caller
 * decides what a reply does. The type given at construction applies to every row.
 */
package com.teldezo.business_steering.ui.adapter.news2_0;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.news2_0.MsgBean;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.tools.TimeUtil1;
import com.teldezo.business_steering.tools.glide.GlideShowLoad;

import java.util.List;

public class ReplyNewsAdapter extends AbstractAdapter<MsgBean> {
    /**
     * This mode is fixed at construction. Only the value 2 makes getView touch the huifu and
     * huifuTv views.
     */
    private int type;
    public void setHuiFuCallBack(HuiFuCallBack huiFuCallBack) {
        this.huiFuCallBack = huiFuCallBack;
    }
    public ReplyNewsAdapter(Context context, List<MsgBean> listData, int type) {
        super(context, listData);
        this.type=type;
    }
    /**
     * This callback may stay null. The click handler checks it before calling, so taps are ignored
     * until one is set.
     */
    private HuiFuCallBack huiFuCallBack;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Holder inflater;
         if (null == convertView) {
             inflater=new Holder();
             convertView=inflate(R.layout.reply_news_item);
             inflater.name=(TextView) convertView.findViewById(R.id.name);
             inflater.huifu=(TextView) convertView.findViewById(R.id.huifu);
             inflater.zixunTv=(TextView) convertView.findViewById(R.id.zixunTv);
             inflater.time=(TextView) convertView.findViewById(R.id.time);
             inflater.huifuTv=(TextView) convertView.findViewById(R.id.huifuTv);
             inflater.icon=(ImageView) convertView.findViewById(R.id.icon);
            convertView.setTag(inflater);

        } else {
            inflater = (Holder) convertView.getTag();
        }
        final MsgBean msgBean = listData.get(position);
        if(type==2){
            // A message with no follows has no reply yet, so the reply button is shown and the
            // reply text is hidden. The listener is set again on every bind so it captures this
            // row's msgBean and not the one from the recycled row.
            if(msgBean.getFollows()==null||msgBean.getFollows().size()==0){
                inflater.huifu.setVisibility(View.VISIBLE);
                inflater.huifu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(huiFuCallBack!=null){
                            huiFuCallBack.onClick(msgBean);
                        }
                    }
                });
                inflater.huifuTv.setVisibility(View.GONE);
            }else{
                inflater.huifu.setVisibility(View.GONE);
                inflater.huifuTv.setVisibility(View.VISIBLE);
                // Only the first follow is shown, after a fixed label.
                inflater.huifuTv.setText("商家回复："+msgBean.getFollows().get(0).getContent());
            }
        }
        // This default name is used when the owner's name is null or empty. getOwner() itself is
        // dereferenced here and for the avatar, so it must not be null.
        String name = "独立日用户";
        if(msgBean.getOwner().getName()!=null&&!msgBean.getOwner().getName().equals("")) name=msgBean.getOwner().getName();
        inflater.name.setText(name);
        inflater.zixunTv.setText(  msgBean.getContent());
        inflater.time.setText(TimeUtil1.differTimeToString(msgBean.getCreate_at()));
        // The avatar is requested at 80 by 80 through GlideShowLoad using the adapter's context.
        GlideShowLoad.showHead(msgBean.getOwner().getAvatar(),80,80,inflater.icon,context);
        return convertView;
    }
    class Holder{
        TextView name;
        TextView huifu;
        TextView zixunTv;
        TextView time;
        TextView huifuTv;
        ImageView icon;
    }
    /**
     * The host implements this to act on a reply tap, and receives the message bound to that row.
     */
    public interface HuiFuCallBack{
         void onClick(MsgBean msgBean);
    }

}
