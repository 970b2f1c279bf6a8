/*
 * Shows the alternative bus routes of a BusRouteResult handed over in the launching Intent under
 * "bus_result", listing them through BusResultListAdapter. When no result or no path list arrives,
 * it shows a no-result toast instead of a list.
 */
package com.teldezo.business_steering.route;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.route.util.ToastUtil;

/**
 * 公交路线选择页面
 *
 */
public class BusRouteSelectActivity extends TitleBackActivity {

	private BusRouteResult mBusRouteResult;
	private ListView mBusResultList;
	private BusResultListAdapter mBusResultListAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_route_select);
        setBack();
		setTitle("路线选择");
        mBusResultList = (ListView) findViewById(R.id.bus_result_list);
        // Must run before the checks below because it fills mBusRouteResult. If the Intent lacks
        // the extra, the field stays null and the first branch shows the toast.
        getIntentData();
        if (mBusRouteResult == null
				|| mBusRouteResult.getPaths() == null) {
			ToastUtil.show(this,
					R.string.no_result);
		} else if (mBusRouteResult.getPaths().size() > 0) {
			// The adapter receives the whole result rather than a single path.
			mBusResultListAdapter = new BusResultListAdapter(this,
					mBusRouteResult);
			mBusResultList.setAdapter(mBusResultListAdapter);
			final BusPath mbusPath = mBusRouteResult.getPaths().get(0);
			final int dur = (int) mbusPath.getDuration();

		} else if (this != null){
			if (mBusRouteResult.getPaths() == null) {
				ToastUtil.show(this,
						R.string.no_result);
			}
		}
    }

	private void getIntentData() {
		Intent intent = getIntent();
		if (intent != null) {
			mBusRouteResult = intent.getParcelableExtra("bus_result");
		}
	}

}
