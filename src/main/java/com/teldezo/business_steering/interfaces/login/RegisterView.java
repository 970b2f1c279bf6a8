/*
 * View callbacks: showMsg passes a message, and success passes a message, the account and a
 * registerstatus code.
 */
package com.teldezo.business_steering.interfaces.login;

public interface RegisterView {
    void showMsg(String msg);

    void success(String msg, String account, int registerstatus);
}
