/*
 * Callbacks that push sign state, the current time, a SignBean and dialog or progress-dialog
 * messages to a view, and ask it to show a picture.
 */
package com.teldezo.business_steering.ui.contract.sign;

import com.teldezo.business_steering.beans.SignBean;

public interface SignMainView {
    void setSignState(String isSign,boolean isStop);
    void getCurrentTime(String time);
    void getSignData(SignBean bean);
    void getSignState(String sign,int stats);
    void showDialg(String msg);
    void dimissDialg();
    void showProgressDialg(String msg, int state);
    void showSignPicter();
}
