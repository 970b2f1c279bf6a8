/*
 * Body for postUpdatePassword, built from the old and new entries once local validation passes.
 */
package com.teldezo.business_steering.ui.activity.login.http;

public class UpdatePasswordRequest {

    public String oldPassword;
    public String newPassword;

    public UpdatePasswordRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
