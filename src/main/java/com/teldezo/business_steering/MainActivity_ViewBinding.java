package com.teldezo.business_steering;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f090294;

  private View view7f090293;

  private View view7f090292;

  private View view7f090295;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relative_main_homePage, "field 'relative_main_homePage' and method 'onClick'");
    target.relative_main_homePage = Utils.castView(view, R.id.relative_main_homePage, "field 'relative_main_homePage'", RelativeLayout.class);
    view7f090294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_main_find, "field 'relative_main_management' and method 'onClick'");
    target.relative_main_management = Utils.castView(view, R.id.relative_main_find, "field 'relative_main_management'", RelativeLayout.class);
    view7f090293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_main_attention, "field 'relative_main_news' and method 'onClick'");
    target.relative_main_news = Utils.castView(view, R.id.relative_main_attention, "field 'relative_main_news'", RelativeLayout.class);
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_main_me, "field 'relative_main_personal' and method 'onClick'");
    target.relative_main_personal = Utils.castView(view, R.id.relative_main_me, "field 'relative_main_personal'", RelativeLayout.class);
    view7f090295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.main_image_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.main_btn_homPage, "field 'tv_home'", TextView.class);
    target.iv_management = Utils.findRequiredViewAsType(source, R.id.main_image_find, "field 'iv_management'", ImageView.class);
    target.tv_management = Utils.findRequiredViewAsType(source, R.id.main_btn_find, "field 'tv_management'", TextView.class);
    target.iv_news = Utils.findRequiredViewAsType(source, R.id.main_image_attention, "field 'iv_news'", ImageView.class);
    target.tv_news = Utils.findRequiredViewAsType(source, R.id.main_btn_look, "field 'tv_news'", TextView.class);
    target.iv_personal = Utils.findRequiredViewAsType(source, R.id.main_image_me, "field 'iv_personal'", ImageView.class);
    target.tv_personal = Utils.findRequiredViewAsType(source, R.id.main_btn_me, "field 'tv_personal'", TextView.class);
    target.tv_unresd = Utils.findRequiredViewAsType(source, R.id.unread_customer, "field 'tv_unresd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relative_main_homePage = null;
    target.relative_main_management = null;
    target.relative_main_news = null;
    target.relative_main_personal = null;
    target.iv_home = null;
    target.tv_home = null;
    target.iv_management = null;
    target.tv_management = null;
    target.iv_news = null;
    target.tv_news = null;
    target.iv_personal = null;
    target.tv_personal = null;
    target.tv_unresd = null;

    view7f090294.setOnClickListener(null);
    view7f090294 = null;
    view7f090293.setOnClickListener(null);
    view7f090293 = null;
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
  }
}
