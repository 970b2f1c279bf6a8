/*
 * A contract for scroll events from an AbsListView, a RecyclerView and a ScrollView, each call
 * with an extra num argument, plus adjustScroll, which takes a height and a type.
 */
package com.teldezo.business_steering.myview.viewpager;

import android.support.v7.widget.RecyclerView;
import android.widget.AbsListView;
import android.widget.ScrollView;

public interface ScrollTabHolder {

	void adjustScroll(int scrollHeight,int type);

	void  onListViewScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount,int num);
	void  onRecyclerViewScroll(RecyclerView recyclerView, int dx, int dy,int num,int totalItemCount);
	void  onScrollViewScroll(ScrollView scrollView, int x, int y, int oldx,int oldy,int num);
}
