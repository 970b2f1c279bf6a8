/*
 * Renders each JobAdressBean in the list as a row from the changeadressadapter layout, showing its
 * name and keeping the selection icon hidden. getView inflates a row only when no recycled view is
 * passed in. It caches the row's two child views in a Viewhode tag, and on every call it reads the
 * item at the position from the superclass's listData.
 */
package com.teldezo.business_steering.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.response.deteils.JobAdressBean;
import com.teldezo.business_steering.myview.AbstractAdapter;

import java.util.List;

public class ChangeAdressAdapter  extends AbstractAdapter<JobAdressBean> {
    private Context mcontext;

    public ChangeAdressAdapter(Context context, List<JobAdressBean> listData) {
        super(context, listData);
        /** 获取上下文*/
        mcontext=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // On reuse, the holder comes from the tag set at first inflation, so findViewById runs
        // only once per row view.
        Viewhode mviewhode;
        if (convertView == null) {
            mviewhode = new Viewhode();
            convertView = LayoutInflater.from(mcontext)
                    .inflate(R.layout.changeadressadapter, null);
            mviewhode.code_name = (TextView) convertView.findViewById(R.id.tv_adress);
            mviewhode.iv_selected = (ImageView) convertView.findViewById(R.id.iv_selected);
            convertView.setTag(mviewhode);
        } else {
            mviewhode = (Viewhode) convertView.getTag();
        }
        JobAdressBean IDname = listData.get(position);
        mviewhode.code_name.setText(IDname.getName());
        // Hidden on every bind, so a recycled row never shows the icon, whatever state it held
        // before.
        mviewhode.iv_selected.setVisibility(View.GONE);
        return convertView;
    }
    public static class Viewhode {
        TextView code_name;
        ImageView iv_selected;
    }

}
