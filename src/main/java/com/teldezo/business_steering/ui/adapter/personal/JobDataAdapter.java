/*
 * Renders each JobDataBean's title and number in an adapter_job_data row. The two TextViews are
 * cached in a ViewHolder on the row's tag, so reused rows skip the lookups.
 */
package com.teldezo.business_steering.ui.adapter.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.centent.JobDataBean;
import com.teldezo.business_steering.myview.AbstractAdapter;

import java.util.List;

/**
 * Rows of the part-time statistics: the counted item and its number.
 */
public class JobDataAdapter extends AbstractAdapter<JobDataBean> {

    public JobDataAdapter(Context context, List<JobDataBean> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_job_data, null);
            holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            holder.tv_num = (TextView) view.findViewById(R.id.tv_num);
            // The else branch reads this tag back, so every row made here must get it.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        JobDataBean bean = listData.get(position);
        holder.tv_title.setText(bean.getTitle());
        // Converted to text first: an int passed straight to setText would be read as a string
        // resource id, so 5 would be looked up as resource 5 instead of shown as "5".
        holder.tv_num.setText(String.valueOf(bean.getNum()));
        return view;
    }

    public static class ViewHolder {
        TextView tv_title, tv_num;
    }
}
