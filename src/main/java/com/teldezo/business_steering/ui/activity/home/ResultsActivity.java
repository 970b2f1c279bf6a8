/*
 * Shows the list of job search results and opens a job's details when a row is tapped. init binds
 * the MoreListView to its SwipeRefreshLayout and scroll listener, shows the refresh spinner and
 * starts the first search through HomePageFragmentPresenter. The presenter answers through
 * getWorkDetailBean, which replaces or extends the rows, and through dimissSwipeRefresh and
 * dimissFootView, which end the loading indicators and toggle the empty-state layout. onUp repeats
 * the search with false, and onDow repeats it with true once rows exist. The search path is
 * rebuilt from the intent extras on every request.
 */
package com.teldezo.business_steering.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.BannerBean;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.beans.main.AutoButtonBean;
import com.teldezo.business_steering.beans.main.WorkDetailBean;
import com.teldezo.business_steering.myview.MoreListView;
import com.teldezo.business_steering.ui.adapter.main.MainListviewAdpter;
import com.teldezo.business_steering.ui.contract.home.HomePageFragmentView;
import com.teldezo.business_steering.ui.presenter.home.HomePageFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class ResultsActivity extends TitleBackActivity implements HomePageFragmentView, MoreListView.ListViewScrollListener, View.OnClickListener{
	private MoreListView morelist;
	private List<WorkDetailBean> datas = new ArrayList<>();
	private MainListviewAdpter mianAdpter;
	private SwipeRefreshLayout swipeRefreshLayout;
	private HomePageFragmentPresenter pageFragmentPresenter;
	private RelativeLayout relativeLayout;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resultsactivity);
		setBack();
		setTitle("我的搜索");
		init();
	}
	private void init(){
		swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipeRefreshLayout);
		morelist = (MoreListView)findViewById(R.id.morelist);
		mianAdpter = new MainListviewAdpter(this,datas);
		morelist.setAdapter(mianAdpter);
		mianAdpter.notifyDataSetChanged();
		//刷新加加载更多
		morelist.setSwipeRefreshLayout(swipeRefreshLayout);
		morelist.setListener(this);
		morelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent minten = new Intent(ResultsActivity.this,DetailsActivity.class);
				// The id is sent as a String, which DetailsActivity parses when getIntExtra yields
				// 0.
				minten.putExtra("id",""+datas.get(position).id);
				startActivity(minten);

			}
		});
		relativeLayout = (RelativeLayout) findViewById(R.id.rlat);
		pageFragmentPresenter = new HomePageFragmentPresenter(this,this);
		swipeRefreshLayout.setRefreshing(true);
		pageFragmentPresenter.SearchWorks(false,setUrl());
	}
	/**
	 * Builds "/uid/<uid>" and, when "content" is non-empty, appends it under both a content and a
	 * type segment. For example, uid 7 with content "abc" gives "/uid/7/content/abc/type/abc".
	 */
	private String setUrl(){
		StringBuffer getUlr = new StringBuffer();
		getUlr.append("/uid/"+LoginInfo.getSPbean(this).getUid());
		if(getIntent().getStringExtra("content")!=null&&!getIntent().getStringExtra("content").equals("")){
			getUlr.append("/content/"+getIntent().getStringExtra("content"));
		}
		if(getIntent().getStringExtra("content")!=null&&!getIntent().getStringExtra("content").equals("")){
			getUlr.append("/type/"+getIntent().getStringExtra("content"));
		}
		return getUlr.toString();
	}

	@Override
	public void getWorkDetailBean(List<WorkDetailBean> data,boolean mbool) {
		// true replaces the current rows; false appends the new rows after them.
		if(mbool){
			datas.clear();
			mianAdpter.notifyDataSetChanged();
		}
		for (WorkDetailBean bean : data) {
			datas.add(bean);
			mianAdpter.notifyDataSetChanged();
		}

	}

	@Override
	public void getButton(List<AutoButtonBean> datas) {

	}

	@Override
	public void getWorkDetailBeanSql(List<WorkDetailBean> data) {

	}

	@Override
	public void dimissSwipeRefresh() {
		morelist.dimissSwipeRefresh();
		// The empty-state layout is shown only when no rows are loaded, and the footer is then
		// switched with the value 4.
		if(datas.size()>0){
			relativeLayout.setVisibility(View.GONE);
		}else{
			relativeLayout.setVisibility(View.VISIBLE);
			morelist.dimissFootView(4);
		}
	}

	@Override
	public void dimissFootView(int foot) {
		morelist.dimissFootView(foot);
	}

	@Override
	public void showBanner(List<BannerBean> bannerBeanList) {

	}

	@Override
	public void onDow() {
		// The next search is requested only when rows already exist, so an empty list never
		// triggers the true form.
		if(datas.size()>0){
			pageFragmentPresenter.SearchWorks(true,setUrl());
		}
	}

	@Override
	public void onUp() {
		pageFragmentPresenter.SearchWorks(false,setUrl());
	}

	@Override
	public void onClick(View v) {

	}
}
