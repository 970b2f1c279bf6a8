/*
 * Binds SettingActivity's version_d field and wires four click views to its exit, edit_password,
 * business and version methods, as ButterKnife.bind does for this class. The one-argument
 * constructor uses the window's decor view as the root to search. Each clicked view is kept in a
 * field so unbind can remove its listener, and unbind may run only once, because a second call
 * throws.
 */
package com.teldezo.business_steering.ui.activity.personal_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldezo.business_steering.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SettingActivity target;

  private View exitView;
  private View editPasswordView;
  private View businessView;
  private View versionView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout, and its message names the
    // field given here.
    target.version_d = Utils.findRequiredViewAsType(source, R.id.version_d, "field 'version_d'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.exit, "method 'exit'");
    exitView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_password, "method 'edit_password'");
    editPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.edit_password();
      }
    });
    view = Utils.findRequiredView(source, R.id.business, "method 'business'");
    businessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.business();
      }
    });
    view = Utils.findRequiredView(source, R.id.version, "method 'version'");
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.version();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the listeners are detached, so a second unbind fails the null check above.
    this.target = null;

    target.version_d = null;

    exitView.setOnClickListener(null);
    exitView = null;
    editPasswordView.setOnClickListener(null);
    editPasswordView = null;
    businessView.setOnClickListener(null);
    businessView = null;
    versionView.setOnClickListener(null);
    versionView = null;
  }
}
