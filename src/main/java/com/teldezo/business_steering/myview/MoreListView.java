/*
 * ListView that adds a footer status line for paging and works with a SwipeRefreshLayout for
 * pull-to-refresh, reporting both through ListViewScrollListener. Reaching the last row, or
 * swiping upward there, calls onLoadingMore, which sets isLoading and calls onDow. The owner must
 * then call dimissFootView with a result type to clear isLoading and update the footer. A refresh
 * runs onRefresh and onUp, and the owner ends it with dimissSwipeRefresh, which also clears the
 * no-more-data state. setSwipeRefreshLayout must be called before either dismiss method, because
 * both use that layout directly. The scroll listener can also report an alpha from 0 to 1 based on
 * how far the first row has scrolled.
 */
package com.teldezo.business_steering.myview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

public class MoreListView extends ListView implements SwipeRefreshLayout.OnRefreshListener {
    /** 顶部高度透明变化 **/
    private int topHight = 0;

    /** 数据加载状态 **/
    /** 列表错误，需要重新初始化 **/
    public static final int TYPE_ERRO = 2;
    /** 正常状态--初始化 **/
    public static final int TYPE_OK = 1;
    /** 加载没有更多数据了 **/
    public static final int TYPE_NO_DATA = 3;

    private final String STR_LOADING = "正在加载更多...";
    private final String STR_ERRO = "请求失败，上拉重试";
    private final String STR_NO_DATA = "--没有更多数据了--";
    /** 底部展示的view **/
    private TextView mFootView;
    /** 判断是否加载失败 **/
    private boolean isLoadEroo = false;
    /** 是否到底部，到底部才加载更多数据 **/
    private boolean isBottom = false;
    /** 是否没有更多数据了 **/
    private boolean isNoData = false;
    /** 是否再刷新中 **/
    private boolean isLoading = false;
    /** ontouch事件记录手指按下和抬起的位置，如果是向上滑动的状态，则调用加载更多方法 **/
    private int dowY, upY;
    /** 刷新箭头 **/
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean isShowUpView = false;
    private boolean isShowMoreView = false;
    /**
     * 下啦刷新和更多的监听
     **/
    private ListViewScrollListener listener;

    private TopBarAlphaListener topBarAlphaListener;

    public MoreListView(Context context) {
        this(context, null);
    }

    public MoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFootView = new TextView(context);
        mFootView.setText(STR_LOADING);
        mFootView.setTextColor(Color.GRAY);
        mFootView.setGravity(Gravity.CENTER);
        mFootView.setPadding(5, 5, 5, 5);
        // The footer is added as non-selectable with no data object and stays in the list; only
        // its text and visibility change afterwards.
        this.addFooterView(mFootView, null, false);
        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //判断改变头部透明度
                try {
                    // Alpha tracking runs only after setTopBarAlphaListener has supplied a
                    // positive height, which also keeps the division below from dividing by zero.
                    if (topHight > 0 && topBarAlphaListener != null) {
                        int y;
                        if (firstVisibleItem == 0) {
                            View firstVisibleItemView = MoreListView.this.getChildAt(0);
                            // How far the first row has scrolled above the top, capped at
                            // topHight; e.g. topHight 200 and a child top of -50 give alpha 0.25.
                            y = (0 - firstVisibleItemView.getTop());
                            if (y > topHight) {
                                y = topHight;
                            }
                        } else {
                            y = topHight;
                        }
                        float alpha = (y * 1.0f) / (topHight * 1.0f);
                        // A negative y, which occurs when the first row sits below the top, gives
                        // a negative alpha that is not reported.
                        if (alpha >= 0 && alpha <= 1) {
                            topBarAlphaListener.getAlpha(alpha);
                        }

                    }
                } catch (Exception e) {
                }
                //判断是否显示更多数据的view
                if (totalItemCount > 0) {
                    // The last row is visible. Loading starts only when no load is running, more
                    // data may exist and the last load did not fail, so an error stops automatic
                    // retries.
                    if (visibleItemCount + firstVisibleItem == totalItemCount) {
                        Log.e("MoreListView", "滑到底部");
                        isBottom = true;
                        if (!isLoading&&!isNoData&&!isLoadEroo) {
                            // 如果不是最后一页数据，则加载更多数据
                            onLoadingMore();
                        }
                    } else {
                        isBottom = false;
                    }
                }
            }
        });
    }

    /**
     * hight is the scroll distance over which alpha rises from 0 to 1; a value of 0 turns alpha
     * reporting off.
     */
    public void setTopBarAlphaListener(TopBarAlphaListener topBarAlphaListener, int hight) {
        this.topBarAlphaListener = topBarAlphaListener;
        topHight = hight;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swipeRefreshLayout.setOnRefreshListener(this);
    }

    public void setListener(ListViewScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Away from the bottom, or once no more data remains, touches go straight to the default
        // handling.
        if (isBottom){
            if (isNoData){
                return super.onTouchEvent(ev);
            }
        }else {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dowY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                upY = (int) ev.getY();
                Log.e("MoreListView", "zzzzz");
                // A finger moving up at the bottom, e.g. down at y 500 and up at 300, clears the
                // error flag so that a failed load is retried.
                if (dowY > upY && isBottom) {
                    isLoadEroo = false;
                    if (!isLoading&&!isNoData&&!isLoadEroo) {
                        // 如果不是最后一页数据，则加载更多数据
                        onLoadingMore();
                    }
                    dowY = 0;
                    upY = 0;

                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 加载完成后，调用隐藏方法,隐藏底部view
     **/
    public void dimissFootView(int type) {
        // Every result type ends the load-more and refresh states and re-enables pull-to-refresh.
        isLoading = false;
        isShowMoreView = false;
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(true);
        switch (type) {
            case TYPE_ERRO:
                isLoadEroo = true;
                mFootView.setText(STR_ERRO);
                mFootView.setVisibility(VISIBLE);
                Log.e("MoreListView", "设置了errro");
                break;
            case TYPE_NO_DATA:
                mFootView.setText(STR_NO_DATA);
                isNoData = true;
                break;
            // Type 4 marks the end of the data like TYPE_NO_DATA but hides the footer instead of
            // showing its text; TYPE_OK and other values only reset the shared state.
            case 4:
                mFootView.setVisibility(GONE);
                mFootView.setText(STR_NO_DATA);
                isNoData = true;
                break;
            default:
                break;
        }
    }
    /** 刷新完成后，调用 **/
    public void dimissSwipeRefresh() {
        isLoading = false;
        // Clearing isNoData lets paging start again on the refreshed data.
        isNoData = false;
        isShowUpView = false;
        swipeRefreshLayout.setRefreshing(false);
        dimissFootView(TYPE_OK);
    }

    @Override
    public void onRefresh() {
        // Setting isLoading stops the scroll listener from starting a load-more while the refresh
        // runs.
        isLoading = true;
        isShowUpView = true;
        isLoadEroo = false;
        mFootView.setText(STR_LOADING);
        if (listener != null) {
            listener.onUp();
        }
    }

    public void onLoadingMore() {
        isLoading = true;
        isShowMoreView = true;
        mFootView.setText(STR_LOADING);
        // The footer is made visible again because type 4 in dimissFootView may have hidden it.
        mFootView.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onDow();
        }
    }

    /**
     * onUp is called for a pull-to-refresh and onDow for loading the next page.
     */
    public interface ListViewScrollListener {
        void onUp();

        void onDow();
    }

    /**
     * Receives values from 0 to 1 computed in the scroll listener.
     */
    public interface TopBarAlphaListener {
        void getAlpha(float alpha);
    }
}
