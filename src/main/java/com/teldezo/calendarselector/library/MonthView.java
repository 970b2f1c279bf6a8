/*
 * Takes its month from setSCMonth, sizes itself to that month's row count, and on each draw places
 * day i in cell getFirstDayOffset() + i, counted left to right and row by row. getDayAt applies
 * the same cell arithmetic in reverse, so a tap maps back to the day drawn there before the
 * listener gets it.
 */
package com.teldezo.calendarselector.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

/**
 * Draws one SCMonth as a grid of seven columns, one row per week, and reports taps on its days.
 * Selected days get a filled highlight. Rows are 48dp high; without an exact width the view asks
 * for seven 48dp columns.
 */
public class MonthView extends View {
    private SCMonth month;
    private OnDayClickListener onDayClickListener;
    private final float cellHeight;
    private final int touchSlop;
    private float downX, downY;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp converted into pixels; it serves as both the row height and the wanted column
        // width, and it also sets the text size and the highlight inset.
        cellHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(cellHeight / 3);
        selectPaint.setColor(Color.rgb(253, 133, 103));
    }

    public void setSCMonth(SCMonth month) {
        this.month = month;
        // The row count may differ from the previous month's, so the height must be measured
        // again.
        requestLayout();
        invalidate();
    }

    public SCMonth getSCMonth() {
        return month;
    }

    public void setOnDayClickListener(OnDayClickListener onDayClickListener) {
        this.onDayClickListener = onDayClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (cellHeight * 7), widthMeasureSpec);
        int rows = month == null ? 0 : month.getRowCount();
        // Without a month there are no rows, and the wanted height is zero.
        setMeasuredDimension(width, resolveSize((int) (cellHeight * rows), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (month == null) {
            return;
        }
        float cellWidth = getWidth() / 7f;
        int offset = month.getFirstDayOffset();
        List<FullDay> days = month.getDays();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < days.size(); i++) {
            FullDay day = days.get(i);
            // With offset 3, the 1st lands in cell 3 (column 3, row 0) and the 5th in cell 7, the
            // first column of row 1.
            int cell = offset + i;
            float left = (cell % 7) * cellWidth;
            float top = (cell / 7) * cellHeight;
            boolean selected = month.isSelected(day);
            if (selected) {
                // The highlight sits a tenth of a row inside the cell, and that same inset serves
                // as the corner radius.
                float inset = cellHeight / 10;
                rect.set(left + inset, top + inset, left + cellWidth - inset, top + cellHeight - inset);
                canvas.drawRoundRect(rect, inset, inset, selectPaint);
            }
            textPaint.setColor(selected ? Color.WHITE : Color.rgb(51, 51, 51));
            // Subtracting half of ascent plus descent moves the baseline so the glyphs are centred
            // vertically, since ascent is negative.
            canvas.drawText(String.valueOf(day.getDay()), left + cellWidth / 2,
                    top + cellHeight / 2 - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // The down event must be taken so that the matching up event is delivered to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
                // Only a tap counts; a drag belongs to the scrolling list around the view.
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                    FullDay day = getDayAt(event.getX(), event.getY());
                    performClick();
                    if (day != null && onDayClickListener != null) {
                        onDayClickListener.onDayClick(this, day);
                    }
                }
                return true;
        }
        // Other actions, moves and cancels included, are consumed with no effect.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * The day drawn at the point, or null over an empty cell or outside the grid.
     */
    public FullDay getDayAt(float x, float y) {
        // An x at or past the width is refused, or it would count as column 7 and spill into the
        // next row.
        if (month == null || x < 0 || y < 0 || x >= getWidth()) {
            return null;
        }
        // A width of 700 gives columns of 100: x 350 and y at 1.5 rows give cell 10, and with
        // offset 3 that is index 7, the eighth entry of days; cells past the last day give null.
        int cell = (int) (y / cellHeight) * 7 + (int) (x / (getWidth() / 7f));
        int index = cell - month.getFirstDayOffset();
        List<FullDay> days = month.getDays();
        return index >= 0 && index < days.size() ? days.get(index) : null;
    }

    public interface OnDayClickListener {
        void onDayClick(MonthView view, FullDay day);
    }
}
