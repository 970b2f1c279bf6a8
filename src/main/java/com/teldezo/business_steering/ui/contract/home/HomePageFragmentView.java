/*
 * Callbacks implemented by HomePageFragment, which passes itself to HomePageFragmentPresenter;
 * they deliver WorkDetailBean lists, header buttons and banners, and close the refresh spinner and
 * the list footer.
 */
package com.teldezo.business_steering.ui.contract.home;

import com.teldezo.business_steering.beans.BannerBean;
import com.teldezo.business_steering.beans.main.AutoButtonBean;
import com.teldezo.business_steering.beans.main.WorkDetailBean;

import java.util.List;

public interface HomePageFragmentView {

    void getWorkDetailBean(List<WorkDetailBean> data, boolean isclean);
    void getWorkDetailBeanSql(List<WorkDetailBean> data);
    void dimissSwipeRefresh();
    void getButton(List<AutoButtonBean> datas);
    void dimissFootView(int footViewType);
    void showBanner(List<BannerBean> bannerBeanList);
}
