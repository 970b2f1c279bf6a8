/*
 * Renders a two-sided chat list of KefuMsgBean entries on AbstractAdapter, which supplies listData
 * and inflate. getView reuses each row's child views through a Holder stored as the view's tag. It
 * then picks the left or the right bubble from the message's from_type_id and fills in the
 * timestamp.
 */
package com.teldezo.business_steering.ui.adapter.news2_0;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.news2_0.KefuMsgBean;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.tools.TimeUtil1;

import java.util.List;

public class KeFuAdapter extends AbstractAdapter<KefuMsgBean> {

    public KeFuAdapter(Context context, List<KefuMsgBean> listData) {
        super(context, listData);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder viewHolder;
        // Child views are looked up only when a row is first inflated. A recycled row gets the
        // same Holder back from its tag, so both branches below set every view's visibility again
        // and no state carries over from the row's previous position.
        if (null == convertView) {
            convertView = inflate(R.layout.ke_fu_item);
            viewHolder = new Holder();
            viewHolder.icon= (ImageView) convertView.findViewById(R.id.icon);
            viewHolder.lTv= (TextView) convertView.findViewById(R.id.lTv);
            viewHolder.rTv= (TextView) convertView.findViewById(R.id.rTv);
            viewHolder.time_tv= (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Holder) convertView.getTag();
        }
        KefuMsgBean data = listData.get(position);
        // A from_type_id of 1 shows the icon with the launcher image and the left text. Any other
        // value, including 0, hides both and shows the right text instead.
        if(data.from_type_id==1){
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.icon.setImageResource(R.mipmap.ic_launcher);
            viewHolder.lTv.setVisibility(View.VISIBLE);
            viewHolder.rTv.setVisibility(View.GONE);
            viewHolder.lTv.setText(data.content);
        }else{
            viewHolder.icon.setVisibility(View.GONE);
            viewHolder.lTv.setVisibility(View.GONE);
            viewHolder.rTv.setVisibility(View.VISIBLE);
            viewHolder.rTv.setText(data.content);
        }
        // create_at is parsed with the pattern yyyy-MM-dd HH:mm:ss only when it is non-null and
        // non-empty; otherwise time_tv is cleared in this bind.
        if(data.create_at!=null&&!data.create_at.equals("")){
            viewHolder.time_tv.setText(TimeUtil1.getTime(data.create_at,"yyyy-MM-dd HH:mm:ss"));
        }else{
            viewHolder.time_tv.setText("");
        }
        return convertView;
    }

    /**
     * Caches the four child views of one inflated ke_fu_item row.
     */
    class Holder{
        TextView lTv;
        TextView rTv;
        ImageView icon;
        TextView time_tv;
    }
}
