/*
 * Loads images into ImageViews through Glide, using URLs built by one shared FileUploadTool.
 * showHead resolves the URL from an md5 on an io thread, builds a centre-cropped,
 * circle-transformed request there, and then attaches a placeholder and the target view on the
 * main thread; a null md5 loads the local default head drawable in the same circular form.
 * showBanner builds a centre-crop URL and starts the load straight away on the caller's thread.
 */
package com.teldezo.business_steering.tools.glide;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.http.FileUploadTool;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 用于Glide图片加载
 */

public class GlideShowLoad {

    public static String TAG = "GlideShowLoad";

    /**
     * Shared by both methods, so every call resolves URLs through this one instance.
     */
    public static FileUploadTool fileUploadTool = new FileUploadTool();

    public static void showHead(String md5, int width, int height, ImageView myimageview, Context context) {

        Log.e("GlideShowLoad", "md5:" + md5);

        if (md5 != null) {

            // 在 io 线程获取图片地址，回到主线程加载
            Observable.create((ObservableEmitter<DrawableRequestBuilder<GlideUrlWithToken>> e) -> {
                // Runs on an io thread because of subscribeOn(Schedulers.io()), which keeps URL
                // resolution off the main thread.
                String fileURL = fileUploadTool.getFileURL(md5, width, height);
                DrawableRequestBuilder<GlideUrlWithToken> stringDrawableRequestBuilder = Glide.with(context).load(new GlideUrlWithToken(fileURL, md5)).centerCrop().transform(new GlideCircleTransform(context));
                e.onNext(stringDrawableRequestBuilder);
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe((DrawableRequestBuilder<GlideUrlWithToken> res) -> {
                        // Runs on the main thread because of observeOn, where Glide's into() must
                        // be called; the placeholder shows until the remote image arrives.
                        res.placeholder(R.drawable.de_head).into(myimageview);
                    });

        } else {
            // No md5 means there is no remote file, so the bundled default head is shown with the
            // same crop and circle as remote heads.
            Glide.with(context).load(R.drawable.de_head).centerCrop().transform(new GlideCircleTransform(context)).into(myimageview);
        }
    }


    public static void showBanner(String md5, int width, int height, ImageView myimageview, Context context) {
        // Unlike showHead, the URL is resolved synchronously on the calling thread and no circle
        // transform or placeholder is applied.
        String fileURL = fileUploadTool.getCenterCropFileURL(md5, width, height);
        Glide.with(context).load(new GlideUrlWithToken(fileURL)).centerCrop().into(myimageview);
    }
}
