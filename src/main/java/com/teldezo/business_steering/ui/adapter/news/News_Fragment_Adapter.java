/*
 * Fills the message screen list from NewMenu items, each row showing an icon, a title, a preview
 * text and an unread badge, and opens a message screen when a row is tapped. Decorations depend on
 * position: rows 0 and 2 start a group with a divider block, and the last row gets a closing line.
 * The click listener carries only the position, so the order of listData has to match the four
 * cases in onClick.
 */
package com.teldezo.business_steering.ui.adapter.news;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.news.NewMenu;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.ui.activity.chat.ConsultationActivity;
import com.teldezo.business_steering.ui.activity.news2_0.JobMsgActivity;
import com.teldezo.business_steering.ui.activity.news2_0.KeFuActivity;
import com.teldezo.business_steering.ui.activity.news2_0.SystemMsgActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * 消息界面适配器
 */
public class News_Fragment_Adapter extends AbstractAdapter<NewMenu> {
     private Context mcontext;

    public News_Fragment_Adapter(Context context, List<NewMenu> listData) {
        super(context, listData);
        this.mcontext=context;
    }

    @Override
    public View getView(final int position, View convertView,  ViewGroup viewGroup) {
        // A recycled row reuses the holder kept in its tag, so the eight findViewById lookups run
        // only on first inflation.
        Hoder holder;
        if (convertView == null){
            holder = new Hoder();
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.adapter_group_list, null);
            holder.layout_dividing = convertView.findViewById(R.id.line_dividing);
            holder.layout_btn = (LinearLayout) convertView.findViewById(R.id.linear_btn);
            holder.group_head= (ImageView) convertView.findViewById(R.id.iv_head);
            holder.tv_names = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_news= (TextView) convertView.findViewById(R.id.tv_mynews);
            holder.tv_undernewsnum= (TextView) convertView.findViewById(R.id.un_single);
            holder.view_line=convertView.findViewById(R.id.view_v1);
            holder.view_line2=convertView.findViewById(R.id.view_v2);
            convertView.setTag(holder);
        }else{
            holder = (Hoder) convertView.getTag();
        }


       final  NewMenu menu=listData.get(position);
        // Rows 0 and 2 show the divider block and hide the thin line, and every other row does the
        // reverse. The list therefore reads as groups that start at those two rows.
        if(position==0||position==2){
            holder.layout_dividing.setVisibility(View.VISIBLE);
            holder.view_line.setVisibility(View.GONE);
        }else{
            holder.layout_dividing.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.VISIBLE);
        }
        // Only the last row shows the bottom line. In a one-item list, row 0 shows both the
        // divider block and this line.
        if(position==listData.size()-1){
            holder.view_line2.setVisibility(View.VISIBLE);
        }else{
            holder.view_line2.setVisibility(View.GONE);
        }
        // A fresh listener on each bind keeps a recycled row tied to its current position.
        holder.layout_btn.setOnClickListener(new MyonClick(position));
        holder. group_head.setImageResource(menu.getDrawble());
        holder. tv_names.setText(menu.getTitle());
        holder. tv_news.setText(menu.getNews());
        // A null preview is replaced by a fixed default line of text.
        holder. tv_news.setText(menu.getNews()==null?"找兼职，用兼职宝就够了":menu.getNews());
        // The badge is hidden at zero, and counts above 99 are capped in display. For example, 150
        // unread shows "99", while 42 shows "42".
        if(menu.getUnread()==0){
            holder.tv_undernewsnum.setVisibility(View.GONE);
        }else{
            holder.tv_undernewsnum.setVisibility(View.VISIBLE);
            if((menu.getUnread())>99){
                holder.tv_undernewsnum.setText("99");
            }else{
                // The count is turned into text first, because setText with a bare int looks up a
                // string resource id.
                holder.tv_undernewsnum.setText(""+menu.getUnread());
            }

        }

        return convertView;
    }

    /**
     * Caches the row's views, including the three separator views whose visibility changes with
     * position.
     */
    public static class Hoder{
       ImageView group_head;
       LinearLayout layout_btn;
        TextView tv_names,tv_news,tv_undernewsnum;
        View layout_dividing,view_line,view_line2;

    }


    /**
     * Click handler tied to one row position. Positions after 3, and taps on any view other than
     * the row button, do nothing.
     */
    public class MyonClick implements View.OnClickListener {
        int position;
        public MyonClick(int position){
            this.position=position;
        }
        @Override
        @Instrumented
        public void onClick(View v) {
           VdsAgent.onClick(this, v);

           switch (v.getId()){
               case R.id.linear_btn:
                   switch (position) {
                       case 0:
                           mcontext.startActivity(new Intent(mcontext, SystemMsgActivity.class));//系统消息
                           break;
                       case 1:
                           mcontext.startActivity(new Intent(mcontext,KeFuActivity.class));//客服消息
                           break;
                       case 2:
                           mcontext.startActivity(new Intent(mcontext, JobMsgActivity.class));//招聘消息
                           break;
                       case 3://问兼职
                           mcontext.startActivity(new Intent(mcontext, ConsultationActivity.class));
                           break;
                   }
                   break;
           }

        }
    }

}
