/*
 * Tab that lists evaluations already made, in a `SmoothListView` that supports pull-to-refresh.
 * `MyEvaluateImp` does the loading and reports back through this fragment's `MyEvaluatePresenter`
 * methods: `setDada` with each batch and `close` to stop the indicator. The adapter gets the
 * fragment as its callback, so it can ask for a reload or a delete. A first-page load starts in
 * `initView` and again on every `onResume`.
 */
package com.teldezo.business_steering.ui.activity.evaluate;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.interfaces.evaluate.MyEvaluatePresenter;
import com.teldezo.business_steering.mode.request.evaluate.MyEvaluateBean;
import com.teldezo.business_steering.myview.smoothlistview.SmoothListView;
import com.teldezo.business_steering.ui.adapter.evaluate.HaveEvaluateAdapter;
import com.teldezo.business_steering.ui.presenter.evaluate.MyEvaluateImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * Acts as the view side for `MyEvaluateImp` and as the callback for `HaveEvaluateAdapter`, which
 * both hold it.
 */
@Instrumented
public class HaveEvaluateFragment extends Fragment implements SmoothListView.ISmoothListViewListener, MyEvaluatePresenter {

    private MyEvaluateImp myEvaluateImp;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place and never
     * reassigned.
     */
    private ArrayList<MyEvaluateBean> data=new ArrayList<>();
    private SmoothListView smoothListView;
    private HaveEvaluateAdapter adapter;

    public HaveEvaluateFragment() {
    }

    public static HaveEvaluateFragment newInstance() {
        HaveEvaluateFragment fragment = new HaveEvaluateFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_have_evaluate, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        smoothListView= (SmoothListView) view.findViewById(R.id.lt_view);
        smoothListView.setRefreshEnable(true);
        // Load-more starts off. After every batch, `setDada` hands the list view to
        // `myEvaluateImp.isMoreEnable`, which decides on it.
        smoothListView.setLoadMoreEnable(false);
        smoothListView.setSmoothListViewListener(this);
        adapter=new HaveEvaluateAdapter(getContext(),data,this);
        smoothListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        myEvaluateImp=new MyEvaluateImp(getContext(),this);
        // Because `onResume` also loads, showing the tab for the first time sends two first-page
        // requests.
        myEvaluateImp.loadData(true);
    }

    @Override
    public void onRefresh() {
        myEvaluateImp.loadData(true);
    }

    @Override
    public void onLoadMore() {
        myEvaluateImp.loadData(false);
    }

    @Override
    public void setDada(Boolean isRefresh, ArrayList<MyEvaluateBean> datas) {
        if (isRefresh)
        {
            data.clear();
            adapter.notifyDataSetChanged();
        }
        for (MyEvaluateBean myEvaluateBean: datas)
        {
            data.add(myEvaluateBean);
            adapter.notifyDataSetChanged();
        }
        myEvaluateImp.isMoreEnable(data,smoothListView);
    }

    @Override
    public void refresh() {
        myEvaluateImp.loadData(true);
    }

    @Override
    public void delete(int evaluateId, DeleteInterface deleteInterface) {
        myEvaluateImp.delete(evaluateId,deleteInterface);
    }

    @Override
    public void close(Boolean isRefresh) {
        if (isRefresh)
        {
            smoothListView.stopRefresh();
        }else
        {
            smoothListView.stopLoadMore();
        }
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // Runs on every resume, so the list is fetched again whenever the fragment returns to the
        // foreground.
        myEvaluateImp.loadData(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The hidden, pause and visibility overrides only forward the lifecycle state to the
        // GrowingIO `VdsAgent`.
        VdsAgent.onFragmentHiddenChanged(this,hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
