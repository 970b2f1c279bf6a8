/*
 * Lists AddressInfo stores, each with a title, an address line and a selection icon. The isSelect
 * flag, fixed at construction, decides whether the icon and the info region are shown and whether
 * the info region is clickable. MyonClick keeps the row index and picks updateStores or
 * administration on StoresOnClick by the clicked view's id.
 */
package com.teldezo.business_steering.ui.adapter.brand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.interfaces.brand.StoresOnClick;
import com.teldezo.business_steering.myview.AbstractAdapter;

import java.util.List;

public class StoresListAdapter extends AbstractAdapter<AddressInfo> {
    private StoresOnClick storesOnClick;
    /**
     * Final, so every row of one adapter uses the same mode and recycled rows never switch between
     * modes.
     */
    private final boolean isSelect;

    public StoresListAdapter(Context context, List<AddressInfo> listData, StoresOnClick storesOnClick, boolean isSelect) {
        super(context, listData);
        this.storesOnClick = storesOnClick;
        this.isSelect = isSelect;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_storeslist, null);
            viewHolder.tv_content = (TextView) view.findViewById(R.id.tv_storesname);
            viewHolder.linear_brandinfo = (LinearLayout) view.findViewById(R.id.layout_info);
            viewHolder.linear_brandstore = (LinearLayout) view.findViewById(R.id.linear_store);
            viewHolder.iv = (ImageView) view.findViewById(R.id.iv);
            viewHolder.address = (TextView) view.findViewById(R.id.address);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        AddressInfo addressInfo = listData.get(i);

        // The title falls back to the address when the name is null or empty, so an unnamed store
        // shows its address both as title and on the address line.
        if (addressInfo.getName() != null && !addressInfo.getName().equals("")) {
            viewHolder.tv_content.setText(addressInfo.getName());
        } else {
            viewHolder.tv_content.setText(addressInfo.getAddress());
        }


        viewHolder.address.setText(addressInfo.getAddress());

        // The store region is clickable in both modes.
        viewHolder.linear_brandstore.setOnClickListener(new MyonClick(i));

        // Both branches set an image so a recycled row does not keep the previous store's icon.
        if (addressInfo.isSelected()) {
            viewHolder.iv.setImageResource(R.drawable.bulet_choice);

        } else {
            viewHolder.iv.setImageResource(R.drawable.bulef_choice);
        }

        // When true, the icon and info region are visible and the info region gets a listener.
        // When false, the icon is GONE while the info region is INVISIBLE and so still takes up
        // its space. No listener is set then, which is why the region must stay hidden.
        if (isSelect) {
            viewHolder.iv.setVisibility(View.VISIBLE);
            viewHolder.linear_brandinfo.setVisibility(View.VISIBLE);
            viewHolder.linear_brandinfo.setOnClickListener(new MyonClick(i));

        } else {
            viewHolder.iv.setVisibility(View.GONE);
            viewHolder.linear_brandinfo.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    public static class ViewHolder {
        LinearLayout linear_brandinfo, linear_brandstore;
        TextView tv_content;
        TextView address;
        ImageView iv;
    }

    public class MyonClick implements View.OnClickListener {

        int position;

        public MyonClick(int position) {

            this.position = position;
        }

        @Override
        public void onClick(View v) {


            // layout_info routes to updateStores, linear_store to administration; any other id is
            // ignored.
            switch (v.getId()) {
                case R.id.layout_info:
                    storesOnClick.updateStores(position);
                    break;
                case R.id.linear_store:
                    storesOnClick.administration(position);
                    break;
            }

        }

    }
}
