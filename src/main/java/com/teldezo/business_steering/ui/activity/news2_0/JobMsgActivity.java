/*
 * Shows a swipe-to-refresh, paged list of messages whose request types list holds 3, and opens a
 * resume screen for a tapped item. Refresh and load-more both go through getMessage, which reuses
 * one MessageBean and switches it by the isRefresh flag. A refresh asks from message id -1 with
 * direction "up", and a load-more asks "down" from the id of the last item shown. Each response
 * replaces or appends adapter data and moves that cursor. The swipe spinner and the adapter's
 * load-more state are reset on every outcome, so neither stays stuck.
 */
package com.teldezo.business_steering.ui.activity.news2_0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.teldezo.business_steering.ui.activity.management.resume.ResumeManagementActivity;
import com.teldezo.business_steering.ui.adapter.news2_0.JobMsgAdapter;
import com.teldezo.business_steering.yunba.YunBaSugarTool;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历追踪
 */
public class JobMsgActivity extends TitleBackActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Filled by ButterKnife.bind in onCreate through JobMsgActivity_ViewBinding, so it is null
     * before that call.
     */
    @BindView(R.id.recycler_system)
    RecyclerView recyclerSystem;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    Http2request http2request;
    List<MessageRespBean> list = new ArrayList<>();
    JobMsgAdapter adapter;
    /**
     * One request object is reused across calls; its message_id carries the paging cursor from one
     * response to the next, so recreating it per request would lose the position.
     */
    MessageBean requsestBean;
    /**
     * True for a refresh, false for a load-more; it starts true so the first getMessage from
     * onCreate runs as a refresh.
     */
    boolean isRefresh = true;
    SPUtils spUtils;
    ResumeBean resumeuserInfo;

    /**
     * Sent as the types of every request; onCreate adds only 3.
     */
    List<Integer> types = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_msg);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        types.add(3);
        setBack();
        setTitle("简历追踪");
        http2request = new Http2request(JobMsgActivity.this);
        swipeLayout.setOnRefreshListener(this);
        adapter = new JobMsgAdapter(this, list);
        recyclerSystem.setAdapter(adapter);
        recyclerSystem.setLayoutManager(new LinearLayoutManager(JobMsgActivity.this));
        // Load-more requests arrive through onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerSystem);
        spUtils = new SPUtils(JobMsgActivity.this, "sp");
        // Current user's resume; its id prefixes the preferences key written after a refresh.
        resumeuserInfo=ResumeBean.getResume(JobMsgActivity.this);
        getMessage();
        // The results of read for types 3 and 10 are subscribed with no handlers, so their outcome
        // is ignored here.
        YunBaSugarTool.read(3).subscribe();
        YunBaSugarTool.read(10).subscribe();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageRespBean mesbean= (MessageRespBean) adapter.getItem(position);
                Intent intent=new Intent(JobMsgActivity.this,ResumeManagementActivity.class);

                // Without content the screen still opens, only without the id and jobtitle extras.
                if(mesbean.getContent()!=null){
                    intent.putExtra("id",mesbean.getContent().getJob_id());
                    intent.putExtra("jobtitle",mesbean.getContent().getAlert());
                }

                startActivity(intent);
            }
        });
    }

    /**
     * Sends one page request in the current mode; callers set isRefresh first, as onRefresh and
     * onLoadMoreRequested do.
     */
    private void getMessage() {
        if (requsestBean == null) {
            requsestBean = new MessageBean();
        }
        requsestBean.setTypes(types);
        if (isRefresh) {
            swipeLayout.setRefreshing(true);
            // -1 resets the cursor, so a refresh ignores how far load-more has paged.
            requsestBean.setMessage_id(-1l);
            requsestBean.setDirection("up");
        } else {
            requsestBean.setDirection("down");
        }
        // Covers a load-more sent before any cursor exists: a null or 0 id goes out as -1, the
        // same start a refresh uses.
        if (requsestBean.getMessage_id() == null || requsestBean.getMessage_id() == 0) {
            requsestBean.setMessage_id(-1l);
        }

        // Snapshot of the mode for the callbacks, since isRefresh can flip before the response
        // arrives.
        final boolean refresh = isRefresh;
        http2request.getUnreadMessage(requsestBean, new Http2Interface() {
            @Override
            public void ok(String response) {
                // The callbacks use the mode the request was sent with. A page response that
                // arrives after a refresh has started is dropped.
                if (!refresh && isRefresh) {
                    return;
                }
                try {
                    HttpJsonBean<MessageRespBean> bean = new HttpJsonBean<MessageRespBean>(response, MessageRespBean.class);
                    List<MessageRespBean> moreList = bean.getBeanList();
                    if (refresh) {
                        adapter.setEnableLoadMore(true);
                        swipeLayout.setRefreshing(false);
                        // A null or empty refresh result leaves the old list and the cursor
                        // unchanged.
                        if (moreList != null && moreList.size() > 0) {
                            adapter.setNewData(moreList);
                            // Example: a refresh returning ids 50, 49, 48 leaves the cursor at 48
                            // for the next load-more and stores 50 under the resume id followed by
                            // "enroll_news_id".
                            requsestBean.setMessage_id(moreList.get(moreList.size() - 1).getId());
                            spUtils.putLong(resumeuserInfo.getId()+"enroll_news_id",moreList.get(0).getId());
                        }
                    } else {
                        requsestBean.setDirection("down");
                        // An empty page ends paging; loadMoreEnd(true) also hides the load-more
                        // footer.
                        if (moreList.size() == 0) {
                            adapter.loadMoreEnd(true);
                        } else {
                            adapter.addData(moreList);
                            adapter.loadMoreComplete();
                            requsestBean.setMessage_id(moreList.get(moreList.size() - 1).getId());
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
                // Same stale-response check as in ok.
                if (!refresh && isRefresh) {
                    return;
                }
                Toast toast = Toast.makeText(JobMsgActivity.this, msg, Toast.LENGTH_SHORT);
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
        // Load-more is switched off so no page is requested while the cursor is being reset; both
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
