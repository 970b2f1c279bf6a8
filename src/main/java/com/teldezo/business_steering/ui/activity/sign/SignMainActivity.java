/*
 * Attendance sign screen: shows an AMap 2D map, the sign point address, the current time, the GPS
 * state, and the sign-in and sign-out times and statuses, and forwards button taps to
 * SignMainPresenter. init builds the map first and then starts the presenter with the AMap object.
 * The presenter reports back through the SignMainView callbacks, which set texts, show or dismiss
 * one shared ProgressDialog and reveal the photo button. The MapView's lifecycle follows the
 * activity's create, resume, pause, save and destroy calls, and onDestroy also stops the
 * presenter.
 */
package com.teldezo.business_steering.ui.activity.sign;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.blankj.utilcode.utils.ScreenUtils;
import com.blankj.utilcode.utils.TimeUtils;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.SignBean;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.picture.MultiplePictureActivity;
import com.teldezo.business_steering.ui.contract.sign.SignMainView;
import com.teldezo.business_steering.ui.presenter.sign.SignMainPresenter;
import com.teldezo.dlrbase.base.BaseActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class SignMainActivity extends TitleBackActivity implements SignMainView, BaseActivity.PictureCallBack {

    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.gpsStateTv)
    TextView gpsStateTv;
    @BindView(R.id.currentTimeTv)
    TextView currentTimeTv;
    @BindView(R.id.signInTv)
    TextView signInTv;
    @BindView(R.id.signOutTv)
    TextView signOutTv;
    @BindView(R.id.signInStateTv)
    TextView signInStateTv;
    @BindView(R.id.signOutStateTv)
    TextView signOutStateTv;
    @BindView(R.id.signButton)
    TextView signButton;
    @BindView(R.id.signOutButton)
    TextView signOutButton;
    @BindView(R.id.picbtn)
    ImageView picbtn;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    RelativeLayout layout3 ;
    RelativeLayout layout4 ;

    private SignMainPresenter presenter;
    /**
     * Kept so initMap can hand the saved state to mapview.onCreate, which runs from init rather
     * than directly in onCreate.
     */
    private Bundle savedInstanceState;
    private AMap mAmap;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_main);
        ButterKnife.bind(this);
        // Must be stored before init runs, because initMap reads it.
        this.savedInstanceState = savedInstanceState;
        init();
    }


    void init() {
        setBack();
        setTitle("签到");
        setEditTitle(R.drawable.sign_rl) ;
        progressDialog = new ProgressDialog(this);
        setPictureCallBack(this);
        measure();
        // initMap has to come before the presenter is started, since mAmap stays null until
        // mapview.getMap() has run.
        initMap();
        presenter = new SignMainPresenter(this, SignMainActivity.this);
        presenter.startPresenter(mAmap);
    }

    /**
     * 进入签到 日历界面
     */
    @OnClick(R.id.edit_bt_id)
    public  void StartCalendarActivity(){
        presenter.startCalendar();
    }

    private void initMap() {
        //必须要写
        mapview.onCreate(savedInstanceState);
        //获取地图对象
        mAmap = mapview.getMap();
    }

    /**
     * 调整控件适应高分辨率机型
     */
    private void measure() {
        // The three-number form sets left, top and bottom margins in scaled units; every call here
        // passes 0 for left.
        setHeight(addressTv, 0, 20, 0);
        setHeight(gpsStateTv, 0, 15, 21);
        setHeight(currentTimeTv, 0, 20, 20);
        setHeight(mapview, 200);
        setHeight(layout1, 100);
        setHeight(layout2, 140);
        setHeight(signOutTv, 55);
        setHeight(signButton, 44);
        setHeight(signOutButton, 44);
    }

    private void setHeight(View v, int left, int top, int bottom) {
        // Copies the view's current width and height into new LinearLayout params; the margins are
        // then replaced and the right margin is always 0.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(v.getLayoutParams());
        layoutParams.setMargins(dpToPx(left), dpToPx(top), 0, dpToPx(bottom));
        v.setLayoutParams(layoutParams);
    }

    @Override
    public int dpToPx(int dp) {
        // Scales by screen height relative to 667: on a 1334 px tall screen, 20 becomes 1334 * 20
        // / 667 = 40 px. Multiplying before dividing keeps precision, and integer division
        // truncates any remainder.
        int h = ScreenUtils.getScreenHeight(this);
        return h * dp / 667;
    }

    /**
     * 获取当前时间
     */
    @Override
    public void getCurrentTime(String currentTime) {
        currentTimeTv.setText("当前时间 " + currentTime);
    }


    /**
     * 获取签到信息
     */
    @Override
    public void getSignData(SignBean signBean) {

        addressTv.setText("考勤点 " + signBean.getAddress());
        // The sign-in label uses end_time and the sign-out label uses out_start_time, each parsed
        // with TimeUtils.string2Date and reformatted as hours:minutes.
        signInTv.setText("上班签到 " + TimeUtils.date2String(TimeUtils.string2Date(signBean.getEnd_time()), new SimpleDateFormat("HH:mm")));
        signOutTv.setText("下班签到 " + TimeUtils.date2String(TimeUtils.string2Date(signBean.getOut_start_time()), new SimpleDateFormat("HH:mm")));
        signInStateTv.setText(signBean.getStatus());
        signOutStateTv.setText(signBean.getOut_status());
    }


    /**
     * 上班签到
     */
    @OnClick(R.id.signButton)
    public void clickSignIn() {
        presenter.signIn();
    }

    /**
     * 下班签到
     */
    @OnClick(R.id.signOutButton)
    public void clickSignOut() {
        presenter.signOut();
    }


    @Override
    public void getSignState(String state, int flag) {
        gpsStateTv.setText(state);
        // flag goes straight to setTextColor, so it must be an ARGB color value, not a color
        // resource id.
        gpsStateTv.setTextColor(flag);
    }

    @Override
    public void showDialg(String message) {
        // showDialg and showProgressDialg reuse the one dialog made in init; a message "x" with 45
        // displays as "x  45%".
        progressDialog.setMessage(message);
        progressDialog.show();
        // The dialog is also passed to VdsAgent after it is shown.
        VdsAgent.showDialog((Dialog) progressDialog);
    }
    @Override
    public void showProgressDialg(String message,int precen) {
        progressDialog.setMessage(message+ "  " + precen + "%");
        progressDialog.show();
        VdsAgent.showDialog((Dialog) progressDialog);
    }

    @Override
    public void dimissDialg() {
        progressDialog.dismiss();
    }

    @Override
    public void setSignState(String message, boolean isIn) {
        // Any exception while setting the status text is caught and logged, so a bad callback does
        // not crash the screen.
        try{
        if (isIn) {
            signInStateTv.setText(message);
        } else {
            signOutStateTv.setText(message);
        }
        }catch(Exception e){
            Log.e("yjz","服务器返回空对象") ;
        }
    }

    @Override
    public void showSignPicter() {
        // Only makes the photo button visible; nothing on this screen hides it again.
        picbtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map is destroyed after the activity's own teardown, and the presenter is stopped
        // last.
        mapview.onDestroy();
        presenter.stopPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mapview.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapview.onSaveInstanceState(outState);
    }


    @Override
    public void callBack(ArrayList<String> bitmapPath) {
        // Each selected path is uploaded separately, with the presenter's isClickSign flag read at
        // the time of each call.
        for (int i = 0; i < bitmapPath.size(); i++) {
            Log.e("yjz", bitmapPath.get(i));
            presenter.upImg(bitmapPath.get(i), presenter.isClickSign);
        }
    }

    public void test(View view){
        // Opens the multi-picture screen with the presenter's cid, turned into a string by
        // concatenation, and the uid from the stored login info.
        Intent minten=new Intent(this,MultiplePictureActivity.class);
        minten.putExtra("cid",""+presenter.cid);
        minten.putExtra("uid",LoginInfo.getSPbean(this).getUid());
        startActivity(minten);
    }
}
