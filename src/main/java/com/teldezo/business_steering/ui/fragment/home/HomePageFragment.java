/*
 * Home feed screen: a MoreListView of WorkDetailBean rows under a header holding a banner
 * slideshow and a horizontal row of category buttons. onCreateView builds the views and asks
 * HomePageFragmentPresenter for works on "/jianzhi/1", stored work rows, banners and buttons;
 * results come back through the HomePageFragmentView callbacks, which update the shared datas,
 * banners and bannerImgs lists. Pull gestures reported by MoreListView as onDow and onUp trigger
 * further loads, scrolling drives the top bar's alpha, and returning from city picking clears and
 * reloads the feed.
 */
package com.teldezo.business_steering.ui.fragment.home;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.blankj.utilcode.utils.ScreenUtils;
import com.blankj.utilcode.utils.SizeUtils;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.BaseFragment;
import com.teldezo.business_steering.beans.BannerBean;
import com.teldezo.business_steering.beans.main.AutoButtonBean;
import com.teldezo.business_steering.beans.main.WorkDetailBean;
import com.teldezo.business_steering.interfaces.DialogClike;
import com.teldezo.business_steering.interfaces.OnItemClickListener;
import com.teldezo.business_steering.myview.MoreListView;
import com.teldezo.business_steering.myview.SlideShowView;
import com.teldezo.business_steering.myview.VpSwipeRefreshLayout;
import com.teldezo.business_steering.myview.recycler_view.SpaceItemDecoration;
import com.teldezo.business_steering.tools.GetAddressInfo;
import com.teldezo.business_steering.ui.activity.WebActivity;
import com.teldezo.business_steering.ui.activity.home.DetailsActivity;
import com.teldezo.business_steering.ui.activity.home.ScreenActivity;
import com.teldezo.business_steering.ui.activity.home.SearchActivity;
import com.teldezo.business_steering.ui.activity.home.city.PickCityActivity;
import com.teldezo.business_steering.ui.activity.online_work.OnlineListActivity;
import com.teldezo.business_steering.ui.adapter.main.AutoButtonAdpter;
import com.teldezo.business_steering.ui.adapter.main.MainListviewAdpter;
import com.teldezo.business_steering.ui.contract.home.HomePageFragmentView;
import com.teldezo.business_steering.ui.presenter.home.HomePageFragmentPresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Two onItemClick overloads coexist: the (View, int) one serves the header's category buttons, and
 * the AdapterView one serves feed rows.
 */
public class HomePageFragment extends BaseFragment implements HomePageFragmentView, OnItemClickListener, MoreListView.ListViewScrollListener, AdapterView.OnItemClickListener, MoreListView.TopBarAlphaListener, View.OnClickListener {
    private View view;
    private TextView addressTextButton;
    private SwipeRefreshLayout swipeRefreshLayout;
    private HomePageFragmentPresenter presenter;
    private MoreListView moreListView;
    private View headView;
    private RecyclerView headRecycler;
    private SlideShowView slideView;
    private TextView allTextButton;///>查看全部
    private View top_bar;
    private View searchButton;
    private View yy_view;
    /**
     * The adapter wraps this list itself; it is cleared and appended in place, never replaced, and
     * each change is followed by notifyDataSetChanged.
     */
    List<WorkDetailBean> datas = new ArrayList<>();

    /**
     * bannerImgs and banners are index-aligned: slideshow image i belongs to banners.get(i), which
     * the slideshow click callback relies on.
     */
    List<String> bannerImgs = new ArrayList<>();
    List<BannerBean> banners=new ArrayList<>();

