/*
 * Lists Search entries, each row showing the entry's content with a delete icon. Unlike the other
 * row adapters here, it extends BaseAdapter directly, keeps its own list and treats a null list as
 * empty in getCount. A press on a row's delete icon is reported to the SearchPreenter with the
 * entry's id and position. The adapter does not change its own list, so removing the entry and
 * refreshing the view is left to the presenter.
 */
package com.teldezo.business_steering.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.home.Search;
import com.teldezo.business_steering.interfaces.home.SearchPreenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class SearchAdapeter extends BaseAdapter {
    private Context mcontext;//上下文
    private SearchPreenter searchPreenter;
    private List<Search> datas;//内容

    public SearchAdapeter( Context mcontext,List<Search> datas, SearchPreenter searchPreenter) {
        this.datas = datas;
        this.mcontext = mcontext;
        this.searchPreenter = searchPreenter;
    }



    @Override
    public int getCount() {
        return datas ==null?0: datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas ==null?0: datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever entries before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Viewhode mviewhode;
        if (convertView == null) {
            mviewhode = new Viewhode();
            convertView = LayoutInflater.from(mcontext)
                    .inflate(R.layout.search_listitem, null);
            mviewhode.code_name = (TextView) convertView.findViewById(R.id.tv_name);
            mviewhode.delete = (ImageView) convertView.findViewById(R.id.btn_detele);
            convertView.setTag(mviewhode);
        } else {
            mviewhode = (Viewhode) convertView.getTag();
        }
        mviewhode.code_name.setText(datas.get(position).getContent());
        // A new listener is attached on every bind so that, for a recycled row, the click uses
        // this call's position rather than the one the view was first built for.
        mviewhode.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Passes the click to the GrowingIO SDK agent before the delete request is made.
                VdsAgent.onClick(this, view);
                searchPreenter.delete(datas.get(position).getId(),position);
            }
        });
        return convertView;
    }

    public static class Viewhode {
        TextView code_name;
        ImageView delete;

    }
}
