/*
 * Connects WalletMainActivity's annotated fields and click methods to views in its layout, and
 * undoes those links in unbind. Each required view is looked up by id, and a missing view or a
 * view of the wrong type fails at bind time with the quoted description. The three clickable views
 * are kept so that unbind can detach their listeners.
 */
package com.teldezo.business_steering.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.myview.MorePullListView;
import com.teldezo.business_steering.myview.NubTextView;

public class WalletMainActivity_ViewBinding implements Unbinder {
  private WalletMainActivity target;

  /**
   * These three fields hold the tixian_tv, shuoming and edit_bt_id views whose click listeners
   * unbind clears.
   */
  private View view2131297114;

  private View view2131297021;

  private View view2131296502;

  @UiThread
  public WalletMainActivity_ViewBinding(WalletMainActivity target) {
    // Roots every lookup at the activity's decor view, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletMainActivity_ViewBinding(final WalletMainActivity target, View source) {
    this.target = target;

    View view;
    target.rmb = Utils.findRequiredViewAsType(source, R.id.test, "field 'rmb'", NubTextView.class);
    view = Utils.findRequiredView(source, R.id.tixian_tv, "field 'tixian_tv' and method 'tixian'");
    target.tixian_tv = Utils.castView(view, R.id.tixian_tv, "field 'tixian_tv'", TextView.class);
    view2131297114 = view;
    // The debouncing listener drops quick repeat clicks, so a double tap starts tixian only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tixian();
      }
    });
    target.rmb_title = Utils.findRequiredViewAsType(source, R.id.rmb_tv, "field 'rmb_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shuoming, "field 'shuoming' and method 'toShuoming'");
    target.shuoming = Utils.castView(view, R.id.shuoming, "field 'shuoming'", TextView.class);
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShuoming();
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MorePullListView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    // edit_bt_id has a click method but no field, so only its view reference is stored.
    view = Utils.findRequiredView(source, R.id.edit_bt_id, "method 'account'");
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.account();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rmb = null;
    target.tixian_tv = null;
    target.rmb_title = null;
    target.shuoming = null;
    target.listView = null;
    target.nodata = null;

    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
  }
}
