/*
 * Loads a paged list of stores for a StoreView. loadData gets a page number from simplePageHlep
 * and requests that page through Http2request. On a reply it hands the parsed IdNameBean list to
 * the view, and it closes the view's progress on both success and error.
 */
package com.teldezo.business_steering.ui.presenter.release.store;

import android.content.Context;

import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.tools.SimplePageHlep;
import com.teldezo.business_steering.ui.contract.store.StoreView;

public class StorePresenter {

    Context context;
    StoreView view;
    Http2request http2request;
    SimplePageHlep simplePageHlep;

    public StorePresenter(Context context, StoreView view) {
        this.context = context;
        this.view = view;
        this.http2request = new Http2request(context);
        this.simplePageHlep = new SimplePageHlep();
    }

    public void loadData(final boolean isMore) {
        // A true isMore asks for a further page, and false is a fresh load; page is final so both
        // callbacks use the same number that was requested.
        final int page = simplePageHlep.getPage(isMore);
        http2request.stores(page, new Http2Interface() {
            @Override
            public void ok(String result) {
                view.dimsProgress();
                // The flag is negated here, which matches the other callers that pass a refresh
                // flag to loadOk.
                simplePageHlep.loadOk(page, !isMore);
                HttpJsonBean<IdNameBean> httpJsonBean = new HttpJsonBean<>(result, IdNameBean.class);
                view.showBean(httpJsonBean.getBeanList(), isMore);
            }

            @Override
            public void error(Context context, int code, String result) {
                // Base error handling runs first, then the progress is closed so the view does not
                // stay busy after a failure.
                super.error(context, code, result);
                view.dimsProgress();
            }
        });
    }
}
