/*
 * Shows a stored start-up advert image with a three-second countdown, then opens the main screen
 * if the user is logged in or the login screen otherwise. onCreate binds the views and asks the
 * advert manager for an advert, which answers through either noAdvert or showAdvert. Any failure
 * to find or load the first photo leads straight to startAppActivity. The countdown timer and the
 * skip button both end in startAppActivity, and the isClick flag keeps the timer from forwarding a
 * second time after a skip.
 */
package com.teldezo.business_steering.ui.activity.start;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.business_steering.MainActivity;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.adverts.AdvertManage;
import com.teldezo.business_steering.http.FileUploadTool;
import com.teldezo.business_steering.mode.base.AdvertsBean;
import com.teldezo.business_steering.tools.LoginUtils;
import com.teldezo.business_steering.ui.activity.login.LoginActivity;
import com.teldezo.dlrbase.base.BaseActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 启动广告页面
 */

public class AdActivity extends BaseActivity implements AdvertManage.ShowCallBack,View.OnClickListener {

    private ImageView ivAdImage;
    private TextView tvJumpOver;
    private TextView tvCountDown;

    /**
     * The advert passed to showAdvert; it is stored here but not read again in this class.
     */
    private AdvertsBean advertsBean;


    /**
     * Set by the skip button so the timer's onFinish does not start another screen after this one
     * has already forwarded.
     */
    private boolean isClick = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        ivAdImage = (ImageView)findViewById(R.id.iv_ad_image);
        ivAdImage.setOnClickListener(this);
        tvJumpOver = (TextView)findViewById(R.id.tv_jump_over);
        tvJumpOver.setOnClickListener(this);
        tvCountDown = (TextView)findViewById(R.id.tv_count_down);
        AdvertManage.getInstance().showGg(this);
    }

    @Override
    public void noAdvert() {
        startAppActivity();
    }

    @Override
    public void showAdvert(AdvertsBean bean) {
        try {
            advertsBean = bean;
            // The image is shown only when the first photo is recorded as stored; an empty photo
            // list throws here and is caught below, which also forwards.
            if(AdvertManage.getInstance().isSqlHave(bean.photo.get(0))){
                Bitmap bitmap = FileUploadTool.getLoadImgUrlBitmap(this , bean.photo.get(0));
                if(bitmap == null){
                    // Removes the record of a photo whose bitmap could not be loaded, then
                    // forwards without showing an advert.
                    AdvertManage.getInstance().deleteAdvertImg(bean.photo.get(0));
                    startAppActivity();
                }else{
                    ivAdImage.setImageBitmap(bitmap);
                    countDownTimer.start();
                }
            }else{
                startAppActivity();
            }
        }catch (Exception e){
            startAppActivity();
        }

    }

    /**
     * Runs for 3000 ms and ticks every 1000 ms; integer division truncates, so a tick at 2990 ms
     * shows 2 seconds.
     */
    CountDownTimer countDownTimer = new CountDownTimer(3000 , 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvCountDown.setText("剩余" + millisUntilFinished/1000+"秒");
        }
        @Override
        public void onFinish() {
            if(!isClick){
                startAppActivity();
            }
        }

    };

    private void startAppActivity() {
        if(LoginUtils.isLogin()){
            startActivity(new Intent(this , MainActivity.class));
        }else{
            startActivity(new Intent(this , LoginActivity.class));
        }
        // Finishing removes the advert screen from the back stack, so Back cannot return to it.
        finish();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.tv_jump_over:
                isClick = true;
                startAppActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from firing after the activity is gone and starting a screen
        // from it.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
