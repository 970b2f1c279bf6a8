/*
 * Shows a carousel: a ViewPager of ImageViews filled by Glide from URI strings, with a matching
 * row of dot indicators. A single-thread scheduled executor advances currentItem every 4 seconds
 * and posts to a Handler, which moves the pager on the thread that built the view. Dragging the
 * pager pauses that advance and disables an optional SwipeRefreshLayout. Tapping an image reports
 * the selected index through DialogClike.retrunIndex. currentItem is shared between the executor
 * and the page listener, and both write it under a lock on mViewPager. The executor starts at
 * construction, is restarted on attach if it was shut down, and is shut down on detach.
 */
package com.teldezo.business_steering.myview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.interfaces.DialogClike;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SlideShowView extends FrameLayout {

    // 自动轮播启用开关
    private static final boolean isAutoPlay = true;

    /**
     * imageViewsList and dotViewsList run in parallel: position i in each belongs to image i.
     */
    private List<ImageView> imageViewsList;// 图片组
    private List<ImageView> dotViewsList;// 小点图片
    private List<String> imageUris;
    private ViewPager mViewPager;
    /**
     * Index of the highlighted dot, kept by setImageBackground and passed to the tap callback.
     */
    int index = 0;
    /**
     * The page the next Handler message moves to. It is written by the executor thread and by
     * onPageSelected.
     */
    private int currentItem = 0; // 当前图片的索引号

    // 定时轮播图片
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Set by the caller. While it is null the pager touch listener does nothing, so isTouch and
     * isOk never change.
     */
    public SwipeRefreshLayout mSwipeRefresh;
    private LinearLayout mLinearLayout;
    /**
     * True from a drag's ACTION_MOVE until ACTION_UP or ACTION_CANCEL; auto-advance messages are
     * ignored meanwhile.
     */
    private boolean isTouch = false;

    private DialogClike xx;

    public DialogClike getXx() {
        return xx;
    }

    public void setXx(DialogClike xx) {
        this.xx = xx;
    }

    /**
     * Cleared by a drag. The first auto-advance tick after the finger lifts only sets it back, so
     * the page stays put for one extra period.
     */
    private boolean isOk = true;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (!isTouch) {
                if (isOk) {
                    mViewPager.setCurrentItem(currentItem);
                } else {
                    isOk = true;
                }
            }
        }

        ;

    };

    /**
     * 当ViewPager中页面的状态发生改变时调用
     *
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Shadows the outer constant. Here it means the last scroll reached the settling state,
         * which is the case for animated auto-advance.
         */
        boolean isAutoPlay = false;

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case 1:// 手势滑动中
                    isAutoPlay = false;
                    break;
                case 2:// 界面切换中
                    isAutoPlay = true;
                    break;
                case 0:// 滑动结束，即切换完毕或者加载完毕

                    try {
                        // A drag that ends without settling wraps the carousel. Example: on the
                        // last page, a drag toward a page that does not exist goes straight to
                        // idle, so the pager jumps to page 0 without animation. On page 0, it
                        // animates to the last page instead.
                        if (mViewPager.getCurrentItem() == mViewPager.getAdapter()
                                .getCount() - 1 && !isAutoPlay) {
                            mViewPager.setCurrentItem(0,
                                    false);
                        } else if (mViewPager.getCurrentItem() == 0 && !isAutoPlay) {
                            mViewPager.setCurrentItem(mViewPager.getAdapter()
                                    .getCount() - 1);
                        }
                    } catch (Exception e) {
                    }
                    break;
            }

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int pos) {
            // Holds the same lock as SlideShowTask, so auto-advance continues from the page the
            // user chose.
            synchronized (mViewPager) {
                currentItem = pos;
            }
            //真正的数据list的长度
            setImageBackground(pos % imageUris.size());
        }

    }

    /**
     * 填充ViewPager的页面适配器
     *
     */
    private class MyPagerAdapter extends PagerAdapter {

        /**
         * Positions index imageViewsList directly; there is no wrap-around beyond the real page
         * count.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            try {
                ((ViewPager) container).removeView((View) imageViewsList.get(position));
            } catch (Exception e) {
            }


        }

        @Override
        public Object instantiateItem(View container, int position) {

            try {
                ((ViewPager) container).addView((View) imageViewsList.get(position));
            } catch (Exception e) {
            }
            // The page object is the ImageView itself, which isViewFromObject matches by identity.
            return imageViewsList.get(position);
        }


        @Override
        public int getCount() {
            return imageViewsList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }

        @Override
        public void finishUpdate(View container) {
        }

    }

    public SlideShowView(Context context) {
        this(context, null);
    }

    public SlideShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideShowView(Context context, AttributeSet attrs, int defStyle) {
        // Auto-play starts here. SlideShowTask skips ticks until images exist.
        super(context, attrs, defStyle);
        initUI(context);
        if (imageUris.size() > 0) {
            setImageUris(imageUris);
        }
        if (isAutoPlay) {
            startPlay();
        }
    }

    private void initUI(Context context) {

        imageViewsList = new ArrayList<>();
        dotViewsList = new ArrayList<>();
        imageUris = new ArrayList<>();

        // The inflated layout must contain the ids linearlayout and viewPager.
        LayoutInflater.from(context).inflate(
                R.layout.layout_slideshow, this, true);
        mLinearLayout = (LinearLayout) findViewById(R.id.linearlayout);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    // 设置图片
    public void setImageUris(List<String> uris) {
        try {
            // The URIs are copied, so later changes to the caller's list do not reach the
            // carousel. A null list ends the method after clearing, with the exception swallowed.
            imageUris.clear();
            for (int i = 0; i < uris.size(); i++) {
                imageUris.add(uris.get(i));
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(10, 0, 0, 0);
            imageViewsList.clear();
            dotViewsList.clear();
            mLinearLayout.removeAllViews();
            // An adapter is set over the emptied lists and set again once they are filled, so the
            // pager never keeps an adapter whose count changed without notifyDataSetChanged.
            setAdpter();
            // 热点个数与图片特殊相等
            for (int i = 0; i < imageUris.size(); i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(getContext()).load(uris.get(i)).into(imageView);
                imageView.setOnClickListener(new OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (xx != null) {
                            // Reports index, which setImageBackground keeps equal to the selected
                            // page, not to a value captured per image.
                            xx.retrunIndex(index);
                        }

                    }
                });
                imageView.setOnTouchListener(new OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returning false lets the tap reach the click listener and the pager.
                        return false;
                    }
                });
                imageViewsList.add(imageView);

                ImageView viewDot = new ImageView(getContext());
                // The first dot starts highlighted, matching page 0.
                if (i == 0) {
                    viewDot.setBackgroundResource(R.drawable.icon_point_pre);
                } else {
                    viewDot.setBackgroundResource(R.drawable.icon_point);
                }
                viewDot.setLayoutParams(lp);
                dotViewsList.add(viewDot);
                mLinearLayout.addView(viewDot);
            }
            setAdpter();
            // The new adapter shows page 0 without a page change, so the click follows its dot.
            index = 0;
            // A new listener replaces the previous one on each call.
            mViewPager.setOnPageChangeListener(new MyPageChangeListener());
        } catch (Exception e) {
        }

    }

    private void setAdpter() {
        mViewPager.setFocusable(true);
        mViewPager.setAdapter(new MyPagerAdapter());
        // Installed again on each adapter change, replacing the previous touch listener.
        mViewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mSwipeRefresh != null) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            isTouch = false;
                            Log.e("yjz", "Up");
                            // 继续执行 ACTION_CANCEL 的处理
                        case MotionEvent.ACTION_CANCEL:
                            isTouch = false;
                            mSwipeRefresh.setEnabled(true);
                            Log.e("yjz", "ACTION_CANCEL");
                            break;
                        case MotionEvent.ACTION_DOWN:
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // A horizontal drag disables pull-down refresh so the gesture is not
                            // taken as a refresh. It also pauses auto-advance through isTouch and
                            // isOk.
                            mSwipeRefresh.setEnabled(false);
                            isTouch = true;
                            isOk = false;
                            Log.e("yjz", "ACTION_MOVE");
                            break;
                    }

                }
                // Returns false so the ViewPager still scrolls on the event.
                return false;
            }

        });
    }

    // 设置自动轮播，4秒换一张图片
    private void startPlay() {
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // The first tick comes after 1 second and the rest every 4 seconds. Each call creates a
        // new executor.
        scheduledExecutorService.scheduleAtFixedRate(new SlideShowTask(), 1,
                4, TimeUnit.SECONDS);
    }

    // 终止轮播图片
    @SuppressWarnings("unused")
    private void stopPlay() {
        // Periodic tasks do not run after shutdown, so auto-advance stops until onAttachedToWindow
        // starts a new executor.
        scheduledExecutorService.shutdown();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts only when no running executor exists, so a view created and then attached does
        // not get two timers.
        if (isAutoPlay && (scheduledExecutorService == null || scheduledExecutorService.isShutdown())) {
            startPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scheduledExecutorService != null) {
            stopPlay();
        }
        // Pending advance messages are dropped so the pager does not move after detach.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 换图任务 更换图片必须在UI线程中，所以使用Handler
     *
     */
    private class SlideShowTask implements Runnable {
        @Override
        public void run() {
            synchronized (mViewPager) {
                // 没有图片时不切换
                if (imageViewsList.size() > 0) {
                    // Example: with 3 images and currentItem 2, the next page is 0. The message
                    // carries no data; the Handler reads currentItem.
                    currentItem = (currentItem + 1) % imageViewsList.size();
                    handler.obtainMessage().sendToTarget();
                }
            }

        }

    }

    private void setImageBackground(int selectItems) {
        try {
            for (int i = 0; i < dotViewsList.size(); i++) {
                if (i == selectItems) {
                    // index changes only when selectItems is a valid dot position.
                    index = selectItems;
                    dotViewsList.get(i).setBackgroundResource(
                            R.drawable.icon_point_pre);
                } else {

                    dotViewsList.get(i).setBackgroundResource(
                            R.drawable.icon_point);
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * 销毁ImageView，释放所占资源
     */
    private void destoryBitmaps() {
        try {
            for (int i = 0; i < imageViewsList.size(); i++) {
                ImageView imageView = imageViewsList.get(i);
                Drawable drawable = imageView.getDrawable();
                if (drawable != null) {
                    drawable.setCallback(null);
                }
            }
        } catch (Exception e) {
        }

    }

}
