/*
 * A view callback, getdata, that receives a list of MenuInfo entries from its presenter.
 */
package com.teldezo.business_steering.interfaces.centent;

import com.teldezo.business_steering.beans.centent.MenuInfo;

import java.util.ArrayList;

public interface CententFragmentView {

    void getdata(ArrayList<MenuInfo> data);
}
