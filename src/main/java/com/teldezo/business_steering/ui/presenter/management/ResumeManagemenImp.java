/*
 * Fetches the batch list for one job and passes it to a presenter callback. The static method
 * first shows the progress dialog. It then fills a BatchListBean with the batch id, job id and job
 * status and sends it through Http2request.batchLists. On success the reply is parsed into
 * BatchBean items and handed to setaddress; on error the interface's own error handling runs and
 * the dialog closes.
 */
package com.teldezo.business_steering.ui.presenter.management;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.interfaces.management.ResumeManagementPresenter;
import com.teldezo.business_steering.mode.manage.BatchBean;
import com.teldezo.business_steering.mode.parttimeview.BatchListBean;
import com.teldezo.business_steering.tools.JsonBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

public class ResumeManagemenImp {



    public static void loadJobsAddresses(final Context mcontext, String bId, int job_id, int status, final ProgressDialog myProgressDialog, final ResumeManagementPresenter managementPresenter) {
        myProgressDialog.show();
        VdsAgent.showDialog((Dialog) myProgressDialog);
        BatchListBean bean = new BatchListBean();
        bean.setBatch_id(bId);
        bean.setJob_id(job_id);
        bean.setJob_status_id(status);
        Http2request http2request = new Http2request(mcontext);
        http2request.batchLists(bean, new Http2Interface() {
            @Override
            public void ok(String string) {
                // The dialog is dismissed before parsing, so it closes even if parsing or the
                // presenter call throws.
                myProgressDialog.dismiss();
                JsonBean<BatchBean> jsonBean = new JsonBean<>(string, BatchBean.class);
                // The cast only succeeds when the list built by JsonBean is an ArrayList;
                // otherwise a ClassCastException is thrown here.
                managementPresenter.setaddress((ArrayList<BatchBean>) jsonBean.getBeanList());
            }

            @Override
            public void error(Context context, int code, String msg) {
                // setaddress is not called on this path, so the presenter keeps whatever list it
                // already had.
                super.error(context, code, msg);
                myProgressDialog.dismiss();
            }
        });
    }


}
