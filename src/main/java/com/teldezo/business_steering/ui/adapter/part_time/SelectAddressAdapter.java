/*
 * Shows each PartTimeAddressBean's name and address in a select_address_item row, with the
 * bulet_choice image when isSelect is true and bulef_choice otherwise.
 */
package com.teldezo.business_steering.ui.adapter.part_time;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.parttimeview.PartTimeAddressBean;
import com.teldezo.business_steering.myview.AbstractAdapter;

import java.util.List;

/**
 * Work address rows of the publish address picker: the address and a mark when it is selected.
 */
public class SelectAddressAdapter extends AbstractAdapter<PartTimeAddressBean> {

    public SelectAddressAdapter(Context context, List<PartTimeAddressBean> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when nothing is given to recycle.
        if (convertView == null) {
            convertView = inflate(R.layout.select_address_item);
        }
        // Every field is rewritten here, with the mark set in both states, so a recycled row never
        // shows another address's selection.
        PartTimeAddressBean bean = listData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.tv_address)).setText(bean.address);
        ((ImageView) convertView.findViewById(R.id.iv_choice)).setImageResource(bean.isSelect ? R.drawable.bulet_choice : R.drawable.bulef_choice);
        // Returns the same view it filled, whether new or reused.
        return convertView;
    }
}
