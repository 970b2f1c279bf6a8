/*
 * Shared login logic for screens that implement LoginView: phone checks, verification code
 * requests, loading the user's profile after login, and small password field helpers. loadMation
 * is the step after a login. It saves the profile, registers the user id with the push, crash and
 * analytics services, and then either tells the view the login succeeded or opens identity
 * selection. signup and resetPassword do nothing here; RegisterPresenterImp supplies them.
 */
package com.teldezo.business_steering.ui.presenter.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.interfaces.login.LoginView;
import com.teldezo.business_steering.mode.base.IdBean;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.route.util.ToastUtil;
import com.teldezo.business_steering.tools.LogUtils;
import com.teldezo.business_steering.tools.LoginUtils;
import com.teldezo.business_steering.tools.ToastShow;
import com.teldezo.business_steering.ui.activity.information.SelectIdentityActivity;
import com.teldezo.business_steering.ui.activity.login.http.LoginApi;
import com.teldezo.business_steering.yunba.YunBaTools;
import com.teldezo.common.http.HttpBaseListener;
import com.teldezo.common.retrofit_rx.http.HttpResult;
import com.teldezo.dlrbase.base.CommonBaseActivity;
import com.growingio.android.sdk.collection.GrowingIO;
import com.tencent.bugly.crashreport.CrashReport;

public class LoginPresenterImp {

    private LoginView loginview;
    private Context mcontext;

    public LoginPresenterImp(Context contex, LoginView loginView) {
        mcontext = contex;
        this.loginview = loginView;
    }

    /**
     * Only a non-empty phone of exactly 11 characters passes. Digits are not checked, so
     * "1380013800a" passes. On failure a toast asks for a correct number.
     */
    protected boolean checkPhone(String phone) {

        boolean pass = true;
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            pass = false;
            ToastShow.Show(mcontext, "请输入正确手机号");
        }
        return pass;
    }

    public void postVerificationCode(String phone) {
        // mcontext must be a CommonBaseActivity for this cast to work. Every response shows its
        // server message as a toast, whether it succeeded or not.
        new LoginApi((CommonBaseActivity) mcontext)
                .postVerificationCode(phone)
                .execute(new HttpBaseListener<String>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        ToastUtil.show(mcontext, stringHttpResult.getMessage());
                    }
                });
    }

    public void signup(final String phone, final String password, final String code, final ProgressDialog progressDialog) {}

    public void resetPassword(String phone, final String password, final String code, final ProgressDialog progressDialog) {}

    public void loadMation(final Context mcontext, final ProgressDialog progressDialog) {
        IdBean idBean = new IdBean();
        idBean.setId(0);
        new Http2request(mcontext).loadMation(idBean, new Http2Interface() {
            @Override
            public void ok(String string2) {
                // progressDialog may be null; RegisterPresenterImp passes null after a signup
                // login.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                HttpJsonBean<MationsBean> mations = new HttpJsonBean<MationsBean>(string2, MationsBean.class);
                // With no parsed bean, nothing is saved and the view is not told; the method just
                // stops.
                if (mations.getBean() == null) {
                    return;
                }
                MationsBean.savaResume(mcontext, mations.getBean());
                YunBaTools.setAlias(mcontext, mations.getBean().getId());
                CrashReport.setUserId(LoginUtils.getPhone());
                if (loginview != null) {
                    // A null or zero enterprise type sends the user to SelectIdentityActivity with
                    // isfirst set to true instead of calling success. When loginview is null,
                    // neither of these happens.
                    if (mations.getBean().getEnterprise_type_id() != null && mations.getBean().getEnterprise_type_id() != 0) {
                        loginview.success(true);
                    } else {
                        mcontext.startActivity(new Intent(mcontext, SelectIdentityActivity.class).putExtra("isfirst", true));

                    }
                }
                //保存GrowingIO
                if (mations != null && mations.getBean() != null) {
                    // The analytics name falls back to the phone when the profile has no name.
                    setGrowingIOCS(mations.getBean().getId() + "", LoginUtils.getPhone(),
                            mations.getBean().getName() != null ? mations.getBean().getName() : LoginUtils.getPhone());
                }
            }
        });
    }

    /**
     * 统计用户
     *
     * @param user_id
     * @param phone
     * @param uName
     */
    public void setGrowingIOCS(String user_id, String phone, String uName) {
        // Sets the analytics user id, then stores the name and phone as people variables, and logs
        // all three.
        GrowingIO growingIO = GrowingIO.getInstance();
        growingIO.setUserId(user_id);
        growingIO.setPeopleVariable("user_name", uName);
        growingIO.setPeopleVariable("user_phone", phone);
        LogUtils.e("保存了setGrowingIOCS：" + user_id + "," + phone + "," + uName);
    }


    public void display(EditText edtPwd, ImageView img) {
        // The caret goes to the end of the trimmed text, e.g. "abc  " puts it at position 3. The
        // visible-password input type then shows the characters, and the eye icon marks that
        // state.
        edtPwd.setSelection(edtPwd.getText().toString().trim().length());
        edtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        img.setImageResource(R.drawable.eye);
    }

    public void hide(EditText edtPwd, ImageView img) {
        edtPwd.setSelection(edtPwd.getText().toString().trim().length());
        // This uses the same caret step as display, then the password input type masks the text
        // again.
        edtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        img.setImageResource(R.drawable.hide);
    }

    public void textchange(TextView textView, String s) {
        // Six or more characters make the button red and clickable; with 5 characters it stays
        // gray and cannot be clicked.
        if (s.length() >= 6) {
            textView.setBackgroundResource(R.drawable.textview_red);
            textView.setClickable(true);
        } else {
            textView.setBackgroundResource(R.drawable.textview_gray);
            textView.setClickable(false);
        }
    }

    public void setphone(EditText phone, EditText passwowrd) {
        // Fills both fields from the phone and password saved by LoginInfo.
        phone.setText(LoginInfo.getSPbean(mcontext).getUser_phone());
        passwowrd.setText(LoginInfo.getSPbean(mcontext).getUser_password());
    }
}
