package com.teldezo.business_steering.selectcity.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.teldezo.business_steering.selectcity.adapter.WheelAdapter;
import com.teldezo.business_steering.selectcity.listener.OnItemSelectedListener;

import java.lang.reflect.Method;

/**
 * Vertical wheel of adapter items. The item in the centre band is the current item and is drawn
 * larger and darker. Dragging scrolls it, a fling keeps it turning, and it always comes to rest on
 * an item; a tap on an item above or below the band turns the wheel to it. Wraps around while
 * cyclic, which is the default.
 */
public class WheelView extends View {
    /** Rows shown at once; odd, so one row sits in the middle. */
    private static final int VISIBLE_ITEMS = 7;
    private static final int SETTLE_DURATION = 200;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    /**
     * Scroll position counted in items. The item at round(position) is in the centre; while
     * cyclic it may lie outside 0..count-1 until the wheel comes to rest.
     */
    private float position;
    private int selectedItem;
    private final float itemHeight;
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop, minFling, maxFling;
    private float downY, lastY;
    private boolean dragged;
    /** True while the scroller runs the final snap onto an item. */
    private boolean settling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        itemHeight = textSize * 2.2f;
        outerPaint.setTextSize(textSize * 0.9f);
        outerPaint.setColor(Color.rgb(170, 170, 170));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.rgb(42, 42, 42));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.rgb(214, 214, 214));
        linePaint.setStrokeWidth(1);
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
    }

    /**
     * Replaces the items and moves to the first one.
     */
    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
        requestLayout();
    }

    /**
     * Moves straight to the item, clamped to the adapter's range, without notifying the listener.
     */
    public void setCurrentItem(int item) {
        stopScrolling();
        int count = getCount();
        selectedItem = count == 0 ? 0 : Math.max(0, Math.min(item, count - 1));
        position = selectedItem;
        invalidate();
    }

    /**
     * The item the wheel rests on; 0 when there are no items.
     */
    public int getCurrentItem() {
        return selectedItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * Called when the wheel comes to rest on a different item after a touch; not called by
     * setCurrentItem.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (centerPaint.getTextSize() * 6), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float cx = getWidth() / 2f;
        canvas.drawLine(0, cy - itemHeight / 2, getWidth(), cy - itemHeight / 2, linePaint);
        canvas.drawLine(0, cy + itemHeight / 2, getWidth(), cy + itemHeight / 2, linePaint);
        int count = getCount();
        if (count == 0) {
            return;
        }
        int half = (int) Math.ceil(getHeight() / itemHeight / 2) + 1;
        int base = (int) Math.floor(position);
        for (int k = base - half; k <= base + half + 1; k++) {
            int index = k;
            if (cyclic) {
                index = mod(k, count);
            } else if (k < 0 || k >= count) {
                continue;
            }
            float y = cy + (k - position) * itemHeight;
            Paint p = Math.abs(k - position) < 0.5f ? centerPaint : outerPaint;
            Paint.FontMetrics fm = p.getFontMetrics();
            canvas.drawText(getContentText(adapter.getItem(index)), cx, y - (fm.ascent + fm.descent) / 2, p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopScrolling();
                downY = lastY = event.getY();
                dragged = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                moveTo(position - (event.getY() - lastY) / itemHeight);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                float vy = velocityTracker.getYVelocity();
                recycleTracker();
                if (!dragged) {
                    // A tap: turn to the tapped row, counted in rows from the centre.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    settleTo(Math.round(position) + rows);
                } else if (Math.abs(vy) > minFling) {
                    fling(vy);
                } else {
                    settleTo(Math.round(position));
                }
                performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleTracker();
                settleTo(Math.round(position));
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * One animation frame of a fling or snap; runs on the animation clock, not in onDraw.
     */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (!scroller.computeScrollOffset()) {
                return;
            }
            moveTo(scroller.getCurrY() / itemHeight);
            if (!scroller.isFinished()) {
                postOnAnimation(this);
            } else if (settling) {
                commit();
            } else {
                settleTo(Math.round(position));
            }
        }
    };

    private void startScrolling() {
        removeCallbacks(scrollStep);
        postOnAnimation(scrollStep);
    }

    private void stopScrolling() {
        scroller.forceFinished(true);
        removeCallbacks(scrollStep);
        settling = false;
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * A non-cyclic wheel stops at its first and last items.
     */
    private void moveTo(float newPosition) {
        position = cyclic ? newPosition : Math.max(0, Math.min(newPosition, getCount() - 1));
        invalidate();
    }

    private void fling(float velocityY) {
        settling = false;
        int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
        int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((getCount() - 1) * itemHeight);
        scroller.fling(0, Math.round(position * itemHeight), 0, (int) -velocityY, 0, 0, min, max);
        startScrolling();
    }

    private void settleTo(int target) {
        if (!cyclic) {
            target = Math.max(0, Math.min(target, getCount() - 1));
        }
        int from = Math.round(position * itemHeight);
        int to = Math.round(target * itemHeight);
        if (from == to) {
            position = target;
            commit();
            return;
        }
        settling = true;
        scroller.startScroll(0, from, 0, to - from, SETTLE_DURATION);
        startScrolling();
    }

    /**
     * Comes to rest on the centre item and reports it if it changed.
     */
    private void commit() {
        settling = false;
        int count = getCount();
        int index = count == 0 ? 0 : mod(Math.round(position), count);
        position = index;
        invalidate();
        if (index != selectedItem) {
            selectedItem = index;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(index);
            }
        }
    }

    private static int mod(int value, int count) {
        int m = value % count;
        return m < 0 ? m + count : m;
    }

    /**
     * Text for an item: its public getPickerViewText() or getName() if it has one, else
     * toString().
     */
    private static String getContentText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof CharSequence || item instanceof Number) {
            return item.toString();
        }
        for (String name : new String[]{"getPickerViewText", "getName"}) {
            try {
                Method m = item.getClass().getMethod(name);
                Object text = m.invoke(item);
                return text == null ? "" : text.toString();
            } catch (Exception ignored) {
            }
        }
        return item.toString();
    }
}
