/*
 * Shows a list of statistics fetched once, when the screen is created. The ok callback of
 * statisticalData parses the JSON into JobDataBean objects through HttpJsonBean and replaces the
 * contents of data, the list the adapter was built on. Nothing reloads the list after that first
 * response.
 */
package com.teldezo.business_steering.ui.activity.personal_center;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.centent.JobDataBean;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.ui.adapter.personal.JobDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class JobDataActivity extends TitleBackActivity {
    JobDataAdapter jobAdapter;
    ListView list;
    /**
     * Shared by reference with jobAdapter, so it is filled in place rather than replaced.
     */
    List<JobDataBean> data = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_data);

        list = (ListView) findViewById(R.id.list);
        jobAdapter = new JobDataAdapter(this, data);
        list.setAdapter(jobAdapter);

        Http2request http2request = new Http2request(this);
        setTitle("兼职数据");
        setBack();


        http2request.statisticalData(new Http2Interface() {
            @Override
            public void ok(String json) {
                HttpJsonBean<JobDataBean> jsbean = new HttpJsonBean<>(json, JobDataBean.class);

                List<JobDataBean> list = jsbean.getBeanList();
                // Clearing before addAll makes each response replace the rows instead of appending
                // to them, and the adapter keeps seeing the same list object.
                data.clear();
                data.addAll(list);
                jobAdapter.notifyDataSetChanged();
            }
        });
    }
}
