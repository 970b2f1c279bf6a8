/*
 * Shows work addresses passed in the "address" extra as a JSON array string. The string is parsed
 * with fastjson into JobAdressBean objects and bound to address_list through ChangeAdressAdapter;
 * nothing is returned to the caller.
 */
package com.teldezo.business_steering.ui.activity.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.mode.response.deteils.JobAdressBean;
import com.teldezo.business_steering.ui.adapter.home.ChangeAdressAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class ChangeAdressActivity extends TitleBackActivity {
    private ListView address_list;
    /**
     * Starts as an empty list and is replaced by the parsed result; it stays empty when the extra
     * is null or empty.
     */
    private List<JobAdressBean>listdata=new ArrayList<>();
    private ChangeAdressAdapter adressAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changeadressactivity);
        init();
    }

    private void init() {
        setTitle("工作地址");
        setBack();
        address_list= (ListView) findViewById(R.id.address_list);
        // If the extra is missing or empty, no adapter or click listener is attached and the list
        // shows nothing.
        if(getIntent().getStringExtra("address")!=null&&!getIntent().getStringExtra("address").equals("")) {
            listdata = JSON.parseArray(getIntent().getStringExtra("address"), JobAdressBean.class);
            adressAdapter = new ChangeAdressAdapter(this, listdata);
            address_list.setAdapter(adressAdapter);
            adressAdapter.notifyDataSetChanged();
            address_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @Instrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Item clicks are only reported to VdsAgent; choosing an address neither
                    // changes state nor finishes the activity.
                    VdsAgent.onItemClick(this, parent, view, position, id);
                }
            });
        }
    }
}
