/*
 * Shows the logged-in user's collected items in a pull-to-refresh, load-more list, reusing the
 * home page presenter and its view contract. init builds a per-user request path from the stored
 * uid, and every loadCollection call reuses that path. The presenter answers through
 * getWorkDetailBean, which fills datas, the list the adapter reads; dimissSwipeRefresh then shows
 * or hides the empty view. A long press asks for confirmation and sends a delete request, and a
 * tap opens the item's detail screen by its id. ButterKnife.bind must run before init because init
 * uses the bound views.
 */
package com.teldezo.business_steering.ui.activity.personal_center;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.BannerBean;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.beans.main.AutoButtonBean;
import com.teldezo.business_steering.beans.main.WorkDetailBean;
import com.teldezo.business_steering.http.HttpRequest;
import com.teldezo.business_steering.interfaces.DialogClike;
import com.teldezo.business_steering.myview.MoreListView;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.ui.activity.home.DetailsActivity;
import com.teldezo.business_steering.ui.adapter.main.MainListviewAdpter;
import com.teldezo.business_steering.ui.contract.home.HomePageFragmentView;
import com.teldezo.business_steering.ui.presenter.home.HomePageFragmentPresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionActivity extends TitleBackActivity implements HomePageFragmentView, MoreListView.ListViewScrollListener, AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener {


    MainListviewAdpter adpter;
    @BindView(R.id.list)
    MoreListView list;
    private HomePageFragmentPresenter presenter;
    /**
     * The adapter is built on this list, so it is changed in place and never reassigned, and each
     * change is followed by adapter.notifyDataSetChanged.
     */
    List<WorkDetailBean> datas = new ArrayList<>();
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.nodata)
    LinearLayout nodata;
    /**
     * Empty until init sets it from the current uid, so loads only make sense after init has run.
     */
    String url = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collerction_activity);
        ButterKnife.bind(this);
        init();
    }

    void init() {
        // For example, uid 42 gives the path "Ax/User/myCollection/uid/42".
        url = "Ax/User/myCollection/uid/" + LoginInfo.getSPbean(this).getUid();
        setBack();
        setTitle("我的收藏");
        presenter = new HomePageFragmentPresenter(this, this);
        adpter = new MainListviewAdpter(this, datas);
        list.setSwipeRefreshLayout(swipeRefreshLayout);
        list.setListener(this);
        list.setOnItemLongClickListener(this);
        list.setAdapter(adpter);
        // The spinner is shown before the first load and is hidden again through the
        // dimissSwipeRefresh callback.
        swipeRefreshLayout.setRefreshing(true);
        // The first load passes false, the same flag as onUp; only onDow passes true.
        presenter.loadCollection(false, url);
        presenter.getSqlWorkBean();
        presenter.loadBanners();
        list.setOnItemClickListener(this);
    }

    @Override
    public void getWorkDetailBean(List<WorkDetailBean> data, boolean isClean) {
        if (isClean) {
            datas.clear();
        }
        for (WorkDetailBean bean :
                data) {
            datas.add(bean);
        }
        adpter.notifyDataSetChanged();
    }

    @Override
    public void getButton(List<AutoButtonBean> datas) {

    }

    @Override
    public void getWorkDetailBeanSql(List<WorkDetailBean> data) {

    }


    @Override
    public void dimissSwipeRefresh() {
        list.dimissSwipeRefresh();
        showNodata();
    }

    private void showNodata() {
        // The empty view is visible only while datas holds no rows.
        if (datas.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
    }

    @Override
    public void dimissFootView(int footType) {
        list.dimissFootView(footType);
    }

    @Override
    public void showBanner(List<BannerBean> bannerBeanList) {

    }

    @Override
    public void onDow() {
        presenter.loadCollection(true, url);
    }

    @Override
    public void onUp() {
        presenter.loadCollection(false, url);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        new DialgTools().deletDialog(new DialogClike() {
            @Override
            public void retrunIndex(final int index) {
                Toast toast = Toast.makeText(CollectionActivity.this, "取消收藏" + index, Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                Map<String, String> map = new HashMap<>();
                map.put("uid", LoginInfo.getSPbean(CollectionActivity.this).getUid() + "");
                // The id is read from datas at the long-pressed position only when the dialog
                // confirms, so that row must still exist at that moment.
                map.put("id", datas.get(position).id + "");
                HttpRequest re = new HttpRequest(CollectionActivity.this);
                re.deleteCollect(map).subscribe(integer -> {
                    // The row leaves the list only when the reply equals 90001; any other value
                    // changes nothing and shows nothing, while a request error shows the failure
                    // toast.
                    if (integer == 90001) {
                        datas.remove((int) index);
                        adpter.notifyDataSetChanged();
                        Log.e("yjz", "onNext");

                    }
                }, throwable -> {
                    Toast failToast = Toast.makeText(CollectionActivity.this, "取消收藏失败", Toast.LENGTH_SHORT);
                    failToast.show();
                    VdsAgent.showToast(failToast);


                });

            }
        }, position, this, "取消收藏");


        return true;
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reports the click to the GrowingIO agent before navigating.
        VdsAgent.onItemClick(this, parent, view, position, id);
        Intent it = new Intent(this, DetailsActivity.class);
        // DetailsActivity receives the item's id under the "id" extra.
        it.putExtra("id", datas.get(position).id);
        startActivity(it);
    }
}
