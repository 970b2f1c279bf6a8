/*
 * Shows a résumé's evaluation history: a header with a star rating, a score and an evaluation
 * count, above a pull-to-refresh list of ResumeEvaluateBean. onActivityCreated wires the
 * SmoothListView, the adapter over data and the presenter, then loads the first page. setValue
 * supplies the résumé id and the score, and it reloads when the presenter already exists. Loaded
 * pages come into setDada, and close stops the refresh or load-more indicator.
 */
package com.teldezo.business_steering.ui.fragment.management.resume;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.LazyLoadFragment;
import com.teldezo.business_steering.interfaces.evaluate.ResumeEvaluatePresenter;
import com.teldezo.business_steering.interfaces.resume.ReadingResumeCall;
import com.teldezo.business_steering.mode.request.evaluate.ResumeEvaluateBean;
import com.teldezo.business_steering.mode.response.resume.ResumeBean;
import com.teldezo.business_steering.myview.smilebar.StarBar;
import com.teldezo.business_steering.myview.smoothlistview.SmoothListView;
import com.teldezo.business_steering.ui.adapter.evaluate.ResumeEvaluateAdapter;
import com.teldezo.business_steering.ui.presenter.resume.ReadingResumePresenterImp;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 历史评价
 */

public class ResumeEvaluateFragment extends LazyLoadFragment implements SmoothListView.ISmoothListViewListener, ReadingResumeCall, ResumeEvaluatePresenter {
    private SmoothListView smoothListView;
    private View view;

    /**
     * The adapter shares this list, so setDada changes it in place.
     */
    private ArrayList<ResumeEvaluateBean> data = new ArrayList<>();

    private ResumeEvaluateAdapter adapter;
    private ReadingResumePresenterImp readingResumePresenterImp;
    /**
     * Stays 0 until setValue is called.
     */
    private int resume_id = 0;

    private StarBar starBar;
    private TextView tv_dovenum, tv_fraction;

    public static Fragment newInstance(int position) {
        ResumeEvaluateFragment fragment = new ResumeEvaluateFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_resumeevaluate, null);
        smoothListView = (SmoothListView) view.findViewById(R.id.lt_view);
        View headview = inflater.inflate(R.layout.fragment_headevaluate, null);
        starBar = (StarBar) headview.findViewById(R.id.starbar);
        // The rating is for display only and cannot be dragged.
        starBar.setSlide(false);
        tv_dovenum = (TextView) headview.findViewById(R.id.tv_dovenum);
        tv_fraction = (TextView) headview.findViewById(R.id.tv_fraction);
        smoothListView.addHeaderView(headview);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        smoothListView.setRefreshEnable(true);
        // Load-more starts off; after each page, setDada hands the list and the view to the
        // presenter's isMoreEnable.
        smoothListView.setLoadMoreEnable(false);
        smoothListView.setSmoothListViewListener(this);
        adapter = new ResumeEvaluateAdapter(getActivity(), data);
        smoothListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        readingResumePresenterImp = new ReadingResumePresenterImp(getActivity(), this);
        //默认加载历史评价
        readingResumePresenterImp.loadDataList(true, resume_id, this);
    }

    /**
     * 打星
     *
     * @param number
     */
    public void setValue(int resume_id, float number, int stand) {
        this.resume_id = resume_id;
        // Halves the score and rounds it up to one decimal place: 8.5 becomes 4.25 and then 4.3,
        // while 7 becomes exactly 3.5.
        Float Progress = new BigDecimal(number / 2).setScale(1, BigDecimal.ROUND_CEILING).floatValue();
        // setValue may run before onCreateView; the null checks skip the display in that case.
        if (starBar != null) {
            starBar.setStarMark(Progress);
        }

        if (tv_fraction != null) {
            tv_fraction.setText(Progress + "");
        }
        if (tv_dovenum != null) {
            // The count is shown followed by 次 ("times").
            tv_dovenum.setText(stand + "次");
        }
        // Reloads only when the presenter exists; otherwise onActivityCreated loads using the
        // stored resume_id.
        if (readingResumePresenterImp != null) readingResumePresenterImp.loadDataList(true, resume_id, this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onRefresh() {
        // true requests the first page again, and false in onLoadMore requests the next page.
        readingResumePresenterImp.loadDataList(true, resume_id, this);
    }

    @Override
    public void onLoadMore() {
        readingResumePresenterImp.loadDataList(false, resume_id, this);
    }

    @Override
    public void setResume(ResumeBean data) {

    }

    @Override
    public void setDada(Boolean isRefresh, ArrayList<ResumeEvaluateBean> datat) {
        // A refresh replaces the contents of the list; otherwise the new page is appended.
        if (isRefresh) {
            data.clear();
            adapter.notifyDataSetChanged();
        }
        for (ResumeEvaluateBean bean : datat) {
            data.add(bean);
            adapter.notifyDataSetChanged();
        }
        readingResumePresenterImp.isMoreEnable(data, smoothListView);
    }

    @Override
    public void close(Boolean isRefresh) {
        // The flag decides which indicator to stop: the pull-to-refresh header or the load-more
        // footer.
        if (isRefresh) {
            smoothListView.stopRefresh();
        } else {
            smoothListView.stopLoadMore();
        }
    }
}
