/*
 * Callbacks through which an authentication screen receives AuthenticationInfo, a success signal
 * or a text message.
 */
package com.teldezo.business_steering.interfaces.authentication;

import com.teldezo.business_steering.beans.authentication.AuthenticationInfo;

public interface AuthenticationPresenter {

    void update(AuthenticationInfo info);

    void success();

    void showmsg(String msg);
}
