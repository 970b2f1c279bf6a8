/*
 * Builds single-line tag TextViews sized in density-independent units, appends each to the given
 * FlowLayout and returns it for further changes. The two builders differ only in text color, text
 * size and background drawable. Both convert their fixed dp sizes through dp2px against the
 * context's display metrics. sp2px performs the same conversion for scaled pixels.
 */
package com.teldezo.business_steering.tools;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.myview.FlowLayout;

public class EstablishTextview {

    /**
     * Gray 12sp tag. The view is added to the layout here, so calling this twice with the same
     * string adds two separate views.
     */
    public static TextView estabTextview(Context mcontext, FlowLayout flowLayout,String string){

        // Height is fixed at 25dp while width wraps the text. On a display with density 2.0 this
        // gives 50px, and the 5dp margins give 10px on every side.
        int ranHeight= (int) dp2px(mcontext,25);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ranHeight);
        lp.setMargins(dp2px(mcontext, 5), dp2px(mcontext, 5), dp2px(mcontext, 5), dp2px(mcontext, 5));
        TextView textView = new TextView(mcontext);
        textView.setPadding((int)dp2px(mcontext,10),(int)dp2px(mcontext,0),(int)dp2px(mcontext,10),(int)dp2px(mcontext,0));
        textView.setTextColor(Color.parseColor("#7d7d7d"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setText(string);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLines(1);
        textView.setBackgroundResource(R.drawable.textview_gray_bg);
        flowLayout.addView(textView, lp);
        return  textView;
    }

    /**
     * Red 14sp variant with the same size, margins and padding as estabTextview.
     */
    public static TextView detailsTextview(Context mcontext, FlowLayout flowLayout,String string){

        int ranHeight= (int) dp2px(mcontext,25);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ranHeight);
        lp.setMargins(dp2px(mcontext, 5), dp2px(mcontext, 5), dp2px(mcontext, 5), dp2px(mcontext, 5));
        TextView textView = new TextView(mcontext);
        textView.setPadding((int)dp2px(mcontext,10),(int)dp2px(mcontext,0),(int)dp2px(mcontext,10),(int)dp2px(mcontext,0));
        textView.setTextColor(Color.parseColor("#ff473d"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText(string);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLines(1);
        textView.setBackgroundResource(R.drawable.textview_redtextviewto);
        flowLayout.addView(textView, lp);
        return  textView;
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    public static int sp2px(Context context, float spValue) {
        // SP conversion uses the scaled density, which includes the user's font scale, so the
        // result can differ from dp2px for the same number.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics());
    }
    /**
     * applyDimension multiplies dpVal by the display density, and the cast truncates toward zero.
     * For example, 2.5dp at density 1.5 gives 3.75, which returns 3.
     */
    public static int dp2px(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }
}
