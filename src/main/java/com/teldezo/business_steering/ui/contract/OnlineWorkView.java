/*
 * Two callbacks that each hand an implementing view a list of OnlineModel items.
 */
package com.teldezo.business_steering.ui.contract;

import com.teldezo.business_steering.beans.online.OnlineModel;

import java.util.List;

public interface OnlineWorkView {
    void getMyOnlines(List<OnlineModel> onlines);
    void getOnlines(List<OnlineModel> onlines);
}
