/*
 * Builds a job list screen filled with placeholder entries. test() sets the layout, attaches a
 * header holding a horizontal row of buttons, and binds listdata to the list adapter. The list
 * calls back onUp and onDow as its listener, and both go through getList. After a 5-second delay,
 * getList either replaces or extends listdata with 20 fixed entries and then dismisses the
 * matching indicator. Header button taps come back through onItemClick.
 */
package com.teldezo.business_steering.ui.activity.main;

import android.graphics.Color;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.main.AutoButtonBean;
import com.teldezo.business_steering.beans.main.WorkDetailBean;
import com.teldezo.business_steering.interfaces.OnItemClickListener;
import com.teldezo.business_steering.myview.MoreListView;
import com.teldezo.business_steering.myview.recycler_view.SpaceItemDecoration;
import com.teldezo.business_steering.ui.adapter.main.AutoButtonAdpter;
import com.teldezo.business_steering.ui.adapter.main.MainListviewAdpter;
import com.teldezo.dlrbase.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseActivity implements MoreListView.ListViewScrollListener, OnItemClickListener {
    MainListviewAdpter adpter;
    MoreListView list;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * getList changes this list in place and then notifies the adapter that test() built from it.
     * It never hands the adapter a new list.
     */
    ArrayList<WorkDetailBean> listdata=new ArrayList<>();
    private View headView;                      //头部视图
    private RecyclerView headRecycler;

    /**
     * list and swipeRefreshLayout must be found before addHead, which wires them together. adpter
     * is assigned only after getList is called; this works because getList's callback runs 5
     * seconds later.
     */
    public void test() {
        setContentView(R.layout.fragment_main);
        list = (MoreListView) findViewById(R.id.list);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        addHead();
        getList(false);
        adpter = new MainListviewAdpter(this, listdata);
        list.setAdapter(adpter);
    }
    /**
     * Registers the swipe layout and this activity as listener on the list, so the list's
     * callbacks reach onUp and onDow.
     */
    private void addHead() {
        headView = getLayoutInflater().inflate(R.layout.fragment_main_headview, null);
        list.addHeaderView(headView, null, false);

        // 初始监听和相关参数
        list.setSwipeRefreshLayout(swipeRefreshLayout);
        list.setListener(this);
        initHeadView();
    }

    private void initHeadView() {
        // Looked up through headView.findViewById, not the activity's findViewById.
        headRecycler = (RecyclerView) headView.findViewById(R.id.head_recyclerview);
        // This local adpter shadows the field of the same name and only serves the header row of
        // buttons from getAutoButtons. Its item clicks come back to onItemClick.
        AutoButtonAdpter adpter= new AutoButtonAdpter(getAutoButtons());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headRecycler.setLayoutManager(linearLayoutManager);
        headRecycler.setAdapter(adpter);
        adpter.setOnItemClickListener(this);
        headRecycler.addItemDecoration(new SpaceItemDecoration(10,this,2));
    }

    // 延时 5 秒后填充测试数据
    private void getList(final boolean isup) {
        // The Handler posts on the looper of the thread that calls getList. The inner
        // runOnUiThread makes sure listdata, the adapter and the list are touched on the UI thread
        // either way.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // With isup true the old rows are dropped, so the list holds exactly the
                        // 20 new ones. Otherwise the 20 are appended, so the count grows 20, 40,
                        // 60 and so on.
                        if (isup) {
                            listdata.clear();
                        }
                        for (int i = 0; i < 20; i++) {
                            WorkDetailBean data = new WorkDetailBean();
                            data.setName("周末主持人");
                            data.setPayway("周结");
                            data.setMoney("280元/日");
                            data.setCityxian("宝山");
                            data.setTime(" 12.03-12.04");
                            data.setType("其他");
                            data.setDistance("未知");
                            listdata.add(data);
                        }
                        adpter.notifyDataSetChanged();
                        if (isup) {
                            list.dimissSwipeRefresh();
                        } else {
                            // testCode starts at 0 and is incremented before the switch. The first
                            // load-more call therefore sees 1 and passes 2 to dimissFootView, and
                            // later calls see 2, 3 and so on with the same result.
                            testCode++;
                            switch (testCode) {
                                case 0:
                                    list.dimissFootView(1);
                                    break;
                                default:
                                    list.dimissFootView(2);
                                    break;
                            }
                        }
                    }
                });

            }
        }, 5000);

    }

    int testCode = 0;

    @Override
    public void onDow() {
        getList(false);
    }

    @Override
    public void onUp() {
        getList(true);
    }

    /**
     * Builds four header buttons with identical labels. Only the first two set bgColor; the last
     * two keep AutoButtonBean's default.
     */
    public List<AutoButtonBean> getAutoButtons() {
        List<AutoButtonBean> autos = new ArrayList<>();
        AutoButtonBean bean = new AutoButtonBean();
        bean.name = "附近";
        bean.smName = "完美兼职的时间";
        bean.bgColor = Color.parseColor("#666666");
        autos.add(bean);
        AutoButtonBean bean1 = new AutoButtonBean();
        bean1.name = "附近";
        bean1.bgColor = Color.parseColor("#666666");
        bean1.smName = "完美兼职的时间";
        autos.add(bean1);
        AutoButtonBean bean2 = new AutoButtonBean();
        bean2.name = "附近";
        bean2.smName = "完美兼职的时间";
        autos.add(bean2);
        AutoButtonBean bean3 = new AutoButtonBean();
        bean3.name = "附近";
        bean3.smName = "完美兼职的时间";
        autos.add(bean3);
        return autos;
    }
    @Override
    public void onItemClick(View view, int position) {
        Toast.makeText(this,"ssss:"+position, Toast.LENGTH_SHORT).show();
    }
}
