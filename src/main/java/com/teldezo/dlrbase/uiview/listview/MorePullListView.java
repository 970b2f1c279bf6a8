/*
 * A ListView that calls its listener's onDow to load more rows when a finger is lifted after an
 * upward drag with the list end in view, and shows a footer message for loading, failure or no
 * more data. An attached SwipeRefreshLayout drives pull-to-refresh through onRefresh and onUp. The
 * caller ends each load with dimissFootView and each refresh with dimissSwipeRefresh; until then
 * flags block further loads.
 */
package com.teldezo.dlrbase.uiview.listview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 加载更多 的列表，带有提示语，通过dimissFootView()结束加载并改变提示信息<br>
 * 需要设置监听[{@link ListViewScrollListener}]
 *
 */
public class MorePullListView extends ListView implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * 正常显示
     */
    public final static int TYPE_OK = 1;
    /**
     * 请求失败
     */
    public final static int TYPE_ERRO = 2;
    /**
     * 没有更多数据了
     */
    public final static int TYPE_NO_DATA = 3;

    /**
     * Lists shorter than this never start a load and never show the footer; the count includes the
     * footer row.
     */
    private final int minSize = 15;
    private final String STR_LOADING = "正在加载更多";
    private final String STR_ERRO = "请求失败，上拉重试";
    private final String STR_NO_DATA = "没有更多数据了";


    private SwipeRefreshLayout swipeRefreshLayout;
    private ListViewScrollListener listener;


    /**
     * 底部提示语
     */
    private TextView mFootView = null;
    /**
     * True from the start of a load until dimissFootView, which blocks a second load.
     */
    private boolean isSowBomLoading = false;
    private boolean isOnRefresh=false;
    /**
     * Y of the last ACTION_DOWN, compared with the ACTION_UP Y to detect an upward drag.
     */
    private int dowY = 0;
    private int upY = 0;
    /**
     * Set by TYPE_NO_DATA and cleared when a pull-to-refresh starts. While true, touches no longer
     * start a load.
     */
    private boolean isNoData = false;
    /**
     * Whether the last row of the list is in view, kept up to date by the scroll listener below.
     */
    private boolean isDi=false;

    /**
     * Also registers this view as the layout's refresh listener, which onRefresh needs in order to
     * be called.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout){
        this.swipeRefreshLayout=swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(this);
    }
    public void setListener(ListViewScrollListener listener){
        this.listener=listener;
    }

    public MorePullListView(Context context) {
        this(context, null);
    }

    public MorePullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            mFootView = new TextView(context);
            mFootView.setText(STR_LOADING);
            mFootView.setTextColor(Color.GRAY);
            mFootView.setPadding(5, 5, 5, 5);
            mFootView.setVisibility(GONE);
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.addView(mFootView);
            addFooterView(linearLayout, null, false);

            this.setOnScrollListener(new OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // An empty list leaves isDi unchanged; 5 visible rows from row 15 out of 20
                    // gives 15 + 5 = 20, so the end is in view.
                    if (totalItemCount>0){
                        if ((firstVisibleItem + visibleItemCount == totalItemCount)){
                            isDi=true;
                        }else{
                            isDi=false;
                        }
                    }
                }
            });
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While loading, refreshing or out of data the gesture is not tracked, but the list still
        // scrolls.
        if (isSowBomLoading||isOnRefresh||isNoData){
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dowY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                upY = (int) ev.getY();
                if (getCount() < minSize) {
                    upY = dowY = 0;
                } else {
                    // Y grows downward, so down at 600 and up at 200 is an upward drag, and with
                    // the end in view a load starts.
                    if (dowY > upY && isDi) {
                        if (!isSowBomLoading) {
                            mFootView.setVisibility(MorePullListView.VISIBLE);
                            mFootView.setText(STR_LOADING);
                            this.isSowBomLoading=true;
                            if(listener!=null){
                                listener.onDow();
                            }
                            if (swipeRefreshLayout!=null){
                                // Refresh stays disabled until dimissFootView turns it back on, so
                                // a refresh can't start during a load.
                                swipeRefreshLayout.setEnabled(false);
                            }
                            upY = dowY = 0;
                        }

                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 根据类型显示底部提示
     *
     * @param TYPE_CODE
     */
    public void dimissFootView(int TYPE_CODE) {
        this.isSowBomLoading = false;
        if (swipeRefreshLayout!=null){
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(true);
        }
        // A short list hides the footer whatever the type, and in that case TYPE_NO_DATA does not
        // set isNoData.
        if (getCount() < minSize) {
            mFootView.setVisibility(MorePullListView.GONE);
        } else {
            switch (TYPE_CODE) {
                case TYPE_OK:
                    mFootView.setVisibility(MorePullListView.GONE);
                    break;
                // isNoData is not set here, so the next upward drag at the end tries the load
                // again.
                case TYPE_ERRO:
                    mFootView.setVisibility(MorePullListView.VISIBLE);
                    mFootView.setText(STR_ERRO);
                    break;
                case TYPE_NO_DATA:
                    mFootView.setVisibility(MorePullListView.VISIBLE);
                    mFootView.setText(STR_NO_DATA);
                    isNoData = true;
                    break;
            }
        }
    }
    /**
     * Ends a pull-to-refresh and runs the TYPE_OK path of dimissFootView, which also clears the
     * load flag and re-enables refresh.
     */
    public void dimissSwipeRefresh(){
        swipeRefreshLayout.setRefreshing(false);
        this.isOnRefresh=false;
        dimissFootView(TYPE_OK);
    }

    @Override
    public void onRefresh() {
        isNoData = false;
        if (listener!=null){
            isOnRefresh=true;
            listener.onUp();
        }
    }

    public interface ListViewScrollListener {
        void onUp();//刷新

        void onDow();//加载
    }
}
