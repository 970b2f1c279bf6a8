/*
 * Fills a popup list with BatchBean entries, one row per entry from the popupwindowlist layout,
 * each showing the store name. Rows are inflated once and then recycled. The city_title text view
 * is cached in a Viewhode tag, and the data is read by position from the superclass's listData.
 */
package com.teldezo.business_steering.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.manage.BatchBean;
import com.teldezo.business_steering.myview.AbstractAdapter;

import java.util.List;

public class CtypeListAdapter extends AbstractAdapter<BatchBean> {
    private Context mContext;

    public CtypeListAdapter(Context context, List<BatchBean> listData) {
        super(context, listData);
        /** 获取上下文*/
        mContext=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewhode mviewhode;
        if (convertView == null) {
            mviewhode = new Viewhode();
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.popupwindowlist, null);
            mviewhode.code_name = (TextView) convertView.findViewById(R.id.city_title);
            convertView.setTag(mviewhode);
        } else {
            mviewhode = (Viewhode) convertView.getTag();
        }
        // The position is used as a direct index into listData, and the text is rewritten on every
        // call, whether the row is new or recycled.
        BatchBean IDname = listData.get(position);
        mviewhode.code_name.setText(IDname.getStore_name());
        return convertView;
    }
    public static class Viewhode {
        TextView code_name;
    }

}
