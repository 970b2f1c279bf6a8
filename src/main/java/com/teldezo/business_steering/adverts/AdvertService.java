/*
 * Background worker that downloads ad images missing from local storage, then prunes stored rows
 * that no current ad uses. IntentService runs onHandleIntent off the main thread, and each
 * successful download records its photo as an AdvertImg row, which is what makes getLoadImgs skip
 * it on later runs.
 */
package com.teldezo.business_steering.adverts;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;

import com.teldezo.business_steering.http.FileUploadTool;

import java.util.List;

/**
 * 下载广告图
 */
public class AdvertService extends IntentService {
    public static final String TAG="AdvertService";
    public AdvertService() {
        super("AdvertService");
    }


    FileUploadTool fileUploadTool=new FileUploadTool();
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        List<String> list=AdvertManage.getInstance().getLoadImgs();
            if (list!=null){
                for (String str:list){
                    save(str);
                }
                AdvertManage.getInstance().cleanInvalidAdBeans();
            }
    }


    /**
     * The row is saved only in the success callback, so a photo whose download fails stays listed
     * for the next run.
     */
    private void save(final String imgs){
        String url=fileUploadTool.getFileURL(imgs,0,0);
        FileUploadTool.loadImg(url, imgs, getApplicationContext(), new FileUploadTool.LoadImgCallBack() {
            @Override
            public void ImgSaveSuccess() {
                Log.e(TAG,"下载成功");
                AdvertImg advertImg=new AdvertImg();
                advertImg.photo=imgs;
                advertImg.save();
            }
        });
    }
}
