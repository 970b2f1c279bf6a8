package com.teldezo.dlrbase.listener;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * CountClick
 * <p>控制点击事件</p>
 */
public class CountClick implements View.OnClickListener {


    public interface ClickCallBack {
        void ok();

        /**
         * Declared for the screens' callbacks; the counter itself calls only ok().
         */
        void one();
    }

    private ClickCallBack clickCallBack;
    /**
     * count starts at 1 because the click that begins a series counts itself.
     */
    private int amount, count = 1;// 点击次数
    private long millisecond, lastTime = 0;// 规定时间以及记录时间

    /**
     * @param amount        点击次数
     * @param millisecond   规定时间（毫秒）
     * @param clickCallBack 回调接口
     */
    public CountClick(int amount, long millisecond, ClickCallBack clickCallBack) {
        this.amount = amount;
        this.millisecond = millisecond;
        this.clickCallBack = clickCallBack;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        long currentTime = System.currentTimeMillis();// 记录本次点击时间
        // Only the gap to the previous click is checked, not the span of the whole series.
        if (currentTime - lastTime <= millisecond) {// 对比上次点击时间

            count++;// 记录点击次数

        } else {
            count = 1;
        }
        lastTime = currentTime;// 更新上次点击时间

        // With amount 5, the fifth click in a quick series fires the callback. The reset then
        // makes the next click start a new series. An amount of 1 or less fires on every click.
        if (count >= amount && clickCallBack != null) {// 查看是否符合预期

            clickCallBack.ok();
            count = 1;// 进行复位
            lastTime = 0;
        }
    }
}
