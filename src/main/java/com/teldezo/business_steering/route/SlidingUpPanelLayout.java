/*
 * Lays out its children vertically and treats the second child, when it is a ViewGroup, as the
 * panel. Without one, clicks are not hooked and state changes only update the field and notify.
 * apply turns the stored state into visibility: hidden removes the whole panel, and collapsed
 * removes each panel child after the first. Expanded or anchored shows them all. setPanelState
 * stores the state, applies it and then notifies the listener.
 */
package com.teldezo.business_steering.route;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A vertical layout whose second child is a panel at the bottom: its first child is the handle,
 * always shown; the rest of the panel shows only while the panel is expanded. A tap on the handle
 * expands or collapses it, and the listener hears of each change.
 */
public class SlidingUpPanelLayout extends LinearLayout {

    public enum PanelState {EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING}

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelCollapsed(View panel);

        void onPanelExpanded(View panel);

        void onPanelAnchored(View panel);

        void onPanelHidden(View panel);
    }

    private PanelSlideListener listener;
    private PanelState state = PanelState.COLLAPSED;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        // Runs after the children are inflated, which the handle lookup needs. The initial
        // collapsed state is applied here.
        super.onFinishInflate();
        ViewGroup panel = panel();
        if (panel != null && panel.getChildCount() > 0) {
            panel.getChildAt(0).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPanelState(state == PanelState.EXPANDED ? PanelState.COLLAPSED : PanelState.EXPANDED);
                }
            });
        }
        apply();
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        this.listener = listener;
    }

    public PanelState getPanelState() {
        return state;
    }

    public void setPanelState(PanelState newState) {
        // Null, dragging and the current state are ignored. Dragging is therefore never stored,
        // and each listener call reflects a real change.
        if (newState == null || newState == PanelState.DRAGGING || newState == state) return;
        state = newState;
        apply();
        View panel = panel();
        if (listener == null) return;
        // The slide offset is 1 only for expanded; anchored and hidden report 0 like collapsed.
        // The panel passed may be null.
        listener.onPanelSlide(panel, state == PanelState.EXPANDED ? 1f : 0f);
        switch (state) {
            case EXPANDED:
                listener.onPanelExpanded(panel);
                break;
            case COLLAPSED:
                listener.onPanelCollapsed(panel);
                break;
            case ANCHORED:
                listener.onPanelAnchored(panel);
                break;
            case HIDDEN:
                listener.onPanelHidden(panel);
                break;
        }
    }

    private ViewGroup panel() {
        return getChildCount() > 1 && getChildAt(1) instanceof ViewGroup ? (ViewGroup) getChildAt(1) : null;
    }

    private void apply() {
        ViewGroup panel = panel();
        if (panel == null) return;
        panel.setVisibility(state == PanelState.HIDDEN ? GONE : VISIBLE);
        // Starting at 1 keeps the handle, child 0, visible in every state but hidden.
        for (int i = 1; i < panel.getChildCount(); i++) {
            panel.getChildAt(i).setVisibility(state == PanelState.COLLAPSED ? GONE : VISIBLE);
        }
    }
}
