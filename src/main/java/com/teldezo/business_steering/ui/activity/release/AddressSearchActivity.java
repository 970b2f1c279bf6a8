/*
 * Lets the user search for an address by typing, turning online input suggestions into AddressInfo
 * rows in a list and handing a tapped row to CityValue. On create it starts a repeating location
 * fix whose only kept output is cityCode, which then scopes later suggestion and keyword queries.
 * Every text change fires an asynchronous input-tips request. onGetInputtips clears the shared
 * data list and fills it directly from tips that carry coordinates, while tips without coordinates
 * start a POI search whose first hit onPoiSearched appends later. The adapter receives this
 * activity as its SearchPresenter, and pull shows the empty-state text whenever data is empty.
 */
package com.teldezo.business_steering.ui.activity.release;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.interfaces.release.SearchPresenter;
import com.teldezo.business_steering.tools.MyLocation;
import com.teldezo.business_steering.ui.adapter.release.GaoDeMapAdapter;
import com.teldezo.business_steering.ui.presenter.city.CityValue;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class AddressSearchActivity extends TitleBackActivity implements View.OnClickListener, Inputtips.InputtipsListener,SearchPresenter,PoiSearch.OnPoiSearchListener,
        AMapLocationListener {
    private TextView tv_cancel;
    private EditText ed_content;//输入文字
    private TextView tv_error;//没有数据时出现
    private ListView list_view;
    private GaoDeMapAdapter adapter = null;
    /**
     * Backing list shared by the adapter, the tip and POI callbacks and the row click handler;
     * each change is followed by notifyDataSetChanged so the ListView stays in step with it.
     */
    private ArrayList<AddressInfo> data = new ArrayList<>();
    /**
     * Empty until the first successful location fix sets it, so queries sent before that go out
     * with an empty city code.
     */
    private String cityCode = "";
    private InputtipsQuery inputquery;
    private Inputtips inputtips;
    private MyLocation myLocation;
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    private PoiSearch poiSearch;
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A new query and Inputtips object are built on every edit, so each keystroke sends
            // its own asynchronous request, answered in onGetInputtips.
            try {
                inputquery = new InputtipsQuery(s.toString(), cityCode);
                // With the city limit off, suggestions are not restricted to cityCode.
                inputquery.setCityLimit(false);
                inputtips = new Inputtips(AddressSearchActivity.this, inputquery);
                inputtips.setInputtipsListener(AddressSearchActivity.this);
                inputtips.requestInputtipsAsyn();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityaddresssearch);
        dingwei();
        init();

    }

    private void dingwei() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The interval is in milliseconds, so a fix is requested every two seconds and cityCode
        // keeps updating until onDestroy stops the client.
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 每隔固定时间发起一次定位请求
        //启动定位
        mlocationClient.startLocation();
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    private void init() {
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        ed_content = (EditText) findViewById(R.id.ed_content);
        // Registering the watcher here means search requests start with the first character typed.
        ed_content.addTextChangedListener(textWatcher);
        tv_error = (TextView) findViewById(R.id.tv_error);
        tv_error.setVisibility(View.GONE);
        list_view = (ListView) findViewById(R.id.lt_view);
        // The trailing this passes the activity as the adapter's SearchPresenter, which gives the
        // adapter a route to pull().
        adapter = new GaoDeMapAdapter(this, data, true,this);
        list_view.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // position indexes data directly, which holds because the adapter was built on
                // this same list.
                AddressInfo addressInfo = data.get(position);
                CityValue.setCityValue(AddressSearchActivity.this, addressInfo);
            }

        });
        ed_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // 软键盘动作键触发时 event 为 null
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
    }


    /**
     * Callback for the suggestions request; rCode is the service result code, and the tip list is
     * read only when it equals 1000.
     */
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // Old rows are dropped on every response, including failed ones, so a code other than 1000
        // leaves the list empty.
        if (data.size() != 0) {
            data.clear();
            adapter.notifyDataSetChanged();
        }

        if (rCode == 1000) {
            for (Tip tips : tipList) {
                if (tips.getPoint() != null) {
                    AddressInfo addressInfo = new AddressInfo();
                    // Example: district "Xicheng" and address "Road 1" give the name "XichengRoad
                    // 1" with no separator, while the tip's own name becomes the remarks.
                    addressInfo.setName(tips.getDistrict() + tips.getAddress());
                    addressInfo.setCityname(tips.getDistrict());
                    addressInfo.setRemarks(tips.getName());
                    // MyLocation is built from the numeric adcode with longitude first and
                    // latitude second; its getters then supply the coordinates and the city and
                    // region ids stored on the row.
                    myLocation = new MyLocation(Integer.parseInt(tips.getAdcode()), tips.getPoint().getLongitude(), tips.getPoint().getLatitude());
                    addressInfo.setLatitude(myLocation.getLatitude());
                    addressInfo.setLongitude(myLocation.getLongitude());
                    addressInfo.setCity_id(myLocation.getCityId());
                    addressInfo.setRegion_id(myLocation.getRegionId());
                    data.add(addressInfo);
                    adapter.notifyDataSetChanged();

                } else {

                    // A tip without coordinates is resolved by its POI id when it has one,
                    // otherwise by a keyword search on the current text; the result arrives later
                    // through the search listener, not here.
                    if (tips.getPoiID() != null) {
                        poiSearch = new PoiSearch(this, null);
                        poiSearch.setOnPoiSearchListener(this);
                        poiSearch.searchPOIIdAsyn(tips.getPoiID());
                    } else {
                        // Empty type string, at most five results on the first page, scoped to
                        // cityCode; onPoiSearched keeps only the first POI of these.
                        PoiSearch.Query query = new PoiSearch.Query(ed_content.getText().toString(), "", cityCode);
                        query.setPageSize(5);
                        query.setPageNum(1);
                        poiSearch = new PoiSearch(this, query);
                        poiSearch.setOnPoiSearchListener(this);
                        poiSearch.searchPOIAsyn();
                    }
                }
            }
        }
    }



    /**
     * Shows the empty-state message when data has no rows and hides it otherwise; it reads the
     * list at call time, so it reflects whatever the callbacks have added so far.
     */
    @Override
    public void pull() {
        if (data.size() == 0) {
            tv_error.setVisibility(View.VISIBLE);
        } else {
            tv_error.setVisibility(View.GONE);
        }
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // The query-string check drops results whose query text no longer matches the box, so
        // answers to earlier keystrokes are not appended to the current list.
        if (poiResult != null && poiResult.getPois().size() > 0 && poiResult.getQuery() != null
                && ed_content.getText().toString().equals(poiResult.getQuery().getQueryString())) {
            // Only the first POI is taken, so each matching search adds at most one row, placed
            // after any rows built from tips.
            PoiItem poiItem = poiResult.getPois().get(0);
            AddressInfo addressInfo = new AddressInfo();
            addressInfo.setName(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
            addressInfo.setRemarks(poiItem.getTitle());
            addressInfo.setCityname(poiItem.getCityName() + poiItem.getAdName());
            myLocation = new MyLocation(Integer.parseInt(poiItem.getAdCode()), poiItem.getLatLonPoint().getLongitude(), poiItem.getLatLonPoint().getLatitude());
            addressInfo.setLatitude(myLocation.getLatitude());
            addressInfo.setLongitude(myLocation.getLongitude());
            addressInfo.setCity_id(myLocation.getCityId());
            addressInfo.setRegion_id(myLocation.getRegionId());
            data.add(addressInfo);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    protected void onDestroy() {
        // The location client is stopped and released before the superclass teardown, so no
        // further fixes are delivered to this activity.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }


    @Override
    @Instrumented
    public void onLocationChanged(AMapLocation amapLocation) {
        VdsAgent.onLocationChanged(this, amapLocation);
        // Only the city code is kept from a successful fix; a non-zero error code logs the code
        // and message and leaves cityCode as it was.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                cityCode = amapLocation.getCityCode();
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
}
