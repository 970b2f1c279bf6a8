/*
 * Shows a fixed list of five cancellation reasons as rows the user can toggle. adddata turns each
 * string into an unselected MoreRequirement whose id is its index, and a row tap flips that row's
 * selection and redraws the list. The adapter is built on the shared data list before it is
 * filled, so the later notifications show the added rows.
 */
package com.teldezo.business_steering.ui.activity.release;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.release.MoreRequirement;
import com.teldezo.business_steering.myview.MyListView;
import com.teldezo.business_steering.ui.adapter.release.MoreRequirementAdpter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * 用户取消时：更多原因栏目界面
 */

public class MoreRequirementActivity extends TitleBackActivity {
    /**
     * Array order sets each row's id: the first string gets id "0" and the fifth gets "4".
     */
    private static String[] Reason = {"1.与商家友好协商后取消报名", "2.突发事件（天气，交通障碍等）", "3.联系不到商家收不到反馈", "4.我有其他打算", "5.闹钟没定，睡过头了"};
    private MoreRequirementAdpter adpter;
    private MyListView myListView;
    private ArrayList<MoreRequirement> data = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitymorerequirement);
        init();
    }

    private void init() {
        setTitle("更多要求");
        setBack();
        setEditTitle("完成", Color.parseColor("#ff473d"));
        myListView = (MyListView) findViewById(R.id.mylistview);
        adpter = new MoreRequirementAdpter(this, data);
        myListView.setAdapter(adpter);
        adpter.notifyDataSetChanged();
        adddata();
        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Tapping the same row twice restores its original state.
                data.get(position).setSelection(!(data.get(position).getSelection()));
                adpter.notifyDataSetChanged();
            }
        });
    }

    private void adddata() {
        for (int i = 0; i < Reason.length; i++) {
            MoreRequirement bean = new MoreRequirement();
            // The id is the array index as a string, so ids match list positions.
            bean.setId(i + "");
            bean.setSelection(false);
            bean.setTitle(Reason[i]);
            data.add(bean);
            adpter.notifyDataSetChanged();
        }
    }
}
