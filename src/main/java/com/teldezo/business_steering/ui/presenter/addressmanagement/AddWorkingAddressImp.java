/*
 * Turns an AddressInfo into a CAddressInfo request bean and sends it to the server, either to
 * create or to update a working address. Each call puts a message on the caller's ProgressDialog,
 * shows it, and passes the bean to the shared Http2request along with a callback. On success the
 * dialog is dismissed and the StateInterfaces listener receives a success message. On failure the
 * server message is toasted and the dialog dismissed. The listener hears only of success, so a
 * caller waiting on it gets no signal of an error beyond the toast.
 */
package com.teldezo.business_steering.ui.presenter.addressmanagement;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.beans.release.CAddressInfo;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.interfaces.StateInterfaces;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.tools.ToastShow;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class AddWorkingAddressImp {
    /**
     * Built once in the constructor from the same context and reused by both requests.
     */
    private Http2request http2request;
    private Context context;
    private StateInterfaces stateinterfaces;

    public AddWorkingAddressImp(Context context, StateInterfaces stateInterfaces) {
        this.context = context;
        this.stateinterfaces = stateInterfaces;
        http2request = new Http2request(context);
    }

    /**
     * 创建工作地址
     */
    public void addAddWorkingAddress(AddressInfo addreinfo, final ProgressDialog myProgressDialog) {

        // Fields are copied one by one from the incoming AddressInfo, including the id and the
        // coordinates, and none of them is checked here.
        final CAddressInfo cAddressInfo = new CAddressInfo();

        cAddressInfo.address = addreinfo.getAddress();
        cAddressInfo.name = addreinfo.getName();
        cAddressInfo.city_id = addreinfo.getCity_id();
        cAddressInfo.region_id = addreinfo.getRegion_id();
        cAddressInfo.organization_id = addreinfo.getOrganization_id();
        cAddressInfo.id = addreinfo.id;
        cAddressInfo.latitude = addreinfo.getLatitude();
        cAddressInfo.longitude = addreinfo.getLongitude();
        myProgressDialog.setMessage("正在玩命创建中");
        myProgressDialog.show();
        // Hands the dialog that was just shown to VdsAgent. The cast always holds because
        // ProgressDialog is a Dialog subclass.
        VdsAgent.showDialog((Dialog) myProgressDialog);
        http2request.addAddWorkingAddress(cAddressInfo, new Http2Interface() {
            @Override
            public void ok(String string) {
                // The dialog is dismissed before the listener is told, so it is already gone when
                // the listener reacts.
                myProgressDialog.dismiss();
                stateinterfaces.success("创建成功");
            }

            @Override
            public void error(Context context, int code, String msg) {
                ToastShow.Show(context,msg);
                myProgressDialog.dismiss();
            }
        });
    }

    /**
     * 修改工作地址
     */
    public void upDataAddWorkingAddress(AddressInfo addreinfo,final  ProgressDialog myProgressDialog) {

        // Unlike the create path, organization_id is not copied into the update bean.
        final CAddressInfo  cAddressInfo = new CAddressInfo();
        cAddressInfo.address = addreinfo.getAddress();
        cAddressInfo.name = addreinfo.getName();
        cAddressInfo.city_id = addreinfo.getCity_id();
        cAddressInfo.region_id = addreinfo.getRegion_id();

        cAddressInfo.id = addreinfo.id;
        cAddressInfo.latitude = addreinfo.getLatitude();
        cAddressInfo.longitude = addreinfo.getLongitude();
        myProgressDialog.setMessage("正在修改创建中");
        myProgressDialog.show();
        VdsAgent.showDialog((Dialog) myProgressDialog);
        http2request.updataAddWorkingAddress(cAddressInfo, new Http2Interface() {
            @Override
            public void ok(String string) {
                myProgressDialog.dismiss();
                stateinterfaces.success("修改成功");
            }

            @Override
            public void error(Context context, int code, String msg) {
                ToastShow.Show(context,msg);
                myProgressDialog.dismiss();
            }
        });
    }

}
