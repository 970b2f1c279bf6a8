/*
 * Fetches resume data for a reading screen over Http2request: a single resume by sign-up id, its
 * wallet cards, and a paged list of evaluations. Each request wraps the id or page in a request
 * bean, parses the JSON reply with HttpJsonBean and returns the result through a callback.
 * getResume reports to the ReadingResumeCall given at construction, while loadCards and
 * loadDataList report to callbacks passed per call. Only loadDataList uses pageHlep, so its page
 * position carries across calls on the same instance.
 */
package com.teldezo.business_steering.ui.presenter.resume;

import android.content.Context;

import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.evaluate.ResumeEvaluatePresenter;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.interfaces.resume.ReadingResumeCall;
import com.teldezo.business_steering.interfaces.resume.ResumeCardsCall;
import com.teldezo.business_steering.mode.base.Sign_up_IdBean;
import com.teldezo.business_steering.mode.request.evaluate.EnterpriseBean;
import com.teldezo.business_steering.mode.request.evaluate.ResumeEvaluateBean;
import com.teldezo.business_steering.mode.request.resume.Resume_Id;
import com.teldezo.business_steering.mode.response.resume.ResumeBean;
import com.teldezo.business_steering.mode.response.resume.WalletCard;
import com.teldezo.business_steering.myview.smoothlistview.SmoothListView;
import com.teldezo.business_steering.tools.SimplePageHlep;

import java.util.ArrayList;

public class ReadingResumePresenterImp {

    private ReadingResumeCall readingResumeCall;
    private Http2request http2request;
    private Context mcontext;
    private SimplePageHlep pageHlep;

    public ReadingResumePresenterImp(Context mcontext, ReadingResumeCall readingResumeCall) {
        this.mcontext = mcontext;
        this.readingResumeCall = readingResumeCall;
        pageHlep = new SimplePageHlep();
        this.http2request = new Http2request(mcontext);
    }

    public void getResume(int id) {
        Sign_up_IdBean sign_up = new Sign_up_IdBean();
        sign_up.setSign_up_id(id);
        // There is no error override here, so a failure gets only Http2Interface's default
        // handling and setResume is not called.
        http2request.getResume(sign_up, new Http2Interface() {
            @Override
            public void ok(String result) {
                HttpJsonBean<ResumeBean> resumeBean = new HttpJsonBean<>(result, ResumeBean.class);
                readingResumeCall.setResume(resumeBean.getBean());
            }
        });
    }

    public void loadCards(int resume_id, final ResumeCardsCall resumeCardsCall) {
        Resume_Id resume_idbean = new Resume_Id();
        resume_idbean.setResume_id(resume_id);
        http2request.loadCards(resume_idbean, new Http2Interface() {

            @Override
            public void ok(String result) {
                HttpJsonBean<WalletCard> walletbean = new HttpJsonBean<>(result, WalletCard.class);
                // The cast requires getBeanList to return an ArrayList instance.
                resumeCardsCall.setdata((ArrayList<WalletCard>) walletbean.getBeanList());
            }

            @Override
            public void error(Context context, int code, String result) {
                // The error code and body are dropped, so the caller learns only that loading
                // failed.
                resumeCardsCall.error();
            }
        });

    }

    public void loadDataList(Boolean isRefresh, int resume_id, final ResumeEvaluatePresenter resumeEvaluatePresenter) {
        // getPage is passed the negation, with true meaning load more; isRefresh is a Boolean that
        // is unboxed here, so a null would throw NullPointerException.
        final int loadPage = pageHlep.getPage(!isRefresh);
        EnterpriseBean enterpriseBean = new EnterpriseBean();
        enterpriseBean.page = loadPage;
        enterpriseBean.resume_id = resume_id;
        http2request.loadDataList(enterpriseBean, new Http2Interface() {

            @Override
            public void ok(String result) {
                // The caller's refresh or load-more indicator is closed before parsing, both here
                // and in error.
                resumeEvaluatePresenter.close(isRefresh);
                HttpJsonBean<ResumeEvaluateBean> resumeEvaluateBean = new HttpJsonBean<>(result, ResumeEvaluateBean.class);
                // An empty reply skips loadOk, so pageHlep is not moved past a page that held
                // nothing.
                if (resumeEvaluateBean.getBeanList().size() != 0) {
                    pageHlep.loadOk(loadPage, isRefresh);
                }
                // setDada still runs for an empty list, which leaves the empty case to the caller.
                resumeEvaluatePresenter.setDada(isRefresh, (ArrayList<ResumeEvaluateBean>) resumeEvaluateBean.getBeanList());
            }

            @Override
            public void error(Context context, int code, String result) {
                resumeEvaluatePresenter.close(isRefresh);
            }
        });
    }

    public void isMoreEnable(ArrayList<ResumeEvaluateBean> data, SmoothListView smoothListView) {
        // The test is strictly more than ten: a list of 10 disables load-more and a list of 11
        // enables it.
        if (data.size() > 10) {
            smoothListView.setLoadMoreEnable(true);
        } else {
            smoothListView.setLoadMoreEnable(false);
        }
    }

}
