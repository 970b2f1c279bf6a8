/*
 * Adapter over JobBean items built on AbstractAdapter, whose getView inflates the manage_item
 * layout each time a row is requested.
 */
package com.teldezo.business_steering.ui.adapter.management;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.manage.JobBean;
import com.teldezo.business_steering.myview.AbstractAdapter;

import java.util.List;

public class JobAdapter extends AbstractAdapter<JobBean> {

    public JobAdapter(Context context,  List<JobBean> listData) {
        super(context, listData);
    }
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        view= inflate(R.layout.manage_item);

        return null;
    }



}
