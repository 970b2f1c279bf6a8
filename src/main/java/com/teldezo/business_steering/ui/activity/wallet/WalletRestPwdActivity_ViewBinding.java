/*
 * Puts the old password, new password and phone fields into the activity and makes taps on the
 * commit view call commit, debounced. Unbind clears the three fields, then the listener, after the
 * target, and throws if called twice.
 */
package com.teldezo.business_steering.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldezo.business_steering.R;

/**
 * Binds the three fields and the commit click.
 */
public class WalletRestPwdActivity_ViewBinding implements Unbinder {
  private WalletRestPwdActivity target;

  private View view2131296517;

  @UiThread
  public WalletRestPwdActivity_ViewBinding(WalletRestPwdActivity target) {
    // Only valid after setContentView, because it searches the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletRestPwdActivity_ViewBinding(final WalletRestPwdActivity target, View source) {
    this.target = target;

    View view;
    target.oldpwd = Utils.findRequiredViewAsType(source, R.id.oldpwd, "field 'oldpwd'", EditText.class);
    target.newpwd = Utils.findRequiredViewAsType(source, R.id.newpwd, "field 'newpwd'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    // The commit view is found but not stored on the activity; view2131296517 keeps it so unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.commit, "method 'commit'");
    view2131296517 = view;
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
    WalletRestPwdActivity target = this.target;
    // After one unbind the target is null, which is what makes this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldpwd = null;
    target.newpwd = null;
    target.phone = null;

    view2131296517.setOnClickListener(null);
    view2131296517 = null;
  }
}