    MainListviewAdpter  adpter ;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main, null);
        top_bar = view.findViewById(R.id.top_bar);
        yy_view= view.findViewById(R.id.yy_view);
        // The presenter must exist before addHead, which calls presenter.getButton.
        presenter = new HomePageFragmentPresenter(this, getContext());

        swipeRefreshLayout = (VpSwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        moreListView = (MoreListView) view.findViewById(R.id.list);
        addressTextButton = (TextView) view.findViewById(R.id.addressTextButton);
        addressTextButton.setOnClickListener(this);
        setTopColor();
        // The adapter is set before addHead adds the header view to the same list.
        adpter = new MainListviewAdpter(getActivity(), datas);
        moreListView.setAdapter(adpter);
        addHead();
        // Shows the spinner before the first load; dimissSwipeRefresh hides it through
        // MoreListView.
        swipeRefreshLayout.setRefreshing(true);
        presenter.loadWorks(false,"/jianzhi/1");
        // Stored rows arrive via getWorkDetailBeanSql, which appends without clearing, so they sit
        // alongside whatever loadWorks delivers.
        presenter.getSqlWorkBean();
        presenter.loadBanners();

        initToolBarView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The city label is read here and again in pulldata after a new city is picked.
        addressTextButton.setText(GetAddressInfo.getCityName(getActivity()));
    }

    private void setTopColor(){
      // Passes the search bar height in pixels to the list, which reports an alpha back through
      // getAlpha.
      int height= getResources().getDimensionPixelSize(R.dimen.main_search_height);
        moreListView.setTopBarAlphaListener(this,height);
    }
    ///>初始化toolBar
    private void initToolBarView() {
        searchButton =view.findViewById(R.id.search_button);
        searchButton.setOnClickListener(toolBarClick);
    }
    ///>初始化headView
    private void addHead() {
     // The header is inflated without a parent; its views are looked up here, and headRecycler
     // later in initHeadView.
     headView=getActivity().getLayoutInflater().inflate(R.layout.fragment_main_headview,null);
        slideView=(SlideShowView)headView.findViewById(R.id.slideview);
        allTextButton=(TextView)headView.findViewById(R.id.right_text);
        allTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            // Opens the full listing with category "0", the same extras as banner type "0" minus
            // typeid.
            Intent sinten=new Intent(getActivity(), ScreenActivity.class);
            sinten.putExtra("jianzhi","0");
            sinten.putExtra("title","全部兼职");

                startActivity(sinten);

            }
        });
       // Sizes the slideshow to full screen width at a 2:1 ratio, e.g. 1080 px wide gives 540 px
       // tall.
       ViewGroup.LayoutParams params= slideView.getLayoutParams();
        params.height= ScreenUtils.getScreenWidth(getActivity())/2;
        params.width= ScreenUtils.getScreenWidth(getActivity());
        slideView.setLayoutParams(params);
        // The callback index selects the banner whose type decides the target, so it must stay
        // within banners.
        slideView.setXx(new DialogClike() {
            @Override
            public void retrunIndex(int index) {
              onbanner(banners.get(index).getType(),index);
            }
        });
       // The header is added as non-selectable and takes list position 0, which is why feed clicks
       // subtract one.
       moreListView.addHeaderView(headView,null,false);
       moreListView.setSwipeRefreshLayout(swipeRefreshLayout);
       moreListView.setOnItemClickListener(this);
       moreListView.setListener(this);
        // Requested only after headView exists, since initHeadView looks up its RecyclerView
        // inside the header.
        presenter.getButton();

    }
    ///>banner事件
    private void onbanner(String type, int pos) {
        // Type "0" opens the listing filtered by the banner's typeId, "1" a WebActivity page and
        // "2" a job's details; any other type does nothing.
        switch (type) {
            case "0":
                Intent mIntent = new Intent(getActivity(), ScreenActivity.class);
                mIntent.putExtra("title", "全部兼职");
                mIntent.putExtra("jianzhi", "0");
                mIntent.putExtra("typeid", "" + banners.get(pos).getTypeId());
                startActivity(mIntent);
                break;
            case "1":
                Intent dIntent = new Intent(getActivity(), WebActivity.class);
                // The banner URL gets "/version/1" appended, e.g. "a/b" becomes "a/b/version/1",
                // and WebActivity receives it as its "url" extra.
                dIntent.putExtra("url", banners.get(pos).getUrl() + "/version/1");
                String wid=null;
                // wid falls back to "0" when the banner id is null or empty; otherwise it is the
                // id as text.
                if(banners.get(pos).getId()!=null&&!banners.get(pos).getId().equals("")){
                    wid=""+banners.get(pos).getId();
                }else{
                    wid="0";
                }
                dIntent.putExtra("wid",wid);
                // Blank or missing titles get a fixed default title.
                if (banners.get(pos).getTitle() != null && !banners.get(pos).getTitle().equals("")) {
                    dIntent.putExtra("title", banners.get(pos).getTitle());
                } else {
                    dIntent.putExtra("title", "星辰兼职联合推广");
                }
                startActivity(dIntent);
                break;
            case "2":
            Intent sIntent = new Intent(getActivity(), DetailsActivity.class);
            sIntent.putExtra("id", "" + banners.get(pos).getId());
            startActivity(sIntent);
            break;

        }
    }

    ///>初始化headView的recyclerView
    private void initHeadView(List<AutoButtonBean> buttons) {
        // The RecyclerView is looked up once; each call still builds a fresh adapter and
        // horizontal layout manager and attaches this fragment as item listener.
        if(headRecycler==null){
            headRecycler=(RecyclerView)headView.findViewById(R.id.head_recyclerview);
        }
        AutoButtonAdpter adpter = new AutoButtonAdpter(buttons);
        LinearLayoutManager  linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headRecycler.setLayoutManager(linearLayoutManager);
        headRecycler.setAdapter(adpter);
        adpter.setOnItemClickListener(this);
        headRecycler.addItemDecoration(new SpaceItemDecoration(4,getActivity(),2));
    }


    @Override
    public void getWorkDetailBean(List<WorkDetailBean> data, boolean isclean) {
        // With isclean the old rows go first, e.g. 10 rows plus 5 new gives 5; without it the 5
        // are appended for 15.
        if (isclean) {
                datas.clear();

        }
        // Notifies after the clear and again after appending, so the adapter learns of the shrink
        // before rows are added back.
        adpter.notifyDataSetChanged();
        for (WorkDetailBean bean : data) {
            datas.add(bean);
        }
        adpter.notifyDataSetChanged();
    }

    @Override
    public void getButton(List<AutoButtonBean> datas) {
       initHeadView(datas);
    }

    /**
     * Public no-argument constructor lets the framework recreate the fragment.
     */
    public HomePageFragment() {
        super();
    }

    @Override
    public void getWorkDetailBeanSql(List<WorkDetailBean> data) {
        // Appends stored rows to whatever is already in datas, without clearing.
        for (WorkDetailBean bean : data) {
            datas.add(bean);
        }
        adpter.notifyDataSetChanged();
    }
    @Override
    public void dimissSwipeRefresh(){
    moreListView.dimissSwipeRefresh();
    }

    @Override
    public void dimissFootView(int footViewType) {
    moreListView.dimissFootView(footViewType);
    }

    @Override
    public void showBanner(List<BannerBean> bannerBeanList) {
        // Both lists are cleared and refilled together to keep their indexes aligned.
        bannerImgs.clear();
        banners.clear();
        for(BannerBean bean:bannerBeanList){

            // Each image address is the fixed site root plus the banner's relative imgUrl.
            bannerImgs.add("https://www.parttime.example/"+bean.getImgUrl());
            banners.add(bean);
            // Logs each banner title at error level.
            Log.e("mxr","显示："+bean.getTitle());

        }
        // The slideshow receives only image addresses; clicks map back to banners by index.
        slideView.setImageUris(bannerImgs);
    }

    ///>分类点击事件
    @Override
    public void onItemClick(View view, int position) {
        // Positions 0 to 2 open ScreenActivity with a category code and title, and 3 opens
        // OnlineListActivity; other positions do nothing.
        Intent sinten=new Intent(getActivity(), ScreenActivity.class);
        switch (position){
            ///>附近兼职
            case 0:
                sinten.putExtra("jianzhi","3");
                sinten.putExtra("title","附近兼职");
                startActivity(sinten);
                break;
            ///>周末兼职
            case 1:
                sinten.putExtra("jianzhi","4");
                sinten.putExtra("title","周末兼职");
                startActivity(sinten);
                break;
            ///>日结兼职
            case 2:
                sinten.putExtra("jianzhi","2");
                sinten.putExtra("title","日结兼职");
                startActivity(sinten);
                break;
            ///>在线兼职
            case 3:
                Intent it=new Intent(getActivity(), OnlineListActivity.class);
                startActivity(it);
                break;
        }

    }

    /**
     * Pull-down gesture from MoreListView: reloads with flag true, while onUp and the first load
     * pass false.
     */
    @Override
    public void onDow() {
        Log.e("mxr","onDow()");
      presenter.loadWorks(true,"/jianzhi/1");
    }

    @Override
    public void onUp() {
       presenter.loadWorks(false,"/jianzhi/1");
    }
