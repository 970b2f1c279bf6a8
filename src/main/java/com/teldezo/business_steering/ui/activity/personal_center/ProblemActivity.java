/*
 * Shows the rules list held by MetaBean in a list view, with a button that opens KeFuActivity.
 * init wires the views and builds the adapter over dataUrl, and then addData copies each IdUrlBean
 * from MetaBean into dataUrl. The adapter must exist before addData runs, because addData notifies
 * it.
 */
package com.teldezo.business_steering.ui.activity.personal_center;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.mode.response.manage.IdUrlBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.myview.MyListView;
import com.teldezo.business_steering.ui.activity.news2_0.KeFuActivity;
import com.teldezo.business_steering.ui.adapter.personal.ProblemAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * 常见问题
 */
public class ProblemActivity extends TitleBackActivity {
    private MyListView myListView;
    private ProblemAdapter adapter;
    /**
     * Backing list of the adapter; addData is the only code that fills it.
     */
    private ArrayList<IdUrlBean> dataUrl = new ArrayList<>();
    private TextView tv_commit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem);
        init();
    }

    private void addData() {
        // The rules are read from the MetaBean instance once per init, and nothing refreshes them
        // while the screen is open.
        for (IdUrlBean idUrlBean : MetaBean.getInstance(this).getRules()
                ) {
            dataUrl.add(idUrlBean);
            // The adapter is notified after each row is added, so an empty rules list leaves the
            // view as it was.
            adapter.notifyDataSetChanged();
        }

    }


    private void init() {
        setTitle("常见问题");
        setBack();
        myListView = (MyListView) findViewById(R.id.mylistview);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                startActivity(new Intent(ProblemActivity.this, KeFuActivity.class));
            }
        });
        adapter = new ProblemAdapter(this, dataUrl);
        myListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Must come after the adapter is created, since addData calls
        // adapter.notifyDataSetChanged.
        addData();

    }

}
