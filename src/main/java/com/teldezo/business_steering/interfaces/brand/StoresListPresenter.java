/*
 * Callbacks for loading a store list: setdata passes AddressInfo rows and error reports failure,
 * and both carry an isRefresh flag.
 */
package com.teldezo.business_steering.interfaces.brand;

import com.teldezo.business_steering.beans.release.AddressInfo;

import java.util.ArrayList;

/**
 * Description: 门店列表
 */

public interface StoresListPresenter {

    void setdata(ArrayList<AddressInfo> data,Boolean isRefresh);

    void error(Boolean isRefresh);
}
