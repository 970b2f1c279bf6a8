/*
 * Replaces the start and end markers of the AMap 2D bus route overlay with the app's own walking
 * icons, while route drawing stays in BusRouteOverlay.
 */
package com.teldezo.business_steering.route.util;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.overlay.BusRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.teldezo.business_steering.R;

@SuppressWarnings("deprecation")
public class MyBusRouteOverlay extends BusRouteOverlay {

	/**
	 * Passes all arguments unchanged to BusRouteOverlay.
	 */
	@SuppressWarnings("deprecation")
	public MyBusRouteOverlay(Context context, AMap amap, BusPath buspath,
			LatLonPoint leavePoint, LatLonPoint struePoint) {
		super(context, amap, buspath, leavePoint, struePoint);
	}

	@Override
	protected BitmapDescriptor getEndBitmapDescriptor() {
		 BitmapDescriptorFactory bitmapDescriptorFactory = new BitmapDescriptorFactory();
	        // fromResource is a static call, so the descriptor depends only on the drawable; the
	        // factory instance built above plays no part in it.
	        BitmapDescriptor reBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_walk_end);
		return reBitmapDescriptor;
	}

	@Override
	protected BitmapDescriptor getStartBitmapDescriptor() {
		 BitmapDescriptorFactory bitmapDescriptorFactory = new BitmapDescriptorFactory();
	        BitmapDescriptor reBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_walk_start);
		return reBitmapDescriptor;
	}

}
