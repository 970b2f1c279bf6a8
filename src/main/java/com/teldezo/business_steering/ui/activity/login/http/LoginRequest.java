package com.teldezo.business_steering.ui.activity.login.http;

/**
 * Body of postLogin: phone and password, named as in ResetPasswordRequest.
 */
public class LoginRequest {
    public String phoneNumber;
    public String password;

    public LoginRequest(String phoneNumber, String password) {
        this.phoneNumber = phoneNumber;
        this.password = password;
    }
}
