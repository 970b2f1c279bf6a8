/*
 * Plans a bus route from the device's stored location to a destination passed in the Intent, draws
 * it on an AMap 2D map and lists its steps in a sliding bottom panel. onCreate reads the two
 * points, places start and end markers, then posts message 2 to mHandler, which starts the
 * asynchronous bus search 1.5 s later. onBusRouteSearched then fills the map, the summary texts
 * and the step list, or shows zero values on failure. The header button passes the whole result to
 * BusRouteSelectActivity, and a reply with result code 100 swaps in the chosen path and posts
 * message 1 to redraw it after 1 s.
 */
package com.teldezo.business_steering.route;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.overlay.BusRouteOverlay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.route.util.AMapUtil;
import com.teldezo.business_steering.route.util.MyBusRouteOverlay;
import com.teldezo.business_steering.route.util.ToastUtil;
import com.teldezo.business_steering.tools.GetAddressInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 路线主界面
 */
public class RouteMainActivity extends TitleBackActivity implements RouteSearch.OnRouteSearchListener {
	protected static final String TAG = "yjz";

	/**
	 * Holds the last successful search result, or the one returned from the selection screen. It
	 * is null until then, which the header button checks before opening the selection screen.
	 */
	private BusRouteResult mBusRouteResult;
	private ListView mBusSegmentList;
	private BusSegmentListAdapter mBusSegmentListAdapter;
	private AMap aMap;
	private MapView mapView;

	private com.teldezo.business_steering.route.SlidingUpPanelLayout mLayout;

	private TextView button;
	private Context mContext;

	// 起点
	LatLonPoint mStartPoint;
	// 终点
	LatLonPoint mEndPoint;

	private TextView routeName;
	private TextView routeTime;
	private TextView routeDetail;

	private ImageView routeImage;

	/**
	 * City code passed to the bus query; it stays empty if initIntent fails.
	 */
	private String city = "";

	private ProgressDialog progDialog = null;// 搜索时进度条

	/**
	 * Path chosen on the selection screen, kept here so the delayed message 1 can draw it.
	 */
	private BusPath handlerPath;

