/*
 * Lists IdNameBean names on store_item rows, one per publishing identity, reusing recycled rows.
 */
package com.teldezo.business_steering.ui.adapter.release.partTime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.myview.AbstractAdapter;

import java.util.ArrayList;

/**
 * The identities a job can be published as: the personal one and each store, by name.
 */
public class SelectStoreAdapter extends AbstractAdapter<IdNameBean> {

    public SelectStoreAdapter(Context context, ArrayList<IdNameBean> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when none is passed for reuse; the name is set on every call,
        // so reused rows show the right store.
        if (convertView == null) {
            convertView = inflate(R.layout.store_item);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(listData.get(position).getName());
        // Returns the same view it was given when one was recycled.
        return convertView;
    }
}
