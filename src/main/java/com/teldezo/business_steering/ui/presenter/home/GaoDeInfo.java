package com.teldezo.business_steering.ui.presenter.home;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.teldezo.business_steering.interfaces.city.GaoDePersenter;

/**
 * One location fix from AMap, handed to the screen that centres its map on it. A failed fix is
 * only logged, and the screen is not called.
 */
public class GaoDeInfo {

    public void getGaode(Context context, final GaoDePersenter persenter) {
        final AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                client.stopLocation();
                client.onDestroy();
                if (location != null && location.getErrorCode() == 0) {
                    // The screen (GaoDeMapActivity) reads the latitude first.
                    persenter.gaodeCall(location.getLatitude(), location.getLongitude());
                } else {
                    Log.e("AmapError", "location Error, " + (location == null ? "no result" : location.getErrorCode() + ": " + location.getErrorInfo()));
                }
            }
        });
        client.startLocation();
    }
}
