package com.teldezo.business_steering.base;

import android.support.v4.app.Fragment;

/**
 * A page of a pager that loads its data when it becomes visible: a subclass sets isPrepared once
 * its views exist, and loadData runs whenever the page is shown.
 */
public abstract class LazyLoadFragment extends BaseFragment {
    protected boolean isVisable;
    protected boolean isPrepared;
    protected boolean isInit;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisable = isVisibleToUser;
        if (isVisibleToUser && isPrepared) {
            loadData();
        }
    }

    protected abstract void loadData();
}
