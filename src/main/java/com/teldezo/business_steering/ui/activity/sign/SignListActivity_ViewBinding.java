/*
 * Binds the pull list, refresh layout and placeholder into the activity. On unbind it clears them
 * and the target, so a second unbind throws.
 */
package com.teldezo.business_steering.ui.activity.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.myview.MorePullListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SignListActivity_ViewBinding implements Unbinder {
  private SignListActivity target;

  @UiThread
  public SignListActivity_ViewBinding(SignListActivity target) {
    // Needs setContentView first, since the lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignListActivity_ViewBinding(SignListActivity target, View source) {
    this.target = target;

    // The field is listView but the layout id is list; the message names the field, so a failed
    // lookup points to it.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", MorePullListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields is what makes repeat calls fail at the check.
    this.target = null;

    target.listView = null;
    target.swipeRefreshLayout = null;
    target.nodata = null;
  }
}
