/*
 * Lets the user collect any number of work time slots, seeded from the job_times of the launching
 * bean and returned as the result. The picker's listener adds slots, the adapter's delete callback
 * removes them, and both change timeList, the list the adapter was built with, and refresh the
 * rows afterwards. After every change, and once at startup, the view with id view is shown only
 * while the list has entries. There is no required count of slots: the done button needs only at
 * least one.
 */
package com.teldezo.business_steering.ui.activity.business;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.mode.parttimeview.PartTimeViewSelectBean;
import com.teldezo.business_steering.mode.parttimeview.TimeBean;
import com.teldezo.business_steering.myview.listview.ScrollViewListView;
import com.teldezo.business_steering.selectcity.TwoTimePickerView;
import com.teldezo.business_steering.ui.adapter.release.partTime.ShiduanAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class SelectTimeIntervalActivity extends TitleBackActivity implements View.OnClickListener {


    ScrollViewListView sj_listView;
    private ShiduanAdapter sjAdapter;
    private TextView edit_bt_id;
    ArrayList<TimeBean> timeList = new ArrayList<>();
    private TwoTimePickerView twoTimePickerView;
    /**
     * Must be present in the "bean" extra; only its extra.job_times is read, and only when both
     * extra and job_times are non-null.
     */
    PartTimeViewSelectBean bean;
    View view;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_shiduan);
        setBack();
        this.setTitle("工作时段");
        bean = (PartTimeViewSelectBean) getIntent().getSerializableExtra("bean");
        if (bean.extra!=null&&bean.extra.job_times!=null){
            timeList.addAll(bean.extra.job_times);
        }



        view = findViewById(R.id.view);
        edit_bt_id = (TextView) findViewById(R.id.edit_bt_id);
        edit_bt_id.setText("完成");

        edit_bt_id.setTextColor(Color.parseColor("#ff473d"));
        edit_bt_id.setOnClickListener(this);

        findViewById(R.id.tv_add_work_time).setOnClickListener(this);

        sj_listView = (ScrollViewListView) findViewById(R.id.listview);


        twoTimePickerView = new TwoTimePickerView(SelectTimeIntervalActivity.this);
        twoTimePickerView.setOnTimeSelectListener(timeSelectListener);
        sjAdapter = new ShiduanAdapter(this, timeList);
        sj_listView.setAdapter(sjAdapter);
        // Removes the tapped row's index and re-applies the visibility rule, so deleting the last
        // slot hides the view.
        sjAdapter.deleteCallBack = new ShiduanAdapter.DeleteCallBack() {
            @Override
            public void deletePostion(int postion) {
                timeList.remove(postion);
                sjAdapter.notifyDataSetChanged();
                if (timeList.size() > 0) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        };
        // Sets the starting state: a bean without job times opens with the view hidden.
        if (timeList.size() > 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private TwoTimePickerView.OnTimeSelectListener timeSelectListener = new TwoTimePickerView.OnTimeSelectListener() {

        @Override
        public void onTimeSelect(String str, TimeBean timeBean) {
            // Picks are never capped here, and a slot equal to an existing one is appended as a
            // new row.
            timeList.add(timeBean);
            sjAdapter.notifyDataSetChanged();
            if (timeList.size() > 0) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }


    };

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.edit_bt_id:

                // Refuses to finish with zero slots; otherwise the list is returned under
                // "dateList" with result code 200.
                if (timeList == null || timeList.size() == 0) {
                    Toast toast = Toast.makeText(SelectTimeIntervalActivity.this, "请添加工作时段", Toast.LENGTH_LONG);
                    toast.show();
                    VdsAgent.showToast(toast);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("dateList", timeList);
                setResult(200, new Intent(this, PartTimeJobActivity.class)
                        .putExtra("isMvp", true).putExtras(bundle));
                finish();
                break;
            case R.id.tv_add_work_time:

                // Opens the picker every time, with no limit on how many slots are added.
                twoTimePickerView.show();


                break;

        }
    }


}
