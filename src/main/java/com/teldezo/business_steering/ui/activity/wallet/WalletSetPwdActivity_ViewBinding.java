/*
 * Links WalletSetPwdActivity's four EditText fields, its yzm TextView, and its code and commit
 * click handlers to the layout, and removes those links in unbind. Binding fails at once if a
 * required id is absent or the view has the wrong type.
 */
package com.teldezo.business_steering.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldezo.business_steering.R;

public class WalletSetPwdActivity_ViewBinding implements Unbinder {
  private WalletSetPwdActivity target;

  private View view2131297470;

  private View view2131296434;

  @UiThread
  public WalletSetPwdActivity_ViewBinding(WalletSetPwdActivity target) {
    // Roots the search at the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletSetPwdActivity_ViewBinding(final WalletSetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.yzm_et = Utils.findRequiredViewAsType(source, R.id.yzm_et, "field 'yzm_et'", EditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    target.pwd1 = Utils.findRequiredViewAsType(source, R.id.pwd1, "field 'pwd1'", EditText.class);
    // yzm is both a field and a click target, so the same view is cast for the field and stored
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.yzm, "field 'yzm' and method 'code'");
    target.yzm = Utils.castView(view, R.id.yzm, "field 'yzm'", TextView.class);
    view2131297470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.code();
      }
    });
    // commit gets only a listener, with no field to fill.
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
    // Clearing target first makes a repeated unbind throw instead of touching released views.
    // Removing the listeners drops the views' links back to the activity.
    WalletSetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.yzm_et = null;
    target.pwd = null;
    target.pwd1 = null;
    target.yzm = null;

    view2131297470.setOnClickListener(null);
    view2131297470 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
  }
}
