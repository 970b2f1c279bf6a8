/*
 * Binds region names into a list, one text row per IdNameBean, reusing row views through a holder
 * stored in each view's tag.
 */
package com.teldezo.business_steering.ui.activity.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.myview.AbstractAdapter;

import java.util.List;

public class AdapterRegions extends AbstractAdapter<IdNameBean> {
    public static class Viewhode {

        TextView school_name;//学校名字

    }

    private Context mcontext;

    public AdapterRegions(Context context,
                          List<IdNameBean> listData) {
        super(context, listData);
        mcontext=context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its TextView looked up only when no recycled view is given;
        // otherwise the holder saved in the tag is reused, which avoids calling findViewById again
        // for every row.
        Viewhode mViewhode;
        if(convertView==null) {
            mViewhode=new Viewhode();
            convertView=LayoutInflater.from(mcontext).inflate(R.layout.adapterschool, null);
            mViewhode.school_name=(TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(mViewhode);
        }else {
            mViewhode = (Viewhode) convertView.getTag();
        }
        // position indexes listData directly, so the list must have no header rows in front of it.
        IdNameBean region=listData.get(position);
        mViewhode.school_name.setText(region.getName());
        return convertView;

    }
}
