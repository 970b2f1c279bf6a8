/*
 * Fills the activity's list, refresh-layout and placeholder fields from the view tree. On unbind
 * it sets them back to null, so the activity no longer holds the views.
 */
package com.teldezo.business_steering.ui.activity.personal_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import com.teldezo.business_steering.myview.MoreListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldezo.business_steering.R;

/**
 * Binds the list, its refresh layout and the empty placeholder.
 */
public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // Uses the window's decor view as the root, which only works after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", MoreListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    target.list = null;
    target.swipeRefreshLayout = null;
    target.nodata = null;
  }
}
