/*
 * Shows IdNameBean names as single text rows, styled by each bean's choice flag, and forwards taps
 * to ChoiceBrand with the row index. The adapter only reads choice. Changing it and redrawing the
 * list is left to the callback's owner.
 */
package com.teldezo.business_steering.ui.adapter.brand;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.interfaces.brand.ChoiceBrand;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.myview.AbstractAdapter;

import java.util.List;

public class BrandSearchAdapter extends AbstractAdapter<IdNameBean> {
    private ChoiceBrand choiceBrand;

    public BrandSearchAdapter(Context context, List<IdNameBean> listData, ChoiceBrand choiceBrand) {
        super(context, listData);
        this.choiceBrand = choiceBrand;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        // A new row is inflated and its holder cached in the tag; a recycled row reuses that
        // holder.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adapterbrandsearch, null);
            viewHolder.tv_content = (TextView) view.findViewById(R.id.tv_content);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        IdNameBean brandListBean = listData.get(i);

        viewHolder.tv_content.setText(brandListBean.name);

        // choice is a Boolean, so null counts as not chosen. Both branches set background and text
        // colour so a recycled row does not keep the previous item's style.
        if (brandListBean.choice != null && brandListBean.choice) {
            viewHolder.tv_content.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewHolder.tv_content.setTextColor(Color.parseColor("#313131"));
        } else {
            viewHolder.tv_content.setBackgroundColor(Color.parseColor("#F7F7F7"));
            viewHolder.tv_content.setTextColor(Color.parseColor("#A6A6A6"));
        }

        // The index is captured as final; it is the position in listData at bind time.
        viewHolder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceBrand.choiceBrand(i);
            }
        });

        return view;
    }

    public static class ViewHolder {
        TextView tv_content;
    }
}
