/*
 * Builds the four menu rows through the presenter and recounts their unread messages from the
 * stored push messages whenever the tab is resumed or shown again, or a push of one of the listed
 * types arrives. Each count is written into the presenter's static unread array, and then the
 * presenter is asked for the rows again; setdata merges in the latest texts from findMainNewBean.
 * Recounting needs the presenter, so all of it waits for onActivityCreated.
 */
package com.teldezo.business_steering.ui.fragment.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.teldezo.business_steering.ImReceiver;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.BaseFragment;
import com.teldezo.business_steering.beans.news.NewMenu;
import com.teldezo.business_steering.interfaces.news.NewsFragmenListener;
import com.teldezo.business_steering.mode.news2_0.MainNewBean;
import com.teldezo.business_steering.ui.adapter.news.News_Fragment_Adapter;
import com.teldezo.business_steering.ui.presenter.news.NewsFragmentImp;
import com.teldezo.business_steering.yunba.YuBaBean;
import com.teldezo.business_steering.yunba.YunBaSugarTool;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 消息 tab: system notices, customer service, resume tracking and my consultations, each row with
 * its unread count and latest text from the stored push messages.
 */
public class NewsFragment extends BaseFragment implements NewsFragmenListener, ImReceiver.Messager {
    private ListView listView;
    private News_Fragment_Adapter adapter;
    private ArrayList<NewMenu> data = new ArrayList<>();
    private NewsFragmentImp newsFragmentImp;
    /** Latest text per row (system, customer service, resume tracking, consultations). */
    private String[] news = new String[4];
    /** The latest count of the rows; an older one's answers, if they come late, are dropped. */
    private int counting;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, null);
        // A clickable root consumes touches, so taps do not fall through to views behind this
        // fragment.
        view.setClickable(true);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle("消息");
        getView().findViewById(R.id.back_bt_id).setVisibility(View.GONE);
        listView = (ListView) getView().findViewById(R.id.news_list);
        adapter = new News_Fragment_Adapter(getActivity(), data);
        listView.setAdapter(adapter);
        newsFragmentImp = new NewsFragmentImp(this);
        newsFragmentImp.getnewdata(getActivity());
        // Registered here and removed in onDestroy, so pushes reach the fragment for its whole
        // life.
        ImReceiver.addMessager(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (newsFragmentImp != null) refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the tab again after it was hidden recounts the rows and tells all listeners the
        // new totals.
        if (!hidden && newsFragmentImp != null) refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImReceiver.removeMessager(this);
    }

    /** Counts the unread messages per row again, and has every listener told the totals. */
    private void refresh() {
        countRows();
        ImReceiver.notifyUnread();
    }

    private void countRows() {
        // Each recount gets a new number; the four counts started by an older recount are then
        // ignored when they answer.
        counting++;
        count(0, YunBaSugarTool.getSystemUnreadMsg());
        count(1, YunBaSugarTool.getUnreadMsg(8));
        count(2, YunBaSugarTool.getGzUnreadMsg());
        count(3, YunBaSugarTool.getUnreadMsg(7));
    }

    private void count(int row, Observable<Integer> unread) {
        int counted = counting;
        unread.subscribe(n -> {
            // With two quick recounts, the first one's callbacks captured 1 while counting is now
            // 2, so only the second one's numbers are written.
            if (counted != counting) return;
            NewsFragmentImp.unreadnum[row] = n;
            // isAdded guards getActivity, which is null once the fragment is detached.
            if (isAdded()) newsFragmentImp.getnewdata(getActivity());
        });
    }

    @Override
    public void setdata(ArrayList<NewMenu> menus) {
        for (NewMenu menu : menus) {
            // The menu id indexes the four latest texts; a row with no text yet keeps its own.
            if (news[menu.getId()] != null) menu.setNews(news[menu.getId()]);
        }
        data.clear();
        data.addAll(menus);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMessage(YuBaBean yuBaBean) {
        // A push only recounts the rows; unlike refresh, it does not call notifyUnread.
        if (newsFragmentImp != null) countRows();
    }

    @Override
    public void onUnRead(int unRead) {
    }

    @Override
    public int[] messageType() {
        return new int[]{1, 3, 4, 5, 7, 8, 10};
    }

    @Override
    public void findMainNewBean(MainNewBean mainNewBean) {
        news = new String[]{mainNewBean.admin, mainNewBean.kefu, mainNewBean.work, mainNewBean.zixun};
        if (isAdded()) newsFragmentImp.getnewdata(getActivity());
    }
}
