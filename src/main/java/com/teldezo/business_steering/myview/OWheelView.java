/*
 * Builds a column of fixed-height rows inside a ScrollView: offset blank rows, one row per item,
 * then offset blank rows, so scrolling to i × rowHeight brings item i to offset rows below the
 * top. The selection is kept in step from two sides. select sets it and scrolls there, while
 * onScrollChanged rounds the scroll position to a row and adopts it. paint recolours the item rows
 * to mark the selection. setOffset must come before setItems, because the row building and paint
 * both read offset.
 */
package com.teldezo.business_steering.myview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of texts: offset empty rows above and below, the selected row in the middle. Scrolling
 * stops on a row, and tapping a row turns the wheel to it; either way the listener hears the
 * index and text of the new selection.
 */
public class OWheelView extends ScrollView {
    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    private int selected;
    private int rowHeight;
    private OnWheelViewListener listener;

    public OWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        // 40 dp converted to pixels; every row position is a multiple of it.
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        views.removeAllViews();
        for (int i = 0; i < offset; i++) {
            views.addView(row("", -1));
        }
        for (int i = 0; i < items.size(); i++) {
            views.addView(row(items.get(i), i));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(row("", -1));
        }
        // Asks for room for one selected row plus offset rows above and below it.
        setMinimumHeight(rowHeight * (offset * 2 + 1));
        paint();
    }

    private TextView row(String text, final int index) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(18);
        tv.setText(text);
        // Blank padding rows get index -1 and no click listener.
        if (index >= 0) {
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index, true);
                }
            });
        }
        return tv;
    }

    public void setSeletion(int position) {
        select(position, false);
    }

    public int getSeletedIndex() {
        return selected;
    }

    public String getSeletedItem() {
        return items.isEmpty() ? null : items.get(selected);
    }

    private void select(int position, boolean tell) {
        if (items.isEmpty()) {
            return;
        }
        // The position is clamped into range, so 10 on five items selects index 4 and -2 selects
        // 0.
        selected = Math.max(0, Math.min(items.size() - 1, position));
        final int y = selected * rowHeight;
        // Posted, so the scroll starts after any pending layout gives the rows their height.
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, y);
            }
        });
        paint();
        // Only taps pass tell as true. During the smooth scroll, though, onScrollChanged sees the
        // rows passed on the way and can report them.
        if (tell && listener != null) {
            listener.onSelected(selected, items.get(selected));
        }
    }

    private void paint() {
        for (int i = 0; i < items.size(); i++) {
            ((TextView) views.getChildAt(i + offset)).setTextColor(Color.parseColor(i == selected ? "#0288ce" : "#bbbbbb"));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Rounds to the nearest row: with rowHeight 120, t 170 gives row 1 and t 190 gives row 2.
        int at = Math.round(t / (float) rowHeight);
        if (at != selected && at >= 0 && at < items.size()) {
            selected = at;
            paint();
            if (listener != null) {
                listener.onSelected(selected, items.get(selected));
            }
        }
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
