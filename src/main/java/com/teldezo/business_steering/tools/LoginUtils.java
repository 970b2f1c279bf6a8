/*
 * Reads login state from PreferencesUtils: a loginValid flag, a token, and the login response
 * stored as fastjson text under userInfo. saveUserInfo serializes a LoginModel, and the getters
 * parse it back on every call. logout clears the flag, the token, the HTTP cookies and the
 * GrowingIO identity.
 */
package com.teldezo.business_steering.tools;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.ui.activity.login.http.LoginModel;
import com.teldezo.business_steering.yunba.YunBaSugarTool;
import com.melvoza.independence.util.PreferencesUtils;
import com.growingio.android.sdk.collection.GrowingIO;
import com.lzy.okgo.OkGo;

public class LoginUtils {
    /**
     * 判断是否登录
     *
     * @return true 已登陆, false 未登录
     */
    public static Boolean isLogin() {
        // A missing flag reads as false, so a fresh install counts as logged out.
        return PreferencesUtils.getBoolean("loginValid", false);
    }

    /**
     * 保存登陆成功后的用户信息
     *
     * @param response 登录后台返回的用户信息
     * @return
     */
    public static boolean saveUserInfo(LoginModel response) {
        boolean result = false;
        // Any exception during serialization or storage is swallowed and shows only as a false
        // result. By then the previous userInfo may already have been removed.
        try {
            PreferencesUtils.remove("userInfo");
            String jsonUserInfo = JSON.toJSONString(response);
            PreferencesUtils.putString("userInfo", jsonUserInfo);
            result = true;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * @return 本地保存的登录信息
     */
    public static LoginModel getLoginResponse() {
      String userInfo=  PreferencesUtils.getString("userInfo");

        LoginModel response = JSON.parseObject(userInfo, LoginModel.class);
        return response;
    }

    /**
     * @return 本地保存的登录信息
     */
    public static LoginModel getUserInfo() {
      String userInfo= PreferencesUtils.getString("userInfo");
        LoginModel response = JSON.parseObject(userInfo, LoginModel.class);

        if (response == null) {
            response = null;
        }
        return response;
    }

    public static String getPhone(){
        // Calls getUserInfo twice, parsing the stored JSON each time, and returns the empty string
        // when it yields null.
        return getUserInfo()==null?"":getUserInfo().phone;
    }

    /**
     * 退出登录, 清除登录状态、token 和 cookies.
     */
    public static void logout() {
        // userInfo is not removed here, so getUserInfo and getPhone keep returning the last saved
        // user after logout.
        PreferencesUtils.remove("loginValid");//登录状态置false
        PreferencesUtils.remove("token");

        // The cookie store is cleared only when OkGo has a cookie jar configured.
        if (OkGo.getInstance().getCookieJar() != null)
            OkGo.getInstance().getCookieJar()
                    .getCookieStore().removeAllCookie();
        setGrowingIOCS("", "", "");
        YunBaSugarTool.deleteMsg();
    }

    /**
     * logout passes empty strings here to blank the user id, name and phone held by GrowingIO.
     */
    private static void setGrowingIOCS(String user_id, String phone, String uName) {
        GrowingIO growingIO = GrowingIO.getInstance();
        growingIO.setUserId(user_id);//户 id （必填）
        growingIO.setPeopleVariable("user_name", uName);//名称 （非必填
        growingIO.setPeopleVariable("user_phone", phone);//(非必填)
    }
}
