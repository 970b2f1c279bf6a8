/*
 * Click callbacks for a brand list row, each keyed by the row's list position.
 */
package com.teldezo.business_steering.interfaces.brand;

/**
 * Description: （品牌点击事件）查看品牌内门店,编辑品牌
 */

public interface BrandOnClick {

    void onBrandStore(int pos);

    void onBrandInfo(int pos);
}
