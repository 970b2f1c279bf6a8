package com.teldezo.business_steering.http;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.teldezo.dlrbase.common.CommonServer;
import com.teldezo.dlrbase.request.FileProgress;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Files on the storage server: uploads give a key, and a key plus a size gives the image URL.
 * Downloaded images are kept in the app's files under their key.
 */
public class FileUploadTool {

    public String getFileURL(String key, int width, int height) {
        return String.format(CommonServer.QINIU_URL_FILE, key, width, height);
    }

    public String getCenterCropFileURL(String key, int width, int height) {
        return String.format(CommonServer.QINIU_CENTER_CROP_URL, key, width, height, width, height);
    }

    /**
     * Uploads the file to the storage server and emits its key on the main thread; progress is
     * reported on the main thread too (the callers show it in their views).
     */
    public static Observable<String> test(Activity activity, File file, FileProgress progress) {
        FileProgress onMain = value -> activity.runOnUiThread(() -> progress.progress(value));
        return Observable.fromCallable(() -> {
            onMain.progress(0f);
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                    .build();
            Request request = new Request.Builder().url(CommonServer.BASE_URL + CommonServer.PUT_FILE_UPLOAD).post(body).build();
            try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("upload failed: " + response.code());
                }
                JSONObject reply = JSON.parseObject(response.body().string());
                onMain.progress(1f);
                return reply.getString("data");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Downloads url into the file kept for key, then calls back on the same thread.
     */
    public static void loadImg(String url, String key, Context context, LoadImgCallBack callBack) {
        Request request = new Request.Builder().url(url).build();
        try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
            if (response.isSuccessful()) {
                try (FileOutputStream out = new FileOutputStream(imgFile(context, key))) {
                    out.write(response.body().bytes());
                }
                callBack.ImgSaveSuccess();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Bitmap getLoadImgUrlBitmap(Context context, String key) {
        return BitmapFactory.decodeFile(imgFile(context, key).getPath());
    }

    private static File imgFile(Context context, String key) {
        File dir = new File(context.getFilesDir(), "img");
        dir.mkdirs();
        return new File(dir, key.replace('/', '_'));
    }

    public interface LoadImgCallBack {
        void ImgSaveSuccess();
    }
}
