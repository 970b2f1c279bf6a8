/*
 * Lists PortraitsResponse items by their name field, using the same pw_complaint row layout as the
 * label list. getView inflates the row and caches the title view in a Viewhode tag on first use.
 * On every call it reads the item at the position from listData and writes its name into that
 * view.
 */
package com.teldezo.business_steering.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.ui.activity.business.mvp.PortraitsResponse;

import java.util.List;

public class DetailsMvpAdapter extends AbstractAdapter<PortraitsResponse> {
    private Context mcontext;

    public DetailsMvpAdapter(Context context, List<PortraitsResponse> listData) {
        super(context, listData);
        mcontext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewhode mviewhode;
        if (convertView == null) {
            mviewhode = new Viewhode();
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.pw_complaint, null);
            mviewhode.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(mviewhode);
        } else {
            mviewhode = (Viewhode) convertView.getTag();
        }
        PortraitsResponse dataBean = listData.get(position);

        // The name field is read directly rather than through a getter, and the text is set on
        // every bind so that a recycled row shows the current item.
        mviewhode.tvTitle.setText(dataBean.name);
        return convertView;
    }

    public static class Viewhode {
        TextView tvTitle;
    }

}
