/*
 * Finds ScreenActivity's filter bar, list and refresh views with ButterKnife and assigns them to
 * the activity's fields. One debounced listener per filter row forwards the tap to OnClick with
 * the tapped view. unbind() nulls those fields, removes the listeners, and may only run once.
 */
package com.teldezo.business_steering.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.myview.MoreListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScreenActivity_ViewBinding implements Unbinder {
  private ScreenActivity target;

  /**
   * Holds the four filter rows that got listeners, so unbind() can remove exactly those.
   */
  private View[] clickViews;

  @UiThread
  public ScreenActivity_ViewBinding(ScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenActivity_ViewBinding(final ScreenActivity target, View source) {
    this.target = target;

    target.ly_type = Utils.findRequiredViewAsType(source, R.id.ly_type, "field 'ly_type' and method 'OnClick'", LinearLayout.class);
    // The field name and the layout id differ here (lycity is ly_city), and again for
    // relativeLayout, which is R.id.rlat; renaming needs the id, not the field name.
    target.lycity = Utils.findRequiredViewAsType(source, R.id.ly_city, "field 'lycity' and method 'OnClick'", LinearLayout.class);
    target.ly_time = Utils.findRequiredViewAsType(source, R.id.ly_time, "field 'ly_time' and method 'OnClick'", LinearLayout.class);
    target.ly_screen = Utils.findRequiredViewAsType(source, R.id.ly_screen, "field 'ly_screen' and method 'OnClick'", LinearLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rlat, "field 'relativeLayout'", RelativeLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_screen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tv_screen'", TextView.class);
    target.morelist = Utils.findRequiredViewAsType(source, R.id.morelist, "field 'morelist'", MoreListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The four rows share one forwarding listener body, so OnClick must tell them apart by the
    // view's id.
    clickViews = new View[] {target.ly_type, target.lycity, target.ly_time, target.ly_screen};
    for (View view : clickViews) {
      // DebouncingOnClickListener drops a click that comes before its previous click has been
      // reset, so a quick double tap reaches OnClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenActivity target = this.target;
    // Clearing target first makes a second unbind throw, instead of nulling fields of an activity
    // that may be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_type = null;
    target.lycity = null;
    target.ly_time = null;
    target.ly_screen = null;
    target.tv_type = null;
    target.tv_city = null;
    target.relativeLayout = null;
    target.tv_time = null;
    target.tv_screen = null;
    target.morelist = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners drops the inner classes that point at the activity, so the views no
    // longer keep it alive.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
