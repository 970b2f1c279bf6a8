/*
 * Validates and submits brand data for creating or editing a brand. isEmpty checks the form fields
 * in a fixed order and toasts the first missing one. insertBrand and updateBrand fill a request
 * bean, show the caller's ProgressDialog and send the bean through a new Http2request. They then
 * report success to StateInterfaces or toast the server error. Callers must pass isEmpty before
 * submitting, because both submit methods read the first image.
 */
package com.teldezo.business_steering.ui.presenter.brand;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.interfaces.StateInterfaces;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.interfaces.login.LoginView;
import com.teldezo.business_steering.mode.request.brand.InsertBean;
import com.teldezo.business_steering.mode.request.brand.UpdateBean;
import com.teldezo.business_steering.tools.ToastShow;
import com.teldezo.business_steering.ui.presenter.login.LoginPresenterImp;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

public class CreateBrandImp {
    private Context context;
    private StateInterfaces stateInterfaces;

    public CreateBrandImp(Context context, StateInterfaces stateInterfaces) {
        this.context = context;
        this.stateInterfaces = stateInterfaces;
    }


    /**
     * Returns true when all fields are filled, despite its name. The first failing check wins:
     * with both logo and name empty, only the logo message is shown. A type_id of 0 counts as no
     * type chosen. images must be non-null because its size is read directly.
     */
    public Boolean isEmpty(String logo, String name, int type_id, String introduction, String slogan, ArrayList<String> images) {
        if (TextUtils.isEmpty(logo)) {
            ToastShow.Show(context, "请上传门店logo");
            return false;
        } else if (TextUtils.isEmpty(name)) {
            ToastShow.Show(context, "请输入品牌名称");
            return false;
        } else if (type_id == 0) {
            ToastShow.Show(context, "请选择品牌类型");
            return false;
        } else if (TextUtils.isEmpty(introduction)) {
            ToastShow.Show(context, "请输入简单介绍");
            return false;
        } else if (TextUtils.isEmpty(slogan)) {
            ToastShow.Show(context, "请输入品牌简介");
            return false;
        } else if (images.size() == 0) {
            ToastShow.Show(context, "请输入品牌照片");
            return false;
        }
        return true;
    }


    /**
     * The parameter order differs from isEmpty: here slogan comes before introduction, so callers
     * must match each signature.
     */
    public void insertBrand(String logo, String name, int type_id, String slogan, String introduction, ArrayList<String> images, final ProgressDialog progressDialog) {
        InsertBean insertBean = new InsertBean();
        insertBean.logo = logo;
        insertBean.name = name;
        insertBean.introduction = introduction;
        insertBean.type_id = type_id;
        insertBean.slogan = slogan;
        insertBean.images = images;
        // The first image doubles as the single image field. An empty list throws
        // IndexOutOfBoundsException, which isEmpty guards against.
        insertBean.image = images.get(0);
        progressDialog.setMessage("正在玩命创建中......");
        progressDialog.show();
        VdsAgent.showDialog((Dialog) progressDialog);

        Http2request http2request = new Http2request(context);
        http2request.insertBrand(insertBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                // On success the message is reported before the dialog is dismissed, the reverse
                // of the error path.
                stateInterfaces.success("创建成功");
                progressDialog.dismiss();
                // After a brand is created, loadMation runs through a LoginPresenterImp whose view
                // callbacks do nothing, so its result gives no feedback on this screen.
                LoginPresenterImp loginPresenterImp = new LoginPresenterImp(context, new LoginView() {
                    @Override
                    public void success(Boolean islogin) {

                    }

                    @Override
                    public void showMsg(String msg) {

                    }
                });
                loginPresenterImp.loadMation(context, null);
            }

            @Override
            public void error(Context context, int code, String msg) {
                ToastShow.Show(context, msg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Works like insertBrand with the brand id added, and without the follow-up loadMation call.
     */
    public void updateBrand(int id, String logo, String name, int type_id, String slogan, String introduction, ArrayList<String> images, final ProgressDialog progressDialog) {
        UpdateBean updateBean = new UpdateBean();
        updateBean.id = id;
        updateBean.logo = logo;
        updateBean.name = name;
        updateBean.introduction = introduction;
        updateBean.type_id = type_id;
        updateBean.slogan = slogan;
        updateBean.images = images;
        // The same non-empty images requirement as insertBrand applies here.
        updateBean.image = images.get(0);
        progressDialog.setMessage("正在玩命修改中......");
        progressDialog.show();
        VdsAgent.showDialog((Dialog) progressDialog);

        Http2request http2request = new Http2request(context);
        http2request.updateBrand(updateBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                stateInterfaces.success("修改成功");
                progressDialog.dismiss();
            }

            @Override
            public void error(Context context, int code, String msg) {
                ToastShow.Show(context, msg);
                progressDialog.dismiss();
            }
        });
    }
}
