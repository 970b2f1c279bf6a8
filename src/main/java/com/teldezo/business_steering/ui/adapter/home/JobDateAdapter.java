/*
 * Shows a list of date strings, one per row of the part_time_job_calendar layout, with every row
 * left-aligned. The inflater uses the context inherited from the superclass rather than a field of
 * its own. Row views are cached in a Viewhode tag and recycled, and each call writes the string at
 * the position into the tv_starttime view.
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
import com.teldezo.business_steering.myview.AbstractAdapter;

import java.util.List;

public class JobDateAdapter extends AbstractAdapter<String> {
    public JobDateAdapter(Context context, List<String> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewhode mviewhode;
        if (convertView == null) {
            mviewhode = new Viewhode();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.part_time_job_calendar, null);
            mviewhode.tv_data = (TextView) convertView.findViewById(R.id.tv_starttime);
            mviewhode.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.relayout);
            convertView.setTag(mviewhode);
        } else {
            mviewhode = (Viewhode) convertView.getTag();
        }
        // Set on every bind; it matches the left branch of the alternating time list but is fixed
        // for all rows.
        mviewhode.relativeLayout.setGravity(Gravity.LEFT);

        mviewhode.tv_data.setText(listData.get(position).toString());
        return convertView;
    }

    public static class Viewhode {
        TextView tv_data;
        RelativeLayout relativeLayout;

    }
}
