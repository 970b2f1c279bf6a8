/*
 * Binds a list of AutoButtonBean to RecyclerView cells built from auto_button_item. Each bind
 * paints the background, icon and two texts from the bean and sets a click handler. The handler
 * reads the listener field at tap time, so a listener set after binding still gets clicks; nothing
 * is called while it is null.
 */
package com.teldezo.business_steering.ui.adapter.main;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.main.AutoButtonBean;
import com.teldezo.business_steering.interfaces.OnItemClickListener;

import java.util.List;

/**
 * The home header's category shortcuts: icon, name and subtitle on the button's colour; a tap
 * reports the button's position.
 */
public class AutoButtonAdpter extends RecyclerView.Adapter<AutoButtonAdpter.Holder> {
    private final List<AutoButtonBean> datas;
    /**
     * May stay null; clicks are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public AutoButtonAdpter(List<AutoButtonBean> datas) {
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.auto_button_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        AutoButtonBean bean = datas.get(position);
        // Background, icon, name and subtitle are all set on every bind, so a recycled cell never
        // keeps an earlier button's look.
        holder.itemView.setBackgroundColor(bean.bgColor);
        holder.icon.setImageResource(bean.iconId);
        holder.name.setText(bean.name);
        holder.smName.setText(bean.smName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time, so it gives the item's current place
                // even after the list changes; it can be NO_POSITION (-1) once the item is gone.
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return datas == null ? 0 : datas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name, smName;

        Holder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.auto_icon);
            name = (TextView) itemView.findViewById(R.id.auto_name);
            smName = (TextView) itemView.findViewById(R.id.auto_sm_name);
        }
    }
}
