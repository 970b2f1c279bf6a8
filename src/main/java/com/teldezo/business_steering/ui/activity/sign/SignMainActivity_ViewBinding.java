/*
 * Looks up SignMainActivity's layout views, stores them in its fields, and wires three click
 * handlers to match the @BindView and @OnClick annotations there. Each required lookup throws if
 * the id is missing or has the wrong type, and the error message names the field or method. The
 * three clicked views are kept in their own fields so that unbind can detach their listeners.
 * unbind clears every bound field and can run only once.
 */
package com.teldezo.business_steering.ui.activity.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.teldezo.business_steering.R;

public class SignMainActivity_ViewBinding implements Unbinder {
  private SignMainActivity target;

  /**
   * The signButton view, kept so unbind can remove its listener.
   */
  private View view2131297024;

  /**
   * The signOutButton view, kept for the same reason.
   */
  private View view2131297027;

  /**
   * The edit_bt_id view, which has no field in the activity and is held only so its listener can
   * be removed.
   */
  private View view2131296502;

  @UiThread
  public SignMainActivity_ViewBinding(SignMainActivity target) {
    // Binds against the window's decor view, so the layout must already be set; SignMainActivity
    // calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignMainActivity_ViewBinding(final SignMainActivity target, View source) {
    this.target = target;

    View view;
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.gpsStateTv = Utils.findRequiredViewAsType(source, R.id.gpsStateTv, "field 'gpsStateTv'", TextView.class);
    target.currentTimeTv = Utils.findRequiredViewAsType(source, R.id.currentTimeTv, "field 'currentTimeTv'", TextView.class);
    target.signInTv = Utils.findRequiredViewAsType(source, R.id.signInTv, "field 'signInTv'", TextView.class);
    target.signOutTv = Utils.findRequiredViewAsType(source, R.id.signOutTv, "field 'signOutTv'", TextView.class);
    target.signInStateTv = Utils.findRequiredViewAsType(source, R.id.signInStateTv, "field 'signInStateTv'", TextView.class);
    target.signOutStateTv = Utils.findRequiredViewAsType(source, R.id.signOutStateTv, "field 'signOutStateTv'", TextView.class);
    // The lookup and the cast are separate steps because the untyped view is needed both for the
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.signButton, "field 'signButton' and method 'clickSignIn'");
    target.signButton = Utils.castView(view, R.id.signButton, "field 'signButton'", TextView.class);
    view2131297024 = view;
    // Clicks that arrive in quick succession are filtered by the debouncing listener, so a fast
    // double tap triggers one sign-in call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSignIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.signOutButton, "field 'signOutButton' and method 'clickSignOut'");
    target.signOutButton = Utils.castView(view, R.id.signOutButton, "field 'signOutButton'", TextView.class);
    view2131297027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSignOut();
      }
    });
    target.picbtn = Utils.findRequiredViewAsType(source, R.id.picbtn, "field 'picbtn'", ImageView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    // Only a click binding here: the tap opens the calendar through StartCalendarActivity.
    view = Utils.findRequiredView(source, R.id.edit_bt_id, "method 'StartCalendarActivity'");
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.StartCalendarActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignMainActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapview = null;
    target.addressTv = null;
    target.gpsStateTv = null;
    target.currentTimeTv = null;
    target.signInTv = null;
    target.signOutTv = null;
    target.signInStateTv = null;
    target.signOutStateTv = null;
    target.signButton = null;
    target.signOutButton = null;
    target.picbtn = null;
    target.layout1 = null;
    target.layout2 = null;

    // Listeners are removed because each anonymous listener holds a reference to the activity
    // through target.
    view2131297024.setOnClickListener(null);
    view2131297024 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
  }
}
