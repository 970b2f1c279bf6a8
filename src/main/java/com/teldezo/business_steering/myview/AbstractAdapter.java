package com.teldezo.business_steering.myview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over listData; subclasses make the rows in getView.
 */
public abstract class AbstractAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> listData;
    /**
     * Makes the image URLs of the rows.
     */
    protected com.teldezo.business_steering.http.FileUploadTool fileUploadTool = new com.teldezo.business_steering.http.FileUploadTool();

    public AbstractAdapter(Context context, List<T> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public T getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<T> getListData() {
        return listData;
    }

    /**
     * A row view made from the layout, not yet attached to a parent.
     */
    protected View inflate(int layout) {
        return LayoutInflater.from(context).inflate(layout, null);
    }
}
