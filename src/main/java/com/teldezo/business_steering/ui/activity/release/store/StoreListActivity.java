/*
 * Lists stores for part-time postings in a SmoothListView. StorePresenter fetches the data and
 * reports back through the StoreView methods showBean, showProgress and dimsProgress. Refresh and
 * load-more start disabled: dimsProgress turns refresh on, and a first page of more than 10 items
 * turns load-more on. Tapping a store opens AccountManagementActivity with that store's id and
 * show set to false.
 */
package com.teldezo.business_steering.ui.activity.release.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.myview.smoothlistview.SmoothListView;
import com.teldezo.business_steering.ui.activity.personal_center.management.AccountManagementActivity;
import com.teldezo.business_steering.ui.adapter.release.store.StoreListAdapter;
import com.teldezo.business_steering.ui.contract.store.StoreView;
import com.teldezo.business_steering.ui.presenter.release.store.StorePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布兼职门店列表
 */

public class StoreListActivity extends TitleBackActivity implements SmoothListView.ISmoothListViewListener, AdapterView.OnItemClickListener, StoreView {

    SmoothListView listView;

    /**
     * Shared with storeListAdapter; showBean fills it in place and then notifies the adapter.
     */
    ArrayList<IdNameBean> list;

    StoreListAdapter storeListAdapter;

    StorePresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);
        setBack();
        setTitle("门店管理");
        listView = (SmoothListView) findViewById(R.id.listview);

        // Pull-to-refresh stays off until dimsProgress runs after the first load.
        listView.setRefreshEnable(false);

        listView.setLoadMoreEnable(false);

        list = new ArrayList<>();
        storeListAdapter = new StoreListAdapter(this, list);
        listView.setAdapter(storeListAdapter);
        listView.setSmoothListViewListener(this);
        listView.setOnItemClickListener(this);
        mProgressDialog.show();
        VdsAgent.showDialog(mProgressDialog);
        presenter = new StorePresenter(this, this);
        // false requests a fresh first page, which replaces the list in showBean.
        presenter.loadData(false);
    }

    @Override
    public void onRefresh() {
        presenter.loadData(false);
    }

    @Override
    public void onLoadMore() {
        presenter.loadData(true);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        VdsAgent.onItemClick(this, adapterView, view, i, l);
        // Positions 0 and list.size()+1 are ignored and the rest shift by one; with 5 stores, taps
        // at 1 to 5 open indexes 0 to 4 and a tap at 6 does nothing.
        if (i == 0 || i == list.size() + 1) {
            return;
        }
        Intent it = new Intent(this, AccountManagementActivity.class);
        it.putExtra("id", list.get(i - 1).getId());
        it.putExtra("show", false);
        startActivity(it);
    }

    @Override
    public void showBean(List<IdNameBean> loadList, boolean isMore) {
        // Stops whichever indicator matches the request that just finished.
        if (isMore) {
            listView.stopLoadMore();
        } else {
            listView.stopRefresh();
        }
        // A refresh replaces the contents and a load-more appends; this method only ever turns
        // load-more on, never off.
        if (!isMore) {
            list.clear();

            // 当请求的数据超过10条，才显示加载下一页
            if (loadList.size() > 10){
                listView.setLoadMoreEnable(true);
            }
        }
        list.addAll(loadList);
        storeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        mProgressDialog.show();
        VdsAgent.showDialog(mProgressDialog);
    }

    @Override
    public void dimsProgress() {
        mProgressDialog.dismiss();
        // Refresh is enabled here, so it becomes available only after the first load finishes.
        listView.setRefreshEnable(true);
    }
}
