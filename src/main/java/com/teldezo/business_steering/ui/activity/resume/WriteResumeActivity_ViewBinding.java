/*
 * Puts the vertical pager and the steps view into the activity's fields; unbind drops both and
 * refuses a second call.
 */
package com.teldezo.business_steering.ui.activity.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.myview.StepsView;
import com.teldezo.business_steering.myview.VerticalViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WriteResumeActivity_ViewBinding implements Unbinder {
  private WriteResumeActivity target;

  @UiThread
  public WriteResumeActivity_ViewBinding(WriteResumeActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteResumeActivity_ViewBinding(WriteResumeActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes this throw rather than leave the field null.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", VerticalViewPager.class);
    target.stepsview = Utils.findRequiredViewAsType(source, R.id.stepsview, "field 'stepsview'", StepsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.stepsview = null;
  }
}
