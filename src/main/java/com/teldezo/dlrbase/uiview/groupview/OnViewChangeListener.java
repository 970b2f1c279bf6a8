/*
 * Callback interface that reports a change of view by id and the end of a sequence of views.
 */
package com.teldezo.dlrbase.uiview.groupview;

public interface OnViewChangeListener {
        public void onFinish();
        public void onViewChange(int viewId);
    }
