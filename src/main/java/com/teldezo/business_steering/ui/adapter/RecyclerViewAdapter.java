/*
 * Feeds a RecyclerView with one header row at position 0, then one text row per string in
 * dataList. getItemViewType marks position 0 as type -1, so onCreateViewHolder inflates the header
 * layout for it and the title layout for every other row. onBindViewHolder reads dataList one
 * index behind the adapter position. Every bind, the header's included, first reports the position
 * to the listener through onScrollTo, so the listener passed to the constructor must not be null.
 */
package com.teldezo.business_steering.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.interfaces.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>{
    /**
     * Row n (n ≥ 1) shows dataList.get(n - 1); the header row never reads this list.
     */
    private List<String> dataList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public RecyclerViewAdapter(Context context, OnRecyclerViewItemClickListener listener){
        mContext = context;
        mOnItemClickListener = listener;
    }

    /**
     * Appends to whatever is already held, then redraws every row; call clearData first to replace
     * the contents.
     */
    public void addAllData(List<String> strings) {
        dataList.addAll(strings);
        notifyDataSetChanged();
    }
    /**
     * Does not notify the RecyclerView, so the rows on screen change only at the next notify, such
     * as the one in addAllData.
     */
    public void clearData(){
        dataList.clear();
    }
    @Override
    public RecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        View v;
        // 启动第一个position的header，根据itemtype来显示不同的view
        if (viewType == -1) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.head_view, parent, false);
            // The two-argument constructor skips the title lookup, so a header holder's title
            // stays null.
            holder = new ViewHolder(v,viewType);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item, parent, false);
            holder = new ViewHolder(v);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position gets type -1; every other position gets type 0.
        return position == 0 ? -1 : 0;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder,int position) {
        // Runs before the row is filled, for the header as well as for data rows.
        mOnItemClickListener.onScrollTo(position);
        if (position == 0) {
        } else {
            // Example: position 3 shows dataList index 2, and the tag stores that data index, not
            // the adapter position.
            holder.title.setText(dataList.get(position - 1));
            holder.title.setTag(position-1);
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the header, so an empty list still yields a count of 1.
        return dataList.size()+1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        /**
         * Header constructor: title is never looked up, which is why onBindViewHolder must not
         * touch title at position 0.
         */
        public ViewHolder(View itemView ,int position) {
            super(itemView);
        }

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
        }
    }

}
