package com.teldezo.business_steering.selectcity;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldezo.business_steering.selectcity.adapter.ArrayWheelAdapter;
import com.teldezo.business_steering.selectcity.lib.WheelView;
import com.teldezo.business_steering.selectcity.listener.OnItemSelectedListener;
import com.teldezo.business_steering.selectcity.view.BasePickerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * Bottom picker with a title, 取消 and 确定, and one wheel, or two when setPicker gets a second
 * level. 确定 reports the wheels' positions to the listener and closes the picker. Items show
 * their getPickerViewText() (or getName()) when they have one.
 */
public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";
    private final TextView tvTitle;
    private final WheelView wvOption1, wvOption2;
    private ArrayList<ArrayList<T>> options2Items;
    private boolean linkage;
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);

        //顶部标题
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.rgb(245, 245, 245));
        TextView btnCancel = barText(context, "取消");
        btnCancel.setTag(TAG_CANCEL);
        tvTitle = barText(context, "");
        tvTitle.setTextColor(Color.rgb(42, 42, 42));
        TextView btnSubmit = barText(context, "确定");
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        bar.addView(btnCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, dp(44), 1));
        bar.addView(btnSubmit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        panel.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wvOption1 = new WheelView(context);
        wvOption2 = new WheelView(context);
        wvOption2.setVisibility(View.GONE);
        wheels.addView(wvOption1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(wvOption2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        panel.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentContainer.addView(panel);

        // With linkage, turning the first wheel loads that entry's sub-list into the second.
        wvOption1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linkage) {
                    setOption2Items(index);
                }
            }
        });
    }

    private TextView barText(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.rgb(253, 133, 103));
        tv.setPadding(dp(16), 0, dp(16), 0);
        return tv;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * One wheel over the list; options1 in the callback indexes it. Starts on the first item.
     */
    public void setPicker(ArrayList<T> optionsItems) {
        setPicker(optionsItems, null, false);
    }

    /**
     * Two wheels. With linkage, options2Items.get(i) is the second wheel's list while the first
     * wheel is on item i, so option2 in the callback indexes options2Items.get(options1). Without
     * it the second wheel always shows options2Items.get(0). Both wheels start on their first item.
     */
    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        this.options2Items = options2Items;
        this.linkage = linkage;
        wvOption1.setAdapter(new ArrayWheelAdapter<T>(options1Items));
        wvOption2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        setOption2Items(0);
    }

    private void setOption2Items(int option1) {
        if (options2Items == null) {
            return;
        }
        int i = linkage ? option1 : 0;
        wvOption2.setAdapter(new ArrayWheelAdapter<T>(i < options2Items.size() ? options2Items.get(i) : new ArrayList<T>()));
    }

    public void setCyclic(boolean cyclic) {
        wvOption1.setCyclic(cyclic);
        wvOption2.setCyclic(cyclic);
    }

    /**
     * Per wheel; the third flag has no wheel to apply to.
     */
    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wvOption1.setCyclic(cyclic1);
        wvOption2.setCyclic(cyclic2);
    }

    /**
     * Turns the first wheel to option1, clamped to its list.
     */
    public void setSelectOptions(int option1) {
        wvOption1.setCurrentItem(option1);
        if (linkage) {
            setOption2Items(wvOption1.getCurrentItem());
        }
    }

    /**
     * Turns both wheels; each index is clamped to its wheel's list, so option2 past the end of a
     * short sub-list lands on its last item.
     */
    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1);
        wvOption2.setCurrentItem(option2);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        String tag = (String) v.getTag();
        if (tag.equals(TAG_CANCEL)) {
            dismiss();
        } else {
            if (optionsSelectListener != null) {
                int option2 = options2Items == null ? 0 : wvOption2.getCurrentItem();
                optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(), option2, 0);
            }
            dismiss();
        }
    }

    /**
     * options1 and option2 are positions in the first and second wheel's lists; option2 is 0 with
     * one wheel and options3 is always 0.
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
