/*
 * Keeps one LoginInfo as a JSON string in a private SharedPreferences file, using NAME as both the
 * file name and the key, and maps it with fastjson through the getters and setters.
 */
package com.teldezo.business_steering.beans.login;

import android.content.Context;

import com.alibaba.fastjson.JSON;

/**
 * The login kept for the old API, which logs in again with it when its session expires. Stored
 * as JSON in the preference file and key "LoginInfo".
 */
public class LoginInfo {
    private static final String NAME = "LoginInfo";

    private String user_phone;
    private String user_password;
    private String uid;
    private String jianli_id;

    public static LoginInfo getSPbean(Context context) {
        String json = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(NAME, null);
        LoginInfo info = json == null ? null : JSON.parseObject(json, LoginInfo.class);
        // Never returns null: with nothing stored the caller gets an empty LoginInfo whose fields
        // are all null.
        return info == null ? new LoginInfo() : info;
    }

    /**
     * Builds a fresh object, so any jianli_id stored before is overwritten with nothing.
     */
    public static void save(Context context, String phone, String password, String uid) {
        LoginInfo info = new LoginInfo();
        info.user_phone = phone;
        info.user_password = password;
        info.uid = uid;
        // commit writes on the calling thread before it returns.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(NAME, JSON.toJSONString(info)).commit();
    }

    /**
     * Stores the object as given, jianli_id included; reading with getSPbean, changing one field
     * and saving here keeps the rest.
     */
    public static void saveSPbean(Context context, LoginInfo info) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(NAME, JSON.toJSONString(info)).commit();
    }

    public String getJianli_id() {
        return jianli_id;
    }

    public void setJianli_id(String jianli_id) {
        this.jianli_id = jianli_id;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_password() {
        return user_password;
    }

    public void setUser_password(String user_password) {
        this.user_password = user_password;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
