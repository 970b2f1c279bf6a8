/*
 * Bottom picker with one wheel of caller-supplied strings. Submit hands the selected position to a
 * DialogClike callback, if one is set, and then closes the view; cancel just closes it. setData
 * fills the wheel from the list in its order, so the reported index matches positions in that
 * list.
 */
package com.teldezo.business_steering.selectcity;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.interfaces.DialogClike;
import com.teldezo.business_steering.selectcity.adapter.ArrayWheelAdapter;
import com.teldezo.business_steering.selectcity.lib.WheelView;
import com.teldezo.business_steering.selectcity.view.BasePickerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class RadioPickerView extends BasePickerView implements View.OnClickListener {
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";
    private View btnSubmit, btnCancel;
    private TextView tvTitle;
    private WheelView view;
    /**
     * Package-visible, so code in this package can set the callback; while it is null, submit only
     * logs and closes.
     */
    DialogClike dialogClike;
    public RadioPickerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.pickerview_options_radio, contentContainer);

        //顶部标题
        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        view = (WheelView) findViewById(R.id.view);
    }

    public void setData(ArrayList<String> item){
        // The wheel index is a position in item, so callers map the reported index back into the
        // same list.
        view.setAdapter(new ArrayWheelAdapter(item));
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        String tag = (String) v.getTag();
        if (tag.equals(TAG_CANCEL)) {
            dismiss();
        } else {

            if (dialogClike != null) {
                dialogClike.retrunIndex(view.getCurrentItem());
            }
            // Logs the chosen index at error level under the class tag.
            Log.e("RadioPickerView",view.getCurrentItem()+"");
            dismiss();
        }
    }


}
