/*
 * Lets the user choose the address for a part-time posting. The header row opens a map screen, and
 * its result fills the name and detail fields. The list below shows previously recorded addresses,
 * which SelectAddressImp loads in pages through setrecord as the user scrolls. Tapping a record,
 * or pressing the title-bar "完成" button with both fields filled, passes the current AddressInfo to
 * CityValue.setCityValue. delete asks the presenter to remove a record and also drops it from the
 * data list that the adapter reads.
 */
package com.teldezo.business_steering.ui.activity.release;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.interfaces.release.SelectAddressPresenter;
import com.teldezo.business_steering.myview.smoothlistview.SmoothListView;
import com.teldezo.business_steering.tools.ToastShow;
import com.teldezo.business_steering.ui.adapter.release.SelectAddressAdapter;
import com.teldezo.business_steering.ui.presenter.city.CityValue;
import com.teldezo.business_steering.ui.presenter.release.SelectAddressImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 *
 * 选择地址
 */

public class SelectAddressActivity  extends TitleBackActivity implements SelectAddressPresenter, View.OnClickListener,TitleBackActivity.TopViewCallBack, SelectAddressImp.LoadrecordPer
{
    private ListView list_address;
    private SelectAddressAdapter addressAdapter;
    private TextView tv_adname,tv_detailed;
    private SelectAddressImp selectAddressImp;
    /**
     * Same list instance the adapter was built with, so the adapter only shows changes after
     * notifyDataSetChanged; setrecord appends to it and delete removes from it.
     */
    private ArrayList<AddressInfo> data = new ArrayList<>();
    /**
     * Current selection; a tapped record or the map result replaces it, and onEdit overwrites its
     * name with the detail text.
     */
    private AddressInfo addressInfo = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityselectaddress);
        init();
    }

    /**
     * 初始化
     */
    private void init()
    {
        setTitle("发布兼职");
        setBack();
        setEditTitle("完成", Color.parseColor("#ff473d"));
        setTopCallBack(this);
        addressInfo = new AddressInfo();
        list_address = (ListView)findViewById(R.id.lt_view);
        // Because this header is added, it takes list position 0 and every record sits one
        // position later than its index in data.
        View v = LayoutInflater.from(this).inflate(R.layout.selectaddress_head,null);
        list_address.addHeaderView(v);
        tv_adname = (TextView)v.findViewById(R.id.tv_adname);
        tv_adname.setOnClickListener(this);
        tv_detailed = (TextView)v.findViewById(R.id.tv_detailed);

        addressAdapter = new SelectAddressAdapter(this,data,this);
        list_address.setAdapter(addressAdapter);

        addressAdapter.notifyDataSetChanged();
        list_address.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Position 0 is the header row and is ignored; tapping position 3 selects data
                // index 2.
                if (position != 0)
                {
                    addressInfo = data.get(position-1);
                    CityValue.setCityValue(SelectAddressActivity.this,addressInfo);
                }

            }
        });

        // Asks the presenter for more records when the user scrolls near the end of the loaded
        // list.
        list_address.setOnScrollListener(new SmoothListView.OnSmoothScrollListener()
        {
            @Override
            public void onSmoothScrolling(View view)
            {

            }

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i)
            {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2)
            {
                // In onScroll the third argument is the visible count and the fourth the total
                // count; with 12 records plus the header (total 13) and 8 rows visible, 8 > 3, so
                // another load is requested, while 10 or fewer records never trigger one.
                if (data.size() > 10)
                {
                    if (i1 > (i2-10))
                    {
                        selectAddressImp.loadrecordAddress(SelectAddressActivity.this);
                    }
                }
            }
        });

        // The presenter reports loaded records back through setrecord, which this activity
        // implements.
        selectAddressImp = new SelectAddressImp(this);
        selectAddressImp.loadrecordAddress(this);
    }



    @Override
    public void onBack()
    {
        finish();
    }


    @Override
    public void onEdit()
    {

        // Spaces are removed before the emptiness test, so a name made only of spaces counts as
        // not chosen.
        if (tv_adname.getText().toString().replace(" ", "") != null && !tv_adname.getText().toString().replace(" ", "").equals(""))
        {
            if (tv_detailed.getText().toString().replace(" ", "") != null && !tv_detailed.getText().toString().replace(" ", "").equals(""))
            {
                // Logs the selection as JSON before its name is overwritten below.
                Log.e("Http2Request", JSON.toJSONString(addressInfo));
                // The detail text with all spaces removed becomes the address name that is handed
                // on.
                addressInfo.setName(tv_detailed.getText().toString().replace(" ",""));
                CityValue.setCityValue(SelectAddressActivity.this, addressInfo);
            }
            else
            {
                ToastShow.Show(SelectAddressActivity.this, "请填写详细地址");
            }
        }
        else
        {
            ToastShow.Show(SelectAddressActivity.this, "请选择地址");
        }
    }
    @Override
    public void delete(int position, String id)
    {
        // The record's id is read from data before the local removal, so the remote delete and the
        // list stay aligned by position.
        selectAddressImp.deteleRecordontext(SelectAddressActivity.this, data.get(position).id);
        data.remove(position);
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    @Instrumented
    public void onClick(View view)
    {
        VdsAgent.onClick(this, view);
        switch (view.getId())
        {
            case R.id.tv_adname:
                // Request code 101 is the one onActivityResult checks for.
                startActivityForResult(new Intent(this,GaoDeMapActivity.class), 101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a map result with code 100 is applied; any other result leaves the fields and
        // selection unchanged.
        if (requestCode == 101 && resultCode == 100)
        {
            addressInfo = CityValue.getCityValue(data);
            tv_adname.setText(addressInfo.getCityname());
            tv_detailed.setText(addressInfo.getName());
        }
    }

    @Override
    public void setrecord(ArrayList<AddressInfo> addressInfo)
    {
        // Records are appended without clearing, so each loaded page accumulates after the earlier
        // ones.
        for (AddressInfo addinfo:addressInfo)
        {
            data.add(addinfo);
            addressAdapter.notifyDataSetChanged();
        }
    }
}
