/*
 * Sends the user's feedback text and image list to the server in one request. On success it shows
 * a fixed toast and calls stateInterfaces.success. On failure it only toasts the server message,
 * so the caller's StateInterfaces is not notified.
 */
package com.teldezo.business_steering.ui.presenter.centent;

import android.content.Context;

import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.interfaces.StateInterfaces;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.request.centen.FeedBackBean;
import com.teldezo.business_steering.tools.ToastShow;

import java.util.ArrayList;

public class UserFeedBackImp {
    public static void  commitFeedback(final Context context,String str, ArrayList<String> image, final StateInterfaces stateInterfaces){
        FeedBackBean feedBackBean=new FeedBackBean();
        feedBackBean.setContent(str);
        feedBackBean.setImage(image);
        Http2request http2request=new Http2request(context);
        http2request.feedBack(feedBackBean , new Http2Interface() {
            @Override
            public void ok(String str) {
                ToastShow.Show(context,"亲的反馈已成功提交，正在处理中，结果会在一个工作日内给到您");
                    stateInterfaces.success("反馈成功");
            }

            @Override
            public void error(Context callbackContext, int code, String msg) {
                // The toast uses the context passed to commitFeedback, not the one handed to the
                // callback.
                ToastShow.Show(context,msg);
            }


        });

    }


}
