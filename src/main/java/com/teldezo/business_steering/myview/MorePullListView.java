/*
 * Adds a load-more footer to a ListView and links it to a SwipeRefreshLayout for pull-down
 * refresh. A scroll listener records whether the end of the list is on screen. On finger-up after
 * an upward swipe at the end, with at least 15 rows, the list shows the footer, disables the
 * refresh layout and calls listener.onDow(). The caller ends that load with dimissFootView and a
 * TYPE_ code. Pull-down refresh goes through onRefresh to listener.onUp() and is ended with
 * dimissSwipeRefresh.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 自定义加载更多的ListView
 */
public class MorePullListView extends ListView implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Result codes for dimissFootView: success hides the footer, failure shows a retry prompt, and
     * no data shows an end notice and blocks further loads.
     */
    public static final int TYPE_OK = 1;
    public static final int TYPE_ERRO = 2;
    public static final int TYPE_NO_DATA = 3;
    /**
     * Lists whose getCount() is below this never trigger load-more and never keep the footer
     * shown.
     */
    private final int minSize = 15; //一页最少条数
    /**
     * Set when load-more fires and cleared only by dimissFootView.
     */
    private boolean isSowBomLoading = false;
    /**
     * Set by onRefresh only when a listener exists; cleared by dimissSwipeRefresh.
     */
    private boolean isOnRefresh = false;
    private ListViewScrollListener listener;
    private TextView mFootView;
    /**
     * Finger y at ACTION_DOWN and ACTION_UP. dowY greater than upY means the finger moved up the
     * screen.
     */
    private int dowY = 0;
    private int upY = 0;
    private final String STR_LOADING = "正在加载更多";
    private final String STR_ERRO = "请求失败，上拉重试";
    private final String STR_NO_DATA = "没有更多数据了";
    private boolean isNoData = false;
    private SwipeRefreshLayout swipeRefreshLayout;

    public MorePullListView(Context context) {
        this(context, null);
    }

    public MorePullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFootView = new TextView(context);
        mFootView.setText(STR_LOADING);
        mFootView.setTextColor(Color.GRAY);
        mFootView.setPadding(5, 5, 5, 5);
        LinearLayout footerParent = new LinearLayout(context);
        footerParent.setGravity(Gravity.CENTER);
        footerParent.addView(mFootView);
        // Added as a non-selectable footer in the constructor, so it is in place before any
        // adapter is set. Only the inner TextView is hidden and shown later.
        this.addFooterView(footerParent, null, false);
        mFootView.setVisibility(View.GONE);
        // Another setOnScrollListener call would replace this listener and stop isDi from
        // updating.
        this.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount > 0) {
                    // Example: rows 10 to 15 visible out of 16 gives 10 + 6 = 16, so the end is on
                    // screen. With no items, isDi keeps its last value.
                    if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                        isDi = true;
                    } else {
                        isDi = false;
                    }
                }
            }
        });
    }

    /**
     * 设置下拉刷新的SwipeRefreshLayout
     *
     * @param refreshLayout
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout) {
        swipeRefreshLayout = refreshLayout;
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    public void setListener(ListViewScrollListener listener) {
        this.listener = listener;
    }

    private boolean isDi = false;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // No new gesture is tracked while loading or refreshing. isNoData is set by TYPE_NO_DATA
        // and cleared when a pull-down refresh starts.
        if (isSowBomLoading || isOnRefresh || isNoData) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dowY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                upY = (int) ev.getY();
                // The list is too short to page, so the gesture is discarded.
                if (getCount() < minSize) {
                    dowY = 0;
                    upY = 0;
                    break;
                }
                // Example: down at y=800 and up at y=300 with the end visible starts a load.
                if (dowY > upY && isDi && (!isSowBomLoading)) {
                    mFootView.setVisibility(View.VISIBLE);
                    mFootView.setText(STR_LOADING);
                    isSowBomLoading = true;
                    if (listener != null) {
                        listener.onDow();
                    }
                    if (swipeRefreshLayout != null) {
                        // Keeps a pull-down refresh from starting during the load; dimissFootView
                        // turns it back on.
                        swipeRefreshLayout.setEnabled(false);
                    }
                    dowY = 0;
                    upY = 0;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 取消加载下来加载更多的显示
     */
    public void dimissFootView(int TYPE_CODE) {
        // Expects setSwipeRefreshLayout to have been called, because the layout is used directly.
        // Any spinner is stopped and pulling is re-enabled before the footer is chosen.
        isSowBomLoading = false;
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(true);
        // Short lists hide the footer whatever the code, and TYPE_NO_DATA then does not set
        // isNoData.
        if (getCount() < minSize) {
            mFootView.setVisibility(View.GONE);
            return;
        }
        switch (TYPE_CODE) {
            case TYPE_OK:
                mFootView.setVisibility(View.GONE);
                break;
            case TYPE_ERRO:
                mFootView.setVisibility(View.VISIBLE);
                mFootView.setText(STR_ERRO);
                break;
            case TYPE_NO_DATA:
                mFootView.setVisibility(View.VISIBLE);
                mFootView.setText(STR_NO_DATA);
                isNoData = true;
                break;
        }
    }

    public void dimissSwipeRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        isOnRefresh = false;
        // TYPE_OK here also hides the footer and clears any load-more in progress.
        dimissFootView(TYPE_OK);
    }

    @Override
    public void onRefresh() {
        Log.e("yp", ">>>>>>>>>>>>>>>>>>>>>>>>>下拉刷新");
        // Cleared before the listener check, so a pull-down re-enables load-more even without a
        // listener.
        isNoData = false;
        if (listener != null) {
            isOnRefresh = true;
            listener.onUp();
        }
    }

    public interface ListViewScrollListener {
        void onDow();

        void onUp();
    }
}
