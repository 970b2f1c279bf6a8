/*
 * Shows each DictionaryBean's code name in a popupwindowlist row, reusing a recycled row when
 * given one.
 */
package com.teldezo.business_steering.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.tools.city.DictionaryBean;

import java.util.List;

/**
 * The filter popup's rows (job types or districts): one code name per DictionaryBean, on the
 * popupwindowlist row.
 */
public class DictionaryAdapter extends AbstractAdapter<DictionaryBean> {

    public DictionaryAdapter(Context context, List<DictionaryBean> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated only when no recycled view is passed in.
        if (convertView == null) {
            convertView = inflate(R.layout.popupwindowlist);
        }
        ((TextView) convertView.findViewById(R.id.city_title)).setText(listData.get(position).getCode_name());
        // The text is set on every call, so a reused row always shows the current position's name.
        return convertView;
    }
}
