/*
 * Popup with two choices that reports true or false to the public fabuPpInterface field. It dims
 * the hosting Activity window from construction until it is dismissed. Dimming starts in the
 * constructor and is undone only by the dismiss listener, so each instance should end in a dismiss
 * to restore full opacity.
 */
package com.teldezo.business_steering.myview.popup_window;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.teldezo.business_steering.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class GuanliPpWindow extends PopupWindow {

    private View view;
    /**
     * This field is public and read at tap time, so it may be assigned after construction; while
     * it is null, taps are ignored.
     */
    public fabuPpInterface fabuPpInterface;
    private Context context;
    /**
     * The context must be an Activity, because backgroundAlpha casts it to reach the window.
     */
    public GuanliPpWindow(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.guanli_pp, null);
        setContentView(view);
        view.findViewById(R.id.mvp).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (fabuPpInterface != null) {
                    // true marks the mvp choice and false the pt choice; no other value is sent.
                    fabuPpInterface.onClick(true);
                }
            }
        });
        view.findViewById(R.id.pt).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (fabuPpInterface != null) {
                    fabuPpInterface.onClick(false);
                }
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.f);
            }
        });
        backgroundAlpha(.5f);
    }

    /**
     * Changes the alpha of the whole Activity window through its layout attributes: 0.5 halves its
     * opacity and 1 restores it. The changed params take effect only when written back with
     * setAttributes.
     */
    public void backgroundAlpha(float bgalpha) {
        WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
        lp.alpha = bgalpha; // 0.0-1.0
        ((Activity)context).getWindow().setAttributes(lp);
    }

    public interface fabuPpInterface {
        void onClick(boolean isMvp);
    }

}
