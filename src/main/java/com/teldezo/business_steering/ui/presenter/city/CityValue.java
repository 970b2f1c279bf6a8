/*
 * Hands an AddressInfo back from a finishing activity. setCityValue puts it under the
 * "addressInfo" key with result code 100, and getCityValue reads it from that key in the returned
 * Intent.
 */
package com.teldezo.business_steering.ui.presenter.city;

import android.app.Activity;
import android.content.Intent;

import com.teldezo.business_steering.beans.release.AddressInfo;

public class CityValue {

	public static void setCityValue(Activity activity,AddressInfo addressinfo){      
		Intent intent = new Intent();
		intent.putExtra("addressInfo", addressinfo);
		activity.setResult(100, intent);
		activity.finish();
	}
	
	public static AddressInfo getCityValue(Intent data){
		AddressInfo addressinfo = (AddressInfo) data.getSerializableExtra("addressInfo");
		return addressinfo;
	}
}
