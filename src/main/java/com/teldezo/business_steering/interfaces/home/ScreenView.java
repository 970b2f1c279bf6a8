/*
 * A view callback that receives DictionaryBean entries for a filter screen.
 */
package com.teldezo.business_steering.interfaces.home;

import com.teldezo.business_steering.tools.city.DictionaryBean;

import java.util.ArrayList;

public interface ScreenView {
    void addDataInfo(ArrayList<DictionaryBean>data);
}
