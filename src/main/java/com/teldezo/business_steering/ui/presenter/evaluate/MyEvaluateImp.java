/*
 * Loads the user's evaluations page by page and deletes single evaluations, reporting back through
 * a MyEvaluatePresenter. loadData keeps its page position in a SimplePageHlep shared across calls.
 * delete triggers the presenter's refresh so the list reloads after a removal.
 */
package com.teldezo.business_steering.ui.presenter.evaluate;

import android.content.Context;

import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.evaluate.MyEvaluatePresenter;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.base.PageBean;
import com.teldezo.business_steering.mode.request.evaluate.MyEvaluateBean;
import com.teldezo.business_steering.myview.smoothlistview.SmoothListView;
import com.teldezo.business_steering.tools.SimplePageHlep;

import java.util.ArrayList;

public class MyEvaluateImp {

    private Context context;
    private Http2request http2request;
    private MyEvaluatePresenter myEvaluatePresenter;
    private SimplePageHlep pageHlep;

    public MyEvaluateImp(Context context, MyEvaluatePresenter myEvaluatePresenter) {
        this.context = context;
        this.myEvaluatePresenter = myEvaluatePresenter;
        pageHlep = new SimplePageHlep();
        http2request = new Http2request(context);
    }

    public void loadData(final Boolean isRefresh) {
        // The helper is asked with true for a load-more call and false for a refresh, and the page
        // it returns is sent and later confirmed.
        final int loadPage = pageHlep.getPage(!isRefresh);
        PageBean pageBean = new PageBean();
        pageBean.setPage(loadPage);
        http2request.loadEvaluateList(pageBean, new Http2Interface() {
            @Override
            public void ok(String result) {
                // Closing runs first on both success and error, so the refresh or footer indicator
                // stops whatever the response holds.
                myEvaluatePresenter.close(isRefresh);
                HttpJsonBean<MyEvaluateBean> myEvaluateBean = new HttpJsonBean<>(result, MyEvaluateBean.class);
                // The helper is told the page loaded only when it returned items, so an empty page
                // does not count as loaded.
                if (myEvaluateBean.getBeanList().size() != 0) {
                    pageHlep.loadOk(loadPage, isRefresh);
                }
                // An empty list is still passed on, letting the presenter handle an empty first
                // page or an end of data.
                myEvaluatePresenter.setDada(isRefresh, (ArrayList<MyEvaluateBean>) myEvaluateBean.getBeanList());
            }

            @Override
            public void error(Context context, int erroCode, String erroMsg) {
                myEvaluatePresenter.close(isRefresh);
            }
        });
    }

    public void isMoreEnable(ArrayList<MyEvaluateBean> data, SmoothListView smoothListView) {
        // Load-more is enabled only above 10 items; exactly 10 leaves it off.
        if (data.size() > 10) {
            smoothListView.setLoadMoreEnable(true);
        } else {
            smoothListView.setLoadMoreEnable(false);
        }
    }

    /**
     * Only success is handled here: on success the presenter refreshes first, then the caller's
     * delete callback fires.
     */
    public void delete(int id, final MyEvaluatePresenter.DeleteInterface deleteInterface) {
        http2request.deleteEvaluate(id, new Http2Interface() {
            @Override
            public void ok(String result) {
                myEvaluatePresenter.refresh();
                deleteInterface.onDeleteSucess();
            }
        });
    }
}
