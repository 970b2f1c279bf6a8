/*
 * Request builder for the login and password endpoints. Each post or get method gets an Observable
 * from the inherited getService(), stores it in targetObervable and returns this, so calls read
 * new LoginApi(activity).postX(...).execute(listener). getObservable returns that stored
 * Observable and ignores its Retrofit argument, so one of these methods must run before execution.
 * Calling a second one overwrites the first.
 */
package com.teldezo.business_steering.ui.activity.login.http;

import android.app.Activity;

import com.teldezo.business_steering.http.base.ReqBaseApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class LoginApi extends ReqBaseApi {
    public LoginApi(Activity activity) {
        super(activity);
    }

    @Override
    protected void configParams() {
        super.configParams();

        // Every request built here shows a progress indicator and skips caching.
        setShowProgress(true);
        setCache(false);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return targetObervable;
    }

    public LoginApi postLogin(LoginRequest request) {
        this.targetObervable = getService().postLogin(request);
        return this;
    }

    public LoginApi postSignUp(ResetPasswordRequest request) {
        this.targetObervable = getService().postSignUp(request);
        return this;
    }

    public LoginApi postVerificationCode(String phoneNumber) {
        // The phone number goes out as a one-entry map keyed "phoneNumber" rather than as a
        // request object.
        Map<String, Object> params = new HashMap<>();
        params.put("phoneNumber", phoneNumber);
        this.targetObervable = getService().postVerificationCode(params);
        return this;
    }

    public LoginApi postSetPassword(String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("password", password);
        this.targetObervable = getService().postSetPassword(params);
        return this;
    }

    public LoginApi postResetPassword(ResetPasswordRequest request) {
        this.targetObervable = getService().postResetPassword(request);
        return this;
    }

    public LoginApi postUpdatePassword(UpdatePasswordRequest request) {
        this.targetObervable = getService().postUpdatePassword(request);
        return this;
    }

    public LoginApi getLogout() {
        this.targetObervable = getService().getLogout();
        return this;
    }
}
