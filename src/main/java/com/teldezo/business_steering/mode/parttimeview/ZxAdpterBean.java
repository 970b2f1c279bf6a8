/*
 * Pairs a value with an IdNameBean and a selection flag; DIAN_HUA_ID is fixed at 1.
 */
package com.teldezo.business_steering.mode.parttimeview;

import com.teldezo.business_steering.mode.base.IdNameBean;

public class ZxAdpterBean {


    public String value;
    public  final  static  int DIAN_HUA_ID=1;

    public IdNameBean idNameBean;
    public boolean isSelect;
}
