/*
 * Click callbacks for a store row, each receiving the clicked row's position.
 */
package com.teldezo.business_steering.interfaces.brand;

/**
 * Description: 门店点击事件（管理员工,编辑门店）
 */

public interface StoresOnClick {

    void administration(int pos);

    void updateStores(int pos);
}
