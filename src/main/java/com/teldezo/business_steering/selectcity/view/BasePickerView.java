package com.teldezo.business_steering.selectcity.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.teldezo.business_steering.selectcity.listener.OnDismissListener;

/**
 * Bottom sheet over the activity's content (android.R.id.content) behind a dimmed shade. Subclasses
 * put their views into contentContainer. Tapping the shade dismisses it.
 */
public class BasePickerView {
    protected Context context;
    /** Holds the subclass's views; sits at the bottom of the shade, full width. */
    protected ViewGroup contentContainer;
    private final ViewGroup rootView;
    private OnDismissListener onDismissListener;

    /**
     * context must be an Activity, or wrap one; its content view is where show() adds the sheet.
     */
    public BasePickerView(Context context) {
        this.context = context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentContainer = new FrameLayout(context);
        contentContainer.setBackgroundColor(Color.WHITE);
        // Clickable so that taps on the sheet do not reach the shade and dismiss it.
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    /**
     * Adds the sheet to the activity's content and slides it up. Does nothing while showing.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup decor = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        decor.addView(rootView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TranslateAnimation in = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(250);
        contentContainer.startAnimation(in);
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    /**
     * Removes the sheet at once and tells the dismiss listener, which gets this picker. Does
     * nothing when not showing.
     */
    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    private Activity getActivity() {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return (Activity) c;
    }
}
