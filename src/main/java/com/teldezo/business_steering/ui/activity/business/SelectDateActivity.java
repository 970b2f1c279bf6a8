/*
 * Lets the user build a list of work time slots for a shift scheme, seeded from the launching
 * intent and returned as the result. The picker's listener, the adapter's delete callback and the
 * done button all work on the one timeList, and each change is followed by notifyDataSetChanged so
 * the rows redraw. count_time sets how many slots are wanted, and isSelectOk is the single check
 * that caps new picks, blocks the add button and gates the done button.
 */
package com.teldezo.business_steering.ui.activity.business;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.mode.parttimeview.TimeBean;
import com.teldezo.business_steering.myview.listview.ScrollViewListView;
import com.teldezo.business_steering.selectcity.TwoTimePickerView;
import com.teldezo.business_steering.ui.adapter.release.partTime.PartTimeJobCalendarAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class SelectDateActivity extends TitleBackActivity implements View.OnClickListener {


    ScrollViewListView sj_listView;
    private PartTimeJobCalendarAdapter sjAdapter;
    private TextView edit_bt_id;
    ArrayList<TimeBean> timeList = new ArrayList<>();
    private TwoTimePickerView twoTimePickerView;
    /**
     * Wanted number of slots from the "count_time" extra, -1 if absent; 0 lets any non-empty list
     * pass isSelectOk.
     */
    int count_time;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("dev", "count_time:" + count_time);
        setContentView(R.layout.activity_select_date);
        setBack();
        this.setTitle("工作时段");
        count_time = getIntent().getIntExtra("count_time", -1);
        ArrayList<TimeBean> job_times = (ArrayList<TimeBean>) getIntent().getSerializableExtra("job_times");
        // The "job_times" extra must be present, since addAll throws on a null list.
        timeList.addAll(job_times);
        edit_bt_id = (TextView) findViewById(R.id.edit_bt_id);
        edit_bt_id.setText("完成");

        edit_bt_id.setTextColor(Color.parseColor("#ff473d"));
        edit_bt_id.setOnClickListener(this);

        findViewById(R.id.tv_add_work_time).setOnClickListener(this);

        sj_listView = (ScrollViewListView) findViewById(R.id.listview);


        twoTimePickerView = new TwoTimePickerView(SelectDateActivity.this);
        twoTimePickerView.setOnTimeSelectListener(timeSelectListener);
        sjAdapter = new PartTimeJobCalendarAdapter(this, timeList);
        sj_listView.setAdapter(sjAdapter);
        // Deleting a row removes that index from timeList, the list the adapter was built with,
        // then refreshes the rows.
        sjAdapter.deleteCallBack = new PartTimeJobCalendarAdapter.DeleteCallBack() {
            @Override
            public void deletePostion(int postion) {
                timeList.remove(postion);
                sjAdapter.notifyDataSetChanged();
            }
        };
    }

    // Adds the picked time slot unless the required number of slots is already filled
    private TwoTimePickerView.OnTimeSelectListener timeSelectListener = new TwoTimePickerView.OnTimeSelectListener() {

        @Override
        public void onTimeSelect(String str, TimeBean timeBean) {
            // With count_time 3 and three slots already chosen, isSelectOk is true and the pick is
            // dropped; with count_time 0 the check is skipped, so picks are never capped.
            if (count_time != 0 && isSelectOk()) {
                return;
            }
            timeList.add(timeBean);
            sjAdapter.notifyDataSetChanged();

        }


    };

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.edit_bt_id:
                if (!isSelectOk()) {
                    Toast toast = Toast.makeText(this, "对应班制的时间段未填写完成", Toast.LENGTH_LONG);
                    toast.show();
                    VdsAgent.showToast(toast);
                    return;
                }
                Bundle bundle = new Bundle();
                // Hands the edited slots back to the caller under "dateList" with result code 200,
                // then closes the screen.
                bundle.putSerializable("dateList", timeList);
                setResult(200, new Intent(this, SelectClassSystemActivity.class)
                        .putExtra("isMvp", true).putExtras(bundle));
                finish();
                break;
            case R.id.tv_add_work_time:
                // Same cap as the picker listener, but checked before the picker opens, so the
                // user sees a toast explaining why nothing can be added.
                if (count_time != 0 && isSelectOk()) {
                    Toast toast = Toast.makeText(this, "对应班制的时间段已填写完成，不能继续添加", Toast.LENGTH_LONG);
                    toast.show();
                    VdsAgent.showToast(toast);
                    return;
                }
                twoTimePickerView.show();
                break;
        }
    }

    /**
     * An empty list always fails; otherwise count_time 0 accepts any size and any other count_time
     * needs an exact match, e.g. count 2 with 1 slot gives false and with 2 slots gives true.
     */
    public boolean isSelectOk() {
        boolean isOk = true;
        if (timeList.size() == 0) {
            isOk = false;
        } else {
            if (count_time == 0 || count_time == timeList.size()) {
                isOk = true;
            } else {
                isOk = false;
            }
        }
        return isOk;
    }


}
