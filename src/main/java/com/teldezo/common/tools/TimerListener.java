package com.teldezo.common.tools;

/**
 * description: 计时器监听接口
 */

public interface TimerListener {
    /**
     * 计时中
     * @param tag 标识
     * @param millisUntilFinished 剩余毫秒数
     */
    void onTick(String tag, long millisUntilFinished);

    /**
     * 计时完成
     * @param tag 标识
     */
    void onFinish(String tag);
}
