/*
 * Looks up the activity's ListView by id and stores it in the target's list field; unbind clears
 * that field and the binder's own reference, and works only once.
 */
package com.teldezo.business_steering.ui.activity.online_work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import com.teldezo.business_steering.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OnlineListActivity_ViewBinding implements Unbinder {
  private OnlineListActivity target;

  @UiThread
  public OnlineListActivity_ViewBinding(OnlineListActivity target) {
    // Searches the whole window, so setContentView must already have run or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineListActivity_ViewBinding(OnlineListActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineListActivity target = this.target;
    // A second unbind reaches this and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