//点击查看啊详情
    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position counts the header at 0, so row n in datas is at position n+1; e.g. position 1
        // opens datas.get(0).
        VdsAgent.onItemClick(this, parent, view, position, id);
        Intent minten=new Intent(getActivity(), DetailsActivity.class);
        // The id is passed to DetailsActivity as a string.
        minten.putExtra("id",""+datas.get(position-1).id);
        startActivity(minten);
    }
    ///set到滑动到顶部是的toolBar背景透明度
    @Override
    public void getAlpha(float Alpha) {
        // The top bar and yy_view take the same alpha.
        top_bar.setAlpha(Alpha);
        yy_view.setAlpha(Alpha);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(HomePageFragment.this, v);
        switch (v.getId()){
            case R.id.addressTextButton:
                Intent minten=new Intent(getActivity(), PickCityActivity.class);
                // Request code 101 pairs with result code 102 in onActivityResult.
                startActivityForResult(minten,101);
                break;
        }

    }
        //点击搜索按钮
        View.OnClickListener toolBarClick = new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent i = new Intent(getActivity(), SearchActivity.class);
                // On Lollipop and later the search screen opens with a shared-element transition
                // from the clicked view named "share"; earlier versions start it plainly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(i, ActivityOptions.makeSceneTransitionAnimation(getActivity(), v, "share").toBundle());
                } else {
                    startActivity(i);
                }
            }
        };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 102 result for request 101 reloads; any other result leaves the feed untouched.
        if(requestCode == 101 && resultCode == 102){
            pulldata();
        }
    }

    /**重新从接口中拉取数据*/
    public void pulldata(){
        // Clears rows and refreshes the adapter first so old rows vanish before the new load, then
        // updates the city label and reloads.
        datas.clear();
        adpter.notifyDataSetChanged();
        addressTextButton.setText(GetAddressInfo.getCityName(getActivity()));
        presenter.loadWorks(false,"/jianzhi/1");
    }
}
