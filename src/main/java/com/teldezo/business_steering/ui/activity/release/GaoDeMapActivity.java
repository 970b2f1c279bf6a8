/*
 * Shows a map centered either on the address passed in by intent or on the coordinates given to
 * gaodeCall, and lists points of interest within 500 meters of the map center. gaodeCall positions
 * the camera and only then attaches the camera listener, so marker drawing and nearby searches
 * start after it runs. Each camera movement redraws a single marker, and each finished movement
 * fires a radius POI search whose results replace the list. Tapping a row, or returning from
 * AddressSearchActivity with a result, hands the chosen AddressInfo to CityValue.
 */
package com.teldezo.business_steering.ui.activity.release;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.interfaces.city.GaoDePersenter;
import com.teldezo.business_steering.tools.MyLocation;
import com.teldezo.business_steering.ui.adapter.release.GaoDeMapAdapter;
import com.teldezo.business_steering.ui.presenter.city.CityValue;
import com.teldezo.business_steering.ui.presenter.home.GaoDeInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * 高德地图界面
 */
public class GaoDeMapActivity extends TitleBackActivity implements AMap.OnMapLoadedListener, AMap.OnCameraChangeListener,
        PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener,View.OnClickListener,GaoDePersenter{
    private MapView mMapView = null;
    private AMap aMap;
    private ListView list_view;
    private GaoDeMapAdapter adapter = null;
    private EditText editText;
    private ArrayList<AddressInfo> data = new ArrayList<>();
    private ImageView iv_back;
    /**
     * Optional preset address from the "addressInfo" intent extra; when non-null it pins both the
     * marker and the initial camera position, wherever the map is moved afterwards.
     */
    private AddressInfo addressInfo;
    private GaoDeInfo gaoDeInfo;
    private String CityName = null ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitygaodemap);
        mMapView = (MapView) findViewById(R.id.mapview);
        mMapView.onCreate(savedInstanceState);// 此方法必须调用
        aMap = mMapView.getMap();
        // getGaode receives this activity twice, as context and as the GaoDePersenter whose
        // gaodeCall positions the camera.
        gaoDeInfo = new GaoDeInfo();
        gaoDeInfo.getGaode(this,this);
        aMap.setOnMapLoadedListener(this);
        // Null when the caller passed no such extra.
        addressInfo = (AddressInfo) getIntent().getSerializableExtra("addressInfo");
        init();
    }

    private void init() {
        aMap.getUiSettings().setZoomControlsEnabled(false);//将地图的缩放按钮隐藏
        list_view = (ListView) findViewById(R.id.lt_view);
        editText = (EditText) findViewById(R.id.ed_content);
        editText.setOnClickListener(this);
        iv_back = (ImageView) findViewById(R.id.back_bt_id);
        iv_back.setOnClickListener(this);
        // This two-argument adapter gets no SearchPresenter, unlike the one built in
        // AddressSearchActivity.
        adapter = new GaoDeMapAdapter(this, data);
        list_view.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // position indexes data directly because the adapter shares this same list.
                AddressInfo addressInfo = data.get(position);
                CityValue.setCityValue(GaoDeMapActivity.this, addressInfo);
            }

        });
    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back_bt_id:
                finish();
                break;
            case R.id.ed_content:
                // Request code 102 ties this launch to the check in onActivityResult.
                Intent intent = new Intent(GaoDeMapActivity.this, AddressSearchActivity.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // From Lollipop on, the tapped search box is shared with the next screen under
                    // the transition name "share"; older versions start the screen without the
                    // animation.
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(GaoDeMapActivity.this, v, "share");
                    startActivityForResult(intent, 102, options.toBundle());
                } else {
                    startActivityForResult(intent, 102);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; any other result, such as a plain back press, is ignored.
        if (requestCode == 102 && resultCode == 100) {
            CityValue.setCityValue(GaoDeMapActivity.this, CityValue.getCityValue(data));
        }
    }

    /**
     * aMap.clear removes every marker and overlay first, so exactly one marker is on the map after
     * each call; it is draggable and shows its info window.
     */
    public void setImg(LatLng startPos) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(startPos); // 设置marker的坐标位置
        markerOptions.draggable(true);// 设置marker可拖拽
        markerOptions.icon(BitmapDescriptorFactory
                .fromResource(R.drawable.icon_walk_start)); // 设置marker图标
        aMap.clear();
        aMap.addMarker(markerOptions).showInfoWindow();

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // With a preset address the marker stays at that address while the camera moves; otherwise
        // it follows the camera center.
        if (addressInfo != null) {
            LatLng marker = new LatLng(addressInfo.getLatitude(), addressInfo.getLongitude());
            setImg(marker);
        } else {
            setImg(cameraPosition.target);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Runs once per completed movement, so each pan or zoom ends in a fresh nearby search
        // around the new center.
        initPoiSearch(cameraPosition.target.latitude, cameraPosition.target.longitude);
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // The list is emptied before the null check, so a null result leaves it blank.
        if (data.size() != 0) {
            data.clear();
            adapter.notifyDataSetChanged();
        }

        if (poiResult == null) {
            return;
        }
        for (PoiItem poiItem : poiResult.getPois()) {
            AddressInfo addressInfo = new AddressInfo();
            MyLocation myLocation = new MyLocation(Integer.parseInt(poiItem.getAdCode()), poiItem.getLatLonPoint().getLongitude(), poiItem.getLatLonPoint().getLatitude());
            addressInfo.setCity_id(myLocation.getCityId());
            addressInfo.setRegion_id(myLocation.getRegionId());
            addressInfo.setLatitude(myLocation.getLatitude());
            addressInfo.setLongitude(myLocation.getLongitude());
            // The name joins city, district and snippet with no separators, and the POI title
            // becomes the remarks.
            addressInfo.setName(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
            addressInfo.setRemarks(poiItem.getTitle());
            addressInfo.setCityname(poiItem.getCityName() + poiItem.getAdName());
            data.add(addressInfo);
            adapter.notifyDataSetChanged();
        }

    }


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    //开启位置搜索

    /**
     * 搜索定点周围poi
     *
     * @param latitude  中心点纬度
     * @param longitude 中心点经度
     */
    private void initPoiSearch(double latitude, double longitude) {
        // Empty keyword and type, so the search is bounded only by the circle: a 500 meter radius
        // around the given point.
        PoiSearch.Query query = new PoiSearch.Query("", "");
        LatLonPoint lp = new LatLonPoint(latitude, longitude);
        PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(lp, 500);
        PoiSearch poisearch = new PoiSearch(getApplicationContext(), query);
        poisearch.setBound(searchBound);
        poisearch.setOnPoiSearchListener(this);
        poisearch.searchPOIAsyn();
    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView. onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }


    @Override
    public void gaodeCall(double latitude, double longitude) {
        // Example: with a preset address at 39.9, 116.4 and callback values 31.2, 121.5, the
        // camera goes to 39.9, 116.4; without a preset it goes to 31.2, 121.5.
        LatLng GaodeLongitude = null;
        if (addressInfo != null) {
            GaodeLongitude = new LatLng(addressInfo.getLatitude(), addressInfo.getLongitude());
        } else {
            GaodeLongitude = new LatLng(latitude, longitude);
        }

        aMap.moveCamera(CameraUpdateFactory.changeLatLng(GaodeLongitude));
        // The zoom is set in a second move after centering, to level 21.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(21));
        // Registered last, so camera callbacks, and the marker and searches they drive, begin only
        // once gaodeCall has run.
        aMap.setOnCameraChangeListener(this);
    }
}
