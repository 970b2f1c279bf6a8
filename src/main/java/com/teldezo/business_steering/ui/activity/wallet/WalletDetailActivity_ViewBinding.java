/*
 * Binds the account details to the activity and hooks select and delet to their clicks. The select
 * view is both a field and a click target, while the delet view is only clicked. Both are held
 * here so unbind can detach their listeners. Unbind nulls the six fields, removes both listeners
 * and can run only once.
 */
package com.teldezo.business_steering.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldezo.business_steering.R;

/**
 * Binds the account card, the set-default click on select and the delete click.
 */
public class WalletDetailActivity_ViewBinding implements Unbinder {
  private WalletDetailActivity target;

  private View view2131296517;

  private View view2131296534;

  @UiThread
  public WalletDetailActivity_ViewBinding(WalletDetailActivity target) {
    // The search root is the decor view, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDetailActivity_ViewBinding(final WalletDetailActivity target, View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.type_s = Utils.findRequiredViewAsType(source, R.id.type_s, "field 'type_s'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // One lookup feeds both the select field and its listener.
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'select'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", ImageView.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
    // The delet view is kept only in view2131296534, not in the activity.
    view = Utils.findRequiredView(source, R.id.delet, "method 'delet'");
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails at the check.
    this.target = null;

    target.icon = null;
    target.type = null;
    target.type_s = null;
    target.card = null;
    target.name = null;
    target.select = null;

    // Detaching removes the listeners' hold on the activity.
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
  }
}
