/*
 * Shows TimeBean slots as rows of the adapterdetails_time layout, each reading as a start and an
 * end time in HH:mm joined by a dash. Rows are recycled through a Viewhode tag that caches the
 * time text view and the surrounding RelativeLayout. Gravity alternates by position, so even rows
 * align left and odd rows are centred horizontally.
 */
package com.teldezo.business_steering.ui.adapter.home;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.parttimeview.TimeBean;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.tools.TimeUtil1;

import java.util.List;

public class Details_TimeAdapter extends AbstractAdapter<TimeBean>{
    private Context mcontext;
    public Details_TimeAdapter(Context context, List<TimeBean> listData) {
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
                    .inflate(R.layout.adapterdetails_time, null);
            mviewhode.tv_start = (TextView) convertView.findViewById(R.id.tv_starttime);
            mviewhode.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.relayout);
            convertView.setTag(mviewhode);
        } else {
            mviewhode = (Viewhode) convertView.getTag();
        }
        // Gravity is set in both branches on every call, because a recycled row may carry the
        // other alignment; for example, positions 0 and 2 go left while positions 1 and 3 are
        // centred.
        if(position%2==0){
            mviewhode.relativeLayout.setGravity(Gravity.LEFT);
        }else{
            mviewhode.relativeLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        TimeBean timeBean=listData.get(position);

        // Both ends are formatted by TimeUtil1.getCurrenttime with the HH:mm pattern and joined by
        // a full-width dash into one label.
        mviewhode.tv_start.setText(TimeUtil1.getCurrenttime(timeBean.start_at,"HH:mm")
                +" － "+TimeUtil1.getCurrenttime(timeBean.end_at,"HH:mm"));
        return convertView;
    }
    public static class Viewhode { TextView tv_start,tv_end; RelativeLayout relativeLayout; }

}
