/*
 * Callbacks for loading a brand list: setdata delivers the rows with a Refresh flag, and error
 * reports a failed load.
 */
package com.teldezo.business_steering.interfaces.brand;

import com.teldezo.business_steering.mode.response.brand.BrandListBean;

import java.util.ArrayList;

/**
 * Description: 品牌列表
 */

public interface BrandListPresenter {

    void setdata(ArrayList<BrandListBean> data, Boolean Refresh);

    void error();
}
