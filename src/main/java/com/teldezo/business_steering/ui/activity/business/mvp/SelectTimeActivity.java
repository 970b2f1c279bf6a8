/*
 * Lets the user tick the specific days on which attendance is required, and stores them in the
 * bean's extra.days_of_week as a comma-separated list of numbers. onCreate turns the stored list
 * into a map from each of the seven keys in arr to a checked flag, then hands the map to
 * SelectWeekAdapter in a five-column grid. onEdit reads the adapter's map back, rebuilds the list
 * and forwards the bean to SelectClassSystemActivity. A result code 400 coming back is passed up
 * and closes the screen.
 */
package com.teldezo.business_steering.ui.activity.business.mvp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.mode.parttimeview.PartTimeViewSelectBean;
import com.teldezo.business_steering.ui.activity.business.SelectClassSystemActivity;
import com.teldezo.business_steering.ui.adapter.mvp.SelectWeekAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

public class SelectTimeActivity extends TitleBackActivity {
     RecyclerView recycler;
     SelectWeekAdapter adapter;
     /**
      * Every key here gets an entry in map, so the adapter always receives all seven keys, checked
      * or not.
      */
     int[] arr = {0, 1, 2, 3, 4, 5, 6};
     private Map<Integer, Boolean> map = new HashMap<>();
     String[] array;
     String days_of_week;
    private PartTimeViewSelectBean bean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_time);
        bean = (PartTimeViewSelectBean) getIntent().getSerializableExtra("bean");
        days_of_week = bean.extra.days_of_week;
        if (days_of_week != null)
            array = days_of_week.split(",");
        // For a stored "0,2,4", keys 0, 2 and 4 map to true and the rest map to false. A null list
        // leaves array null, so all seven keys are false.
        for (int i : arr) {
            boolean b = false;
            if (array != null && array.length > 0) {
                for (String s : array) {
                    // split returns a single empty string for a stored "", and that entry ends the
                    // scan, so nothing is checked.
                    if (s.equals(""))
                        break;
                    if (i == Integer.valueOf(s)) {
                        b = true;
                        break;
                    }
                }
            }
            map.put(i, b);
        }
        initView();
        adapter = new SelectWeekAdapter(this, map);
        recycler.setAdapter(adapter);
        // A span count of 5 lays out the seven entries as a row of five and a row of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        recycler.setLayoutManager(gridLayoutManager);
        setTitle("具体出勤时间");
        setEditTitle("下一步",Color.parseColor("#459bff") );
        setTopCallBack(new TitleBackActivity.TopViewCallBack() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onEdit() {
                // The adapter's map is read here so that the ticks made in the grid are what get
                // saved.
                map = adapter.map;
                StringBuffer sb = new StringBuffer();
                for (Map.Entry<Integer, Boolean> m : map.entrySet()) {
                    if (m.getValue()) {
                        // Keys are written in the map's iteration order, each followed by a comma.
                        sb.append(m.getKey());
                        sb.append(",");
                    }

                }
                // A length above 1 means at least one key was ticked. For example, keys 1 and 3
                // give "1,3,", and the trailing comma is cut off to store "1,3".
                if (sb.toString().length() > 1) {
                    bean.extra.days_of_week = sb.toString().substring(0,sb.toString().length() - 1);
                    startActivityForResult(new Intent(SelectTimeActivity.this, SelectClassSystemActivity.class).putExtra("isMvp", true)
                            .putExtra("bean", bean), 1);
                } else {
                    Toast toast = Toast.makeText(SelectTimeActivity.this, "请选择出勤时间", Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==400){
            setResult(400,data);
            finish();
        }
    }

    private void initView() {
        recycler = (RecyclerView) findViewById(R.id.recycler);
    }
}
