/*
 * Shows the user's sign-in records as a pull-to-refresh, load-more list of JobBean rows supplied
 * by a MyWorkPresenter. The activity implements the presenter's WorkListView callbacks:
 * showWorkList merges each page into showList, which the adapter shares, while the progress and
 * empty-state callbacks toggle the refresh spinner, list footer and placeholder. The list's scroll
 * listener drives paging: onUp requests loadWork(true) and onDow requests loadWork(false). In
 * showWorkList a true flag replaces the rows and false appends them.
 */
package com.teldezo.business_steering.ui.activity.sign;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.mode.manage.JobBean;
import com.teldezo.business_steering.myview.MorePullListView;
import com.teldezo.business_steering.ui.adapter.job.MyWorkAdpter;
import com.teldezo.business_steering.ui.contract.WorkListView;
import com.teldezo.business_steering.ui.presenter.MyWorkPresenter;

import java.util.ArrayList;
import java.util.List;

public class SignListActivity extends TitleBackActivity implements WorkListView , MorePullListView.ListViewScrollListener{

    @BindView(R.id.list)
    MorePullListView listView;

    private MyWorkAdpter adpter;
    private MyWorkPresenter presenter;
    /**
     * The adapter is given this same list instance, so it must be changed in place with clear and
     * add, never reassigned, or the adapter keeps showing the old rows.
     */
    private ArrayList<JobBean> showList;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.nodata)
    LinearLayout nodata;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_list);
        ButterKnife.bind(this);
        init();
    }


    void init(){
        setBack();
        setTitle("我的签到") ;
        showList = new ArrayList<>();
        adpter = new MyWorkAdpter(this , showList , null) ;
        listView.setSwipeRefreshLayout(swipeRefreshLayout);
        // The spinner is shown before the first request; closeUpProgress later hides it through
        // the list view, which was linked to this layout just above.
        swipeRefreshLayout.setRefreshing(true);
        presenter = new MyWorkPresenter(new ArrayList<>(), this, this, 0, 0);
        // The first load uses true, so the first page reaches showWorkList with state true and
        // fills an empty list.
        presenter.loadWork(true) ;
        listView.setListener(this);
        listView.setAdapter(adpter);
    }





    @Override
    public void showWorkList(List<JobBean> list, boolean state) {
        // True replaces the current rows; false appends, so 10 shown rows plus a page of 10 gives
        // 20.
        if (state){
            showList.clear();
        }
        for (int i =0  ; i<list.size() ; i++){
            showList.add(list.get(i)) ;
        }
        // Notified once after all rows are added, so the list redraws a single time per page.
        adpter.notifyDataSetChanged();

    }

    @Override
    public void closeUpProgress() {
        listView.dimissSwipeRefresh();
    }

    @Override
    public void showNoData(boolean isHaveData) {
        // The presenter calls this before showWorkList, with true when the page came back empty.
        if (isHaveData) {
            nodata.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }else {
            listView.setVisibility(View.VISIBLE);
            nodata.setVisibility(View.GONE);
        }
    }

    @Override
    public void closeDownProgress(int size) {
        listView.dimissFootView(size);
    }

    @Override
    public void onDow() {
        presenter.loadWork(false) ;

    }
    @Override
    public void onUp() {
        presenter.loadWork(true) ;
    }
}
