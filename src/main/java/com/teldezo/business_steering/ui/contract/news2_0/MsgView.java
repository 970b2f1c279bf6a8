/*
 * Callbacks for a paged MsgBean list: getMsg carries the page and a refresh flag, and the others
 * toggle a send button, end loading, and show or hide editing.
 */
package com.teldezo.business_steering.ui.contract.news2_0;

import com.teldezo.business_steering.mode.news2_0.MsgBean;

import java.util.List;

public interface MsgView {

    void getMsg(int mPage,boolean isRefresh ,List<MsgBean> msgBeanList);
    void sendBtnOpen(boolean isBimsg);
    void sendBtnClose();
    void stopRefresh();
    void stopLoadMore();

    void showEditView(MsgBean msgBean);
    void hideEditView();
}
