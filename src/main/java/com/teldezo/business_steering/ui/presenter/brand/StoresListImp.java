/*
 * Loads store lists and brand details for a brand screen and reports them through
 * StoresListPresenter and BrandInfoCall. loadStores and loadStoresList each page through their own
 * SimplePageHlep, so one list's paging never changes the other's. Both parse replies into
 * AddressInfo items, forward them with the refresh flag to setdata, and call error(isRefresh) on
 * failure. loadBrandInfo fetches one BrandInfo for an organization. isMoreEnable toggles the
 * list's refresh and load-more by item count.
 */
package com.teldezo.business_steering.ui.presenter.brand;

import android.content.Context;

import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.brand.BrandInfoCall;
import com.teldezo.business_steering.interfaces.brand.StoresListPresenter;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.manage.OrganizationBean;
import com.teldezo.business_steering.mode.request.brand.BrandInfo;
import com.teldezo.business_steering.mode.request.brand.OrganizationInfoBean;
import com.teldezo.business_steering.mode.request.brand.StoresListBean;
import com.teldezo.business_steering.myview.smoothlistview.SmoothListView;
import com.teldezo.business_steering.tools.SimplePageHlep;

import java.util.ArrayList;

public class StoresListImp {
    private Context context;
    private StoresListPresenter storesListPresenter;
    /**
     * Paging state used only by loadStores.
     */
    private SimplePageHlep pageHlep;
    /**
     * Paging state used only by loadStoresList, kept separate from pageHlep.
     */
    private SimplePageHlep pageHlep2;

    public StoresListImp(Context context, StoresListPresenter storesListPresenter) {
        this.context = context;
        this.storesListPresenter = storesListPresenter;
        pageHlep = new SimplePageHlep();
        pageHlep2 = new SimplePageHlep();
    }

    public void loadStores(final Boolean isRefresh, int organization_id) {
        final int loadPage = pageHlep.getPage(!isRefresh);
        ArrayList<Integer> status = new ArrayList<>();
        // The status filter is a one-element list holding 4, sent as status_ids.
        status.add(4);
        StoresListBean storesListBean = new StoresListBean();
        // An organization_id of 0 leaves the filter null instead of sending 0.
        if (organization_id == 0) {
            storesListBean.organization_id = null;
        } else {
            storesListBean.organization_id = organization_id;
        }
        storesListBean.status_ids = status;
        storesListBean.page = loadPage;

        Http2request http2request = new Http2request(context);
        http2request.loadStores(storesListBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                HttpJsonBean<AddressInfo> brandListBean = new HttpJsonBean<AddressInfo>(string, AddressInfo.class);

                // The helper records the page only when items came back, so an empty page does not
                // count as loaded.
                if (brandListBean.getBeanList() != null && brandListBean.getBeanList().size() != 0) {
                    pageHlep.loadOk(loadPage, isRefresh);
                }
                storesListPresenter.setdata((ArrayList<AddressInfo>) brandListBean.getBeanList(), isRefresh);
            }

            @Override
            public void error(Context context, int code, String msg) {
                storesListPresenter.error(isRefresh);
            }
        });
    }

    public void loadStoresList(final Boolean isRefresh, int organization_id) {
        final int loadPage = pageHlep2.getPage(!isRefresh);
        OrganizationBean organizationBean = new OrganizationBean();
        organizationBean.setPage(loadPage);
        organizationBean.setOrganization_id(organization_id);
        Http2request http2request = new Http2request(context);
        // This list goes through loadAddressList with an OrganizationBean carrying the page and
        // the organization id. Unlike in loadStores, an id of 0 is sent as it is.
        http2request.loadAddressList(organizationBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                // The presenter's error(true) callback runs on every successful reply, ahead of
                // setdata.
                storesListPresenter.error(true);
                HttpJsonBean<AddressInfo> brandListBean = new HttpJsonBean<AddressInfo>(string, AddressInfo.class);
                if (brandListBean.getBeanList() != null && brandListBean.getBeanList().size() != 0) {
                    pageHlep2.loadOk(loadPage, isRefresh);
                }
                storesListPresenter.setdata((ArrayList<AddressInfo>) brandListBean.getBeanList(), isRefresh);
            }

            @Override
            public void error(Context context, int code, String msg) {
                storesListPresenter.error(isRefresh);
            }
        });
    }

    public void loadBrandInfo(int organization_id, final BrandInfoCall infoCall) {
        OrganizationInfoBean organizationInfoBean = new OrganizationInfoBean();
        // city_id is sent as null, and only the organization id is set.
        organizationInfoBean.city_id = null;
        organizationInfoBean.id = organization_id;
        Http2request http2request = new Http2request(context);
        // Only ok is overridden, so failures fall to Http2Interface's default handling and
        // infoCall is not called.
        http2request.loadBrandInfo(organizationInfoBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                HttpJsonBean<BrandInfo> brandInfo = new HttpJsonBean<>(string, BrandInfo.class);
                // getBean is used instead of getBeanList, because a single BrandInfo is passed on.
                infoCall.setBrandInfo(brandInfo.getBean());
            }
        });
    }

    public void isMoreEnable(ArrayList<AddressInfo> data, SmoothListView smoothListView) {
        // More than ten items enables refresh and load-more, and ten or fewer disables both. For
        // example, 11 items turns them on and 10 turns them off.
        if (data.size() > 10) {
            smoothListView.setLoadMoreEnable(true);
            smoothListView.setRefreshEnable(true);
        } else {
            smoothListView.setRefreshEnable(false);
            smoothListView.setLoadMoreEnable(false);
        }
    }

}
