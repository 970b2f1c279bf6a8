/*
 * Binds ClassSystemBean items to selectable rows, each with a title, a description, a check image,
 * an editable number field and an add button. Each row's EditText carries a MyWatcher that writes
 * typed text back into the bean at the row's current position, so the list keeps what the user
 * entered. Selection state comes from the beans, and the isMvp flag only decides whether the extra
 * block rl can appear for a selected row. Tapping add hands the row position to the optional
 * NumberCallBack.
 */
package com.teldezo.business_steering.ui.adapter.part_time;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.ClassSystemBean;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class ClassSystemAdapter extends AbstractAdapter<ClassSystemBean> {

    /**
     * Optional listener for the add button; while it is null, taps on add are ignored.
     */
    public NumberCallBack callBack;
    /**
     * When false, rl stays hidden on every row. When true, a selected row shows rl only if its
     * name equals the fixed literal checked in getView.
     */
    boolean isMvp;

    public ClassSystemAdapter(Context context, List<ClassSystemBean> listData, boolean isMvp) {
        super(context, listData);
        this.isMvp = isMvp;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder;
        // A new row view gets its own watcher, attached once. Recycled views keep theirs and only
        // have its target index moved below.
        if (convertView == null) {
            holder = new Holder();
            convertView = inflate(R.layout.class_system_item);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.msg = (TextView) convertView.findViewById(R.id.msg);
            holder.checkBox = (ImageView) convertView.findViewById(R.id.check);
            holder.rl = (RelativeLayout) convertView.findViewById(R.id.rl);
            holder.add = (TextView) convertView.findViewById(R.id.add);
            holder.et = (EditText) convertView.findViewById(R.id.et);
            MyWatcher myWatcher = new MyWatcher();
            holder.textWatcher = myWatcher;
            holder.et.addTextChangedListener(holder.textWatcher);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final ClassSystemBean bean = listData.get(position);
        // The index must be moved before setText, because setText fires onTextChanged. In the
        // other order, the new row's number would be written into the bean of the row this view
        // showed before.
        holder.textWatcher.setTag(position);

        holder.title.setText(bean.name);
        holder.msg.setText(bean.desp);
        holder.et.setText(bean.number);
        // Puts the cursor after the restored text.
        holder.et.setSelection(holder.et.getText().length());
        if (bean.isSelect) {
            holder.checkBox.setImageResource(R.drawable.checked);
        } else {
            holder.checkBox.setImageResource(R.drawable.normal_checked);
        }
        // Example: a selected bean whose name differs from the literal shows add but hides rl,
        // whether isMvp is true or false. An unselected bean hides both.
        if (bean.isSelect) {

            if (isMvp){
                if (bean.name.equals("自由工时")) {
                    holder.rl.setVisibility(View.VISIBLE);
                } else {
                    holder.rl.setVisibility(View.GONE);
                }
            }else {
                holder.rl.setVisibility(View.GONE);
            }
            holder.add.setVisibility(View.VISIBLE);
        } else {
            holder.rl.setVisibility(View.GONE);
            holder.add.setVisibility(View.GONE);
        }
        // A fresh listener is set on every bind so that the captured position matches the row now
        // shown.
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (callBack!=null)callBack.getNumber(position);
            }
        });
        return convertView;
    }


    /**
     * Caches the row's child views so recycled rows skip the findViewById lookups.
     */
    class Holder {
        TextView title;
        TextView msg;
        ImageView checkBox;
        RelativeLayout rl;
        TextView add;
        EditText et;
        MyWatcher textWatcher;
    }
    /**
     * Receives the position of the row whose add button was tapped.
     */
    public interface NumberCallBack{
        void getNumber(int position);

    }

    class MyWatcher implements TextWatcher {
        /**
         * -1 means the watcher has not yet been bound to a row, and text changes are then not
         * stored.
         */
        int index = -1;

        public void setTag(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (index != -1) {
                // Stores the whole current text, not just the changed part.
                listData.get(index).number = s.toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
