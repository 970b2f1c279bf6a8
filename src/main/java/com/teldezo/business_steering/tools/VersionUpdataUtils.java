/*
 * Checks whether the installed app needs an update and reports the outcome to an UpDateListener.
 * versionTest sends a GET request and hands the parsed UpDateBean to test, which picks one
 * VersionInfo entry by appNameCode and compares the installed version code with its min and max.
 * The outcome is a pass, an optional update or a mandatory update. The chosen VersionInfo is kept
 * in a field, so setIgnoreVersion, loadApk and isIgnore depend on a check having set it first. An
 * ignored version is kept in SPUtils preferences named by TAG.
 */
package com.teldezo.business_steering.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.NonNull;

import com.blankj.utilcode.utils.AppUtils;
import com.blankj.utilcode.utils.SDCardUtils;
import com.blankj.utilcode.utils.SPUtils;
import com.teldezo.business_steering.beans.UpDateBean;
import com.teldezo.business_steering.beans.VersionInfo;
import com.teldezo.business_steering.http.base.MyCallback;
import com.teldezo.business_steering.http.base.MyRequst;
import com.teldezo.business_steering.http.base.MyResponse;
import com.teldezo.business_steering.interfaces.UpDateListener;
import com.teldezo.business_steering.service.UpdateService;

public class VersionUpdataUtils {
    public static final String TAG = "UpDateTool";

    public static final String IGNORE_VERSION = "IGNORE_VERSION";

    public static final String GET_URL="https://update.example/api/core/vc";
    //兼职
    public static final int ANDROID = 1;
    //商家
    public static final int ANDROID_ENTERPRISE = 2;
    private static String path = SDCardUtils.getSDCardPath();
    private static String filePath = Environment.getExternalStorageDirectory().toString() + "/";
    private boolean isSystemTest=true;
    VersionInfo versionInfo = null;
    private SPUtils spUtils;
    private Context mContext;
    private UpDateListener updateListener;
    private String loadUrl;
    private int appNameCode;

    /**
     * appNameCode should be ANDROID or ANDROID_ENTERPRISE, since test reads only those two
     * entries.
     */
    public VersionUpdataUtils(Context c, @NonNull int appNameCode) {
        this.mContext = c;
        this.appNameCode=appNameCode;
        spUtils=new SPUtils(c,TAG);
    }

    /**
     * isSystemTest decides whether an ignored version is still offered: true honours the ignore,
     * and false offers the update anyway.
     */
    public void versionTest(@NonNull boolean isSystemTest) {
        this.isSystemTest=isSystemTest;
        new MyRequst("GET", GET_URL).fire(this, new MyCallback() {
            @Override
            public void onSuccess(MyResponse response) throws Exception {
                response.parseJson(UpDateBean.class);

                test(response.parseJson(UpDateBean.class));
            }

            @Override
            public void onFail(MyResponse response) throws Exception {
                response.getString();
                // A failed response is treated as nothing to update, so the listener still gets
                // pass.
                noUpdata();
            }

            @Override
            public void onError(java.lang.Exception e) {
                super.onError(e);
            }

        });
    }

    private void test(UpDateBean upDateBean) {

        int appVersionCoide = AppUtils.getAppVersionCode(mContext);

        // Any other appNameCode leaves versionInfo as it was, which is null unless an earlier
        // check set it.
        switch (appNameCode) {
            case ANDROID_ENTERPRISE:
                versionInfo = upDateBean.android_enterprise;
                break;
            case ANDROID:
                versionInfo = upDateBean.android;
                break;
        }

        if (versionInfo == null) {
            noUpdata();
        } else {

            // With max 7 and min 6, installed 7 or more passes, installed 5 is a mandatory update,
            // and installed 6 is optional unless ignored.
            if (appVersionCoide >= versionInfo.max ) {
                noUpdata();

            } else if(appVersionCoide < versionInfo.max){
                if (appVersionCoide < versionInfo.min) {
                    mandatoryUpData();
                } else {

                    if (!isIgnore()) {
                        upData();
                    } else if(!isSystemTest){
                        upData();
                    } else {
                        noUpdata();
                    }
                }
            }

        }
    }


    private void noUpdata() {
        if (updateListener != null) {
            updateListener.pass();
        }
    }

    private void upData() {
        if (updateListener != null) {
            updateListener.upDate(false);
        }
    }

    private void mandatoryUpData() {
        if (updateListener != null) {
            updateListener.upDate(true);
        }
    }



    public void setIgnoreVersion(){
        // Stores the current max as the ignored code, so isIgnore stays true until the server
        // reports a different max.
        spUtils.putInt(TAG,versionInfo.max);
    }
    public void loadApk(){
        // Hands the file name and the selected version's download URL to UpdateService.
        Intent intent = new Intent(mContext, UpdateService.class);
        intent.putExtra("Key_App_Name", "update.apk");
        intent.putExtra("Key_Down_Url" ,versionInfo.url);
        mContext.startService(intent);
    }

    public boolean isIgnore(){
        // The default -1 is returned when no ignored version has been stored yet.
        return versionInfo.max==spUtils.getInt(TAG,-1);
    }


    public UpDateListener getUpdateListener() {
        return updateListener;
    }

    public void setUpdateListener(UpDateListener updateListener) {
        this.updateListener = updateListener;
    }

}
