/*
 * Loads, pages and deletes working addresses and adjusts list widgets for the address screen.
 * loadStoresList asks a SimplePageHlep which page to fetch, requests it, and parses the reply into
 * AddressInfo items. It passes them with the refresh flag to an AddressManagementPresenter, which
 * also receives close() after every reply. deleteAddrss sends the selected ids and the all flag,
 * then reports back through delete(all). recovery and isMoreEnable are view helpers that do no
 * network work.
 */
package com.teldezo.business_steering.ui.presenter.addressmanagement;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.base.PageBean;
import com.teldezo.business_steering.mode.response.brand.DeleteBean;
import com.teldezo.business_steering.myview.smoothlistview.SmoothListView;
import com.teldezo.business_steering.tools.SimplePageHlep;
import com.teldezo.business_steering.tools.ToastShow;

import java.util.ArrayList;

public class AddressManagementImp {
    private Http2request http2request;
    private Context context;
    private AddressManagementPresenter managementPresenter;
    /**
     * Holds paging for the address list; it is told a page succeeded only through loadOk.
     */
    private SimplePageHlep pageHlep2;

    public AddressManagementImp(Context context,AddressManagementPresenter managementPresenter) {
        this.context = context;
        this.managementPresenter = managementPresenter;
        http2request = new Http2request(context);
        pageHlep2 = new SimplePageHlep();
    }

    //加载工作地址列表
    public void loadStoresList(final Boolean isRefresh) {
        // The helper picks the page from whether this is a load-more, which is the negated refresh
        // flag.
        final int loadPage = pageHlep2.getPage(!isRefresh);
        PageBean pageBean = new PageBean();
        pageBean.setPage(loadPage);
        http2request = new Http2request(context);

        http2request.loadAddressList(pageBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                // close() runs first on both success and error, so the presenter is closed out on
                // every reply.
                managementPresenter.close();
                HttpJsonBean<AddressInfo> brandListBean = new HttpJsonBean<AddressInfo>(string, AddressInfo.class);

                // The helper is told the page loaded only when items came back, so an empty or
                // missing list does not count as a loaded page.
                if (brandListBean.getBeanList() != null && brandListBean.getBeanList().size() != 0) {
                    pageHlep2.loadOk(loadPage, isRefresh);
                }
                // A null list still reaches setData, and the cast assumes the parser returns an
                // ArrayList.
                managementPresenter.setData((ArrayList<AddressInfo>) brandListBean.getBeanList(), isRefresh);
            }

            @Override
            public void error(Context context, int code, String msg) {
                managementPresenter.close();
            }
        });
    }

    /**
     * 删除工作地址 可以多选
     */
    public void deleteAddrss(ArrayList<Integer> ids, final Integer all, final ProgressDialog myProgressDialog) {
        // ids holds the chosen address ids, and all is passed unchanged into the request and back
        // to delete(all).
        DeleteBean deleteBean = new DeleteBean();
        deleteBean.ids = ids;
        deleteBean.all = all;
        myProgressDialog.setMessage("正在玩命删除中");
        http2request.deletwAddress(deleteBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                myProgressDialog.dismiss();
                managementPresenter.delete(all);
            }

            @Override
            public void error(Context context, int code, String msg) {
                ToastShow.Show(context, msg);
                myProgressDialog.dismiss();
            }
        });
    }


    public void recovery(TextView tv_select,int drawble) {
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first or nothing would appear. The drawable goes to the left of the text.
        Drawable drawable = context.getResources().getDrawable(drawble);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_select.setCompoundDrawables(drawable, null, null, null);
    }

    public void isMoreEnable(ArrayList<AddressInfo> data,SmoothListView smoothListView){
        // More than ten items enables both pull-to-refresh and load-more, and ten or fewer
        // disables both. For example, 11 items turns them on and 10 turns them off.
        if (data.size() > 10) {
            smoothListView.setLoadMoreEnable(true);
            smoothListView.setRefreshEnable(true);
        } else {
            smoothListView.setRefreshEnable(false);
            smoothListView.setLoadMoreEnable(false);
        }
    }

    /**
     * Callbacks the view side implements. This class calls only close, setData and delete.
     */
    public interface AddressManagementPresenter{
        void close();

        void refreshData();

        void setData(ArrayList<AddressInfo> data, boolean isRefresh);

        void delete(Integer all);

        void selected(int index);

        void edit(int index);
    }

}
