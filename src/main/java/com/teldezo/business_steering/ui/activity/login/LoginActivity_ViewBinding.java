/*
 * Finds the login form's fields and buttons with ButterKnife and assigns them to LoginActivity.
 * All five clickable views forward a debounced tap to btnClick with the tapped view. unbind()
 * nulls the fields, removes the listeners, and may only run once.
 */
package com.teldezo.business_steering.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.business_steering.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View[] clickViews;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin' and method 'btnClick'", TextView.class);
    target.btnShow = Utils.findRequiredViewAsType(source, R.id.eye, "field 'btnShow' and method 'btnClick'", ImageView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.edit_bt_id, "field 'btnRegister' and method 'btnClick'", TextView.class);
    // The R.id.reset and R.id.casual views are found only so they can take a click. They are not
    // assigned to any activity field, so this array is the only reference to them here.
    clickViews = new View[] {target.btnLogin, target.btnShow, target.btnRegister,
        Utils.findRequiredView(source, R.id.reset, "method 'btnClick'"),
        Utils.findRequiredView(source, R.id.casual, "method 'btnClick'")};
    for (View view : clickViews) {
      // DebouncingOnClickListener drops a click that comes before its previous click has been
      // reset, so a double tap on login reaches btnClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.btnClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.password = null;
    target.btnLogin = null;
    target.btnShow = null;
    target.btnRegister = null;

    // The reset and casual views lose their listeners here too, because the array holds them even
    // though the activity does not.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
