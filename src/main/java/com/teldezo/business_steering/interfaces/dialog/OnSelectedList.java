/*
 * A single callback that receives the LabelBean chosen in a label dialog.
 */
package com.teldezo.business_steering.interfaces.dialog;

import com.teldezo.business_steering.mode.parttimeview.LabelBean;

/**
 * Description:LabelDialog标签选中回调
 */

public interface OnSelectedList {

    void onselected(LabelBean data);
}
