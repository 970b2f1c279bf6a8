/*
 * Callbacks made of a no-argument onClick and setdata, which receives MenuInfo entries.
 */
package com.teldezo.business_steering.interfaces.management;

import com.teldezo.business_steering.beans.centent.MenuInfo;

import java.util.ArrayList;

public interface WorkManagementPresenter {
    void onClick();

    void setdata(ArrayList<MenuInfo> managemntBeen);
}
