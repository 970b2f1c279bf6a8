/*
 * Refreshes the signed-in user's resume from the server, caches the raw content in shared
 * preferences, and then tells the ResumePresenter to pull. getUserBean reads that cache back as a
 * ResumeuserInfo. A getUser call must finish with code 90001 before getUserBean can return server
 * data; until then getUserBean returns a freshly constructed ResumeuserInfo.
 */
package com.teldezo.business_steering.ui.presenter.resume;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.beans.resume.ResumeuserInfo;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.interfaces.resume.ResumePresenter;
import com.teldezo.business_steering.source.Request;
import com.teldezo.business_steering.tools.MySharedPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ResumePresenterImp {

    private ResumePresenter resumePresenter;

    public ResumePresenterImp(ResumePresenter resumepresenter) {
        this.resumePresenter = resumepresenter;
    }

    public void getUser(final Context mcontext, final Boolean is, final ProgressDialog myProgressDialog) {
        Request request = new Request();
        // The dialog is shown only when is is true; is is unboxed here, so a null would throw.
        if (is) {
            myProgressDialog.show();
            VdsAgent.showDialog((Dialog) myProgressDialog);
        }
        request.getResume(mcontext, LoginInfo.getSPbean(mcontext).getUid() + "", new HttpInterface<HttpBaseBean>() {

            @Override
            public void ok(HttpBaseBean t) {
                // The dialog is dismissed on every successful response, whatever the code, even if
                // it was never shown.
                myProgressDialog.dismiss();
                // Only 90001 stores the content and triggers pull; any other code ends after the
                // dismiss.
                switch (t.getCode()) {
                    case "90001":
                        MySharedPreferences.Writ(mcontext, ResumeuserInfo.resumeinfo, ResumeuserInfo.resumeinfo, t.getContent());
                        resumePresenter.pull();
                        break;
                }
            }

            // On failure the dialog is dismissed and nothing else runs.
            @Override
            public void erro(int code) {
                myProgressDialog.dismiss();
            }
        });
    }

    public static ResumeuserInfo getUserBean(Context mcontext) {
        ResumeuserInfo resumeuser = new ResumeuserInfo();
        // With no cached string, a new default ResumeuserInfo is returned instead of null, so
        // callers need no null check.
        if (MySharedPreferences.Read(mcontext, ResumeuserInfo.resumeinfo, ResumeuserInfo.resumeinfo) != null) {
            resumeuser = JSON.parseObject(MySharedPreferences.Read(mcontext, ResumeuserInfo.resumeinfo, ResumeuserInfo.resumeinfo), ResumeuserInfo.class);
        }
        return resumeuser;
    }
}
