/*
 * Registers a YunBa alias for a resume. setAlias builds "end_b_id_" plus the resume id, so resume
 * 42 becomes end_b_id_42, and hands it to YunBaManager.
 */
package com.teldezo.business_steering.yunba;

import android.content.Context;
import android.util.Log;

import io.yunba.android.manager.YunBaManager;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public class YunBaTools {

    public static final String B_PD = "end_b";
    public static final String B_BM = "end_b_id_";


    public static void setAlias(Context context, int resumeid){
        String uid = B_BM + resumeid;
        YunBaManager.setAlias(context, uid, new IMqttActionListener() {

            @Override
            public void onSuccess(IMqttToken arg0) {
                Log.d("YunBaManager", "Subscribe topic succeed");
            }

            @Override
            public void onFailure(IMqttToken arg0, Throwable arg1) {
                // Failure is only logged, and nothing is retried or reported to the caller.
                Log.d("YunBaManager", "Subscribe topic failed");
            }
        });
    }
}
