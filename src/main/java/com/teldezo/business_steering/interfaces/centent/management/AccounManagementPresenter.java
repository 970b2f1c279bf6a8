/*
 * Callbacks for an account list: setdata delivers AccountManagementBean rows, closeRefresh ends a
 * refresh, and the remaining calls act on the row at pos.
 */
package com.teldezo.business_steering.interfaces.centent.management;

import com.teldezo.business_steering.beans.centent.AccountManagementBean;

import java.util.ArrayList;

public interface AccounManagementPresenter {
    void setdata(ArrayList<AccountManagementBean> managemntBean, boolean b);
    void closeRefresh(Boolean refresh);
    void callPhone(int pos);
    void sendMessage(int pos);
    void delete( int pos);
    void shopowner(int pos);
}
