/*
 * Shows date entries as text rows, each with an optional delete icon that reports the tapped
 * position to a caller-supplied callback. getView reuses rows through the Holder kept in each
 * view's tag and fills the text from getContentText. getContentText renders a TreeSet of Long
 * values as one day or a first-last range. Any other item is rendered by calling its
 * getPickerViewText method through reflection, falling back to toString.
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

public class PartTimeJobCalendarAdapter<T> extends AbstractAdapter<T> {


    private static final String GETPICKERVIEWTEXT = "getPickerViewText";
    /**
     * Defaults to true, so the two-argument constructor shows the delete icon; only the
     * three-argument constructor can hide it.
     */
    private boolean isCanDelete = true;

    public PartTimeJobCalendarAdapter(Context context, List<T> listData) {
        super(context, listData);
    }

    public PartTimeJobCalendarAdapter(Context context, List<T> listData, boolean isCanDelete) {
        super(context, listData);
        this.isCanDelete = isCanDelete;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = inflate(R.layout.part_time_job_calendar_item);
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
            // A new listener is set on every bind, so a recycled row reports the position it
            // currently shows rather than the one it was first built for.
            holder.delet.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // With no callback assigned, taps on the delete icon do nothing.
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
     * item must be non-null, since toString runs before the try block. Any exception inside the
     * try is swallowed and the toString text is returned; that covers a missing getPickerViewText,
     * an empty TreeSet whose first() throws, or a null result from the invoked method.
     */
    private String getContentText(Object item) {
        String result = item.toString();
        try {
            Class<?> clz;
            Method m;
            if (item instanceof TreeSet)   //TreeSet 判断优先级要高！否则会被当做Object进行反射
            {

                TreeSet<Long> itor = (TreeSet) item;
                // A TreeSet is sorted, so a set {d1, d2, d3} yields the formatted d1, a dash, then
                // the formatted d3, while a one-element set gives a single formatted day.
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
