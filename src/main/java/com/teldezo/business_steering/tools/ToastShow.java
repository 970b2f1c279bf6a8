/*
 * Shows a short-duration Android toast with the given text and passes the toast to the VdsAgent
 * showToast hook.
 */
package com.teldezo.business_steering.tools;

import android.content.Context;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ToastShow {
    public static void Show(Context mcontext,String string){

        Toast toast=Toast.makeText(mcontext,string, Toast.LENGTH_SHORT);
        toast.show();
        VdsAgent.showToast(toast);

    }
}
