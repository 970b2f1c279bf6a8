/*
 * Reports an outcome as a Boolean ok flag plus the message text.
 */
package com.teldezo.business_steering.interfaces.home;

public interface ComplaintPresenter {
    void showmsg(Boolean ok,String msg);
}
