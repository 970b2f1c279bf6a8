/*
 * Places the account list in the activity and wires the add view's click to add. Unbind nulls the
 * list, removes the click listener, clears the target, and throws if called again.
 */
package com.teldezo.business_steering.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldezo.business_steering.R;

/**
 * Binds the account list and the add click.
 */
public class WalletAccountActivity_ViewBinding implements Unbinder {
  private WalletAccountActivity target;

  /**
   * The add view has no activity field, so this is the only reference unbind can use to clear its
   * listener.
   */
  private View view2131296517;

  @UiThread
  public WalletAccountActivity_ViewBinding(WalletAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletAccountActivity_ViewBinding(final WalletAccountActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.add, "method 'add'");
    view2131296517 = view;
    // Debounced, so rapid repeat taps on add run it once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletAccountActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    view2131296517.setOnClickListener(null);
    view2131296517 = null;
  }
}
