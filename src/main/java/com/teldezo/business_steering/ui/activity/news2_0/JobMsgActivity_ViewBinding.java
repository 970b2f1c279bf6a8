/*
 * Fills JobMsgActivity's RecyclerView and SwipeRefreshLayout fields by view id, and sets them back
 * to null on unbind.
 */
package com.teldezo.business_steering.ui.activity.news2_0;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldezo.business_steering.R;

public class JobMsgActivity_ViewBinding implements Unbinder {
  private JobMsgActivity target;

  @UiThread
  public JobMsgActivity_ViewBinding(JobMsgActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobMsgActivity_ViewBinding(JobMsgActivity target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type makes findRequiredViewAsType throw, naming the
    // field in the message.
    target.recyclerSystem = Utils.findRequiredViewAsType(source, R.id.recycler_system, "field 'recyclerSystem'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobMsgActivity target = this.target;
    // A second unbind throws, because target is cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSystem = null;
    target.swipeLayout = null;
  }
}
