/*
 * Connects the payout screen's views to fields of the activity, and its three tappable views to
 * forget, setmm and commit. The binder also keeps the clickable views in its own fields, because
 * unbind must remove their listeners after the activity's fields are nulled. Commit has no
 * activity field, so the binder's field is its only handle. Unbind works once and throws when
 * repeated.
 */
package com.teldezo.business_steering.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldezo.business_steering.R;

/**
 * Binds the account card, the amount and password fields, and the set/forget-password and commit clicks.
 */
public class TixianActivity_ViewBinding implements Unbinder {
  private TixianActivity target;

  /**
   * Holds the wjmm view so its listener can be removed later.
   */
  private View view2131296517;

  private View view2131296534;

  private View view2131296551;

  @UiThread
  public TixianActivity_ViewBinding(TixianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TixianActivity_ViewBinding(final TixianActivity target, View source) {
    this.target = target;

    // One scratch variable for the views that need both a field and a listener.
    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.type_s = Utils.findRequiredViewAsType(source, R.id.type_s, "field 'type_s'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    // findRequiredView followed by castView lets one lookup feed both the field and the click
    // hookup.
    view = Utils.findRequiredView(source, R.id.wjmm, "field 'wjmm' and method 'forget'");
    target.wjmm = Utils.castView(view, R.id.wjmm, "field 'wjmm'", TextView.class);
    view2131296517 = view;
    // The debouncing listener ignores a second tap that lands before its posted re-enable runs, so
    // a quick double tap calls forget once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forget();
      }
    });
    view = Utils.findRequiredView(source, R.id.setmm, "field 'setmm' and method 'setmm'");
    target.setmm = Utils.castView(view, R.id.setmm, "field 'setmm'", TextView.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setmm();
      }
    });
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    // Only the click is wired here; the activity keeps no reference to the commit view.
    view = Utils.findRequiredView(source, R.id.commit, "method 'commit'");
    view2131296551 = view;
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
    TixianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.type = null;
    target.type_s = null;
    target.card = null;
    target.name = null;
    target.select = null;
    target.money = null;
    target.wjmm = null;
    target.setmm = null;
    target.pwd = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the activity.
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
  }
}
