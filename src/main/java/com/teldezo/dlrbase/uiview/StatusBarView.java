/*
 * Sizes a text view to the system status bar height and picks its background colour. At
 * construction, init reads the statusbar_view_height dimension and a stored cutoutExit flag.
 * onMeasure then either uses the full spec width with the status bar height, looked up by
 * reflection on each pass, or falls back to normal text view measuring.
 */
package com.teldezo.dlrbase.uiview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.teldezo.dlrbase.R;
import com.melvoza.independence.util.PreferencesUtils;

import java.lang.reflect.Field;

public class StatusBarView extends AppCompatTextView {

    /**
     * Set once in init when statusbar_view_height is above one pixel; it selects the custom branch
     * of onMeasure.
     */
    private boolean resetHeight;
    private Context mContext;

    public StatusBarView(Context context) {
        super(context);
        init(context);
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Reads the status_bar_height id from the platform's internal dimen class by reflection and
     * resolves it to pixels; any failure is printed and yields 0.
     */
    public static int getStatusBarHeight(Context context) {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
            statusBarHeight = 0;
        }
        return statusBarHeight;
    }

    private void init(Context context) {
        mContext = context;
        // getDimension returns pixels and the cast truncates them, so 1.9 becomes 1 and keeps
        // default measuring.
        float x = context.getResources().getDimension(R.dimen.statusbar_view_height);
        int statusheight = (int) x;
        if (statusheight > 1) {
            resetHeight = true;
        }
        if (PreferencesUtils.getBoolean("cutoutExit", false)) {
            setBackgroundResource(R.color.bs_black);
        } else {
            setBackgroundResource(R.color.color_999999);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (resetHeight) {
            int width = measureWidth(widthMeasureSpec);
            int height = getStatusBarHeight(mContext); // 高度取系统状态栏的高度
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private int measureWidth(int measureSpec) {
        // Only the size part is used, so the result is the spec size whether the mode is exact or
        // a maximum.
        int specMode = MeasureSpec.getMode(measureSpec);// 获得模式
        int specSize = MeasureSpec.getSize(measureSpec);// 获得尺寸
        return specSize;
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);// 获得模式
        int specSize = MeasureSpec.getSize(measureSpec);// 获得尺寸
        return specSize;
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
