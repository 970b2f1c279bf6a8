/*
 * Lists system messages with pull-to-refresh and load-more paging driven by a message-id cursor.
 * getMessage reuses one request bean for every call. A refresh resets the cursor to -1 and asks
 * "up". Load-more asks "down" from the id of the last item received. The shared isRefresh flag,
 * compared with the value captured when each request starts, drops load-more replies that arrive
 * after a refresh has begun. A successful non-empty refresh saves the first message's id in
 * preferences under a key built from the user's id. Opening the screen also fires the
 * read-system-messages call.
 */
package com.teldezo.business_steering.ui.activity.news2_0;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.request.MessageBean;
import com.teldezo.business_steering.mode.response.MessageRespBean;
import com.teldezo.business_steering.ui.adapter.news2_0.SystemMsgAdapter;
import com.teldezo.business_steering.yunba.YunBaSugarTool;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgActivity extends TitleBackActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycler_system)
    RecyclerView recyclerSystem;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * The adapter is built on this list, but later pages go through setNewData and addData.
     */
    List<MessageRespBean> list = new ArrayList<>();

    SystemMsgAdapter adapter;
    Http2request http2request;
    MessageBean requsestBean;
    /**
     * 是否是下拉刷新
     */
    boolean isRefresh = true;
    /**
     * Sent with every request. Nothing here changes it from 0.
     */
    int page;
    ResumeBean resumeuserInfo;
    SPUtils spUtils;

    /**
     * Only type 1 is added, in onCreate, so each request asks for that single type.
     */
    List<Integer> types = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_msg);
        ButterKnife.bind(this);
        types.add(1);
        setBack();
        setTitle("系统消息");
        http2request = new Http2request(this);
        swipeLayout.setOnRefreshListener(this);
        adapter = new SystemMsgAdapter(this, list);
        recyclerSystem.setAdapter(adapter);
        recyclerSystem.setLayoutManager(new LinearLayoutManager(this));
        // Load-more events come from scrolling this RecyclerView and reach onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerSystem);
        spUtils = new SPUtils(this, "sp");
        resumeuserInfo = ResumeBean.getResume(this);
        getMessage();
        // Subscribed with no handlers, so its result and errors are not observed here.
        YunBaSugarTool.readSystemMsg().subscribe();
    }

    /**
     * 获得消息
     */
    private void getMessage() {
        // One bean is created once and reused, so the message-id cursor set in the callbacks
        // carries over to the next call.
        if (requsestBean == null) {
            requsestBean = new MessageBean();
        }
        requsestBean.setPage(page);
        requsestBean.setTypes(types);
        if (isRefresh) {
            swipeLayout.setRefreshing(true);
            requsestBean.setMessage_id(-1L);
            requsestBean.setDirection("up");
        }else{
            requsestBean.setDirection("down");
        }
        // A missing or zero cursor is replaced with -1. This covers a load-more before any refresh
        // has set an id.
        if(requsestBean.getMessage_id()==null||requsestBean.getMessage_id()==0){
            requsestBean.setMessage_id(-1L);
        }
        // This captures the mode at send time. The callbacks compare it with the live isRefresh
        // flag to detect an overtaking refresh.
        final boolean refresh = isRefresh;
        http2request.getUnreadMessage(requsestBean, new Http2Interface() {

            @Override
            public void ok(String json) {
                // A page that arrives after a refresh has started is dropped.
                if (!refresh && isRefresh) {
                    return;
                }
                try {
                    HttpJsonBean<MessageRespBean> bean = new HttpJsonBean<>(json, MessageRespBean.class);
                    List<MessageRespBean> moreList = bean.getBeanList();
                    if (refresh) {
                        adapter.setEnableLoadMore(true);
                        //刷新 显示
                        swipeLayout.setRefreshing(false);
                        // An empty or null refresh result keeps the old list and cursor.
                        if(moreList!=null&&moreList.size()>0){
                            adapter.setNewData(moreList);
                            // The last item's id becomes the cursor for the next "down" page.
                            requsestBean.setMessage_id(moreList.get(moreList.size()-1).getId());
                            spUtils.putLong(resumeuserInfo.getId()+"system_news_id", moreList.get(0).getId());
                        }
                    } else {
                        requsestBean.setDirection("down");
                        // A null list throws here and falls into the catch, which reports a
                        // load-more failure.
                        if (moreList.size() == 0) {
                            // true hides the end-of-list footer instead of showing it.
                            adapter.loadMoreEnd(true);
                        } else {
                            adapter.addData(moreList);
                            adapter.loadMoreComplete();
                            requsestBean.setMessage_id(moreList.get(moreList.size()-1).getId());
                        }
                    }
                    adapter.setEnableLoadMore(true);
                } catch (Exception e) {
                    if (refresh) {
                        adapter.setEnableLoadMore(true);
                        swipeLayout.setRefreshing(false);
                    } else {
                        adapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void error(Context context, int code, String msg) {
                // Same rule as in ok: a late load-more error during a refresh is ignored, with no
                // toast.
                if (!refresh && isRefresh) {
                    return;
                }
                Toast toast = Toast.makeText(SystemMsgActivity.this, msg, Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                if (refresh) {
                    adapter.setEnableLoadMore(true);
                    swipeLayout.setRefreshing(false);
                } else {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Load-more is switched off while refreshing so the two requests don't overlap. Both
        // callbacks switch it back on.
        adapter.setEnableLoadMore(false);
        getMessage();
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        getMessage();
    }
}
