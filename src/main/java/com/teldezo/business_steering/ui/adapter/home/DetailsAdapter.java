/*
 * Shows each LabelBean's name as one row of the pw_complaint layout. A row view is inflated only
 * when no recycled view is passed in, and its tv_title is kept in a Viewhode stored as the view's
 * tag. Each call rewrites that text from the listData entry at the position.
 */
package com.teldezo.business_steering.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.parttimeview.LabelBean;
import com.teldezo.business_steering.myview.AbstractAdapter;

import java.util.List;

public class DetailsAdapter extends AbstractAdapter<LabelBean>{
    private Context mcontext;
    public DetailsAdapter(Context context, List<LabelBean> listData) {
        super(context, listData);
        /** 获取上下文*/
         mcontext=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewhode mviewhode;
        if (convertView == null) {
            mviewhode = new Viewhode();
            convertView = LayoutInflater.from(mcontext)
                    .inflate(R.layout.pw_complaint, null);
            mviewhode.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(mviewhode);
        } else {
            mviewhode = (Viewhode) convertView.getTag();
        }
        LabelBean IDname = listData.get(position);
        mviewhode.tv_title.setText(IDname.getName());
        return convertView;
    }
    /**
     * Holder for the single text view, set as the row's tag so that reused rows skip the lookup.
     */
    public static class Viewhode { TextView tv_title; }

}
