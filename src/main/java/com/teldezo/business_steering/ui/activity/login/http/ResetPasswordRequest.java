/*
 * Request body that LoginApi sends for both sign-up and password reset: phone number, new password
 * and check code.
 */
package com.teldezo.business_steering.ui.activity.login.http;

public class ResetPasswordRequest {
    public String phoneNumber;
    public String password;
    public String checkCode;

    public ResetPasswordRequest(String phoneNumber, String password, String checkCode) {
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.checkCode = checkCode;
    }
}
