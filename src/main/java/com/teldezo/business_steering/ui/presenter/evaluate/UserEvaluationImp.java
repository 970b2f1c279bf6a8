/*
 * Supports the evaluation form. It styles the two choice options, checks that all four ratings
 * were given, and submits a new or edited evaluation through Http2request. Each submit shows the
 * caller's progress dialog until the response arrives. It then reports success through
 * StateInterfaces, or shows the server message as a toast.
 */
package com.teldezo.business_steering.ui.presenter.evaluate;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.interfaces.StateInterfaces;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.request.evaluate.InsertEvaluateRequest;
import com.teldezo.business_steering.route.util.ToastUtil;
import com.teldezo.business_steering.tools.ToastShow;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class UserEvaluationImp {
    private Context context;
    private Http2request http2request;
    private StateInterfaces stateInterfaces;

    public UserEvaluationImp(Context context, StateInterfaces stateInterfaces) {
        this.context = context;
        this.stateInterfaces = stateInterfaces;
        http2request = new Http2request(context);
    }

    /**
     * Type 1 gives grey text with the dove_f background and icon, and Type 2 the darker text with
     * the dove_t set; any other value changes nothing.
     */
    public void setTextColor(View view, TextView tv_view, int Type) {
        if (Type == 1) {
            tv_view.setTextColor(Color.parseColor("#7d7d7d"));
            view.setBackgroundResource(R.drawable.textview_dovef);
            setDrawableLeft(tv_view, R.drawable.dove_f);
        } else if (Type == 2) {
            tv_view.setTextColor(Color.parseColor("#313131"));
            view.setBackgroundResource(R.drawable.textview_dovet);
            setDrawableLeft(tv_view, R.drawable.dove_t);
        }
    }

    public void setDrawableLeft(TextView tv_view, int id) {
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without them the icon would not show at its size.
        Drawable drawable = context.getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_view.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * The checks run in a fixed order (star, job, quota, attitude), and only the first rating
     * below 1 gets a toast. The result is true only when all four are at least 1; for example
     * star=3, jobRate=0 toasts the job message and returns false.
     */
    public boolean IsEmpty(int star, int jobRate, int quotaRate, int attitudeRate) {
        boolean isEnable = false;
        if (star < 1) {
            ToastUtil.show(context, context.getResources().getString(R.string.evaluate_rate_star));
        } else if (jobRate < 1) {
            ToastUtil.show(context, context.getResources().getString(R.string.evaluate_rate_finish));
        } else if (quotaRate < 1) {
            ToastUtil.show(context, context.getResources().getString(R.string.evaluate_rate_capacity));
        } else if (attitudeRate < 1) {
            ToastUtil.show(context, context.getResources().getString(R.string.evaluate_rate_attitude));
        } else {
            isEnable = true;
        }
        return isEnable;
    }

    public void commitData(InsertEvaluateRequest request, final ProgressDialog myProgressDialog) {
        myProgressDialog.setMessage("正在玩命提交中...");
        myProgressDialog.show();
        // Reports the shown dialog to the GrowingIO analytics agent after the normal show call.
        VdsAgent.showDialog((Dialog) myProgressDialog);
        http2request.commitEvaluate(request, new Http2Interface() {
            @Override
            public void ok(String result) {
                myProgressDialog.dismiss();
                // Success passes an empty string, so listeners should not rely on the message
                // content.
                stateInterfaces.success("");
            }

            @Override
            public void error(Context context, int erroCode, String erroMsg) {
                // The dialog is dismissed on error too, so the form stays usable after a failed
                // submit.
                myProgressDialog.dismiss();
                ToastShow.Show(context, erroMsg);
            }
        });
    }

    /**
     * Same flow as commitData, but the request goes to the update endpoint for an existing
     * evaluation.
     */
    public void updateEvaluate(InsertEvaluateRequest request, final ProgressDialog myProgressDialog) {
        myProgressDialog.setMessage("正在玩命提交中...");
        myProgressDialog.show();
        VdsAgent.showDialog((Dialog) myProgressDialog);
        http2request.updateEvaluate(request, new Http2Interface() {
            @Override
            public void ok(String result) {
                myProgressDialog.dismiss();
                stateInterfaces.success("");
            }

            @Override
            public void error(Context context, int erroCode, String erroMsg) {
                myProgressDialog.dismiss();
                ToastShow.Show(context, erroMsg);
            }
        });
    }
}
