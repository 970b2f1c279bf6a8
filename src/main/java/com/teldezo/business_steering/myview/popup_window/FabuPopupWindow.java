/*
 * Full-screen popup built from one layout that offers two actions, titled by isXiugai and
 * subtitled by mvp. Either action passes its tapped view to the caller's Click and then closes the
 * popup. A release on the backdrop above the content panel also closes it. All setup happens in
 * the constructor, so the caller only has to show the window.
 */
package com.teldezo.business_steering.myview.popup_window;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class FabuPopupWindow extends PopupWindow {
    LinearLayout yijianchongfa;
    LinearLayout chongfa;

    TextView tvPublish;

    private View view;
    TextView title1;
    TextView title2;

    public FabuPopupWindow(Context context, boolean mvp,boolean isXiugai,final Click click) {
        super();
        view = LayoutInflater.from(context).inflate(R.layout.fabu_layout, null);
        title1=view.findViewById(R.id.title1);
        title2=view.findViewById(R.id.title2);
        tvPublish=view.findViewById(R.id.tv_publish);
        // isXiugai only swaps the two row titles; the click handling below is the same in both
        // cases.
        if (isXiugai){
            title1.setText("一键修改");
            title2.setText("修改");
        }else{
            title1.setText("一键重发");
            title2.setText("重发");
        }

        // mvp only picks which of the two subtitle strings is shown.
        tvPublish.setText(mvp? "无需审核，即可马上发布" : "需等待审核，可随意修改");
        yijianchongfa=view.findViewById(R.id.yijianchongfa);
        yijianchongfa.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Both rows call the same Click and pass their own view, so the caller tells the
                // two actions apart by that view, for example by its id.
                click.click(view);
                dismiss();
            }
        });
        chongfa=view.findViewById(R.id.chongfa);
        chongfa.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                click.click(view);
                dismiss();
            }
        });
        //点击外部关闭
        this.setOutsideTouchable(true);
        //设置点击监听
        view.setOnTouchListener(new View.OnTouchListener() {
            // The popup is sized MATCH_PARENT below, so its root fills the screen and this
            // listener also receives touches on the backdrop above the pop_layout panel.
            public boolean onTouch(View v, MotionEvent event) {
                // The panel's top is in the root view's coordinates, the same space as
                // event.getY(). A release at y 300 with the panel top at 800 therefore counts as a
                // tap on the backdrop.
                int height = view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                // Only the release is checked, so a gesture that ends inside the panel keeps the
                // popup open even if it started above it.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the root, including touches
                // inside the panel that no child handles.
                return true;
            }
        });
        //设置view
        this.setContentView(view);
        //设置高
        this.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        //设置宽
        this.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        //设置背景
        ColorDrawable dw2 = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw2);
        this.setAnimationStyle(R.style.fabu_pp_anim);
    }

    public interface Click{
        void click(View view);
    }
}
