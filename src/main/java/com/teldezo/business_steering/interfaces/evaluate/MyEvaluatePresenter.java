/*
 * Callbacks for a list of MyEvaluateBean rows, with hooks for refreshing and for closing a
 * refresh.
 */
package com.teldezo.business_steering.interfaces.evaluate;

import com.teldezo.business_steering.mode.request.evaluate.MyEvaluateBean;

import java.util.ArrayList;

public interface MyEvaluatePresenter {

    void setDada(Boolean refresh, ArrayList<MyEvaluateBean> data);
    void close(Boolean refresh);
    void refresh();
    /**
     * Takes the item's id rather than its position, and completion comes back through the
     * DeleteInterface passed in.
     */
    void delete(int id,DeleteInterface deleteInterface);

    interface DeleteInterface{
        void onDeleteSucess();
    }
}
