/*
 * Shows one page of the job list: a pull-to-refresh, load-more list of JobBean rows filtered by
 * the "state" list from its arguments and by organization and store ids. MyWorkMvpPresenter
 * fetches the data and calls back into the WorkListView methods, which fill the shared list,
 * toggle the empty placeholder and stop the spinners. Loads start from the lazy loadData call,
 * from every onResume, from a pull (onUp), from reaching the list end (onDow) and from onRefresh.
 * Tapping a row opens a management or details screen chosen by the job status. The empty-state
 * button first checks availability over http, then either opens address selection or shows a
 * dialog chosen by the error code.
 */
package com.teldezo.business_steering.ui.fragment.management.mvp;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.LazyLoadFragment;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.manage.JobBean;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.myview.MorePullListView;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.ui.activity.business.SelectAddressActivity;
import com.teldezo.business_steering.ui.activity.home.DetailsActivity;
import com.teldezo.business_steering.ui.activity.information.InformationActivity;
import com.teldezo.business_steering.ui.activity.information.PersonalInfoActivity;
import com.teldezo.business_steering.ui.activity.information.SelectIdentityActivity;
import com.teldezo.business_steering.ui.activity.management.myjob.WorkManagementActvity;
import com.teldezo.business_steering.ui.adapter.job.MyWorkMvpAdpter;
import com.teldezo.business_steering.ui.contract.WorkListView;
import com.teldezo.business_steering.ui.presenter.MyWorkMvpPresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class MyJobMvpFragment extends LazyLoadFragment implements WorkListView, MorePullListView.ListViewScrollListener, AdapterView.OnItemClickListener, View.OnClickListener {
    MorePullListView listView;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The adapter holds this same list, so showWorkList changes it in place and then notifies the
     * adapter.
     */
    private ArrayList<JobBean> showList;
    private MyWorkMvpAdpter adpter;
    private MyWorkMvpPresenter presenter;
    private ArrayList<Integer> t;
    private boolean isInit = false;
    private View view;
    /**
     * Stays 0 until onRefresh is called, so the first presenter is built with 0 for both ids.
     */
    private int organization_id = 0;
    private int store_id = 0;
    private LinearLayout nodata;
    TextView nodatafabu;
    private Http2request http2request;
    private View progress;

    /**
     * Arguments set on a Fragment are kept by the framework across recreation, which is why
     * "state" travels this way and not through a constructor.
     */
    public static MyJobMvpFragment newInstance(Bundle args) {
        MyJobMvpFragment fragment = new MyJobMvpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The request helper is needed later by test when the empty-state button is clicked.
        http2request = new Http2request(getContext());
        view = inflater.inflate(R.layout.fragment_my_jobmvp, null);
        nodata = (LinearLayout) view.findViewById(R.id.nodata);
        nodatafabu = (TextView) view.findViewById(R.id.nodatafabu);
        nodatafabu.setOnClickListener(this);
        showList = new ArrayList<>();
        listView = (MorePullListView) view.findViewById(R.id.list);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        listView.setListener(MyJobMvpFragment.this);
        listView.setSwipeRefreshLayout(swipeRefreshLayout);
        listView.setOnItemClickListener(MyJobMvpFragment.this);
        progress = view.findViewById(R.id.progress);
        // isPrepared is inherited; if it was already true from an earlier view creation, the
        // loading placeholder is hidden at once.
        if (isPrepared) {
            progress.setVisibility(View.GONE);
        }
        isPrepared = true;
        // init needs the inflated view and listView, and it reads the "state" list from the
        // arguments.
        init();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView runs before onResume, so the presenter already exists; every resume reloads
        // the first page.
        presenter.loadWork(true);
    }

    private void init() {
        t = getArguments().getIntegerArrayList("state");
        presenter = new MyWorkMvpPresenter(t, this, getActivity(), organization_id, store_id);
        // The adapter receives the root view and the same showList instance that showWorkList
        // fills.
        adpter = new MyWorkMvpAdpter(getActivity(), showList,view);
        listView.setAdapter(adpter);
    }

    @Override
    public void loadData() {
        // Hides the placeholder, then shows the spinner and loads the first page only while isInit
        // is false.
        progress.setVisibility(View.GONE);
        if (!isInit) {
            swipeRefreshLayout.setRefreshing(true);
            presenter.loadWork(true);
        }
    }

    @Override
    public void showWorkList(List<JobBean> list, boolean isClean) {
        // When isClean is true the old rows are dropped first; otherwise the new rows are appended
        // after them.
        if (isClean) showList.clear();
        for (int i = 0; i < list.size(); i++) {
            showList.add(list.get(i));
        }
        adpter.notifyDataSetChanged();
    }

    @Override
    public void closeUpProgress() {
        listView.dimissSwipeRefresh();

    }

    @Override
    public void showNoData(boolean data) {
        // true shows the empty placeholder in place of the list; false shows the list again.
        if (data) {
            nodata.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.VISIBLE);
            nodata.setVisibility(View.GONE);
        }
    }

    @Override
    public void closeDownProgress(int pageCount) {
        // pageCount is forwarded so the list can decide how to end its footer after loading more.
        listView.dimissFootView(pageCount);
    }

    @Override
    public void onDow() {
        // The list calls this at its end; false asks the presenter for more rows instead of a
        // first page.
        presenter.loadWork(false);
    }

    @Override
    public void onUp() {
        presenter.loadWork(true);
        swipeRefreshLayout.setRefreshing(true);
    }

    public void onRefresh(int organization_id, int store_id) {
        this.organization_id = organization_id;
        this.store_id = store_id;
        // The ids are constructor arguments of the presenter, so a new one replaces the old, and
        // later onUp and onDow calls also use these ids.
        presenter = new MyWorkMvpPresenter(t, this, getActivity(), organization_id, store_id);
        presenter.loadWork(true);
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        Intent it = new Intent(getContext(), DetailsActivity.class);
        it.putExtra("id", showList.get(position).getId());
        it.putExtra("jobtitle", showList.get(position).getTitle());
        // Statuses 1, 4 and 5 open WorkManagementActvity with status, remark and shar false; every
        // other status opens DetailsActivity with shar true unless the status is 3.
        if (showList.get(position).status == 4 || showList.get(position).status == 1 || showList.get(position).status == 5) {
            it = new Intent(getContext(), WorkManagementActvity.class);
            it.putExtra("status", showList.get(position).status);
            it.putExtra("id", showList.get(position).getId());
            it.putExtra("jobtitle", showList.get(position).getTitle());
            it.putExtra("status_str", showList.get(position).getExtra().remark);
            it.putExtra("shar", false);
        } else {
            it.putExtra("shar", showList.get(position).status != 3);
        }
        // Added to whichever intent was chosen, so getExtra() must return a value for every row.
        it.putExtra("batch_id",showList.get(position).getExtra().batch_id);
        startActivity(it);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // This listener is only set on the empty-state button, so every click here comes from it.
        test();
    }

    public void test(){
        // The progress dialog stays up until one of the two callbacks dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("正在请求，请稍等");
        progressDialog.show();
        VdsAgent.showDialog((Dialog) progressDialog);
        final DialgTools dialgTools = new DialgTools();
        http2request.available(new Http2Interface() {
            @Override
            public void ok(String result) {
                progressDialog.dismiss();
                // Availability passed, so address selection opens with the isMvp flag and request
                // code 0.
                startActivityForResult(new Intent(getActivity(), SelectAddressActivity.class).
                        putExtra("isMvp",true),0);
            }

            @Override
            public void error(Context context, int httpcode, String errorMessage) {
                progressDialog.dismiss();
                Log.e("yjz",""+httpcode);
                // 412 opens a two-button dialog, 401 shows a message dialog, and any other code is
                // only logged.
                switch (httpcode){
                    case 412:
                        dialgTools.baseOkNoDialog(getContext(), "提示", "商家信息未完善，现在去完善", "现在去", "再等等", new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        MationsBean bean = MationsBean.getResume(getActivity());
                                        // A type id of 1 opens PersonalInfoActivity, 2 opens
                                        // InformationActivity, and null or any other value opens
                                        // SelectIdentityActivity.
                                        if (bean.getEnterprise_type_id() != null && bean.getEnterprise_type_id() == 1) {//个人
                                            startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                                        } else if (bean.getEnterprise_type_id() != null && bean.getEnterprise_type_id() == 2) {  //企业
                                            startActivity(new Intent(getActivity(), InformationActivity.class));
                                        } else {
                                            startActivity(new Intent(getActivity(), SelectIdentityActivity.class));
                                        }
                                        dialog.dismiss();
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        dialog.dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        break;
                    case 401:
                        dialgTools.toastDialog(getContext(),"请重新登录","提示");
                        break;
                }
            }
        });
    }


}
