/*
 * Loads one page of jobs for a list screen, marked as the MVP variant with is_mvp 1. The jobs are
 * filtered by the status list, an optional store, an optional organization and the search text
 * held in ManagementMvpFragment. SimplePageHlep keeps the page position between calls and is
 * advanced only after a non-empty reply. Results and progress closing go to the WorkListView:
 * dowPull true also updates the no-data view and closes the upper indicator, while false closes
 * the lower one.
 */
package com.teldezo.business_steering.ui.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.manage.JobBean;
import com.teldezo.business_steering.mode.manage.JobRqBean;
import com.teldezo.business_steering.tools.SimplePageHlep;
import com.teldezo.business_steering.tools.ToastShow;
import com.teldezo.business_steering.ui.contract.WorkListView;
import com.teldezo.business_steering.ui.fragment.management.mvp.ManagementMvpFragment;
import com.lzy.okgo.cache.CacheMode;

import java.util.ArrayList;

public class MyWorkMvpPresenter{
    private ArrayList<Integer> state;
    private WorkListView view;
    private Context context;
    private int organization_id = 0;
    private int store_id = 0;
    private SimplePageHlep pageHlep;
    Http2request http2request;


    public MyWorkMvpPresenter(ArrayList<Integer> state, WorkListView view,Context context,int organization_id,int store_id){
       this.state = state;
       this.view = view;
       this.context = context;
       this.organization_id = organization_id;
       this.store_id = store_id;
       pageHlep = new SimplePageHlep();
       http2request = new Http2request(context);
    }
    public void loadWork(final boolean dowPull){
        ArrayList<Integer> store = new ArrayList<>();
        // A store_id of 0 means no store filter, and the request then carries an empty store list
        // rather than null.
        if (store_id != 0){
            store.add(store_id);
        }
        JobRqBean jobRqBean = new JobRqBean();
        // getPage receives the inverse of dowPull, so it is asked for the next page only when
        // dowPull is false.
        jobRqBean.setPage(pageHlep.getPage(dowPull == false));
        jobRqBean.setStatuses(state);
        jobRqBean.setStore_ids(store);
        jobRqBean.setIs_mvp(1);
        // An organization_id of 0 is sent as null, which fastjson omits from the serialized JSON
        // by default.
        if (organization_id == 0) {
            jobRqBean.setOrganization_id(null);
        }else {
            jobRqBean.setOrganization_id(organization_id);
        }
        String keys = null;
        // The search text comes from a static field on the fragment. Null, empty or all-space text
        // gives no search: "   " becomes null, while " ab " is sent untrimmed.
        if (ManagementMvpFragment.search_str!=null&&!ManagementMvpFragment.search_str.equals("")&&!ManagementMvpFragment.search_str.replace(" ","").equals("")) {
            keys =  ManagementMvpFragment.search_str;
        }
        jobRqBean.search =  keys;
        // With REQUEST_FAILED_READ_CACHE, okgo tries the network first and falls back to a cached
        // reply if that fails.
        http2request.getJobs(CacheMode.REQUEST_FAILED_READ_CACHE, JSON.toJSONString(jobRqBean), jobRqBean, new Http2Interface() {
            @Override
            public void ok(String s) {
                HttpJsonBean<JobBean> jobBeanHttpJsonBean = new HttpJsonBean<JobBean>(s,JobBean.class);
                ArrayList<JobBean> jobBeens = (ArrayList<JobBean>) jobBeanHttpJsonBean.getBeanList();
                // The page position is recorded only when jobs came back, so an empty reply leaves
                // it unchanged.
                if (jobBeens.size()!=0){
                    pageHlep.loadOk(pageHlep.getPage(dowPull==false),dowPull);
                }
                if (dowPull) {
                    if (jobBeens.size()==0){
                        view.showNoData(true);
                    }else {
                        view.showNoData(false);
                    }
                }
                view.showWorkList(jobBeens,dowPull);
                if (dowPull) {
                    view.closeUpProgress();
                }else {
                    view.closeDownProgress(1);
                }
            }

            @Override
            public void error(Context context, int errorcode, String erromsg) {
                // Errors close the same indicator a success would, then toast the message using
                // the context the callback supplies.
                if (dowPull) {
                    view.closeUpProgress();
                }else {
                    view.closeDownProgress(1);
                }
                ToastShow.Show(context,erromsg);
            }
        });
    }
}
