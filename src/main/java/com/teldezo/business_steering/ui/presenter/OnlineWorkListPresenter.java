/*
 * Fetches two online job lists, all online work and the user's own, and passes each to the
 * OnlineWorkView. Both requests go through one HttpRequest built from the activity. They differ
 * only in the endpoint and the view method called, and neither shows progress or pages.
 */
package com.teldezo.business_steering.ui.presenter;

import android.app.Activity;

import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.beans.online.OnlineModel;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.http.HttpRequest;
import com.teldezo.business_steering.ui.contract.OnlineWorkView;

public class OnlineWorkListPresenter {



    private OnlineWorkView onlineWorkView;
    private HttpRequest httpRequest;
    private Activity activity;

    public OnlineWorkListPresenter(OnlineWorkView onlineWorkView, Activity activity) {
        this.onlineWorkView = onlineWorkView;
        this.activity = activity;
        httpRequest = new HttpRequest(activity);
    }

    public void loadWork(){
        httpRequest.getOnline(new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean httpBaseBean) {
                // Only code "90001" reaches the view, with the content JSON parsed into a list of
                // OnlineModel. Other codes leave the view untouched.
                switch (httpBaseBean.getCode()) {
                    case "90001":
                        HttpJsonBean<OnlineModel> jsonBean = new HttpJsonBean<>(httpBaseBean.getContent(), OnlineModel.class);
                        onlineWorkView.getOnlines(jsonBean.getBeanList());
                        break;
                }
            }

            // Network errors are swallowed, so the view receives no call at all.
            @Override
            public void erro(int erroCode) {

            }
        });
    }
    public void loadMyWork(){

        httpRequest.getMyOnline(new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean httpBaseBean) {
                // Same handling as loadWork, but the parsed list goes to getMyOnlines.
                switch (httpBaseBean.getCode()) {
                    case "90001":
                        HttpJsonBean<OnlineModel> jsonBean = new HttpJsonBean<>(httpBaseBean.getContent(), OnlineModel.class);
                        onlineWorkView.getMyOnlines(jsonBean.getBeanList());
                        break;
                }
            }

            @Override
            public void erro(int erroCode) {

            }
        });
    }
}
