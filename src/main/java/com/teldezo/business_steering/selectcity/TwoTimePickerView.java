/*
 * Bottom picker for a span of time within a day. The start has one wheel for the hour and one for
 * the quarter hour, and the end has the same pair. On submit the four positions become seconds
 * after midnight in a TimeBean and also a text label, and both go to the listener before the view
 * closes; cancel only closes it.
 */
package com.teldezo.business_steering.selectcity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.parttimeview.TimeBean;
import com.teldezo.business_steering.selectcity.adapter.ArrayWheelAdapter;
import com.teldezo.business_steering.selectcity.adapter.NumericWheelAdapter;
import com.teldezo.business_steering.selectcity.lib.WheelView;
import com.teldezo.business_steering.selectcity.view.BasePickerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class TwoTimePickerView extends BasePickerView implements View.OnClickListener {
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";
    private View btnSubmit, btnCancel;
    private TextView tvTitle;
    private OnTimeSelectListener timeSelectListener;
    private WheelView huor,huor1;
    private WheelView min,min1;

    public TwoTimePickerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.pickerview_time_two, contentContainer);

        //顶部标题
        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText("选择时间段");

        // The layout ids follow a date picker layout: year and month hold the start hour and
        // minute, while day and hour hold the end hour and minute.
        huor = (WheelView) findViewById(R.id.year);
        min = (WheelView) findViewById(R.id.month);
        huor1 = (WheelView) findViewById(R.id.day);
        min1 = (WheelView) findViewById(R.id.hour);

        setHuor(huor, true);
        setHuor(huor1, false);

        setMin(min);
        setMin(min1);

    }

    /**
     * Hours run from 0 to 23, so the index equals the hour; the start defaults to 9 and the end to
     * 18, with no wrap-around.
     */
    private void setHuor(WheelView view, boolean isStart) {
        view.setAdapter(new NumericWheelAdapter(0, 23));
        if (isStart) {
            view.setCurrentItem(9);
        }else {
            view.setCurrentItem(18);
        }

        view.setCyclic(false);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The tag is cast to String as set up in the constructor; any tag other than cancel counts
        // as submit.
        String tag = (String) v.getTag();
        if (tag.equals(TAG_CANCEL)) {
            dismiss();
        } else {

            if (timeSelectListener != null) {

                TimeBean bean = new TimeBean();

                // Seconds after midnight are the hour index times 3600 plus the minute index times
                // 900. For example, hour 9 with index 2 gives 32400 + 1800 = 34200, which is 9:30.
                bean.start_at = huor.getCurrentItem()*60*60 + min.getCurrentItem()*15*60;
                bean.end_at = huor1.getCurrentItem()*60*60 + min1.getCurrentItem()*15*60;

                // The label joins hours and minutes without zero padding. For example, start 9
                // with index 2 and end 18 with index 0 gives "9:30-18:0".
                String Xdate = huor.getCurrentItem() + ":" + min.getCurrentItem()*15 + "-" +huor1.getCurrentItem()+""+":"+min1.getCurrentItem()*15;


                timeSelectListener.onTimeSelect(Xdate,bean );
            }
            dismiss();
        }
    }

    /**
     * Minute wheels hold four quarter-hour steps, so index times 15 is the minute shown; each
     * wheel starts at 0 and does not wrap.
     */
    public void setMin(WheelView min) {
        ArrayList<Integer> items = new ArrayList<>();
        items.add(0);
        items.add(15);
        items.add(30);
        items.add(45);

        min.setAdapter(new ArrayWheelAdapter(items));
        min.setCurrentItem(0);
        min.setCyclic(false);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(String Xdate, TimeBean timeBean);
    }
}
