/*
 * Shows WorkLabelBean items as tappable labels in a RecyclerView and lets the user toggle any
 * number of them. The adapter keeps the caller's list and changes isSelect on its beans in place,
 * so the caller reads the choices from that same list. Each bind styles the label from isSelect:
 * selected labels get the red background and white text, and the others get the grey background
 * and light grey text.
 */
package com.teldezo.business_steering.ui.adapter.part_time;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.WorkLabelBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter {

    private List<WorkLabelBean> data;


    /**
     * The list is kept as given, not copied, so later changes the caller makes to it show up after
     * a notify.
     */
    public LabelAdapter(List<WorkLabelBean> list) {
        data = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new LabelView(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.label_item, parent, false));

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final WorkLabelBean labelBean = data.get(position);
        ((LabelView) holder).textView.setText(labelBean.getName());
        if (labelBean.isSelect) {
            ((LabelView) holder).textView.setBackgroundResource(R.drawable.label_red_select);
            ((LabelView) holder).textView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            ((LabelView) holder).textView.setBackgroundResource(R.drawable.label_gay_select);
            ((LabelView) holder).textView.setTextColor(Color.parseColor("#c4c4c4"));
        }
        ((LabelView) holder).textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // No limit applies here. The flag flips and every row is rebound, which restyles
                // the tapped label.
                labelBean.isSelect = !labelBean.isSelect;
                LabelAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class LabelView extends RecyclerView.ViewHolder {
        TextView textView;

        public LabelView(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.textView);
        }
    }
}
