/*
 * A single callback that delivers one ScanBean result to the implementer.
 */
package com.teldezo.business_steering.interfaces.management;

import com.teldezo.business_steering.mode.response.manage.ScanBean;

public interface ScenePresenter {
    void setScan(ScanBean bean);
}
