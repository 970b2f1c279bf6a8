/*
 * Drives a check-in screen for one work item, which is read from the launching Intent: it fetches
 * the item's sign data, draws the sign point and a 600 m circle on the map, and tracks the device
 * with AMap location every 2 s. startPresenter must be called first with the map, because the load
 * callback and the location listener both draw on it; stopPresenter ends the tick and the location
 * updates. The load callback, the location listener and a 2 s Handler tick share flags that signIn
 * and signOut read to choose between a normal check, a refusal toast and a photo check. A photo
 * check runs upImg, which rescales and saves the picture off the main thread, and then HttpUpImg,
 * which uploads it and posts the check with the returned image id.
 */
package com.teldezo.business_steering.ui.presenter.sign;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.Circle;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.blankj.utilcode.utils.FileUtils;
import com.blankj.utilcode.utils.ScreenUtils;
import com.blankj.utilcode.utils.TimeUtils;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.beans.ImgBean;
import com.teldezo.business_steering.beans.MyLocation;
import com.teldezo.business_steering.beans.MyWorkBean;
import com.teldezo.business_steering.beans.SignBean;
import com.teldezo.business_steering.beans.UpImgBean;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.http.HttpRequest;
import com.teldezo.business_steering.tools.ImageUtil;
import com.teldezo.business_steering.tools.SelectpictureUtil;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.ui.contract.sign.SignMainView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SignMainPresenter {

    /**
     * Work item from the Intent extra "bean"; its cid and id key every sign request.
     */
    MyWorkBean bean;
    /**
     * Null until a load returns code "90001" and parses; signIn and signOut test it first.
     */
    SignBean signBean;
    DialgTools dialg = new DialgTools();


    HttpRequest httpRequest;
    SignMainView view;
    Activity activity;
    private Circle circle;
    private Marker mStartMarker;
    private Marker myMarker;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private AMap map;
    /**
     * Set once in the constructor from the work item and sent by each loadBean.
     */
    public String cid = "";

    int redColor = Color.parseColor("#ff473d");
    int greenColor = Color.parseColor("#0fb88b");
    int grayColor = Color.parseColor("#313131");


    /**
     * Set only after a successful parse; until then each tick retries the load.
     */
    private boolean isHaveBean = false;
    /**
     * True while a load request is pending, so the tick does not start a second one.
     */
    private boolean isLoading = false;
    /**
     * Mirrors the last location result: true after a fix with error code 0, false after any error.
     */
    private boolean isGPSoK = false;
    /**
     * Recomputed on each tick by measuringDistance, but only once sign data and a fix both exist.
     */
    private boolean isInSignDistance = false;
    /**
     * Radius in metres, used both for the drawn circle and for the range test.
     */
    private final static int DISTANCE = 600;
    private MyLocation myLocation;
    /**
     * Tells addCheckImg whether a photo check is sign-in (true) or sign-out (false); it is set
     * when the user confirms the photo dialog.
     */
    public boolean isClickSign;
    /**
     * Refreshed on every tick; signIn compares it with outDate and signOut compares it with
     * endDate.
     */
    private Date nowDate;
    private Date endDate;
    private Date outDate;

    /**
     * The Intent must carry a MyWorkBean under "bean", or bean.getCid() throws; testPic swallows
     * its own failure but this line does not.
     */
    public SignMainPresenter(Activity activity, SignMainView view) {
        this.activity = activity;
        this.view = view;
        httpRequest = new HttpRequest(activity);
        bean = (MyWorkBean) activity.getIntent().getSerializableExtra("bean");
        testPic(bean);
        cid = bean.getCid();
        nowDate = new Date(System.currentTimeMillis());
    }

    /**
     * Shows the photo-sign view only when the remark is "1"; any exception, such as a null remark,
     * is swallowed so the screen still opens.
     */
    private void testPic(MyWorkBean bean) {
        try {
            if (bean.getRemark().equals("1")) {
                view.showSignPicter();
            }
        } catch (Exception e) {

        }
    }

    /**
     * On code "90001" it parses the content into signBean and the two dates, passes it to the view
     * and draws the sign point. Any other code, a parse failure or a network error only clears
     * isLoading, so the next tick tries again.
     */
    public void loadBean() {
        isLoading = true;
        httpRequest.loadSignBean(activity, cid, new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean bean) {
                isLoading = false;
                if (bean.getCode().equals("90001")) {
                    try {
                        signBean = JSON.parseObject(bean.getContent(), SignBean.class);
                        endDate = TimeUtils.string2Date(signBean.getEnd_time());
                        outDate = TimeUtils.string2Date(signBean.getOut_start_time());
                        view.getSignData(signBean);
                        // Reached only if parsing and the view update did not throw, so a failure
                        // above keeps the retry loop going.
                        isHaveBean = true;
                        showSignAddress(signBean);
                    } catch (Exception e) {
                    }

                }
                Log.e("SignDebug", bean.getContent());
            }

            @Override
            public void erro(int code) {
                isLoading = false;
            }
        });
    }

    /**
     * Requires map to be set by startPresenter. The translucent circle uses the same DISTANCE
     * radius that measuringDistance tests, so the drawn area matches the allowed area.
     */
    private void showSignAddress(SignBean bean) {
        LatLng latLng = new LatLng(bean.getLat(), bean.getLnt());
        mStartMarker = map.addMarker(new MarkerOptions().position(latLng).title("签到地点"));
        mStartMarker.showInfoWindow();
        map.moveCamera(CameraUpdateFactory.zoomTo(14));
        map.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        circle = map.addCircle(new CircleOptions().center(latLng).radius(DISTANCE)
                .fillColor(Color.argb(80, 102, 194, 255)).strokeColor(Color.argb(80, 102, 194, 255)).strokeWidth(15));
    }

    /**
     * On error code 0 it stores the fix, moves the user's marker and sets isGPSoK. On any error it
     * clears isGPSoK, so the tick shows the location error and signIn or signOut offer a photo
     * check.
     */
    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation.getErrorCode() == 0) {
                // 可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();
                // Arguments are passed longitude first, then latitude; showMyMarker and
                // measuringDistance read them back as lat and lnt.
                myLocation = new MyLocation(aMapLocation.getLongitude(), aMapLocation.getLatitude());
                showMyMarker(myLocation);
                aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                aMapLocation.getAddress();
                isGPSoK = true;
                Log.e("AmapError", "mloaction:" + myLocation.lat);
            } else {
                isGPSoK = false;
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }

        }
    };


    /**
     * Message 1 refreshes the clock and the sign state, so the first message from startPresenter
     * drives the whole screen state every 2 s.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    setCurrentTime();
                    setSignState();
                    break;
            }
            // Reposted whatever the message, so the loop runs until stopPresenter removes all
            // pending messages.
            handler.sendEmptyMessageDelayed(1, 2000);
        }
    };

    /**
     * Requests continuous, not one-shot, fixes in battery-saving mode every 2000 ms, with address
     * lookup on and mock locations refused; results reach mLocationListener.
     */
    private void getLocation() {
        mLocationClient = new AMapLocationClient(activity.getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(false);

        mLocationOption.setWifiActiveScan(true);

        mLocationOption.setMockEnable(false);

        mLocationOption.setInterval(2000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * Stops the location updates and the 2 s tick; the screen calls it when it is destroyed.
     */
    public void stopPresenter() {
        // A null token removes every pending message and callback, which ends the tick loop.
        handler.removeCallbacksAndMessages(null);
        // The null check covers a call made before startPresenter has created the client.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    public void startPresenter(AMap map) {
        // The map is stored before loadBean and getLocation, because both of their callbacks draw
        // on it.
        this.map = map;
        loadBean();
        handler.sendEmptyMessage(1);
        getLocation();
    }

    /**
     * Runs on each tick. Until the sign data has loaded, it calls loadBean again on any tick with
     * no request pending, so a failed request is retried without any other trigger.
     */
    private void setSignState() {
        if (!isHaveBean) {
            if (!isLoading) {
                loadBean();
            }
            view.getSignState("正在获取签到数据...", grayColor);
        } else {
            // Checks run in order: data, then location, then distance, so measuringDistance runs
            // only when both signBean and myLocation exist.
            if (!isGPSoK) {
                view.getSignState("定位失败，前去设置开启", redColor);
            } else {
                measuringDistance();
                if (!isInSignDistance) {
                    view.getSignState("不在签到范围内", redColor);
                } else {
                    view.getSignState("处于签到范围内", greenColor);
                }
            }
        }
    }

    /**
     * Adds the "current place" marker on the first fix and only moves it afterwards, so the screen
     * keeps a single marker for the user.
     */
    private void showMyMarker(MyLocation myLocation) {
        LatLng latLng = new LatLng(myLocation.lat, myLocation.lnt);
        if (myMarker == null) {
            myMarker = map.addMarker(new MarkerOptions().position(latLng).title("当前地点"));
        } else {
            myMarker.setPosition(latLng);
        }
    }

    /**
     * Uses AMap's straight-line distance in metres, and a distance of exactly 600 counts as
     * inside. Example: a fix 650 m away gives 650 > 600, so isInSignDistance becomes false and the
     * tick shows the out-of-range text in red.
     */
    private void measuringDistance() {
        LatLng myLatLng = new LatLng(myLocation.lat, myLocation.lnt);
        LatLng signLatLng = new LatLng(signBean.getLat(), signBean.getLnt());
        float distance = AMapUtils.calculateLineDistance(myLatLng, signLatLng);
        if (distance > DISTANCE) {
            isInSignDistance = false;
        } else {
            isInSignDistance = true;
        }
    }

    /**
     * The time shown is hours and minutes only, for example 14:05; nowDate keeps full precision
     * for the sign checks.
     */
    private void setCurrentTime() {
        nowDate = new Date(System.currentTimeMillis());
        SimpleDateFormat df1 = new SimpleDateFormat("HH:mm");
        String date = df1.format(System.currentTimeMillis());
        view.getCurrentTime(date);
    }


    /**
     * Checks that sign data is loaded, location is working, the time is not past outDate and the
     * user is in range; only then does it call normalSign(true). With no fix it skips the time and
     * range checks and offers a photo check, which opens a picker for one picture and sets
     * isClickSign true.
     */
    public void signIn() {
        if (signBean == null) {
            Toast.makeText(activity, "未获取到签到数据", Toast.LENGTH_SHORT).show();
        } else {
            if (isGPSoK) {
                // Example: with outDate at 18:00, a tick at 18:01 blocks the sign-in, while equal
                // times pass.
                if (nowDate.getTime() > outDate.getTime()) {
                    Toast.makeText(activity, "工作已结束，无法签到", Toast.LENGTH_SHORT).show();
                } else {
                    if (isInSignDistance) {
                        normalSign(true);
                    } else {
                        Toast.makeText(activity, "不在签到范围，不能签到", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                dialg.baseOkNoDialog(activity, "提示", "定位失败，是否进行拍照签到", "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (DialogInterface.BUTTON_POSITIVE == which) {
                            SelectpictureUtil.selectClick(activity, new ArrayList<>(), 1);
                            isClickSign=true;
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
            }

        }
    }


    /**
     * Works like signIn for sign-out, but refuses before endDate instead of after outDate, and the
     * photo path sets isClickSign false.
     */
    public void signOut() {
        if (signBean == null) {
            Toast.makeText(activity, "未获取到签到数据", Toast.LENGTH_SHORT).show();
        } else {
            if (isGPSoK) {
                // Example: with endDate at 17:00, a tick at 16:59 refuses; at 17:00 or later the
                // range check follows.
                if (nowDate.getTime() < endDate.getTime()) {
                    Toast.makeText(activity, "工作未开始，无法签退", Toast.LENGTH_SHORT).show();
                } else {
                    if (isInSignDistance) {
                        normalSign(false);
                    } else {
                        Toast.makeText(activity, "不在签到范围，不能签到", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                dialg.baseOkNoDialog(activity, "提示", "定位失败，是否进行拍照签退", "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (DialogInterface.BUTTON_POSITIVE == which) {
                            SelectpictureUtil.selectClick(activity, new ArrayList<>(), 1);
                            isClickSign = false;
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
            }
        }
    }


    /**
     * isSign selects a check-in or a check-out. Code "90001" passes the content to the view with
     * isSign, "90002" toasts the server's message, and any other code only closes the dialog; a
     * network error toasts a failure.
     */
    public void normalSign(boolean isSign) {
        view.showDialg("");
        httpRequest.addcheckinlog(bean.getCid(), bean.getId(), isSign, activity, new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean bean) {
                switch (bean.getCode()) {
                    case "90001":
                        view.setSignState(bean.getContent(), isSign);
                        Toast.makeText(activity, "打卡成功", Toast.LENGTH_SHORT).show();
                        break;
                    case "90002":
                        Toast.makeText(activity, bean.getContent(), Toast.LENGTH_SHORT).show();
                        break;
                }
                view.dimissDialg();
            }

            @Override
            public void erro(int code) {
                Toast.makeText(activity, "操作失败", Toast.LENGTH_SHORT).show();
                view.dimissDialg();
            }
        });
    }

    public void upImg(String filePath, boolean isSign) {
        view.showDialg("正在上传签到");
        // Runs on an io thread: it decodes the picture scaled to the screen size, compresses it,
        // saves it to the path UpImgBean.setUrl derives, and emits that path. HttpUpImg then runs
        // on the main thread. A throw from the decode step also reaches the error consumer,
        // because RxJava routes exceptions from create to onError.
        Observable.create((ObservableEmitter<String> e) -> {
            Bitmap bitmap = ImageUtil.getFitSampleBitmap(filePath,
                    ScreenUtils.getScreenWidth(activity), ScreenUtils
                            .getScreenHeight(activity));
            bitmap = ImageUtil.compressScale(bitmap);
            try {
                File file = FileUtils.getFileByPath(filePath);
                String parent = UpImgBean.setUrl(file);
                Log.e("SignDebug", "parent:" + parent);
                ImageUtil.saveFile(bitmap, parent);

                e.onNext(parent);
            } catch (Exception ee) {
                Log.e("SignDebug", "保存异常");
                ee.printStackTrace();
                e.onError(ee);
            } finally {
                // RxJava's emitter ignores onComplete after onError, so this completes only a
                // successful run.
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                HttpUpImg(s, isSign);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Toast.makeText(activity, "图片获取失败", Toast.LENGTH_SHORT).show();
                view.dimissDialg();
            }
        });
    }

    /**
     * Runs two chained requests: the upload emits the image id on code "90001", and flatMap then
     * posts a photo check with that id and isClickSign. On success the content goes to the view
     * with isSign. A failure in either step closes the dialog and shows the photo-check failure
     * toast.
     */
    public void HttpUpImg(String file, boolean isSign) {
        ArrayList<File> files = new ArrayList<>();
        files.add(new File(file));
        Observable.create(e -> {
            httpRequest.upImg(activity, files, new HttpInterface<HttpBaseBean>() {
                @Override
                public void ok(HttpBaseBean bean) {
                    switch (bean.getCode()) {
                        case "90001":
                            HttpJsonBean<ImgBean> jsonBean = new HttpJsonBean<>(bean.getContent(), ImgBean.class);
                            // The id is emitted first, and then the dialog text switches to the
                            // check message for the second request.
                            e.onNext(jsonBean.getBean().getId());
                            view.showDialg("正在打卡...");
                            break;
                        default:

                            e.onError(new Exception(""));
                            break;
                    }
                    e.onComplete();
                }

                @Override
                public void erro(int code) {
                    e.onError(new Exception(""));
                    e.onComplete();
                }
            }, value -> {
                Log.e("SignDebug", "value:" + value);
                // Progress arrives as a fraction and is scaled to a percentage; for example 0.42
                // becomes 42.
                view.showProgressDialg("正在上传图片", (int) (value * 100));
            });
        }).flatMap(i -> {
            return Observable.create((ObservableEmitter<String> e) -> {
                HttpRequest httpRequest = new HttpRequest(activity);
                // The first Observable is untyped, so the image id arrives as Object and is cast
                // back to String.
                httpRequest.addCheckImg(bean.getCid(), bean.getId(), (String) i, isClickSign, activity, new HttpInterface<HttpBaseBean>() {
                    @Override
                    public void ok(HttpBaseBean bean) {
                        if (bean.getCode().equals("90001")) {
                            e.onNext(bean.getContent());
                        } else {
                            // The server code becomes the exception message, but the error
                            // consumer shows only a fixed toast.
                            e.onError(new Exception(bean.getCode()));
                        }
                        e.onComplete();
                    }

                    @Override
                    public void erro(int code) {
                        e.onError(new Exception("" + code));
                        e.onComplete();
                    }
                });
            });
        }).subscribe(s -> {
            view.setSignState(s, isSign);
            Toast.makeText(activity, "打卡成功", Toast.LENGTH_SHORT).show();
            view.dimissDialg();
            Log.e("SignDebug", "json:" + s);
        }, throwable -> {
            view.dimissDialg();
            Toast.makeText(activity, "上传图片签到失败", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Passes the work item's id as "wid" to the calendar screen; it does nothing when no item was
     * loaded.
     */
    public void startCalendar() {
        if (bean!=null) {
            Intent it =new Intent(activity,SinginCanlanderActivity.class);
            it.putExtra("wid",bean.getId());
            activity.startActivity(it);
        }
    }
}
