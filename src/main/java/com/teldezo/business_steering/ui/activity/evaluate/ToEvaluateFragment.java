/*
 * Tab listing applicants still to be evaluated, in a `RecyclerView` inside a SmartRefresh
 * `RefreshLayout`. `loadData` requests the whole list through `Http2request` and parses the JSON
 * array with fastjson. The adapter's rows are then replaced wholesale. Both the success and error
 * callbacks close the refresh indicator. A load runs on every resume and on every pull-to-refresh,
 * with no paging.
 */
package com.teldezo.business_steering.ui.activity.evaluate;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.request.evaluate.ToEvaluateResponse;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * `RefreshLayout` and `RecyclerView` views are created in `initView`. Every other member relies on
 * them, so they are only valid once the view exists.
 */
@Instrumented
public class ToEvaluateFragment extends Fragment {

    private RefreshLayout refreshLayout;
    private RecyclerView rvRecyclerView;
    private ToEvaluateAdapter adapter;

    public ToEvaluateFragment() {
    }

    public static ToEvaluateFragment newInstance() {
        ToEvaluateFragment fragment = new ToEvaluateFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_to_evaluate, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        rvRecyclerView = (RecyclerView) view.findViewById(R.id.rv_recycler_view);
        // Turns off the over-scroll bounce, and keeps the content from scrolling to show the
        // loaded items after a load finishes.
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableScrollContentWhenLoaded(false);
        // Shows the refresh indicator straight away. `finishRefresh` in either `loadData` callback
        // is what closes it.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new RefreshListener());
        // Allowed because a change in adapter contents does not alter the list's own size inside
        // its layout.
        rvRecyclerView.setHasFixedSize(true);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ToEvaluateAdapter();
        rvRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // Fetches again on each resume, for example when coming back from `UserEvaluationActivity`
        // started by the adapter.
        loadData();
    }

    /**
     * Inner, not static, so it can call the outer `loadData`.
     */
    class RefreshListener implements OnRefreshListener {

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            loadData();
        }
    }


    private void loadData() {
        new Http2request(getContext()).toEvaluateList(new Http2Interface() {
            @Override
            public void ok(String string) {
                // The response body must be a JSON array of `ToEvaluateResponse` objects.
                List<ToEvaluateResponse> evaluateResponses = JSON.parseArray(string, ToEvaluateResponse.class);
                // `replaceData` swaps the whole list, so repeated loads never duplicate rows.
                adapter.replaceData(evaluateResponses);
                refreshLayout.finishRefresh();
            }

            @Override
            public void error(Context context, int code, String msg) {
                refreshLayout.finishRefresh();
            }
        });
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // These overrides only forward lifecycle state to the GrowingIO `VdsAgent`.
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
