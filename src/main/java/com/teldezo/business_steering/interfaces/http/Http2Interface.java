/*
 * A base callback for HTTP calls: each subclass must implement ok to take the response string,
 * while error comes with a default toast.
 */
package com.teldezo.business_steering.interfaces.http;

import android.content.Context;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;

public abstract class Http2Interface {


	public abstract void ok(String response);

	/**
	 * Shows error as a short toast and reports that toast to VdsAgent. A null error shows nothing,
	 * and code is never read.
	 */
	public void error(Context context, int code, String error) {
		if (error != null) {
			Toast toast = Toast.makeText(context, error, Toast.LENGTH_SHORT);
			toast.show();
			VdsAgent.showToast(toast);
		}
	}
}
