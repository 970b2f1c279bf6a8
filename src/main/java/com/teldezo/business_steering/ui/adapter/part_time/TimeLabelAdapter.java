/*
 * Shows DateTemplateBean items as toggleable labels in a RecyclerView and caps the selection at
 * three. State lives in each bean's isSelect flag on the list passed in, so the caller reads the
 * chosen templates from that list. Selected labels use the blue background and white text, and the
 * others use the grey background and light grey text.
 */
package com.teldezo.business_steering.ui.adapter.part_time;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.teldezo.business_steering.ApplicationI;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.parttimeview.DateTemplateBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class TimeLabelAdapter extends RecyclerView.Adapter {

    private List<DateTemplateBean> data;


    public TimeLabelAdapter(List<DateTemplateBean> list) {
        data = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new LabelView(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.time_label_item, parent, false));

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final DateTemplateBean labelBean = data.get(position);
        ((LabelView) holder).textView.setText(labelBean.getName());
        if (labelBean.isSelect) {
            ((LabelView) holder).textView.setBackgroundResource(R.drawable.label_blue_select);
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
                // Only a new selection is checked against the cap; deselecting always goes
                // through.
                if (!labelBean.isSelect) {
                    // Counts selections by scanning the whole list on each tap. Example: with
                    // three beans already selected, tapping a fourth shows the toast and returns
                    // without change, while tapping one of the three drops the count to two.
                    int count = 0;
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isSelect) {
                            count += 1;
                        }
                    }
                    if (count >= 3) {
                        Toast toast = Toast.makeText(ApplicationI.getInstance().getApplicationContext(), "最多选择3个", Toast.LENGTH_SHORT);
                        toast.show();
                        VdsAgent.showToast(toast);
                        return;
                    }
                }
                labelBean.isSelect = !labelBean.isSelect;
                // Only the tapped row is rebound, because no other label's style changes.
                TimeLabelAdapter.this.notifyItemChanged(position);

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
