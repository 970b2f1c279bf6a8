/*
 * Callbacks for a resume list: setdata delivers ResumesBean rows with an idle flag, refreshData
 * and closeRefresh drive reloading, and most other calls act on one row position.
 */
package com.teldezo.business_steering.interfaces.management;

import com.teldezo.business_steering.beans.management.ResumesBean;

import java.util.ArrayList;
import java.util.List;

public interface WorkResumePresenter {
    void setdata(ArrayList<ResumesBean> managemntBeen,boolean idle);
    void operationResume( int position,int result);
    void refreshData();
    void closeRefresh(Boolean refresh);
    /**
     * Pairs a row position with a list of Integer ids.
     */
    void success(int position, ArrayList<Integer> positionId);
    void stand_up(int position);
    void selected(int position);
    void callPhone(int positon);
    void sendMessage(int positon);
    /**
     * Takes the ResumesBean itself plus its tag ids, not a row position.
     */
    void addLabels(ResumesBean resume,List<Integer> tagId);
    void evaluate(int position);
}
