/*
 * Feeds the home page fragment: four fixed shortcut buttons, paged job lists from three URL
 * shapes, and banners. Lists go through doHttp, which reads the server code and tells
 * HomePageFragmentView to show, append or stop its refresh and footer indicators. Page numbers
 * come from one SimplePageHlep shared by the three list loaders. The first page of the plain job
 * list and the banners are cached in the local database and can be shown before the network
 * answers.
 */
package com.teldezo.business_steering.ui.presenter.home;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.BannerBean;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.beans.main.AutoButtonBean;
import com.teldezo.business_steering.beans.main.WorkDetailBean;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.http.HttpRequest;
import com.teldezo.business_steering.tools.GetAddressInfo;
import com.teldezo.business_steering.tools.SimplePageHlep;
import com.teldezo.business_steering.ui.contract.home.HomePageFragmentView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragmentPresenter {
    private HomePageFragmentView homePageFragmentView;
    private Context context;
    private HttpRequest httpRequest = null;
    private SimplePageHlep hlep;

    public HomePageFragmentPresenter(HomePageFragmentView homePageFragmentView, Context context) {
        this.homePageFragmentView = homePageFragmentView;
        this.context = context;
        httpRequest = new HttpRequest(this.context);
        hlep = new SimplePageHlep();
    }

    /**
     * Builds the four shortcut buttons in fixed order with the same grey background and hands them
     * to the view in one call.
     */
    public void getButton() {
        List<AutoButtonBean> autos = new ArrayList<>();
        AutoButtonBean bean = new AutoButtonBean();
        bean.name = "附近";
        bean.smName = "就挑离你近的";
        bean.bgColor = Color.parseColor("#f6f6f6");
        bean.iconId = R.drawable.main_fragment_nearby_icon;
        autos.add(bean);

        AutoButtonBean bean1 = new AutoButtonBean();
        bean1.iconId = R.drawable.main_fragment_week_icon;
        bean1.bgColor = Color.parseColor("#f6f6f6");
        bean1.name = "周末";
        bean1.smName = "完美兼职的时间";
        autos.add(bean1);

        AutoButtonBean bean2 = new AutoButtonBean();
        bean2.name = "日结";
        bean2.iconId = R.drawable.main_fragment_day_icon;
        bean2.bgColor = Color.parseColor("#f6f6f6");
        bean2.smName = "单日结算的工作";
        autos.add(bean2);

        AutoButtonBean bean3 = new AutoButtonBean();
        bean3.iconId = R.drawable.main_fragment_online_icon;
        bean3.bgColor = Color.parseColor("#f6f6f6");
        bean3.name = "在线";
        bean3.smName = "完美兼职的时间";
        autos.add(bean3);
        homePageFragmentView.getButton(autos);
    }

    /**
     * The url fragment goes between the location parts and the page, so it must start with "/" to
     * keep the path well formed.
     */
    public void loadWorks(boolean isMore,String url) {
        int page = hlep.getPage(isMore);
        String getUrl = "Ax/Work/lists/cityshi/" + GetAddressInfo.getCityshi(context) +
                "/latitude/" + GetAddressInfo.getLatitude(context) + "/longitude/" + GetAddressInfo.getLongitude(context)+ url+"/page/" + page;
        // Only this loader passes needSql true, so only the plain job list is cached.
        doHttp(page, getUrl, isMore, true);
    }

    /**
     * The given url is used as the full path prefix, with no city or location segments.
     */
    public void loadCollection(boolean isMore,String url ) {
        int page = hlep.getPage(isMore);
        doHttp(page, url + "/page/" + page, isMore,false);
    }

    public void SearchWorks(boolean isMore, String url) {
        int page = hlep.getPage(isMore);
        String getUrl = "Ax/Work/search/cityshi/" + GetAddressInfo.getCityshi(context) +
                "/latitude/" + GetAddressInfo.getLatitude(context) + "/longitude/" + GetAddressInfo.getLongitude(context)+ url+"/page/" + page;
        // Search results are never cached, even on the first page.
        doHttp(page, getUrl, isMore,false);
    }

    /**
     * For code "90001", page 0 of a needSql load first replaces the cache. A load-more with no
     * items shows footer state 3. Otherwise items replace the list on page 0 and append on later
     * pages, then the helper is told the page loaded. A refresh marks the page loaded and shows
     * items only when the list is not empty. An empty refresh keeps the list already shown.
     */
    private void doHttp(final int page, String getUrl, final boolean isMore, final boolean needSql) {
        httpRequest.loadWorkBean("" + getUrl, new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean HttpBaseBean) {
                switch (HttpBaseBean.getCode()) {
                    case "90001":
                        HttpJsonBean<WorkDetailBean> jsonBean = new HttpJsonBean<WorkDetailBean>(HttpBaseBean.getContent(), WorkDetailBean.class);
                        List<WorkDetailBean> dataList = jsonBean.getBeanList();
                        if (page == 0 && needSql)
                            saveWorkBean(dataList);
                        if (isMore) {
                            if (dataList.size() == 0) {
                                homePageFragmentView.dimissFootView(3);
                            } else {
                                if (page == 0) { //刷新
                                    homePageFragmentView.getWorkDetailBean(dataList, true);
                                } else { //加载更多
                                    homePageFragmentView.getWorkDetailBean(dataList, false);
                                }
                                hlep.loadOk(page, false);
                                homePageFragmentView.dimissFootView(1);
                                homePageFragmentView.dimissSwipeRefresh();
                            }
                        } else {
                            if (dataList.size() != 0) {
                                hlep.loadOk(page, true);
                                homePageFragmentView.getWorkDetailBean(dataList, true);
                            }
                            homePageFragmentView.dimissSwipeRefresh();
                        }
                        break;
                    // Code "90002" is treated like no more data: footer state 3 on load-more, or
                    // just stopping the refresh.
                    case "90002":
                        if (isMore)
                            homePageFragmentView.dimissFootView(3);
                        else
                            homePageFragmentView.dimissSwipeRefresh();
                        break;
                    default:
                        // Any other code shows footer state 2 on load-more, the same state used
                        // for transport errors.
                        if (isMore)
                            homePageFragmentView.dimissFootView(2);
                        else
                            homePageFragmentView.dimissSwipeRefresh();
                        break;
                }
            }

            @Override
            public void erro(int code) {
                Log.e("devlog", "下载异常");
                // Both indicators are cleared because the callback cannot tell here whether this
                // was a refresh or a load-more.
                homePageFragmentView.dimissFootView(2);
                homePageFragmentView.dimissSwipeRefresh();
            }
        });
    }

    private void saveWorkBean(List<WorkDetailBean> list) {
        // The delete runs on the calling thread while the saves run later on the io scheduler, so
        // the cache is briefly empty. A failed save just leaves that item out.
        WorkDetailBean.deleteAll(WorkDetailBean.class);
        Observable.fromIterable(list).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<WorkDetailBean>() {
            @Override
            public void accept(WorkDetailBean workDetailBean) throws Exception {
                try {
                    workDetailBean.save();
                } catch (Exception e) {
                }
            }
        });
    }

    public void getSqlWorkBean() {
        try {
            // A read failure is swallowed, and the view is then not called at all.
            List<WorkDetailBean> list = WorkDetailBean.listAll(WorkDetailBean.class);
            homePageFragmentView.getWorkDetailBeanSql(list);
        } catch (Exception e) {
        }
    }

    public void loadBanners() {
        // Cached banners are shown first, then replaced by the network list, which also rewrites
        // the cache one bean at a time.
        getSqlBanners();
        httpRequest.loadBanners().subscribe(new Consumer<List<BannerBean>>() {
            @Override
            public void accept(List<BannerBean> bannerBeans) throws Exception {
                homePageFragmentView.showBanner(bannerBeans);
                BannerBean.deleteAll(BannerBean.class);
                for (BannerBean bean : bannerBeans) {
                    Log.e("devlog", "缓存了：" + bean.getTitle());
                    try {
                        bean.save();
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    public void getSqlBanners() {
        try {
            // As with the work cache, any read failure skips the view call.
            List<BannerBean> list = BannerBean.listAll(BannerBean.class);
            homePageFragmentView.showBanner(list);
        } catch (Exception e) {
        }
    }

}
