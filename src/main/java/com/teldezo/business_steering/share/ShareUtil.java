/*
 * Opens a share panel for a titled web link and reports its outcome with short toasts.
 * openShardialog builds the web media with a bundled logo as its thumbnail, limits the targets to
 * four platforms and attaches the listener that getunShareListener builds around the same
 * activity.
 */
package com.teldezo.business_steering.share;

import android.app.Activity;
import android.widget.Toast;

import com.teldezo.business_steering.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtil {
    /**
     * Each call returns a new listener that captures the activity so its toasts appear there;
     * onStart does nothing.
     */
    public static UMShareListener getunShareListener(final Activity activity){
        UMShareListener umShareListener=new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) { }
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Toast mToast =  Toast.makeText(activity,  share_media+" 分享成功啦", Toast.LENGTH_SHORT);
                mToast.show();
                // Success, failure and cancel each show a short toast whose text begins with the
                // platform name, then pass the shown toast to VdsAgent.showToast.
                VdsAgent.showToast(mToast);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Toast mToast =   Toast.makeText(activity,  share_media+" 分享失败啦", Toast.LENGTH_SHORT);
                mToast.show();
                VdsAgent.showToast(mToast);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Toast mToast =  Toast.makeText(activity,  share_media+" 分享取消了", Toast.LENGTH_SHORT);
                mToast.show();
                VdsAgent.showToast(mToast);
            }
        };
        return  umShareListener;
    }
    public static void  openShardialog(Activity activity, final String title, final String url, final String content){
        UMImage localImage = new UMImage(activity, R.drawable.versionlogo);//资源文件
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(localImage);  //缩略图
        // content goes in as the accompanying text, and the panel lists only the four platforms
        // given to setDisplayList.
        new ShareAction(activity).withText(content).withMedia(web)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(getunShareListener(activity)).open();
    }
}
