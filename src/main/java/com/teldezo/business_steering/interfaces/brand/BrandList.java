/*
 * A single callback that receives the fetched brands as a list of id and name pairs.
 */
package com.teldezo.business_steering.interfaces.brand;

import com.teldezo.business_steering.mode.base.IdNameBean;

import java.util.ArrayList;

/**
 * Description:获取品牌列表后返回
 */

public interface BrandList {

    void brandList(ArrayList<IdNameBean> data);
}