	/**
	 * Tracks whether the bottom panel is expanded, so the back key collapses it instead of leaving
	 * the screen.
	 */
	private boolean isOpen = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_rout_main);
		initIntent();
		setTitle("路线");
		setBack();
		button = (TextView) findViewById(R.id.edit_bt_id);
		setEditTitle("其他路线");
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				Intent intent = new Intent(mContext.getApplicationContext(),
						BusRouteSelectActivity.class);
				// Without a successful search there is nothing to choose from, so a message is
				// shown instead.
				if (mBusRouteResult != null) {
					intent.putExtra("bus_result", mBusRouteResult);
					startActivityForResult(intent, 100);
				} else Showmsg("路线查询异常");
			}
		});
		// Assigned after the listener above; the listener reads it only when clicked, by which
		// time this line has run.
		mContext = this;
		initBottonView();
		initMap(savedInstanceState);
		setfromandtoMarker();

		// Message 2 makes mHandler call loadRoute after 1500 ms. onDestroy removes it so a pending
		// search is dropped with the Activity.
		Message msg = new Message();
		msg.what = 2;
		mHandler.sendMessageDelayed(msg, 1500);

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * Bound to the creating thread's looper, so both messages run on the main thread. Code 1
	 * redraws handlerPath, code 2 starts the search, and other codes are ignored.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					if (handlerPath != null) setMapBusRoute(handlerPath);
					break;
				case 2:
					loadRoute();
					break;
				default:
					break;
			}
		}
	};

	/**
	 * 获取传递过来的参数
	 */
	private void initIntent() {
		try {
			// Both coordinates arrive as strings, and a missing extra or non-numeric text throws
			// into the catch below. finish() only schedules closing, so onCreate continues after
			// it.
			double lat = Double.parseDouble(getIntent().getStringExtra("endlat"));
			double lnt = Double.parseDouble(getIntent().getStringExtra("englng"));

			// The start point comes from stored latitude and longitude strings; null or empty
			// values mean there is no location to route from.
			if (GetAddressInfo.getLatitude(this) == null || GetAddressInfo.getLatitude(this).equals("")
					|| GetAddressInfo.getLongitude(this) == null || GetAddressInfo.getLongitude(this).equals("")) {
				Toast toast = Toast.makeText(this, "定位失败请重试", Toast.LENGTH_SHORT);
				toast.show();
				VdsAgent.showToast((Toast) toast);
				finish();
			} else {

				mStartPoint = new LatLonPoint(Double.parseDouble(GetAddressInfo.getLatitude(this))
						, Double.parseDouble(GetAddressInfo.getLongitude(this)));
				mEndPoint = new LatLonPoint(lat, lnt);
				city = "1073";
			}
		} catch (Exception e) {
			Showmsg("获取位置失败");
			finish();
		}
	}

	/**
	 * 发送搜索路线的请求
	 */
	private void loadRoute() {
		// The dialog opened here is closed in onBusRouteSearched when the asynchronous result
		// arrives.
		showProgressDialog();
		final RouteSearch.FromAndTo ft = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
		// Query from the start to the end point in city, with 0 passed for both the mode and the
		// night flag.
		RouteSearch.BusRouteQuery busRouteQuery = new RouteSearch.BusRouteQuery(ft, 0, city, 0);
		RouteSearch routeSearch = new RouteSearch(this);
		routeSearch.setRouteSearchListener(this);
		routeSearch.calculateBusRouteAsyn(busRouteQuery);
	}

	/**
	 * 初始化map信息
	 *
	 * @param savedInstanceState
	 */
	private void initMap(Bundle savedInstanceState) {
		mapView = (MapView) findViewById(R.id.route_map);
		// The map view must receive the saved state before getMap, and aMap is fetched only once.
		mapView.onCreate(savedInstanceState);
		if (aMap == null) {
			aMap = mapView.getMap();
		}
	}

	/**
	 * Places start and end icons and centres the camera on the start point at zoom 12. Any
	 * exception, such as a null start point reaching getLatitude, closes the Activity.
	 */
	private void setfromandtoMarker() {
		try {
			aMap.addMarker(new MarkerOptions()
					.position(AMapUtil.convertToLatLng(mStartPoint))
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_walk_start)));
			aMap.addMarker(new MarkerOptions()
					.position(AMapUtil.convertToLatLng(mEndPoint))
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_walk_end)));

			LatLng latLng = new LatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude());
			aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
			aMap.moveCamera(CameraUpdateFactory.zoomTo(12));

		} catch (Exception e) {
			finish();
		}


	}


	private void initBottonView() {

		mLayout = (com.teldezo.business_steering.route.SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
		mBusSegmentList = (ListView) findViewById(R.id.bus_segment_list);
		routeName = (TextView) findViewById(R.id.routeName);
		routeTime = (TextView) findViewById(R.id.routeTime);
		routeDetail = (TextView) findViewById(R.id.routeDetail);
		routeImage = (ImageView) findViewById(R.id.routeImage);
		// Only expansion and collapse change state: they set isOpen and flip the arrow icon, while
		// the other callbacks just log.
		mLayout.setPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
			@Override
			public void onPanelSlide(View panel, float slideOffset) {
			}

			@Override
			public void onPanelExpanded(View panel) {
				Log.i(TAG, "onPanelExpanded");

				isOpen = true;
				routeImage.setImageResource(R.drawable.down);
			}

			@Override
			public void onPanelCollapsed(View panel) {
				Log.i(TAG, "onPanelCollapsed");

				isOpen = false;
				routeImage.setImageResource(R.drawable.up);
			}

			@Override
			public void onPanelAnchored(View panel) {
				Log.i(TAG, "onPanelAnchored");
			}

			@Override
			public void onPanelHidden(View panel) {
				Log.i(TAG, "onPanelHidden");
			}
		});
	}

	@Override
	public void onBusRouteSearched(BusRouteResult result, int errorCode) {
		dissmissProgressDialog();
		setRoute(result, errorCode);

	}

	/**
	 * Clears the map first, then stores the result and shows its first path only for a success
	 * code with at least one path. An empty list, a null result and an error code all fall back to
	 * setDetailErroView; only the error-code case shows no toast.
	 */
	private void setRoute(BusRouteResult result, int errorCode) {
		aMap.clear();
		if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
			if (result != null && result.getPaths() != null) {
				if (result.getPaths().size() > 0) {
					mBusRouteResult = result;
					final BusPath drivePath = mBusRouteResult.getPaths().get(0);
					setDetailsListView(drivePath);
					setMapBusRoute(drivePath);
				} else {
					ToastUtil.show(mContext, "没有获取到路线");
					setDetailErroView();
				}
			} else {
				ToastUtil.show(mContext, R.string.no_result);
				setDetailErroView();
			}
		} else {

			setDetailErroView();
		}
	}

	/**
	 * Reads the start and target positions from mBusRouteResult, so that field must already hold
	 * the result the path belongs to. zoomToSpan then fits the camera to the drawn route.
	 */
	private void setMapBusRoute(BusPath drivePath) {
		aMap.clear();
		BusRouteOverlay busRouteOverlay = new MyBusRouteOverlay(mContext,
				aMap, drivePath, mBusRouteResult.getStartPos(),
				mBusRouteResult.getTargetPos());
		busRouteOverlay.removeFromMap();
		busRouteOverlay.addToMap();
		busRouteOverlay.zoomToSpan();
	}

	@Override
	public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
		super.onSaveInstanceState(outState, outPersistentState);
		// Uses the same key as the Intent extra sent to the selection screen.
		outState.putParcelable("bus_result", mBusRouteResult);
	}


	/**
	 * 设置上部交通状况的信息
	 *
	 * @param drivePath
	 */
	private void setDetailView(BusPath drivePath) {
		int stationNum = 0;
		final String dur = AMapUtil.getFriendlyTime((int) drivePath.getDuration());
		final String dis = AMapUtil.getFriendlyLength((int) drivePath.getDistance());
		String buxing = AMapUtil.getFriendlyLength((int) drivePath.getWalkDistance());
		// Each step with a bus line adds its passed stations plus one; for example, steps passing
		// 5 and 3 stations give 6 + 4 = 10. Steps without a bus line add nothing.
		for (BusStep step : drivePath.getSteps()) {
			if (step.getBusLine() != null) {
				stationNum += step.getBusLine().getPassStationNum() + 1;
			}
		}
		routeName.setText(AMapUtil.getBusPathTitle(drivePath));
		routeTime.setText(dur);
		// Makes sure the time becomes visible once it has content.
		if (routeTime.getVisibility() == View.GONE) {
			routeTime.setVisibility(View.VISIBLE);
		}
		// The summary line shows the station count, distance, walking distance and fare in yuan.
		routeDetail.setText(stationNum + "站 " + dis + " 步行" + buxing + " " + drivePath.getCost() + "元");


	}

	/**
	 * 搜索失败时在上部显示的信息
	 */
	private void setDetailErroView() {
		// Re-adds the markers, because setRoute cleared the map before calling this.
		setfromandtoMarker();
		final String dur = "0小时";
		routeName.setText("未查询到路线");
		routeTime.setText(dur);
		if (routeTime.getVisibility() == View.GONE) {
			routeTime.setVisibility(View.VISIBLE);
		}
		routeDetail.setText("0站 " + 0 + "公里 步行0米 0元");
	}

	/**
	 * 设置列表详情
	 *
	 * @param mBuspath
	 */
	private void setDetailsListView(BusPath mBuspath) {
		// setDetailView then fills the header texts for the same path, so list and header always
		// match.
		mBusSegmentListAdapter = new BusSegmentListAdapter(
				getApplicationContext(), mBuspath.getSteps());
		mBusSegmentList.setAdapter(mBusSegmentListAdapter);
		setDetailView(mBuspath);
	}

	@Override
	public void onDriveRouteSearched(DriveRouteResult arg0, int arg1) {

	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult arg0, int arg1) {

	}

	@Override
	public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

	}

	@Override
	protected void onActivityResult(int arg0, int arg1, Intent intent) {
		super.onActivityResult(arg0, arg1, intent);
		// Tests the result code, not the request code, so the selection screen must finish with
		// result code 100 and supply "bus_path" and "bus_result". The header and list update at
		// once, while the map redraw waits 1000 ms through message 1.
		if (arg1 == 100) {
			BusPath mBuspath = intent.getParcelableExtra("bus_path");
			setDetailView(mBuspath);
			mBusRouteResult = intent.getParcelableExtra("bus_result");
			setDetailsListView(mBuspath);
			handlerPath = mBuspath;
			Message message = new Message();
			message.what = 1;
			mHandler.sendMessageDelayed(message, 1000);

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	/**
	 * 销毁地图
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.mapView.onDestroy();

		// Drops pending delayed messages so neither the search nor the redraw runs after
		// destruction.
		mHandler.removeMessages(2);
		mHandler.removeMessages(1);
	}

	/**
	 * 显示进度框
	 */
	private void showProgressDialog() {
		// The dialog is created once and reused for later searches. The user may cancel it, and
		// onBusRouteSearched dismisses it either way.
		if (progDialog == null)
			progDialog = new ProgressDialog(this);
		progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progDialog.setIndeterminate(false);
		progDialog.setCancelable(true);
		progDialog.setMessage("正在搜索");
		progDialog.show();
		VdsAgent.showDialog((Dialog) progDialog);
	}

	/**
	 * 隐藏进度框
	 */
	private void dissmissProgressDialog() {
		if (progDialog != null) {
			progDialog.dismiss();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;

		// Back collapses an expanded panel and consumes the key; any other key, or back with the
		// panel closed, goes to the parent class.
		if (keyCode == KeyEvent.KEYCODE_BACK && isOpen) {
			mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
}
