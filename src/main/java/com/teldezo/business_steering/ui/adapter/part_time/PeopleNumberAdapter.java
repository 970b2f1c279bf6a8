/*
 * Keeps each address's typed head count in its PartTimeAddressBean. A text watcher is attached
 * once per inflated row and finds its bean through the EditText's tag. getView sets that tag to
 * the row's position after filling the box.
 */
package com.teldezo.business_steering.ui.adapter.part_time;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.parttimeview.PartTimeAddressBean;
import com.teldezo.business_steering.myview.AbstractAdapter;

import java.util.List;

/**
 * One row per work address with its head count; what is typed goes into that address's number.
 */
public class PeopleNumberAdapter extends AbstractAdapter<PartTimeAddressBean> {

    public PeopleNumberAdapter(Context context, List<PartTimeAddressBean> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final EditText et;
        if (convertView == null) {
            convertView = inflate(R.layout.people_number_item);
            et = (EditText) convertView.findViewById(R.id.et_number);
            // Only new rows get a watcher, so a recycled row never carries two.
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The tag holds the row the view shows now, so a recycled view writes to its
                    // own address.
                    Object row = et.getTag();
                    if (row != null) {
                        listData.get((Integer) row).number = s.toString();
                    }
                }
            });
        } else {
            et = (EditText) convertView.findViewById(R.id.et_number);
        }
        PartTimeAddressBean bean = listData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getName());
        // Clearing the tag first makes the watcher skip the setText below. Without it, reusing row
        // 3's view for row 7 would copy row 7's number into row 3.
        et.setTag(null);
        // Skipping equal text avoids a needless setText, which would also move the cursor.
        if (!String.valueOf(bean.number).equals(et.getText().toString())) {
            et.setText(bean.number);
        }
        // From here on, typing in this box updates listData at this position.
        et.setTag(position);
        return convertView;
    }
}
