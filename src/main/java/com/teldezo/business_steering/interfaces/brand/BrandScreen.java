/*
 * Delivers the chosen filter as two int codes and a province string.
 */
package com.teldezo.business_steering.interfaces.brand;

/**
 * Description:品牌列表筛选条件
 */

public interface BrandScreen {

    void onScreen(int loginType,int brandType,String province);
}
