/*
 * Validates a store name and creates or renames a store on the server. isWith shows a toast and
 * returns false for a bad name. createStores and updateStores show the caller's ProgressDialog and
 * send an InsertStoresBean or UpdateStoresBean through a new Http2request. On the reply they
 * dismiss the dialog, then either report success to StateInterfaces or toast the server message.
 */
package com.teldezo.business_steering.ui.presenter.brand;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.interfaces.StateInterfaces;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.request.brand.InsertStoresBean;
import com.teldezo.business_steering.mode.request.brand.UpdateStoresBean;
import com.teldezo.business_steering.tools.ToastShow;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class CreateStoresImp {
    private Context context;
    private StateInterfaces stateInterfaces;

    public CreateStoresImp(Context context, StateInterfaces stateInterfaces) {
        this.context = context;
        this.stateInterfaces = stateInterfaces;
    }

    /**
     * Rejects null or empty names first, then any name whose trimmed length is under three. For
     * example, "  ab " trims to "ab" and fails, while "abc" passes. A name made only of spaces
     * passes the first check and fails the second.
     */
    public boolean isWith(String storesname) {
        if (TextUtils.isEmpty(storesname)) {
            ToastShow.Show(context, "请输入门店名称");
            return false;
        }
        if (storesname != null && storesname.trim().length() < 3) {
            ToastShow.Show(context, "门店名称至少要3字");
            return false;
        }
        return true;
    }

    /**
     * The dialog is shown before the bean is built, so it stays visible for the whole request. The
     * name is sent as given, untrimmed.
     */
    public void createStores(int organization_id, String name,final ProgressDialog progressDialog) {
        progressDialog.setMessage("正在玩命创建中.....");
        progressDialog.show();
        VdsAgent.showDialog((Dialog) progressDialog);
        InsertStoresBean storesBean = new InsertStoresBean();
        storesBean.organization_id = organization_id;
        storesBean.name = name;

        Http2request http2request = new Http2request(context);
        http2request.createStores(storesBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                progressDialog.dismiss();
                stateInterfaces.success("创建门店成功");
            }

            @Override
            public void error(Context context, int code, String msg) {
                progressDialog.dismiss();
                ToastShow.Show(context, msg);
            }
        });
    }

    /**
     * store_id identifies the store to rename. Like createStores, this method does not call isWith
     * itself.
     */
    public void updateStores(int store_id, String name,final ProgressDialog progressDialog) {
        progressDialog.setMessage("正在玩命修改中.....");
        progressDialog.show();
        VdsAgent.showDialog((Dialog) progressDialog);
        UpdateStoresBean updateStores = new UpdateStoresBean();
        updateStores.store_id = store_id;
        updateStores.name = name;

        Http2request http2request = new Http2request(context);
        http2request.updateStores(updateStores, new Http2Interface() {
            @Override
            public void ok(String string) {
                progressDialog.dismiss();
                stateInterfaces.success("修改门店成功");
            }

            @Override
            public void error(Context context, int code, String msg) {
                progressDialog.dismiss();
                ToastShow.Show(context, msg);
            }
        });
    }
}
