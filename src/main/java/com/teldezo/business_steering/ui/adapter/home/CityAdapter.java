/*
 * Feeds an indexable city list. The library asks for a title holder for each index letter and a
 * content holder for each CityEntity; this adapter inflates item_city_index and item_city for them
 * and writes the letter or the city name. The holders look up their views once, and each bind
 * reuses them.
 */
package com.teldezo.business_steering.ui.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.home.CityEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * The indexed city list of the city pickers (PickCityActivity, SelectCityActivity): a letter row
 * per index group, then one row per city name.
 */
public class CityAdapter extends IndexableAdapter<CityEntity> {
    private LayoutInflater mInflater;

    public CityAdapter(Context context) {
        // The inflater is built once from the constructor's context and shared by both create
        // methods.
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        return new IndexVH(mInflater.inflate(R.layout.item_city_index, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new ContentVH(mInflater.inflate(R.layout.item_city, parent, false));
    }

    /**
     * The cast expects the holder made by onCreateTitleViewHolder.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).tv.setText(indexTitle);
    }

    /**
     * Likewise, the cast expects a ContentVH from onCreateContentViewHolder.
     */
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityEntity entity) {
        ((ContentVH) holder).tvName.setText(entity.getName());
    }

    private static class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    private static class ContentVH extends RecyclerView.ViewHolder {
        TextView tvName;

        ContentVH(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
