/*
 * A single callback that receives the chosen PortraitsResponse.
 */
package com.teldezo.business_steering.interfaces.dialog;

import com.teldezo.business_steering.ui.activity.business.mvp.PortraitsResponse;

/**
 * Description: 头像选中回调
 */

public interface SelectedList {

    void onselected(PortraitsResponse data);
}
