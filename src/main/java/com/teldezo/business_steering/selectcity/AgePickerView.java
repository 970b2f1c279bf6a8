/*
 * Bottom picker for an age range. Two wheels offer the same span of ages; submit reports the
 * chosen lower and upper ages to a listener, and cancel only closes the view. Wheel positions are
 * indices, and both setAge and onClick treat age as index plus 12.
 */
package com.teldezo.business_steering.selectcity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.selectcity.adapter.NumericWheelAdapter;
import com.teldezo.business_steering.selectcity.lib.WheelView;
import com.teldezo.business_steering.selectcity.view.BasePickerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class AgePickerView extends BasePickerView implements View.OnClickListener {
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";
   /**
    * Kept so onClick can build the rejection toast.
    */
   Context context;
    private View btnSubmit, btnCancel;
    private TextView tvTitle;
    private OnTimeSelectListener timeSelectListener;
    private WheelView minAge;
    private WheelView maxAge;

    public AgePickerView(Context context) {
        super(context);
        this.context = context;
        // The layout is inflated into the base class's contentContainer before any findViewById,
        // because every lookup below expects those views to exist.
        LayoutInflater.from(context).inflate(R.layout.pickerview_age, contentContainer);

        //顶部标题
        btnSubmit = findViewById(R.id.btnSubmit);
        // The string tags let onClick tell the two buttons apart; onClick casts the tag to String,
        // so each view using this listener needs one.
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText("选择时间段");

        minAge = (WheelView) findViewById(R.id.minAge);
        maxAge = (WheelView) findViewById(R.id.maxage);

        setAge(minAge, false);
        setAge(maxAge, true);


    }
    /**
     * Defaults: index 6 on the lower wheel is age 18, and index 18 on the upper wheel is age 30.
     */
    private void setAge(WheelView view, boolean isMax) {
        view.setAdapter(new NumericWheelAdapter(12, 60));
        if (!isMax) {
            view.setCurrentItem(6);
        }else {
            view.setCurrentItem(18);
        }

    }
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        String tag = (String) v.getTag();
        if (tag.equals(TAG_CANCEL)) {
            dismiss();
        } else {
            if (timeSelectListener != null) {
                // Only a strictly smaller lower index passes. Ages 18 and 30 report (18, 30),
                // while equal ages such as 25 and 25 show the toast and report nothing. The picker
                // closes in either case.
                if(minAge.getCurrentItem() < maxAge.getCurrentItem()){
                    timeSelectListener.onTimeSelect(minAge.getCurrentItem()+12, maxAge.getCurrentItem()+12);
                }else {
                    Toast toast = Toast.makeText(context, "最大年龄不能小于最小年龄", Toast.LENGTH_LONG);
                    toast.show();
                    VdsAgent.showToast(toast);
                }

            }
            dismiss();
        }
    }
    public void setMin(WheelView min) {
        min.setAdapter(new NumericWheelAdapter(0, 60));
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }
    public interface OnTimeSelectListener {
        void onTimeSelect(int startAge,int endAge);
    }
}
