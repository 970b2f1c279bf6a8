/*
 * Loads a job's paged message list and sends messages or replies, reporting each step to a
 * MsgView. The constructor fixes the job, batch, status and type; B_TYPE hides the input area at
 * the start. loadMsg gets its page from SimplePageHlep, passes the list to the view, reports the
 * loaded page back to the helper and stops the matching indicator. cSendMsg and bSendMsg disable
 * the send button, re-enable it when the request ends, and reload the first page on success.
 */
package com.teldezo.business_steering.ui.presenter.news2_0;

import android.content.Context;

import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.news2_0.MsgBean;
import com.teldezo.business_steering.mode.news2_0.NewJobIdBean;
import com.teldezo.business_steering.mode.news2_0.SendMsgRqBean;
import com.teldezo.business_steering.tools.SimplePageHlep;
import com.teldezo.business_steering.ui.contract.news2_0.MsgView;

public class LoadMsgPresenter {
    Context context;
    MsgView view;
    Http2request http2request;
    SimplePageHlep pageHlep;

    /**
     * Whichever type the constructor receives is passed back unchanged to view.getMsg with each
     * loaded list.
     */
    public static final int C_TYPE = 1;
    public static final int B_TYPE = 2;

    int status;
    String batch_id;

    public LoadMsgPresenter(Context context, MsgView view, int type, int job_id, String batch_id, int status) {
        this.context = context;
        this.view = view;
        this.http2request = new Http2request(context);
        pageHlep = new SimplePageHlep();
        this.type = type;
        this.batch_id = batch_id;
        this.jobId = job_id;
        this.status = status;
        if (type == B_TYPE) {
            view.hideEditView();
        }
    }

    /**
     * Field initializers run before the constructor body, so these defaults of 0 and -1 are always
     * replaced by the constructor's arguments.
     */
    int type = 0;
    int jobId = -1;

    /**
     * 加载消息列表
     *
     * @param isMore 是否是加载更多
     */
    public void loadMsg(final boolean isMore) {
        NewJobIdBean jobBean = new NewJobIdBean();
        jobBean.setJob_id(jobId);
        // isMore decides the page: the next page for load-more, otherwise the page the helper uses
        // for a refresh.
        jobBean.setPage(pageHlep.getPage(isMore));
        jobBean.batch_id = this.batch_id;
        jobBean.setJob_status_id(status);

        http2request.jobComments(jobBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                HttpJsonBean<MsgBean> jsonBean = new HttpJsonBean<>(string, MsgBean.class);
                view.getMsg(type, isMore, jsonBean.getBeanList());
                // Tells the helper which page loaded and passes !isMore as the refresh flag. Then
                // only the indicator that matches the request type is stopped.
                pageHlep.loadOk(pageHlep.getPage(isMore),!isMore);
                if (isMore)
                    view.stopLoadMore();
                else
                    view.stopRefresh();
            }
        });
    }

    /**
     * 发送消息
     * @param msgStr 消息内容
     */
    public void cSendMsg(String msgStr) {
        // The button stays disabled until the request ends. It reopens with true on success and
        // false on error.
        view.sendBtnClose();
        SendMsgRqBean bean=new SendMsgRqBean();
        bean.setContent(msgStr);
        bean.setJob_id(jobId);
        http2request.sendMsg(bean, new Http2Interface() {
            @Override
            public void ok(String string) {
                view.sendBtnOpen(true);
                // Reloads from the first page, isMore false, so the list shows the message just
                // sent.
                loadMsg(false);
            }

            @Override
            public void error(Context context, int errNo, String eStr) {
                // Keeps the base Http2Interface error handling before reopening the button.
                super.error(context, errNo, eStr);
                view.sendBtnOpen(false);
            }
        });
    }

    /**
     * 回复指定消息
     * @param msgStr 消息内容
     */
    public void bSendMsg(String msgStr, final MsgBean msgBean) {
        // With a null msgBean nothing is sent and the button is left as it is.
        if (msgBean!=null) {
            view.sendBtnClose();
            SendMsgRqBean bean=new SendMsgRqBean();
            bean.setContent(msgStr);
            bean.setJob_id(jobId);
            // Setting the target id to the chosen message's id is what turns this send into a
            // reply.
            bean.setTarget_id(msgBean.getId());
            http2request.sendMsg(bean, new Http2Interface() {
                @Override
                public void ok(String string) {
                    view.sendBtnOpen(true);
                    loadMsg(false);
                    // After a successful reply, the draft kept on the bean is cleared and the
                    // input area is hidden again.
                    msgBean.sendMsg="";
                    view.hideEditView();
                }

                @Override
                public void error(Context context, int errNo, String eStr) {
                    super.error(context, errNo, eStr);
                    view.sendBtnOpen(false);
                }
            });
        }
    }
}
