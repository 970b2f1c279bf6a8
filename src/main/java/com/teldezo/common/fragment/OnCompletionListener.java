/*
 * Callback with two completion notifications, one also carrying an arbitrary data object.
 */
package com.teldezo.common.fragment;

/**
 * completion 的通知接口
 */
public interface OnCompletionListener {

    void completPopToViewControllerAnimated(boolean animated);

    void completPopToViewControllerAnimated(boolean animated, Object data);

}
