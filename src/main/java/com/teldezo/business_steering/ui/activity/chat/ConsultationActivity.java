/*
 * Shows the user's consultation threads in a pull-to-refresh list and opens a thread's message
 * screen when one is tapped. A ConsultationPresenter does the loading and calls back into setChat
 * with each batch of items and into closeRefresh when a load finishes. The list held in data is
 * the same object handed to the adapter, so it is changed in place and each change is followed by
 * notifyDataSetChanged. Tapping a thread clears its unread count locally, and the return from the
 * message screen redraws the list so the cleared count shows.
 */
package com.teldezo.business_steering.ui.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.interfaces.chat.ConsultationPresenterListener;
import com.teldezo.business_steering.mode.response.chat.ConsultationBean;
import com.teldezo.business_steering.myview.smoothlistview.SmoothListView;
import com.teldezo.business_steering.ui.activity.news2_0.SendMsgActivity;
import com.teldezo.business_steering.ui.adapter.chat.ConsultationAdapter;
import com.teldezo.business_steering.ui.presenter.chat.ConsultationPresenter;
import com.teldezo.business_steering.yunba.YunBaSugarTool;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class ConsultationActivity extends TitleBackActivity implements SmoothListView.ISmoothListViewListener, AdapterView.OnItemClickListener, ConsultationPresenterListener {
    private SmoothListView smoothListView;
    private ConsultationAdapter adapter;
    private ArrayList<ConsultationBean> data = new ArrayList<>();
    private ConsultationPresenter consultationPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityconsultation);
        init();
    }

    private void init() {
        // The adapter must be attached before the first refresh, because setChat fills the same
        // list the adapter was built with.
        setBack();
        setTitle("咨询详情");
        smoothListView = (SmoothListView) findViewById(R.id.smoothlistview);
        smoothListView.setOnItemClickListener(this);
        smoothListView.setRefreshEnable(true);
        smoothListView.setLoadMoreEnable(false);
        smoothListView.setSmoothListViewListener(this);
        adapter = new ConsultationAdapter(this, data);
        smoothListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        smoothListView.startRefresh();
        consultationPresenter = new ConsultationPresenter(this, this);
        // Passing true marks this as a refresh, so setChat replaces any rows instead of appending
        // to them.
        consultationPresenter.loadcomment(true);
        YunBaSugarTool.read(7).subscribe();
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // position 0 is the header, data.size() + 1 the footer
        if (position != 0 && position != data.size() + 1) {
            // List positions are shifted by one for the header; with three items, positions 1 to 3
            // map to data indices 0 to 2. The unread count is zeroed before leaving, and
            // onActivityResult redraws the row.
            data.get(position - 1).setUnread_comment_count(0);
            Intent intent = new Intent(ConsultationActivity.this, SendMsgActivity.class);
            // The id is sent as a string, made by appending an empty string to it.
            intent.putExtra("id", data.get(position - 1).getId() + "");
            startActivityForResult(intent, 101);
        }
    }

    @Override
    public void onRefresh() {
        consultationPresenter.loadcomment(true);
    }

    @Override
    public void onLoadMore() {
        // Only reachable once load-more is enabled, since init turns it off.
        consultationPresenter.loadcomment(false);
    }

    @Override
    public void setChat(ArrayList<ConsultationBean> cdata, Boolean isRefresh) {
        // On a refresh the old rows are dropped first; on load-more the new batch is added after
        // them. For example, 10 rows plus a load-more batch of 5 gives 15 rows, while a refresh
        // batch of 5 gives 5.
        if (isRefresh && data.size() != 0)
            data.clear();
        for (ConsultationBean consultationBean : cdata) {
            data.add(consultationBean);
        }
        adapter.notifyDataSetChanged();
        consultationPresenter.isMoreEnable(data, smoothListView);
    }

    @Override
    public void closeRefresh(Boolean isRefresh) {
        consultationPresenter.isMoreEnable(data, smoothListView);
        // The same flag picks which of the two list animations to stop, matching the loadcomment
        // call that started it.
        if (isRefresh)
            smoothListView.stopRefresh();
        else
            smoothListView.stopLoadMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 is the one used in onItemClick. The list is redrawn whatever the result
        // code, so the zeroed unread count appears.
        if (requestCode == 101) {
            adapter.notifyDataSetChanged();
        }
    }
}
