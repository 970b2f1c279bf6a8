// Stand-in for SmartRefreshLayout's RefreshLayout interface, which no registry serves: what the
// app calls on its pull-to-refresh container (the view itself is SmartRefreshLayout).
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Shows the refresh indicator and calls the listener, as a pull would. */
    boolean autoRefresh();

    /** Hides the refresh indicator. */
    RefreshLayout finishRefresh();
}
