/*
 * Lists the regions of one city and returns the one the user taps. The city id comes from the
 * "cityid" intent extra, and CitiesBean.getRegions looks up that city's regions. A tap sends back
 * the region's id and name with result code 200 and closes the screen, which is the result
 * SelectCityActivity waits for.
 */
package com.teldezo.business_steering.ui.activity.city;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.response.city.CitiesBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class SelectRegionsActivity extends TitleBackActivity implements AdapterView.OnItemClickListener {

    private ListView listview;
    private AdapterRegions adapterRegions;
    private ArrayList<IdNameBean> data = new ArrayList<>();
    private int cityid = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityselectregions);
        init();
    }

    private void init() {
        setTitle("选择区域");
        setBack();
        // Defaults to 0 when the caller sends no "cityid" extra.
        cityid=getIntent().getIntExtra("cityid",0);
        CitiesBean citiesBean = new CitiesBean();
        for (IdNameBean region : citiesBean.getRegions(this,cityid)) {
            data.add(region);
        }
        listview = (ListView) findViewById(R.id.lt_view);
        listview.setOnItemClickListener(this);
        adapterRegions = new AdapterRegions(this, data);
        listview.setAdapter(adapterRegions);
        adapterRegions.notifyDataSetChanged();
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The ListView has no header, so position indexes data directly. The "id" and "name" keys
        // must match what SelectCityActivity reads in its onActivityResult.
        VdsAgent.onItemClick(this, parent, view, position, id);
        Intent intent=new Intent();
        intent.putExtra("id",data.get(position).getId());
        intent.putExtra("name",data.get(position).getName());
        setResult(200,intent);
        finish();
    }
}
