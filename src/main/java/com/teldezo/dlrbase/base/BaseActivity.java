package com.teldezo.dlrbase.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.utils.ScreenUtils;
import com.teldezo.business_steering.tools.SelectpictureUtil;

import java.util.ArrayList;

/**
 * Base screen: a progress dialog for requests, and the picture pick, whose chosen files go to the
 * PictureCallBack the screen set.
 */
public class BaseActivity extends CommonBaseActivity {
    public ProgressDialog mProgressDialog;
    private PictureCallBack pictureCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("请稍候...");
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    public void setPictureCallBack(PictureCallBack pictureCallBack) {
        this.pictureCallBack = pictureCallBack;
    }

    /**
     * Shows the popup just below the anchor, at the screen's left edge.
     */
    public void showAsDropDown(android.widget.PopupWindow popupWindow, View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        popupWindow.showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SelectpictureUtil.REQUEST_CODE && resultCode == RESULT_OK && pictureCallBack != null) {
            ArrayList<String> paths = SelectpictureUtil.getfilepath(data);
            if (!paths.isEmpty()) {
                pictureCallBack.callBack(paths);
            }
        }
    }

    /**
     * Hides the soft keyboard shown for view.
     */
    public void disskey(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * What Back does; screens override it (Fragmentation style) and call the super version to leave.
     */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A size given for a 667dp-high screen, scaled to this screen's height.
     */
    public int dpToPx(int dp) {
        return ScreenUtils.getScreenHeight(this) * dp / 667;
    }

    /**
     * Sets the view's height to dpToPx(height).
     */
    public void setHeight(View v, int height) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = dpToPx(height);
        v.setLayoutParams(params);
    }

    public interface PictureCallBack {
        void callBack(ArrayList<String> paths);
    }
}
