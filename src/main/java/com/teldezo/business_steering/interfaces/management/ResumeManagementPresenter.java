/*
 * A single callback that passes a list of BatchBean entries through setaddress.
 */
package com.teldezo.business_steering.interfaces.management;

import com.teldezo.business_steering.mode.manage.BatchBean;

import java.util.ArrayList;

public interface ResumeManagementPresenter {
    void setaddress(ArrayList<BatchBean> address);
}
