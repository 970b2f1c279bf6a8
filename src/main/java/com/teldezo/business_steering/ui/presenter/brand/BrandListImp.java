/*
 * Fetches organization lists from the server and hands the parsed results to callbacks.
 * loadOrganizations sends a request with an empty type_ids list and no search text. It parses the
 * reply into BrandListBean items and passes them with the refresh flag to a BrandListPresenter.
 * getOrganizations parses IdNameBean items and hands them to a BrandList callback. Each call
 * builds its own Http2request from the stored context.
 */
package com.teldezo.business_steering.ui.presenter.brand;

import android.content.Context;

import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.brand.BrandList;
import com.teldezo.business_steering.interfaces.brand.BrandListPresenter;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.request.brand.OrganizationsBean;
import com.teldezo.business_steering.mode.response.brand.BrandListBean;

import java.util.ArrayList;

public class BrandListImp {
    private Context context;
    private BrandListPresenter brandListPresenter;

    public BrandListImp(Context context, BrandListPresenter brandListPresenter) {
        this.context = context;
        this.brandListPresenter = brandListPresenter;
    }

    public void loadOrganizations(final Boolean isRefresh) {
        ArrayList<Integer> type_ids = new ArrayList<Integer>();
        OrganizationsBean organizationsBean = new OrganizationsBean();
        // An empty type filter and a null search are sent as they are, so nothing here narrows the
        // query.
        organizationsBean.type_ids = type_ids;
        organizationsBean.search = null;
        Http2request http2request = new Http2request(context);

        http2request.loadOrganizations(organizationsBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                HttpJsonBean<BrandListBean> brandListBean = new HttpJsonBean<BrandListBean>(string, BrandListBean.class);
                // No paging is kept here; the refresh flag is only forwarded to the presenter.
                brandListPresenter.setdata((ArrayList<BrandListBean>) brandListBean.getBeanList(), isRefresh);
            }

            @Override
            public void error(Context context, int code, String msg) {
                // Errors go to the default handling in Http2Interface, and the presenter is not
                // notified.
                super.error(context, code, msg);
            }
        });
    }

    public void getOrganizations(final Boolean isRefresh, final BrandList brandList) {
        Http2request http2request = new Http2request(context);
        // Only ok is overridden, so failures use Http2Interface's default error handling and
        // brandList is never called.
        http2request.getOrganizations(new Http2Interface() {
            @Override
            public void ok(String string) {
                HttpJsonBean<IdNameBean> brandListBean = new HttpJsonBean<IdNameBean>(string, IdNameBean.class);
                brandList.brandList((ArrayList<IdNameBean>) brandListBean.getBeanList());
            }
        });
    }


}
