/*
 * Lists time-slot entries as text rows with a delete icon that can be hidden through the
 * constructor, passing taps back through DeleteCallBack with the row position. Rows are recycled
 * via a Holder stored in the view tag. Row text comes from getContentText, which formats a TreeSet
 * of Long values through FullDay and otherwise reflects on a getPickerViewText method, using
 * toString when that fails.
 */
package com.teldezo.business_steering.ui.adapter.release.partTime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.calendarselector.library.FullDay;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.TreeSet;

public class ShiduanAdapter<T> extends AbstractAdapter<T> {


    private static final String GETPICKERVIEWTEXT = "getPickerViewText";

    public ShiduanAdapter(Context context, List<T> listData) {
        super(context, listData);
    }

    public ShiduanAdapter(Context context, List<T> listData, boolean isCanDelete) {
        super(context, listData);
        this.isCanDelete = isCanDelete;
    }

    /**
     * Field initializers run before the constructor body, so this true is overwritten by the
     * three-argument constructor's argument even though the declaration sits below it.
     */
    private boolean isCanDelete = true;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = inflate(R.layout.shiduan_item);
            holder = new Holder();
            holder.delet = convertView.findViewById(R.id.delet);
            holder.textView = convertView.findViewById(R.id.textView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.textView.setText(getContentText(listData.get(position)));
        if (isCanDelete) {
            holder.delet.setVisibility(View.VISIBLE);
            // The listener is replaced on each bind so the captured final position always matches
            // the row the recycled view now displays.
            holder.delet.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // If no deleteCallBack has been assigned, the tap is ignored.
                    if (deleteCallBack != null) {
                        deleteCallBack.deletePostion(position);
                    }
                }
            });
        } else {
            holder.delet.setVisibility(View.GONE);
        }


        return convertView;
    }


    class Holder {
        TextView textView;
        ImageView delet;
    }

    public DeleteCallBack deleteCallBack;

    public interface DeleteCallBack {
        public void deletePostion(int position);
    }


    /**
     * item must not be null because toString is called outside the try. Whatever goes wrong inside
     * the try, such as no public no-argument getPickerViewText, an empty set, or a null return, is
     * caught and the toString text stays as the result.
     */
    private String getContentText(Object item) {
        String result = item.toString();
        try {
            Class<?> clz;
            Method m;
            if (item instanceof TreeSet)   //TreeSet 判断优先级要高！否则会被当做Object进行反射
            {

                TreeSet<Long> itor = (TreeSet) item;
                // For a sorted set {a, b} the text is format(a) + "-" + format(b); with a single
                // element only that day is shown, with no dash.
                if (itor.size() < 2)
                    result = new FullDay(itor.first()).format();
                else
                    result = new FullDay(itor.first()).format() + "-" + new FullDay(itor.last()).format();
            } else {
                clz = item.getClass();
                m = clz.getMethod(GETPICKERVIEWTEXT);
                result = m.invoke(item).toString();
            }
        } catch (NoSuchMethodException e) {
        } catch (InvocationTargetException e) {
        } catch (IllegalAccessException e) {
        } catch (Exception e) {
        }

        return result;

    }
}
