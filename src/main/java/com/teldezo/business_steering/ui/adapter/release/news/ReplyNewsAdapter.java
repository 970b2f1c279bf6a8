/*
 * List adapter for ReplyNewsBean items; the constructor hands the context and item list to
 * AbstractAdapter, and getView inflates the reply item layout through the inherited inflate
 * helper.
 */
package com.teldezo.business_steering.ui.adapter.release.news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.release.news.ReplyNewsBean;
import com.teldezo.business_steering.myview.AbstractAdapter;

import java.util.List;

public class ReplyNewsAdapter extends AbstractAdapter<ReplyNewsBean> {


    public ReplyNewsAdapter(Context context, List<ReplyNewsBean> listData) {
        super(context, listData);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        inflate(R.layout.reply_news_item);

        return null;
    }





}
