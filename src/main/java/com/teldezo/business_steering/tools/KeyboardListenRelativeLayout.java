package com.teldezo.business_steering.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that tells when the soft keyboard opens or closes, seen as its height
 * shrinking or growing back: KEYBOARD_STATE_SHOW (-3) or KEYBOARD_STATE_HIDE (-2).
 */
public class KeyboardListenRelativeLayout extends RelativeLayout {
    public static final int KEYBOARD_STATE_HIDE = -2;
    public static final int KEYBOARD_STATE_SHOW = -3;

    private boolean hasKeyboard;
    private int fullHeight;
    private IOnKeyboardStateChangedListener listener;

    public KeyboardListenRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKeyboardStateChangedListener(IOnKeyboardStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fullHeight = Math.max(fullHeight, h);
        // A loss of more than a quarter of the full height is taken for the keyboard.
        boolean keyboard = h < fullHeight * 3 / 4;
        if (keyboard != hasKeyboard) {
            hasKeyboard = keyboard;
            if (listener != null) {
                listener.onKeyboardStateChanged(keyboard ? KEYBOARD_STATE_SHOW : KEYBOARD_STATE_HIDE);
            }
        }
    }

    public interface IOnKeyboardStateChangedListener {
        void onKeyboardStateChanged(int state);
    }
}
