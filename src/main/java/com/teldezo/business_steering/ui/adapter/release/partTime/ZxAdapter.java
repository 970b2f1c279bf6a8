/*
 * Lists consult options as rows, each a checkbox labelled with the option's name. Selected options
 * other than id 1 also show an EditText whose input is written back into the bean's value field. A
 * checkbox click toggles the bean's isSelect and calls notifyDataSetChanged, so every row rebinds
 * and shows or hides its text box. Each EditText carries its current row position as a tag, which
 * MyTextWatcher reads when the text changes.
 */
package com.teldezo.business_steering.ui.adapter.release.partTime;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.parttimeview.ZxAdpterBean;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.myview.checkBox.QCheckBox;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class ZxAdapter extends AbstractAdapter<ZxAdpterBean> {

    public ZxAdapter(Context context, List<ZxAdpterBean> listData) {
        super(context, listData);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = inflate(R.layout.zx_adapter_item);
            holder.text = (EditText) convertView.findViewById(R.id.dh_et);
            holder.checkBox = (QCheckBox) convertView.findViewById(R.id.checkBox_dh);
            holder.view = convertView.findViewById(R.id.bmzx);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Only the first row shows the bmzx view; the others use INVISIBLE, which hides it while
        // keeping its layout space.
        if (position == 0) {
            holder.view.setVisibility(View.VISIBLE);
        } else {
            holder.view.setVisibility(View.INVISIBLE);
        }

        final ZxAdpterBean bean = listData.get(position);
        // The tag is refreshed on every bind so a watcher on a recycled EditText writes to the row
        // now shown, not the one the view was built for.
        holder.text.setTag(position);
        // Option id 1 never shows the text box, even when selected.
        if (bean.isSelect && bean.idNameBean.getId() != 1)
            holder.text.setVisibility(View.VISIBLE);
        else
            holder.text.setVisibility(View.GONE);

        holder.checkBox.setChecked(bean.isSelect);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (bean.isSelect)
                    bean.isSelect = false;
                else
                    bean.isSelect = true;

                // Rebinding all rows is what applies the new isSelect to both the checkbox state
                // and the text box visibility.
                notifyDataSetChanged();
            }
        });

        if (bean.value == null) {
            Log.e("yjz", "null");
        }

        holder.text.setText(bean.value);
        holder.text.addTextChangedListener(new MyTextWatcher(holder));
        holder.checkBox.setText("接收" + bean.idNameBean.getName() + "咨询");


        return convertView;
    }

    class Holder {
        QCheckBox checkBox;
        EditText text;
        View view;
    }

    class MyTextWatcher implements TextWatcher {

        Holder holder;

        public MyTextWatcher(Holder h) {
            holder = h;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Null or empty text returns early, so clearing the box leaves the last non-empty
            // value stored in the bean.
            if (s == null || "".equals(s.toString())) {
                return;
            }

            // The tag holds the Integer set in getView; unboxing it gives the index into listData.
            int position = (int) holder.text.getTag();
            listData.get(position).value = s.toString();

        }
    }
}
