/*
 * View callbacks: success carries an isGroup flag, and showMsg passes a message.
 */
package com.teldezo.business_steering.interfaces.login;

public interface LoginView {

    void success(Boolean isGroup);

    void showMsg(String msg);
}
