/*
 * Popup whose content has two tappable choices, mvp and pt, which report true and false to the
 * public fabuPpInterface field. It changes no window attributes and sets no size, so placement and
 * showing are left to the caller.
 */
package com.teldezo.business_steering.myview.popup_window;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.teldezo.business_steering.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SelectFabuPpWindow extends PopupWindow {

    private View view;
    /**
     * Read on each tap, so it can be set after construction; taps while it is null do nothing.
     */
    public fabuPpInterface fabuPpInterface;
    public SelectFabuPpWindow(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.select_fabu_pp, null);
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
    }

    public interface fabuPpInterface {
        void onClick(boolean isMvp);
    }

}
