package com.teldezo.business_steering.interfaces.news;

import com.teldezo.business_steering.beans.news.NewMenu;

import java.util.ArrayList;

/**
 * The messages tab, given its rows by NewsFragmentImp.
 */
public interface NewsFragmenListener {
    void setdata(ArrayList<NewMenu> data);
}
