/*
 * Places every child on each layout pass. Each child goes to the right of the previous one until
 * the next would overflow the padded width, then starts a new line below the tallest child of the
 * current line. The total height is kept so that scrollVerticallyBy can clamp scrolling. The
 * current scroll offset is subtracted from each child's top, so a relayout keeps the scroll
 * position.
 */
package com.teldezo.business_steering.tools.recycler_manage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lays the items out like words in a paragraph: left to right, wrapping to a new line when the
 * next item does not fit, and scrolls vertically. All items are laid out (the lists are short).
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Pixels scrolled down from the top, kept between 0 and the maximum computed in
     * scrollVerticallyBy.
     */
    private int scrollY;
    /**
     * Height of all lines laid out, without padding, set at the end of onLayoutChildren.
     */
    private int contentHeight;

    public FlowLayoutManager(Context context) {
        setAutoMeasureEnabled(true);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // The x > 0 test keeps an item wider than the whole line from leaving an empty line
            // above it. For example, with a width of 300, items 120 wide wrap on the third item,
            // because 240 + 120 > 300.
            if (x > 0 && x + w > width) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = getPaddingTop() + y + lp.topMargin - scrollY;
            layoutDecorated(child, left, top, left + getDecoratedMeasuredWidth(child), top + getDecoratedMeasuredHeight(child));
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        contentHeight = y + lineHeight;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The maximum is the content height minus the visible height, never below 0. With content
        // 1000 and visible 400, the maximum is 600: at scrollY 580 a dy of 50 moves only 20, and
        // at scrollY 10 a dy of -50 moves only -10.
        int max = Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
        int moved = Math.max(-scrollY, Math.min(dy, max - scrollY));
        scrollY += moved;
        offsetChildrenVertical(-moved);
        return moved;
    }
}
