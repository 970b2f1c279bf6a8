/*
 * Builds the fixed list of four message categories from static parallel arrays and hands it to the
 * listener in one call.
 */
package com.teldezo.business_steering.ui.presenter.news;

import android.content.Context;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.news.NewMenu;
import com.teldezo.business_steering.interfaces.news.NewsFragmenListener;

import java.util.ArrayList;

/**
 * Fragment implement之「消息」fragment
 */
public class NewsFragmentImp {
    private NewsFragmenListener newsFragmenListener;

    public NewsFragmentImp(NewsFragmenListener  newsFragmenListener) {
        this.newsFragmenListener = newsFragmenListener;
    }

    /**
     * The four arrays are read with the same index, and the loop length comes from typename.
     * unreadnum is a public static array, so changes to its entries show up the next time
     * getnewdata builds the list.
     */
    public static String[] typename = {"系统通知", "客服小葵", "简历跟踪", "我的咨询"};
    public static String[] typenew = {"找兼职，用独立日就够了", "找兼职，用独立日就够了", "找兼职，用独立日就够了", "找兼职，用独立日就够了"};
    public static int[] typeicon = {R.drawable.my_tongzhi, R.drawable.xiaodu, R.drawable.myresume, R.drawable.my_zixun};
    public static int[]unreadnum={0,0,0,0};

    public void getnewdata(Context mcontext) {
        ArrayList<NewMenu> data=new ArrayList<NewMenu>();
        for (int i=0;i<typename.length;i++){
            NewMenu newMenu = new NewMenu();
            // The id is the array index, 0 to 3, so it matches the order of the arrays.
            newMenu.setId(i);
            newMenu.setDrawble(typeicon[i]);
            newMenu.setTitle(typename[i]);
            newMenu.setNews(typenew[i]);
            newMenu.setUnread(unreadnum[i]);
            data.add(newMenu);
        }
        newsFragmenListener.setdata(data);
    }
}
