/*
 * Finds RegisterActivity's phone, password and code inputs and its five buttons with ButterKnife
 * and assigns them to the activity. Each button forwards a debounced tap to onClick with the
 * tapped view. unbind() nulls every field, removes the listeners, and throws if it is called a
 * second time.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View[] clickViews;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Fields and ids differ: etPhone is R.id.phone, btn_code is R.id.code and btn_show is
    // R.id.eye, so a layout change must keep these ids.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'etPassword'", EditText.class);
    target.btn_code = Utils.findRequiredViewAsType(source, R.id.code, "field 'btn_code' and method 'onClick'", TextView.class);
    target.btn_show = Utils.findRequiredViewAsType(source, R.id.eye, "field 'btn_show' and method 'onClick'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'etCode'", EditText.class);
    target.btn__register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn__register' and method 'onClick'", TextView.class);
    target.btn_server = Utils.findRequiredViewAsType(source, R.id.btn_server, "field 'btn_server' and method 'onClick'", TextView.class);
    target.btn_server_t = Utils.findRequiredViewAsType(source, R.id.btn_server_t, "field 'btn_server_t' and method 'onClick'", TextView.class);
    // All five buttons share one forwarding body, so onClick has to tell them apart by the view's
    // id.
    clickViews = new View[] {target.btn_code, target.btn_show, target.btn__register, target.btn_server, target.btn_server_t};
    for (View view : clickViews) {
      // DebouncingOnClickListener drops a click that comes before its previous click has been
      // reset, so a double tap on the code button reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes a second unbind throw, instead of nulling fields of an activity
    // that may be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.btn_code = null;
    target.btn_show = null;
    target.etCode = null;
    target.btn__register = null;
    target.btn_server = null;
    target.btn_server_t = null;

    // Removing the listeners drops the inner classes that point at the activity, so the views no
    // longer keep it alive.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
