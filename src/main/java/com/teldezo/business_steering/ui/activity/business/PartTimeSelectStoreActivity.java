/*
 * Lets the user choose who publishes a part-time job. The list holds a personal identity entry (id
 * -1) followed by stores loaded by StorePresenter, which calls back into showBean and the progress
 * methods. When ManagementFragment.isHaveMd is false on a fresh start, the screen opens
 * SelectAddressActivity directly with storeId -1 and isNoStore set, then finishes. Picking a store
 * opens SelectAddressActivity with that store's id and the isMvp flag, then finishes.
 */
package com.teldezo.business_steering.ui.activity.business;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.teldezo.business_steering.MainActivity;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.myview.smoothlistview.SmoothListView;
import com.teldezo.business_steering.ui.activity.business.mvp.PartTimeJobMvpActivity;
import com.teldezo.business_steering.ui.adapter.release.partTime.SelectStoreAdapter;
import com.teldezo.business_steering.ui.contract.store.StoreView;
import com.teldezo.business_steering.ui.fragment.management.ManagementFragment;
import com.teldezo.business_steering.ui.presenter.release.store.StorePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 兼职 选择门店
 */
public class PartTimeSelectStoreActivity extends TitleBackActivity implements StoreView, SmoothListView.ISmoothListViewListener, AdapterView.OnItemClickListener {

	StorePresenter                presenter;
	SmoothListView    listView;
	SelectStoreAdapter selectStoreAdapter;
	ArrayList<IdNameBean>         list;
	/**
	 * Read from the "isMvp" extra and passed on to SelectAddressActivity.
	 */
	private boolean   isMvp;

	@Override
	protected void onCreate (@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isMvp = getIntent().getBooleanExtra("isMvp", false);
		// The savedInstanceState check limits the redirect to a first launch, not a recreation.
		if (!ManagementFragment.isHaveMd && savedInstanceState == null) {
			Intent it = null;
			if (isMvp == true) {
				it = new Intent(this, SelectAddressActivity.class);
			} else {
				it = new Intent(this, SelectAddressActivity.class);
			}
			it.putExtra("storeId", -1);
			it.putExtra("isNoStore", true);
			it.putExtra("isMvp", isMvp);
			startActivity(it);
			finish();
		}
		setContentView(R.layout.activity_part_time_select_store);
		list = new ArrayList<IdNameBean>();
		// The personal entry stays first in list, so a reload adds it back after clearing.
		gerenBean = new IdNameBean();
		gerenBean.setId(-1);
		gerenBean.setName("个人身份");
		list.add(gerenBean);
		selectStoreAdapter = new SelectStoreAdapter(this, list);
		listView = (SmoothListView) findViewById(R.id.listview);
		// Pull-to-refresh stays off until the first load ends in dimsProgress. Load more stays off
		// until a refresh returns more than ten items.
		listView.setRefreshEnable(false);
		listView.setLoadMoreEnable(false);
		listView.setSmoothListViewListener(this);
		listView.setOnItemClickListener(this);
		listView.setAdapter(selectStoreAdapter);
		ProgressDialog progressDialog = mProgressDialog;
		progressDialog.show();
		VdsAgent.showDialog((Dialog) progressDialog);
		presenter = new StorePresenter(this, this);
		// Passing false asks for a fresh first page; onLoadMore passes true to append.
		presenter.loadData(false);

		setTitle("兼职发布者身份");
		setBack();

	}

	IdNameBean gerenBean;

	@Override
	public void showBean (List<IdNameBean> loadList, boolean isMore) {

		// Stops whichever indicator matches the kind of load that just finished.
		if (isMore) {
			listView.stopLoadMore();
		} else {
			listView.stopRefresh();
		}

		if (!isMore) {
			this.list.clear();
			// Example: 11 loaded stores turn load more on, while 10 leave it off.
			if (loadList.size() > 10) {
				listView.setLoadMoreEnable(true);
			}
			this.list.add(gerenBean);

		}
		// On a load more, results are appended after the existing entries.
		this.list.addAll(loadList);
		selectStoreAdapter.notifyDataSetChanged();

	}

	@Override
	public void showProgress () {
		ProgressDialog progressDialog = mProgressDialog;
		progressDialog.show();
		VdsAgent.showDialog((Dialog) progressDialog);
	}

	@Override
	public void dimsProgress () {
		mProgressDialog.dismiss();
		listView.setRefreshEnable(true);
	}

	@Override
	public void onRefresh () {
		presenter.loadData(false);
	}

	@Override
	public void onLoadMore () {
		presenter.loadData(true);
	}

	@Override
	@Instrumented
	public void onItemClick (AdapterView<?> parent, View view, int position, long id) {
		VdsAgent.onItemClick(this, parent, view, position, id);
		// Positions run one ahead of list indices: position 1 is list index 0 (the personal
		// entry), and position k maps to list.get(k-1). Positions 0 and list.size()+1 are ignored.
		if (position != 0 && position != list.size() + 1) {
			Intent it;
			if (isMvp) {
				it = new Intent(this, SelectAddressActivity.class);
			} else {
				it = new Intent(this, SelectAddressActivity.class);
			}
			it.putExtra("storeId", list.get(position - 1).getId());
			it.putExtra("isMvp", isMvp);
			startActivity(it);
			finish();
		}
	}

	@Override
	protected void onActivityResult (int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 9001 is passed up with the job id and store id read from the returned data,
		// each -1 when absent.
		if (resultCode == 9001) {
			int jobId = data.getIntExtra("id", -1);
			int storeId = data.getIntExtra("storeId", -1);
			setResult(9001, new Intent(this, MainActivity.class).putExtra("jobId", jobId).putExtra("storeId", storeId));
			finish();
		}
	}
}
