/*
 * Adds a text header and footer as non-selectable rows and registers itself as its own scroll
 * listener. A listener passed to setOnScrollListener is only stored, and the list's callbacks call
 * it. A downward pull that starts while the first row is visible and ends more than 150 px lower
 * triggers a refresh. Scrolling to the end or tapping the footer triggers a load. The refreshing
 * and loading flags block duplicates, and the listener must call stopRefresh or stopLoadMore to
 * clear them.
 */
package com.teldezo.business_steering.myview.smoothlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list with pull-to-refresh at the top and load-more at the bottom: pulling down from the top
 * asks the listener to refresh, reaching the last row (or tapping the footer) asks it to load
 * more, and stopRefresh/stopLoadMore end either.
 */
public class SmoothListView extends ListView implements AbsListView.OnScrollListener {
    private static final float PULL_DISTANCE = 150f;

    private final TextView header;
    private final TextView footer;
    private ISmoothListViewListener listener;
    private OnScrollListener scrollListener;
    private boolean refreshEnable = true;
    private boolean loadMoreEnable = true;
    private boolean refreshing;
    private boolean loading;
    private float downY = -1;

    public SmoothListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = row(context, "下拉刷新");
        footer = row(context, "加载更多");
        addHeaderView(header, null, false);
        addFooterView(footer, null, false);
        footer.setOnClickListener(v -> loadMore());
        // Calls the superclass directly, because the override below only stores the external
        // listener.
        super.setOnScrollListener(this);
    }

    private static TextView row(Context context, String text) {
        TextView row = new TextView(context);
        row.setGravity(Gravity.CENTER);
        row.setPadding(0, 24, 0, 24);
        row.setText(text);
        return row;
    }

    public void setSmoothListViewListener(ISmoothListViewListener listener) {
        this.listener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
        header.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        footer.setVisibility(enable ? VISIBLE : GONE);
    }

    /** Shows the header refreshing; the caller loads. */
    public void startRefresh() {
        if (refreshEnable && !refreshing) {
            refreshing = true;
            header.setText("正在刷新...");
        }
    }

    /** A pull past the top: shows the header refreshing and asks the listener to refresh. */
    private void pullRefresh() {
        if (refreshEnable && !refreshing && listener != null) {
            startRefresh();
            listener.onRefresh();
        }
    }

    public void stopRefresh() {
        refreshing = false;
        header.setText("下拉刷新");
    }

    public void stopLoadMore() {
        loading = false;
        footer.setText("加载更多");
    }

    private void loadMore() {
        // A load is refused while a refresh runs, while a load is pending, when load-more is
        // disabled, or when there is no listener.
        if (loadMoreEnable && !loading && !refreshing && listener != null) {
            loading = true;
            footer.setText("正在加载...");
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // -1 marks a gesture that did not start at the top, so its release cannot refresh.
                downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                // Only the down and up points are compared. A press at y 100 released at y 300
                // moves 200 px and refreshes; one released at y 240 does not.
                if (downY >= 0 && ev.getY() - downY > PULL_DISTANCE) {
                    pullRefresh();
                }
                downY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        scrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // A smooth-scroll listener hears of every scroll before its ordinary onScroll.
        if (scrollListener instanceof OnSmoothScrollListener) {
            ((OnSmoothScrollListener) scrollListener).onSmoothScrolling(view);
        }
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // The header and footer count in totalItemCount, so more than two means at least one data
        // row. The end is reached when the visible range covers the total, e.g. 8 + 5 >= 13.
        if (totalItemCount > 2 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loadMore();
        }
    }

    public interface ISmoothListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface OnSmoothScrollListener extends OnScrollListener {
        void onSmoothScrolling(View view);
    }
}
