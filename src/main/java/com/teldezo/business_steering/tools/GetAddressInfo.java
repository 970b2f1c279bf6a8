/*
 * Persists and reads location values, one string per SharedPreferences file, where the file name
 * and the key are the same Atteribute constant. Savers write through MySharedPreferences.Writ.
 * Getters read back through Read and replace a null or empty result with a fixed default, so a
 * getter called before any save still returns a value; latitude and longitude are the exception
 * and come back null. Because the name equals the key, MySharedPreferences.deleteInfo(context,
 * name) clears any one of these entries.
 */
package com.teldezo.business_steering.tools;

import android.content.Context;

public class   GetAddressInfo {


    /**
     * Each save is committed synchronously. Saving an empty string makes the matching getter
     * return its default again.
     */
    public static void savaCityshi(Context mcontext,String vule) {
        MySharedPreferences.Writ(mcontext, Atteribute.CITYSHI,Atteribute.CITYSHI,vule);
    }

    public static void savaCityname(Context mcontext,String vule) {
        MySharedPreferences.Writ(mcontext, Atteribute.CIYTNAME,Atteribute.CIYTNAME,vule);
    }
    public static void savaLatitude(Context mcontext,String vule) {
        MySharedPreferences.Writ(mcontext, Atteribute.LATITUDE,Atteribute.LATITUDE,vule);
    }
    public static void savaLongitude(Context mcontext,String vule) {
        MySharedPreferences.Writ(mcontext, Atteribute.LONGITTUDE,Atteribute.LONGITTUDE,vule);
    }
    public static void savaCitylocation(Context mcontext,String vule) {
        MySharedPreferences.Writ(mcontext, Atteribute.CITYLOCATION,Atteribute.CITYLOCATION,vule);
    }
    public static void savaCurrentlocation(Context mcontext,String vule) {
        MySharedPreferences.Writ(mcontext, Atteribute.CURRENTLOCATION,Atteribute.CURRENTLOCATION,vule);
    }

    public  static String getCityshi(Context mcontext){
        String  string = null;
            // Read runs up to three times per call. A stored empty string is treated like a
            // missing entry, so both cases return the fixed code "1073".
            if (MySharedPreferences.Read(mcontext, Atteribute.CITYSHI,Atteribute.CITYSHI)==null||MySharedPreferences.Read(mcontext, Atteribute.CITYSHI,Atteribute.CITYSHI).equals("")){
                string= "1073";
            }else {
                string=MySharedPreferences.Read(mcontext, Atteribute.CITYSHI,Atteribute.CITYSHI);
            }
            return string;
    }

 /**
  * Unlike the other getters, latitude and longitude default to null, so callers must check the
  * result before using it.
  */
 public  static String getLatitude(Context mcontext){
        String  string = null;
            if (MySharedPreferences.Read(mcontext, Atteribute.LATITUDE,Atteribute.LATITUDE)==null||MySharedPreferences.Read(mcontext, Atteribute.LATITUDE,Atteribute.LATITUDE).equals("")){
                string= null;
            }else {
                string=MySharedPreferences.Read(mcontext, Atteribute.LATITUDE,Atteribute.LATITUDE);
            }
            return string;
    }
     public  static String getLongitude(Context mcontext){
        String  string = null;
            if (MySharedPreferences.Read(mcontext, Atteribute.LONGITTUDE,Atteribute.LONGITTUDE)==null||MySharedPreferences.Read(mcontext, Atteribute.LONGITTUDE,Atteribute.LONGITTUDE).equals("")){
                string= null;
            }else {
                string=MySharedPreferences.Read(mcontext, Atteribute.LONGITTUDE,Atteribute.LONGITTUDE);
            }
            return string;
    }

    /**
     * getCityName and getCurrentlocation share the same fixed default name. As a result, an
     * unsaved value cannot be told apart from a saved value equal to that default.
     */
    public  static String getCityName(Context mcontext){
        String  string = null;
            if (MySharedPreferences.Read(mcontext, Atteribute.CIYTNAME,Atteribute.CIYTNAME)==null||MySharedPreferences.Read(mcontext, Atteribute.CIYTNAME,Atteribute.CIYTNAME).equals("")){
                string="上海";
            }else {
                string=MySharedPreferences.Read(mcontext, Atteribute.CIYTNAME,Atteribute.CIYTNAME);
            }
            return string;
    }

    /**
     * Defaults to the string "0" rather than null.
     */
    public  static String getCitylocation(Context mcontext){
        String  string = null;
            if (MySharedPreferences.Read(mcontext, Atteribute.CITYLOCATION,Atteribute.CITYLOCATION)==null||MySharedPreferences.Read(mcontext, Atteribute.CITYLOCATION,Atteribute.CITYLOCATION).equals("")){
                string="0";
            }else {
                string=MySharedPreferences.Read(mcontext, Atteribute.CITYLOCATION,Atteribute.CITYLOCATION);
            }
            return string;
    }
    public  static String getCurrentlocation(Context mcontext){
        String  string = null;
            if (MySharedPreferences.Read(mcontext, Atteribute.CURRENTLOCATION,Atteribute.CURRENTLOCATION)==null||MySharedPreferences.Read(mcontext, Atteribute.CURRENTLOCATION,Atteribute.CURRENTLOCATION).equals("")){
                string="上海";
            }else {
                string=MySharedPreferences.Read(mcontext, Atteribute.CURRENTLOCATION,Atteribute.CURRENTLOCATION);
            }
            return string;
    }

}
