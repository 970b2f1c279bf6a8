/*
 * Loads consultation chat items page by page for a list screen and passes them to the
 * ConsultationPresenterListener. loadcomment asks the shared SimplePageHlep for the page to fetch
 * and requests it. On a reply it closes the refresh state and records the page with the helper
 * only when items came back. It then hands the items to setChat. isMoreEnable sets the list's
 * load-more from the item count.
 */
package com.teldezo.business_steering.ui.presenter.chat;

import android.content.Context;

import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.chat.ConsultationPresenterListener;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.base.PageBean;
import com.teldezo.business_steering.mode.response.chat.ConsultationBean;
import com.teldezo.business_steering.myview.smoothlistview.SmoothListView;
import com.teldezo.business_steering.tools.SimplePageHlep;

import java.util.ArrayList;

public class ConsultationPresenter {
    private Context mcontext;
    private SimplePageHlep pageHlep;
    private ConsultationPresenterListener  consultationPresenter;

    public ConsultationPresenter(Context mcontext, ConsultationPresenterListener consultationPresenter) {
        this.mcontext=mcontext;
        this.consultationPresenter=consultationPresenter;
        pageHlep=  new SimplePageHlep();
    }

    public void loadcomment(final Boolean isRefresh) {
        // A refresh passes false and a load-more passes true; loadPage is final so the callback
        // can report the same page to loadOk.
        final int loadPage = pageHlep.getPage(!isRefresh);
        PageBean pageBean=new PageBean();
        pageBean.setPage(loadPage);
        Http2request http2request=new Http2request(mcontext);
        http2request.loadloadcomment(pageBean, new Http2Interface() {
            @Override
            public void ok(String str) {
                consultationPresenter.closeRefresh(isRefresh);

                HttpJsonBean<ConsultationBean> httpJsonBean=new HttpJsonBean<ConsultationBean>(str,ConsultationBean.class);
                // A missing list becomes an empty one, so setChat always receives a non-null list.
                ArrayList<ConsultationBean> beanList = httpJsonBean.getBeanList() == null
                        ? new ArrayList<ConsultationBean>() : (ArrayList<ConsultationBean>) httpJsonBean.getBeanList();
                // An empty reply still reaches setChat but is not reported to the helper through
                // loadOk.
                if (beanList.size()!=0){
                    pageHlep.loadOk(loadPage,isRefresh);
                }
                consultationPresenter.setChat(beanList,isRefresh);
            }

            @Override
            public void error(Context context, int code, String msss) {
                super.error(context, code, msss);
                consultationPresenter.closeRefresh(isRefresh);
            }
        });
    }

    public void isMoreEnable(ArrayList<ConsultationBean> data, SmoothListView smoothListView) {
        // Same rule as the account list: more than 10 items enable load-more, and 10 or fewer
        // disable it.
        if (data.size()>10)
            smoothListView.setLoadMoreEnable(true);
        else
            smoothListView.setLoadMoreEnable(false);
    }
}
