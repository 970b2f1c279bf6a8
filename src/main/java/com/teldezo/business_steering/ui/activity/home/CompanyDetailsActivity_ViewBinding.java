/*
 * Binds the detail screen's views for CompanyDetailsActivity with ButterKnife. Each field is
 * looked up by id under a root view and assigned to the activity, and unbind() clears those fields
 * again. No click listeners are set here. unbind() may run once only; a second call throws because
 * the target has already been cleared.
 */
package com.teldezo.business_steering.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldezo.business_steering.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CompanyDetailsActivity_ViewBinding implements Unbinder {
  private CompanyDetailsActivity target;

  @UiThread
  public CompanyDetailsActivity_ViewBinding(CompanyDetailsActivity target) {
    // When only the activity is given, its window's decor view is the root the ids are searched
    // under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailsActivity_ViewBinding(CompanyDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view is of another class.
    // The quoted text names the field in that error.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.type1 = Utils.findRequiredViewAsType(source, R.id.type1, "field 'type1'", TextView.class);
    target.type2 = Utils.findRequiredViewAsType(source, R.id.type2, "field 'type2'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.type3 = Utils.findRequiredViewAsType(source, R.id.type3, "field 'type3'", TextView.class);
    target.type4 = Utils.findRequiredViewAsType(source, R.id.type4, "field 'type4'", TextView.class);
    target.head_rl = Utils.findRequiredViewAsType(source, R.id.head_rl, "field 'head_rl'", RelativeLayout.class);
    target.company_details_bg = Utils.findRequiredViewAsType(source, R.id.company_details_bg, "field 'company_details_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw, instead of nulling fields of an activity
    // that may be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.type1 = null;
    target.type2 = null;
    target.address = null;
    target.type3 = null;
    target.type4 = null;
    target.head_rl = null;
    target.company_details_bg = null;
  }
}
