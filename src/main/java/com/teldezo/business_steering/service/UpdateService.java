/*
 * Each start intent is handled on the IntentService worker thread, one at a time. A blocking call
 * through OkGo's shared OkHttp client fetches the URL, and the body is streamed into the file. A
 * non-success status or any exception is only logged, and nothing is reported back.
 */
package com.teldezo.business_steering.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new version's package from "Key_Down_Url" into the app's download folder under
 * the name "Key_App_Name".
 */
public class UpdateService extends IntentService {
    private static final String TAG = "UpdateService";

    public UpdateService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String name = intent.getStringExtra("Key_App_Name");
        String url = intent.getStringExtra("Key_Down_Url");
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        // try-with-resources closes the response, releasing its connection, on every path,
        // including the early return.
        try (Response response = OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                Log.e(TAG, "download failed: " + response.code());
                return;
            }
            // Copies in 8 KB chunks, so the whole package is never held in memory. An existing
            // file of the same name is overwritten.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "download failed", e);
        }
    }
}
