/*
 * Binds AddWalletActivity's fields to views found by id under a root view. It also hooks the
 * zfb_tv, yhk_tv and commit views to zhifubao(), yhk() and commit() through debouncing click
 * listeners. The three clicked views are kept in fields so unbind() can detach their listeners;
 * unbind() also nulls the target's view fields and may be called only once.
 */
package com.teldezo.business_steering.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldezo.business_steering.R;

public class AddWalletActivity_ViewBinding implements Unbinder {
  private AddWalletActivity target;

  private View view2131297472;

  private View view2131297459;

  private View view2131296434;

  @UiThread
  public AddWalletActivity_ViewBinding(AddWalletActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWalletActivity_ViewBinding(final AddWalletActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with the quoted description if the id is absent from the
    // layout.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.seek = Utils.findRequiredView(source, R.id.seek, "field 'seek'");
    view = Utils.findRequiredView(source, R.id.zfb_tv, "field 'zfb' and method 'zhifubao'");
    target.zfb = Utils.castView(view, R.id.zfb_tv, "field 'zfb'", TextView.class);
    view2131297472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhifubao();
      }
    });
    view = Utils.findRequiredView(source, R.id.yhk_tv, "field 'yhk' and method 'yhk'");
    target.yhk = Utils.castView(view, R.id.yhk_tv, "field 'yhk'", TextView.class);
    view2131297459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yhk();
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'commit'");
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWalletActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.seek = null;
    target.zfb = null;
    target.yhk = null;

    // Removing the listeners drops their captured references to the activity.
    view2131297472.setOnClickListener(null);
    view2131297472 = null;
    view2131297459.setOnClickListener(null);
    view2131297459 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
  }
}
