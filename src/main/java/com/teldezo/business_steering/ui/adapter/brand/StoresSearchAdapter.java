/*
 * Shows stores as text rows in the layout BrandSearchAdapter also uses, titled by name or by
 * address when there is no name. Every row gets the same fixed colours, and a tap forwards the row
 * index to ChoiceStores.
 */
package com.teldezo.business_steering.ui.adapter.brand;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.interfaces.brand.ChoiceStores;
import com.teldezo.business_steering.myview.AbstractAdapter;

import java.util.List;

public class StoresSearchAdapter extends AbstractAdapter<AddressInfo> {
    private ChoiceStores choiceStores;

    public StoresSearchAdapter(Context context, List<AddressInfo> listData, ChoiceStores choiceStores) {
        super(context, listData);
        this.choiceStores = choiceStores;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adapterbrandsearch, null);
            viewHolder.tv_content = (TextView) view.findViewById(R.id.tv_content);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Colours are set on every bind; unlike the brand search rows there is no chosen state, so
        // every row looks the same.
        viewHolder.tv_content.setBackgroundColor(Color.parseColor("#FFFFFF"));
        viewHolder.tv_content.setTextColor(Color.parseColor("#A6A6A6"));
        AddressInfo storesList = listData.get(i);
        // A null or empty name shows the address instead.
        if (storesList.getName() != null && !storesList.getName().equals("")) {
            viewHolder.tv_content.setText(storesList.getName());
        } else {
            viewHolder.tv_content.setText(storesList.getAddress());
        }


        // The listener is rebuilt on each bind and captures the final index, so a recycled row
        // reports its current position.
        viewHolder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceStores.choiceStores(i);
            }
        });

        return view;
    }

    public static class ViewHolder {
        TextView tv_content;
    }
}
