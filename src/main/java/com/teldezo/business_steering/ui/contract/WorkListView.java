/*
 * Callbacks that pass JobBean lists with an isclean flag, close progress indicators, or toggle a
 * no-data state.
 */
package com.teldezo.business_steering.ui.contract;

import com.teldezo.business_steering.mode.manage.JobBean;

import java.util.List;

public interface WorkListView {
    void showWorkList(List<JobBean> jobBeanList,boolean isclean);
    void closeUpProgress();
    void closeDownProgress(int footType);
    void showNoData(boolean isNodata);
}
