/*
 * An image button that works as a two-state checkbox by swapping between a checked and an
 * unchecked drawable. Every constructor runs initView, which starts the box checked and registers
 * the view as its own click handler. Each click flips the state, updates the image and then
 * notifies the optional listener, while setChecked changes the state and image without notifying.
 */
package com.teldezo.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.teldezo.common.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class CustomCheckBox extends ImageButton implements View.OnClickListener {

    private boolean checked = false; //是否选中
    private OnCheckBoxClickListener listener;  //点击监听
    private int checkedImageResId = R.drawable.lib_checkbox_checked;
    private int uncheckedImageResId = R.drawable.lib_checkbox_uncheck;

    public CustomCheckBox(Context context) {
        super(context);
        initView();
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // New boxes start checked, overriding the field's false initializer.
        this.checked = true;
        setImageResource(checkedImageResId);
        setOnClickListener(this);
    }

    /**
     * 设置切换图片
     *
     * @param checkedImageResId
     * @param uncheckedImageResId
     */
    public void setCheckboxImageSource(int checkedImageResId, int uncheckedImageResId) {
        // Only stores the ids, so the shown image keeps its old drawable until the next click or
        // setChecked call.
        this.checkedImageResId = checkedImageResId;
        this.uncheckedImageResId = uncheckedImageResId;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO analytics agent before the state changes.
        VdsAgent.onClick(this, v);
        if (checked) {
            checked = false;
            setImageResource(uncheckedImageResId);
        } else {
            checked = true;
            setImageResource(checkedImageResId);
        }
        // The listener runs after the image swap, so isChecked already returns the new state; with
        // no listener set, a click only toggles.
        if (null != listener)
            listener.onCheckBoxClick();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked)
            setImageResource(checkedImageResId);
        else
            setImageResource(uncheckedImageResId);
    }

    public void setOnCheckBoxClickListener(OnCheckBoxClickListener listener) {
        this.listener = listener;
    }

    public interface OnCheckBoxClickListener {
        void onCheckBoxClick();
    }

}
