/*
 * Drives the identity-verification screen: it fetches the current user's saved credentials and
 * submits new ones, reporting back through the AuthenticationPresenter it was built with. Both
 * calls read the uid from LoginInfo's stored bean and show the supplied ProgressDialog before the
 * Request is sent. Each callback dismisses the dialog first. The reply is acted on only when its
 * code is "90001", and network errors only close the dialog.
 */
package com.teldezo.business_steering.ui.presenter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.beans.authentication.AuthenticationInfo;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.interfaces.authentication.AuthenticationPresenter;
import com.teldezo.business_steering.source.Request;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class AuthenticationPresenterImp {

    private AuthenticationPresenter authenticationPresenter;

    public AuthenticationPresenterImp(AuthenticationPresenter authenticationPresenter) {
        this.authenticationPresenter = authenticationPresenter;
    }
    public void getUserAccreds(Context mcontext,final ProgressDialog myProgressDialog){
        Request request = new Request();
        myProgressDialog.show();
        VdsAgent.showDialog((Dialog) myProgressDialog);
        // The uid is concatenated with an empty string because Request takes it as a String.
        request.getUserAccreds(mcontext, LoginInfo.getSPbean(mcontext).getUid()+"", new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean httpBaseBean) {
                myProgressDialog.dismiss();
                // Any code other than "90001" closes the dialog and leaves the view as it was.
                switch (httpBaseBean.getCode()){
                    case "90001":
                        AuthenticationInfo authenticationInfo = new AuthenticationInfo();
                        // The content field is a JSON string that fastjson maps onto
                        // AuthenticationInfo, which update then hands to the view.
                        authenticationInfo = JSON.parseObject(httpBaseBean.getContent(),AuthenticationInfo.class);
                        authenticationPresenter.update(authenticationInfo);
                        break;
                }
            }

            @Override
            public void erro(int erroCode) {
                myProgressDialog.dismiss();
            }
        });
    }
    public void setUserAccreds(Context mcontext, String identity_name, String id_num,String front_img,String reverse_img,
                               String positive_img, String img_1, String img_2, String img_3, final ProgressDialog myProgressDialog){
        Request request = new Request();
        // Checks run in form order and stop at the first gap, so the user sees one prompt at a
        // time and nothing is sent.
        if (identity_name == null || identity_name.equals("")){
            authenticationPresenter.showmsg("请输入姓名");
            return;
        }
        if (id_num == null || id_num.equals("")){
            authenticationPresenter.showmsg("请输入身份证号");
            return;
        }
        // For the images, "0" counts as missing just like null or empty. img_1 to img_3 are used
        // only by these checks and are not passed to the request.
        if (img_1 == null || img_1.equals("") || img_1.equals("0")){
            authenticationPresenter.showmsg("请上传身份证证正面");
            return;
        }
        if (img_2 == null || img_2.equals("") || img_2.equals("0")){
            authenticationPresenter.showmsg("请上传身份证反面");
            return;
        }
        if (img_3 == null || img_3.equals("") || img_3.equals("0")){
            authenticationPresenter.showmsg("请上传手持正面照");
            return;
        }
        // The dialog is shown only after every check has passed, so an early return never leaves
        // it open.
        myProgressDialog.show();
        VdsAgent.showDialog((Dialog) myProgressDialog);
        request.setUserAccreds(mcontext, LoginInfo.getSPbean(mcontext).getUid()+"", identity_name, id_num, front_img,reverse_img,
                positive_img,
                new HttpInterface<HttpBaseBean>() {
                    @Override
                    public void ok(HttpBaseBean httpBaseBean) {
                        myProgressDialog.dismiss();
                        switch (httpBaseBean.getCode()){
                            case "90001":
                                authenticationPresenter.showmsg("上传成功");
                                authenticationPresenter.success();
                                break;
                            default:
                                // On other codes the content field itself is shown as the message
                                // text.
                                authenticationPresenter.showmsg(httpBaseBean.getContent());
                                break;
                        }
                    }

                    @Override
                    public void erro(int erroCode) {
                        myProgressDialog.dismiss();
                    }
                });
    }


}
