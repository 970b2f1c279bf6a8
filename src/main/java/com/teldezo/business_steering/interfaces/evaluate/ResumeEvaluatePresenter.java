/*
 * setDada passes ResumeEvaluateBean rows with a refresh flag, and close passes only the flag.
 */
package com.teldezo.business_steering.interfaces.evaluate;

import com.teldezo.business_steering.mode.request.evaluate.ResumeEvaluateBean;

import java.util.ArrayList;

public interface ResumeEvaluatePresenter {
    void setDada(Boolean refresh,ArrayList<ResumeEvaluateBean> data);
    void close(Boolean refresh);
}
