/*
 * Callback that reports a change of content as a code and a text.
 */
package com.teldezo.dlrbase.uiview.textview;

/**
 * 当前内容改变的回调（一般用于EditText）
 *
 */
public interface TextChangeCallback {
	void phoneInfo(int Code, String info);
}
