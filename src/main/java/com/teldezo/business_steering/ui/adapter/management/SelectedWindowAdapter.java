/*
 * Binds a list of SelectedBean items to rows that show each item's content text. A holder kept on
 * each row's tag means the text view is looked up once per row, and reused rows only need their
 * text replaced.
 */
package com.teldezo.business_steering.ui.adapter.management;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.SelectedBean;
import com.teldezo.business_steering.myview.AbstractAdapter;

import java.util.List;

/**
 * 弹窗选项列表的适配器
 */

public class SelectedWindowAdapter extends AbstractAdapter<SelectedBean> {

    private Context mcontext;
    public SelectedWindowAdapter(Context context, List<SelectedBean> listData) {
        super(context, listData);
        this.mcontext=context;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        Viewhode mviewhode;
        // The layout is inflated only for a new row. A reused row gets its text replaced below, so
        // no value from an earlier item is left showing.
        if (view==null){
            mviewhode=new Viewhode();
            view=LayoutInflater.from(mcontext).inflate(R.layout.adapterselectedwindow,null);
            mviewhode.tv_name= (TextView) view.findViewById(R.id.tv_content);
            view.setTag(mviewhode);
        }else {
            mviewhode= (Viewhode) view.getTag();
        }
        SelectedBean selectedBean=listData.get(position);
        mviewhode.tv_name.setText(selectedBean.getContent());
        return view;
    }

    /**
     * Keeps the content TextView for one row on that row's tag.
     */
    public static class Viewhode{
        TextView tv_name;
    }
}
