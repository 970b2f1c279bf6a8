/*
 * Loads and deletes address records through Http2request. A SimplePageHlep created in the
 * constructor keeps paging state for the life of the instance. loadrecordAddress sends the page
 * number it gets and, on a non-empty result, confirms that page and passes the list to the
 * LoadrecordPer callback.
 */
package com.teldezo.business_steering.ui.presenter.release;

import android.content.Context;

import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.base.IdBean;
import com.teldezo.business_steering.mode.base.PageBean;
import com.teldezo.business_steering.tools.SimplePageHlep;

import java.util.ArrayList;

public class SelectAddressImp {

    private SimplePageHlep pageHlep;
    private Context mcontext;

    public SelectAddressImp(Context context) {
        mcontext = context;
        pageHlep = new SimplePageHlep();
    }

    public void loadrecordAddress(final LoadrecordPer loadrecordPer) {
        // The page is taken once and captured, so loadOk confirms the same page that was
        // requested.
        final int loadPage = pageHlep.getPage(true);
        PageBean pageBean = new PageBean();
        pageBean.setPage(loadPage);
        Http2request http2request = new Http2request(mcontext);
        http2request.loadRecord(pageBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                HttpJsonBean<AddressInfo> httpJsonBean = new HttpJsonBean<>(string,AddressInfo.class);
                // An empty list neither confirms the page nor calls setrecord, so the caller gets
                // no callback at all.
                if (httpJsonBean.getBeanList().size() != 0){
                    pageHlep.loadOk(loadPage,false);
                    loadrecordPer.setrecord(
                            (ArrayList<AddressInfo>)httpJsonBean.getBeanList());
                }
            }
        });
    }



    /**
     * Uses the context passed in rather than the field; success is ignored and errors go to the
     * default Http2Interface handling.
     */
    public void deteleRecordontext(Context mcontext, int id){
        IdBean idBean = new IdBean();
        idBean.setId(id);
        Http2request http2request = new Http2request(mcontext);
        http2request.deteleRecord(idBean, new Http2Interface() {
            @Override
            public void ok(String string) {
            }

            @Override
            public void error(Context context, int code, String msg) {
                super.error(context, code, msg);
            }
        });

    }

    public interface LoadrecordPer{
        void setrecord(ArrayList<AddressInfo> addressInfos);
    }

}
