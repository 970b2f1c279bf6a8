/*
 * Adds registration and password reset to LoginPresenterImp for an Activity that shows messages
 * through RegisterView. getCode checks the phone, starts a 60-second countdown on the code button
 * and asks for a verification code. signup and resetPassword validate the fields with isNull, show
 * the progress dialog and post the request. On success, signup logs the new account in and hands
 * off to loadMation, while resetPassword closes the screen.
 */
package com.teldezo.business_steering.ui.presenter.login;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.interfaces.login.LoginView;
import com.teldezo.business_steering.interfaces.login.RegisterView;
import com.teldezo.business_steering.route.util.ToastUtil;
import com.teldezo.business_steering.tools.LoginUtils;
import com.teldezo.business_steering.tools.TimeCount;
import com.teldezo.business_steering.ui.activity.login.http.LoginApi;
import com.teldezo.business_steering.ui.activity.login.http.LoginModel;
import com.teldezo.business_steering.ui.activity.login.http.LoginRequest;
import com.teldezo.business_steering.ui.activity.login.http.ResetPasswordRequest;
import com.teldezo.common.http.HttpBaseListener;
import com.teldezo.common.retrofit_rx.http.HttpResult;
import com.melvoza.independence.util.PreferencesUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class RegisterPresenterImp extends LoginPresenterImp {
    private RegisterView registerView;
    private TimeCount timeCount;
    /**
     * Keeps its own reference to the context because the parent's field is private; both fields
     * hold the same object.
     */
    private Context mcontext;

    public RegisterPresenterImp(Context contex, RegisterView view, LoginView loginview) {
        super(contex, loginview);
        this.registerView = view;
        mcontext = contex;
    }

    public void getCode(TextView tv_code, String mobile) {
        if (checkPhone(mobile)) {
            // The countdown runs 60000 ms in 1000 ms steps on tv_code, and it starts before the
            // request is sent.
            timeCount = new TimeCount(60 * 1000, 1 * 1000, tv_code);
            timeCount.start();
            postVerificationCode(mobile);
        }
    }

    @Override
    public void signup(final String phone, final String password, final String code, final ProgressDialog progressDialog) {
        // isNull returns true only when every field is valid, so the request goes out only then.
        // On any failure RegisterView has already shown the message, and the dialog never opens.
        if (isNull(phone, password, code)) {
            progressDialog.show();
            // After it is shown, the same dialog is also passed to VdsAgent.showDialog.
            VdsAgent.showDialog((Dialog) progressDialog);
            // mcontext must be an Activity for this cast to work.
            new LoginApi((Activity) mcontext)
                    .postSignUp(new ResetPasswordRequest(phone, password, code))
                    .execute(new HttpBaseListener<String>() {
                        @Override
                        public void onNext(HttpResult<String> stringHttpResult) {
                            // Every response closes the dialog and shows the server message. Only
                            // SUCCESS goes on to the login.
                            progressDialog.dismiss();
                            ToastUtil.show(mcontext, stringHttpResult.getMessage());
                            if (stringHttpResult.getStatus() == HttpResult.Status.SUCCESS) {
                                // The new account logs in with the same phone and password, as
                                // LoginActivity does; loadMation then sends it where a login goes.
                                new LoginApi((Activity) mcontext).postLogin(new LoginRequest(phone, password)).execute(new HttpBaseListener<LoginModel>() {
                                    @Override
                                    public void onNext(HttpResult<LoginModel> loginModelHttpResult) {
                                        LoginModel loginModel = loginModelHttpResult.getModel().getValue();
                                        // A login that fails or has no model does nothing further:
                                        // no message is shown and no data is saved.
                                        if (loginModel != null && loginModelHttpResult.getStatus() == HttpResult.Status.SUCCESS) {
                                            // The login state, token and user info are saved
                                            // before loadMation runs. LoginInfo keeps the phone,
                                            // password and user id, which setphone reads later.
                                            PreferencesUtils.putBoolean("loginValid", true);
                                            PreferencesUtils.putString("token", loginModel.token);
                                            LoginUtils.saveUserInfo(loginModel);
                                            LoginInfo.save(mcontext, phone, password, loginModel.id + "");
                                            // The dialog argument is null here because the signup
                                            // dialog is already dismissed, and loadMation checks
                                            // for null.
                                            loadMation(mcontext, null);
                                        }
                                    }
                                });
                            }
                        }
                    });
        }
    }

    @Override
    public void resetPassword(final String phone, final String password, final String code, final ProgressDialog progressDialog) {
        // Uses the same validation and dialog steps as signup, with the same request body type.
        if (isNull(phone, password, code)) {
            progressDialog.show();
            VdsAgent.showDialog((Dialog) progressDialog);
            new LoginApi((Activity) mcontext)
                    .postResetPassword(new ResetPasswordRequest(phone, password, code))
                    .execute(new HttpBaseListener<String>() {
                        @Override
                        public void onNext(HttpResult<String> stringHttpResult) {
                            // The dialog closes and the message shows every time, and only
                            // SUCCESS finishes the screen.
                            progressDialog.dismiss();
                            ToastUtil.show(mcontext, stringHttpResult.getMessage());
                            if (stringHttpResult.getStatus() == HttpResult.Status.SUCCESS) {
                                ((Activity) mcontext).finish();
                            }
                        }
                    });
        }
    }

    @Override
    public void display(EditText edtPwd, ImageView img) {
        // Behaves the same as LoginPresenterImp.display: caret at the trimmed length, visible text
        // and the eye icon.
        edtPwd.setSelection(edtPwd.getText().toString().trim().length());
        edtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        img.setImageResource(R.drawable.eye);
    }

    @Override
    public void hide(EditText edtPwd, ImageView img) {
        // Behaves the same as LoginPresenterImp.hide.
        edtPwd.setSelection(edtPwd.getText().toString().trim().length());
        edtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        img.setImageResource(R.drawable.hide);
    }

    @Override
    public void textchange(TextView textView, String s) {
        // Uses the same rule as the parent: six or more characters enable the button.
        if (s.length() >= 6) {
            textView.setBackgroundResource(R.drawable.textview_red);
            textView.setClickable(true);
        } else {
            textView.setBackgroundResource(R.drawable.textview_gray);
            textView.setClickable(false);
        }
    }

    /**
     * The checks run in order (phone, code, password, then length) and stop at the first failure,
     * so only one message shows. A field made only of spaces counts as empty, but the length check
     * counts spaces. For example, "12 45" is not empty yet has length 5, so it fails with the
     * 6-to-16 message; 16 characters pass and 17 fail.
     */
    public boolean isNull(String user_phone, String user_password, String user_code) {
        boolean pass = true;
        if (user_phone == null || user_phone.replace(" ", "").equals("")) {
            registerView.showMsg("请输入账号");
            pass = false;
        } else if (user_code == null || user_code.replace(" ", "").equals("")) {
            registerView.showMsg("请输入验证码");
            pass = false;
        } else if (user_password == null || user_password.replace(" ", "").equals("")) {
            registerView.showMsg("请输入密码");
            pass = false;
        } else if (user_password.length() < 6 || user_password.length() > 16) {
            registerView.showMsg("密码在6至16位之间");
            pass = false;
        }
        return pass;
    }
}
