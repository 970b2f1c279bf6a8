/*
 * Shows the brand (organization) list for the current enterprise and lets the user open a brand,
 * view its stores, or create a new one. init works out how many more brands may be created: the
 * enterprise level's maximum minus the current count. It styles the create controls from that
 * number and asks BrandListImp to load the list, which comes back through setdata or error.
 * Creating or editing starts CreateBrandActivity with request code 100. A result of 200 reloads
 * the list, and for an insert it also lowers the remaining allowance.
 */
package com.teldezo.business_steering.ui.activity.brand;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.interfaces.brand.BrandListPresenter;
import com.teldezo.business_steering.interfaces.brand.BrandOnClick;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.brand.BrandListBean;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.myview.smoothlistview.SmoothListView;
import com.teldezo.business_steering.ui.adapter.brand.BrandListAdapter;
import com.teldezo.business_steering.ui.presenter.brand.BrandListImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class BrandListActivity extends TitleBackActivity implements View.OnClickListener, SmoothListView.ISmoothListViewListener, BrandListPresenter, BrandOnClick, TitleBackActivity.TopViewCallBack {
    private SmoothListView smoothListView;
    private LinearLayout layout_bg;
    private TextView tv_hint;
    private TextView tv_num;
    private TextView tv_create;
    private BrandListImp brandListImp;
    private ArrayList<BrandListBean> beanlist = new ArrayList<>();
    private BrandListAdapter adapter;
    private MetaBean.Enterprise_levelsBean enterprise_levelsBean = null;
    /**
     * Remaining number of brands that may still be created; it stays 0 when no matching enterprise
     * level is found, which disables creation.
     */
    private int create = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitybrandlist);
        init();
    }

    private void init() {
        setTopCallBack(this);
        setTitle("品牌管理");
        smoothListView = (SmoothListView) findViewById(R.id.lt_view);
        smoothListView.setRefreshEnable(false);
        smoothListView.setLoadMoreEnable(false);
        smoothListView.setSmoothListViewListener(this);
        layout_bg = (LinearLayout) findViewById(R.id.layout_bg);
        tv_hint = (TextView) findViewById(R.id.tv_hint);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_create = (TextView) findViewById(R.id.tv_create);
        tv_create.setOnClickListener(this);
        // The level lookup needs both the resume extra and its instance data; without them create
        // stays 0 and both create controls are greyed out.
        if (MationsBean.getResume(this).getExtra() != null && MationsBean.getResume(this).getExtra().getInstance_data() != null) {
            enterprise_levelsBean = Finder.findFromList(MetaBean.getInstance(this).getEnterprise_levels(), new Matcher<MetaBean.Enterprise_levelsBean>() {
                @Override
                public boolean match(MetaBean.Enterprise_levelsBean item) {
                    // Picks the enterprise level whose id equals the level stored on the current
                    // instance data.
                    return item.getId() == MationsBean.getResume(BrandListActivity.this).getExtra().getInstance_data().getLevel();
                }
            });
            if (enterprise_levelsBean != null) {
                // For example, max_organization 5 and count_organization 3 give create = 2; a
                // count at or above the maximum gives 0 or less, which setBtn treats as disabled.
                create = enterprise_levelsBean.getMax_organization() - MationsBean.getResume(this).getExtra().getInstance_data().getCount_organization();
            }
        }
        setBtn();
        // The adapter is built on beanlist itself, so setdata must change that same list in place
        // rather than replace it.
        adapter = new BrandListAdapter(this, beanlist, this);
        smoothListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        brandListImp = new BrandListImp(this, this);
        brandListImp.loadOrganizations(true);
    }

    /**
     * Red and clickable when create > 0, otherwise grey and unclickable; it is also re-run after
     * create is lowered in onActivityResult, so the controls grey out once the allowance reaches
     * 0.
     */
    private void setBtn() {
        if (create > 0) {
            tv_create.setBackgroundResource(R.drawable.textview_red);
            tv_create.setClickable(true);
            setEditTitle("创建", Color.parseColor("#ff473d"), R.drawable.add_true);
        } else {
            tv_create.setBackgroundResource(R.drawable.textview_gray);
            tv_create.setClickable(false);
            setEditTitle("创建", Color.parseColor("#e7e7e7"), R.drawable.add_flase);
        }
        tv_num.setVisibility(View.GONE);
        tv_hint.setVisibility(View.INVISIBLE);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_create:
                // Request code 100 is the one onActivityResult checks for.
                startActivityForResult(new Intent(this, CreateBrandActivity.class), 100);
                break;
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void setdata(ArrayList<BrandListBean> list, Boolean isupdate) {
        // Each load replaces the whole contents: clear, then copy every item across, keeping the
        // adapter's list reference intact; isupdate is not read.
        if (beanlist.size() != 0) {
            beanlist.clear();
            adapter.notifyDataSetChanged();
        }
        for (BrandListBean brandListBean : list) {
            beanlist.add(brandListBean);
            adapter.notifyDataSetChanged();
        }
        // An empty result shows the layout_bg placeholder in place of the list.
        if (beanlist.size() == 0) {
            layout_bg.setVisibility(View.VISIBLE);
            tv_num.setVisibility(View.GONE);
        } else {
            layout_bg.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
        }
        // Re-applies the title action's colour and icon after every load, using the current create
        // value.
        if (create > 0) {
            setEditTitle("创建", Color.parseColor("#ff473d"), R.drawable.add_true);
        } else {
            setEditTitle("创建", Color.parseColor("#e7e7e7"), R.drawable.add_flase);
        }
    }

    @Override
    public void error() {
        // Only reveals the placeholder background; items already in beanlist stay as they were.
        layout_bg.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBrandInfo(int position) {
        BrandListBean brandListBean = beanlist.get(position);
        // "insert" false puts CreateBrandActivity in edit mode, and it echoes that flag back, so
        // an edit does not lower create.
        startActivityForResult(new Intent(this, CreateBrandActivity.class).putExtra("brandinfo", brandListBean).putExtra("insert", false), 100);
    }

    @Override
    public void onBrandStore(int position) {
        BrandListBean brandListBean = beanlist.get(position);
        // The brand's id is passed as organization_id for the store list.
        startActivity(new Intent(this, StoresListActivity.class).putExtra("organization_id", brandListBean.id));
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEdit() {
        // Like tv_create, the title action depends on create
        // alone.
        if (create > 0) {
            startActivityForResult(new Intent(this, CreateBrandActivity.class), 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the result code CreateBrandActivity.success sets. The list always reloads, and
        // create drops only for an insert; e.g. create 1 becomes 0 and setBtn greys the controls.
        if (requestCode == 100 && resultCode == 200) {
            brandListImp.loadOrganizations(true);
            if (data.getBooleanExtra("insert", false)) {
                create--;
                setBtn();
            }
        }
    }
}
