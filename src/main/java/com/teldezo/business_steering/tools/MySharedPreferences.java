/*
 * Thin static wrappers over Android SharedPreferences, where each call names both the preferences
 * file and the key, always in private mode. Writes go through an Editor and are committed before
 * returning. Reads fall back to fixed defaults when the key is absent. The deleteInfo methods
 * remove a key with the same name as its file, matching callers such as GetAddressInfo that store
 * each value under its file's name.
 */
package com.teldezo.business_steering.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.teldezo.business_steering.beans.resume.ResumeuserInfo;

/**
 * SharedPreferences存储数据, key/value存储在一个xml文件, 一般存一些持久化的基本数据类型, key值
 */
public class MySharedPreferences {

    /**
     * The name selects a separate preferences file, so equal keys in different files do not
     * collide.
     */
    public static void Writ(Context activity, String name,String key,String vule){
        SharedPreferences sharedPreferences = activity.getSharedPreferences(name,
                Context.MODE_PRIVATE );
        Editor editor = sharedPreferences.edit();//获取编辑器
        editor.putString(key, vule);
        // commit blocks the calling thread until the write finishes, and its boolean result is
        // ignored here.
        editor.commit();//提交修改
    }

    public static void WritInt(Context activity, String name,String key,int vule){
        SharedPreferences sharedPreferences = activity.getSharedPreferences(name,
                Context.MODE_PRIVATE );
        Editor editor = sharedPreferences.edit();//获取编辑器
        editor.putInt(key, vule);
        editor.commit();//提交修改
    }
    public static void WritBoolean(Context activity, String name,String key,boolean vule){
        SharedPreferences sharedPreferences = activity.getSharedPreferences(name,
                Context.MODE_PRIVATE );
        Editor editor = sharedPreferences.edit();//获取编辑器
        editor.putBoolean(key, vule);
        editor.commit();//提交修改
    }

    public static String Read(Context activity, String name,String key) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(name,
                Context.MODE_PRIVATE );
        Editor editor = sharedPreferences.edit();//获取编辑器

        // A missing key yields the empty string, so callers that test for null also need an empty
        // check.
        String string=sharedPreferences.getString(key, "");
        return string;
    }
    
    public static int ReadInt(Context activity, String name,String key) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(name,
                Context.MODE_PRIVATE );
        Editor editor = sharedPreferences.edit();//获取编辑器

        // A missing key yields -1, so a stored -1 cannot be told apart from no value.
        int i=sharedPreferences.getInt(key, -1);
        return i;
    } 
    
    public static boolean ReadBoolean(Context activity, String name,String key) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(name,
                Context.MODE_PRIVATE );
        Editor editor = sharedPreferences.edit();//获取编辑器

        // A missing key yields false, so a stored false is indistinguishable from no value.
        boolean boo=sharedPreferences.getBoolean(key, false);
        return boo;
    }

    /**
     * 删除SharedPreferences中保存的简历和登陆信息
     */
    public static void deleteInfo(Context activity) {
        //删除简历信息
        SharedPreferences sharedPreferences = activity.getSharedPreferences(ResumeuserInfo.resumeinfo,
                Context.MODE_PRIVATE );
        Editor editor = sharedPreferences.edit();//获取编辑器
        // Only the key named like the file is removed; any other keys in the résumé file remain.
        editor.remove(ResumeuserInfo.resumeinfo);
        editor.commit();//提交修改

        //删除登陆信息
        SharedPreferences shared = activity.getSharedPreferences("LoginInfo",
                Context.MODE_PRIVATE );
        Editor leditor = shared.edit();//获取编辑器
        // Same pattern for the login file: the file and the removed key share the literal name
        // LoginInfo.
        leditor.remove("LoginInfo");
        leditor.commit();//提交修改
    }
    //	删除SharedPreferences中与文件同名的键
    public static void deleteInfo(Context activity, String name) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(name,
                Context.MODE_PRIVATE );
        Editor editor = sharedPreferences.edit();//获取编辑器
        // Removes only the key called name from the file called name, which matches values written
        // as Writ(context, X, X, value).
        editor.remove(name);
        editor.commit();//提交修改

    }
}
