/*
 * Callbacks passing IdNameBean lists with an isclean flag, plus progress show and dismiss.
 */
package com.teldezo.business_steering.ui.contract.store;

import com.teldezo.business_steering.mode.base.IdNameBean;

import java.util.List;

public interface StoreView {

    void showBean(List<IdNameBean> list,boolean isclean);

    void showProgress();

    void dimsProgress();
}
