/*
 * Loads and edits the member accounts of one store for a management screen. getAccount fetches the
 * accounts, always with status id list [4], and passes them to setdata on the presenter.
 * memberDelete and setRole each send one change. On success they report the row index back through
 * the MemberDelete callback so the caller can update that row. isMoreEnable turns the list's
 * load-more on or off from the item count.
 */
package com.teldezo.business_steering.ui.presenter.centent.management;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.teldezo.business_steering.beans.centent.AccountManagementBean;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.brand.MemberDelete;
import com.teldezo.business_steering.interfaces.centent.management.AccounManagementPresenter;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.request.account.StatusStoreBean;
import com.teldezo.business_steering.mode.request.brand.RoleBean;
import com.teldezo.business_steering.mode.request.brand.Store_enterprise_id;
import com.teldezo.business_steering.myview.smoothlistview.SmoothListView;
import com.teldezo.business_steering.tools.SimplePageHlep;
import com.teldezo.business_steering.tools.ToastShow;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

public class AccountManagementImp {
    private Context mcontext;
    private SimplePageHlep pageHlep;
    private AccounManagementPresenter presenter;
    private int state;
    public AccountManagementImp(Context mcontext,int  state, AccounManagementPresenter presenter) {
        this.mcontext=mcontext;
        this.state=state;
        this.presenter=presenter;
        pageHlep=new SimplePageHlep();
    }
    public void getAccount(final Boolean isRefresh, int storeid) {
        ArrayList<Integer> storedata=new ArrayList<>();
        storedata.add(4);
        StatusStoreBean storeBean=new StatusStoreBean();
        storeBean.setStore_id(storeid);
        storeBean.setStatus_ids(storedata);
        Http2request http2request=new Http2request(mcontext);
        http2request.loadStore(storeBean, new Http2Interface() {
            @Override
            public void ok(String str) {
                // closeRefresh runs before parsing and also in error, so the refresh indicator
                // stops however the request ends.
                presenter.closeRefresh(isRefresh);
                HttpJsonBean<AccountManagementBean> accountManagement=new HttpJsonBean<>(str,AccountManagementBean.class);
                // If the reply yields a null list, setdata is skipped and the screen data stays
                // unchanged.
                if (accountManagement.getBeanList()!=null)
                presenter.setdata((ArrayList<AccountManagementBean>) accountManagement.getBeanList(),isRefresh);
            }

            @Override
            public void error(Context context, int code, String mssg) {
                super.error(context, code, mssg);
                presenter.closeRefresh(isRefresh);
            }
        });
    }

    /**
     * Load-more is enabled only above 10 items: 11 items enable it, and exactly 10 disable it.
     */
    public void isMoreEnable(ArrayList<AccountManagementBean> data, SmoothListView smoothListView) {

        if (data.size()>10)
            smoothListView.setLoadMoreEnable(true);
        else
            smoothListView.setLoadMoreEnable(false);
    }

    public void memberDelete(final int store_enterprise_id, final int index, final MemberDelete memberDelete, final ProgressDialog progressDialog) {
        progressDialog.setMessage("正在删除.....");
        progressDialog.show();
        // Reports the shown dialog to the GrowingIO tracking agent.
        VdsAgent.showDialog((Dialog) progressDialog);
        Store_enterprise_id  store=new Store_enterprise_id();
        store.store_enterprise_id=store_enterprise_id;
        Http2request http2request=new Http2request(mcontext);
        http2request.deleteStores(store, new Http2Interface() {
            @Override
            public void ok(String str) {
                ToastShow.Show(mcontext,"删除成功");
                // The row is removed through the callback before the dialog closes; both the
                // success and the error path dismiss the dialog, so it does not stay on screen
                // after either reply.
                memberDelete.deletemenber(index);
                progressDialog.dismiss();
            }
            @Override
            public void error(Context context, int code, String msg) {
                ToastShow.Show(mcontext,msg);
                progressDialog.dismiss();
            }
        });
    }

    public void setRole(final int store_enterprise_id, final int role, final int index, final MemberDelete memberDelete) {
        RoleBean roleBean=new RoleBean();
        roleBean.store_enterprise_id=store_enterprise_id;
        roleBean.role=role;
        Http2request http2request=new Http2request(mcontext);
        // Only success is handled here; the index and the new role are passed back so the caller
        // can update that row.
        http2request.setRole(roleBean, new Http2Interface() {
            @Override
            public void ok(String str) {
                ToastShow.Show(mcontext,"设置成功");
                memberDelete.settingshopowner(index,role);
            }
        });
    }

}
