/*
 * Validates and submits a complaint about an evaluation, sending every outcome to
 * ComplaintPresenter.showmsg as a success flag plus a message. Blank text and text under 15
 * characters are rejected before any request. Otherwise a progress dialog is shown while
 * Request.addComplain sends the logged-in user's uid with the evaluation id and status.
 */
package com.teldezo.business_steering.ui.presenter.home;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.interfaces.home.ComplaintPresenter;
import com.teldezo.business_steering.source.Request;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ComplaintPresenterImp {
    private ComplaintPresenter complaintPresenter;

    public ComplaintPresenterImp(final ComplaintPresenter complaintPresenter) {
        this.complaintPresenter = complaintPresenter;
    }

    public void commitinfo(Context mcontext, String evaluateId, String auditStatus, String complaint, final ProgressDialog myProgressDialog) {
        // Null and the empty string both fall to the "enter a reason" message at the end of the
        // method.
        if (complaint != null && !complaint.equals("")) {
            // length() counts UTF-16 chars, so 14 Chinese characters are rejected and 15 pass.
            if (complaint.length() < 15) {
                complaintPresenter.showmsg(false, "诉的理由不能少于15个字");
            } else {
                myProgressDialog.show();
                VdsAgent.showDialog((Dialog) myProgressDialog);
                Request request = new Request();
                // The uid comes from the login info stored for this context and is sent as a
                // string.
                request.addComplain(mcontext,LoginInfo.getSPbean(mcontext).getUid()+"", evaluateId, auditStatus, complaint, new HttpInterface<HttpBaseBean>() {
                    @Override
                    public void ok(HttpBaseBean HttpBaseBean) {
                        myProgressDialog.dismiss();
                        // Only code "90001" counts as success; any other code shows the server's
                        // content as a failure.
                        switch (HttpBaseBean.getCode()) {
                            case "90001":
                                complaintPresenter.showmsg(true, HttpBaseBean.getContent());
                                break;
                            default:
                                complaintPresenter.showmsg(false,  HttpBaseBean.getContent());
                                break;
                        }
                    }
                    @Override
                    public void erro(int code) {
                        // Transport errors dismiss the dialog and show a fixed retry message,
                        // since the server gave no content.
                        myProgressDialog.dismiss();
                        complaintPresenter.showmsg(false, "提交失败，请稍后重试");
                    }
                });
            }
        }else {
            complaintPresenter.showmsg(false, "请输入你投诉的理由");
        }
    }
}
