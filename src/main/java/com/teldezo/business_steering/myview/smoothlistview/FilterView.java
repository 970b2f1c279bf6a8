/*
 * Filter bar with three tabs over a drop-down area. A tap on a tab only reports its index 0, 1 or
 * 2 to OnFilterClickListener, and the panel opens only when show(position) is called. show
 * highlights that tab and flips its arrow; on first opening it slides in either the calendar
 * (index 1) or the list container. A tap on the mask, or resetAllStatus, slides the same panel
 * back and clears the state. show and hide share filterPosition, lastFilterPosition, isShowing,
 * showLl and panelHeight, so hide reverses whatever show last opened.
 */
package com.teldezo.business_steering.myview.smoothlistview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.my_calendar.MoreSelectBlock;
import com.teldezo.business_steering.my_calendar.MoreSelectCalendar;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class FilterView extends LinearLayout implements View.OnClickListener {

    private Context mContext;

    LinearLayout diquLl, shijianLl, paixuLl;
    TextView diquTxt, shijianTxt, paixuTxt;
    ImageView diquIv, shijianIv, paixuIv;
    ListView listView;
    LinearLayout llContentListView;
    View showLl;
    View viewMaskBg;

    /**
     * Height measured when the panel was last opened; hide slides the panel up by this amount.
     */
    private int panelHeight;
    /**
     * Index of the last tapped tab, or -1 when none; hide uses it to rotate that arrow back.
     */
    private int filterPosition = -1;
    /**
     * Index of the tab show last opened, or -1 when closed. show compares against it to skip
     * reopening the same tab and to rotate the previous arrow down.
     */
    private int lastFilterPosition = -1;
    private boolean isShowing = false;
    private OnFilterClickListener onFilterClickListener;
    MoreSelectCalendar  calendar;

    /**
     * Both shorter constructors delegate to the three-argument one, so init runs once per
     * instance.
     */
    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.filter_view, this, true);
        initView(view);
    }

    private void initView(View view) {
        diquLl = (LinearLayout) view.findViewById(R.id.ll_category);
        diquLl.setOnClickListener(this);
        shijianLl = (LinearLayout) view.findViewById(R.id.ll_sort);
        shijianLl.setOnClickListener(this);
        paixuLl = (LinearLayout) view.findViewById(R.id.ll_filter);
        paixuLl.setOnClickListener(this);

        diquTxt = (TextView) view.findViewById(R.id.tv_category_title);
        shijianTxt = (TextView) view.findViewById(R.id.tv_sort_title);
        paixuTxt = (TextView) view.findViewById(R.id.tv_filter_title);

        diquIv = (ImageView) view.findViewById(R.id.iv_category_arrow);
        shijianIv = (ImageView) view.findViewById(R.id.iv_sort_arrow);
        paixuIv = (ImageView) view.findViewById(R.id.iv_filter_arrow);

        listView = (ListView) view.findViewById(R.id.lv_right);
        viewMaskBg = view.findViewById(R.id.view_mask_bg);
        // The mask starts hidden and becomes visible only in show, so it catches taps only while a
        // panel is open.
        viewMaskBg.setVisibility(GONE);
        viewMaskBg.setOnClickListener(this);
        llContentListView = (LinearLayout) view.findViewById(R.id.ll_content_list_view) ;

        calendar =view.findViewById(R.id.rili);
       // MoreSelectBlock is installed as the calendar's base block here, before the calendar can
       // be shown.
       calendar.setBaseBlock(new MoreSelectBlock());



    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Tabs map to fixed indices, and the same indices drive show, rotateArrowUp and
        // rotateArrowDown.
        switch (v.getId()) {
            case R.id.ll_category:
                filterPosition = 0;
                break;
            case R.id.ll_sort:
                filterPosition = 1;
                break;
            case R.id.ll_filter:
                filterPosition = 2;
                break;
                // The mask returns early, so closing the panel does not notify the listener.
                case R.id.view_mask_bg:
                    hide();
                    return;

        }

        // Opening is left to the listener: this view only reports the index, and nothing changes
        // on screen until show is called.
        if (onFilterClickListener != null) {
            onFilterClickListener.onFilterClick(filterPosition);
        }

    }

    public void show(int position) {
        // A repeated show for the tab that is already open does nothing, so its arrow is not
        // flipped twice.
        if (isShowing && lastFilterPosition == position) {
            return;
        }
        // Every tab returns to the default colour and icon before the chosen one is highlighted,
        // so only one tab is ever highlighted.
        resetFilterStatus();

        rotateArrowUp(position);
        // Flips the previous tab's arrow back. On the first show, lastFilterPosition is -1 and
        // matches no case, so nothing rotates. For example, show(0) then show(2) rotates arrow 2
        // up and arrow 0 down.
        rotateArrowDown(lastFilterPosition);
        lastFilterPosition = position;

        switch (position) {
            case 0:
                diquTxt.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                diquIv.setImageResource(R.drawable.home_down_arrow_red);
                setdiquAdapter();
                break;
            case 1:
                shijianTxt.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                shijianIv.setImageResource(R.drawable.home_down_arrow_red);
                setTimeAdapter();
                break;
            case 2:
                paixuTxt.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                paixuIv.setImageResource(R.drawable.home_down_arrow_red);
                setPaixuAdapter();
                break;
        }


        // Only the first show after closing slides a panel in. Switching tabs while open, e.g.
        // show(0) then show(1), updates the highlight, arrows and tab setup but starts no slide,
        // and showLl stays on the panel opened first.
        if (!isShowing) {
            isShowing = true;
            viewMaskBg.setVisibility(VISIBLE);
            llContentListView.setVisibility(VISIBLE);

            if (position==1){
                showLl=calendar;
                // The height is read in a one-shot global layout listener, because the panel has
                // just been made visible and gets its measured height only in the next layout
                // pass.
                calendar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first keeps the slide from restarting on later
                        // layout passes.
                        calendar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        panelHeight = calendar.getHeight();
                        // Slides from one full height above its resting place down to 0 in 200 ms;
                        // a 600 px calendar moves from -600 to 0.
                        ObjectAnimator.ofFloat(calendar, "translationY", -panelHeight, 0).setDuration(200).start();
                    }
                });

            }else{
                showLl=llContentListView;
                llContentListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        llContentListView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        panelHeight = llContentListView.getHeight();
                        ObjectAnimator.ofFloat(llContentListView, "translationY", -panelHeight, 0).setDuration(200).start();
                    }
                });
            }
        }
    }

    private void setPaixuAdapter() {



     
    }

    private void setTimeAdapter() {
        // Index 1 makes the calendar visible; hide does not change this visibility, it only
        // translates showLl.
        calendar.setVisibility(VISIBLE);
    }

    private void setdiquAdapter() {

    }

    /**
     * Runs on mask taps and through resetAllStatus. It clears both position fields and isShowing,
     * so the next show starts from the closed state.
     */
    private void hide() {
        //do disappear anim
        isShowing = false;
        resetFilterStatus();

        // Rotates the arrows of the last tapped and the last opened tab; an index of -1 matches no
        // case and is skipped.
        rotateArrowDown(filterPosition);
        rotateArrowDown(lastFilterPosition);
        filterPosition = -1;
        lastFilterPosition = -1;
        viewMaskBg.setVisibility(GONE);
        // Reverses the opening slide using the panel and height stored by show, moving it from 0
        // to -panelHeight in 200 ms. The panel stays VISIBLE and is only moved up by its own
        // height.
        ObjectAnimator.ofFloat(showLl, "translationY", 0, -panelHeight).setDuration(200).start();
    }

    public void resetFilterStatus() {
        diquTxt.setTextColor(mContext.getResources().getColor(R.color.color_type_4));
        diquIv.setImageResource(R.drawable.home_down_arrow);
        shijianTxt.setTextColor(mContext.getResources().getColor(R.color.color_type_4));
        shijianIv.setImageResource(R.drawable.home_down_arrow);
        paixuTxt.setTextColor(mContext.getResources().getColor(R.color.color_type_4));
        paixuIv.setImageResource(R.drawable.home_down_arrow);
    }

    private void rotateArrowUp(int position) {
        switch (position) {
            case 0:
                rotateArrowUpAnimation(diquIv);
                break;
            case 1:
                rotateArrowUpAnimation(shijianIv);
                break;
            case 2:
                rotateArrowUpAnimation(paixuIv);
                break;
        }
    }

    private void rotateArrowDown(int position) {
        switch (position) {
            case 0:
                rotateArrowDownAnimation(diquIv);
                break;
            case 1:
                rotateArrowDownAnimation(shijianIv);
                break;
            case 2:
                rotateArrowDownAnimation(paixuIv);
                break;
        }
    }

    /**
     * Rotates from 0° to 180° about the image's centre over 200 ms. setFillAfter keeps the final
     * angle after the animation ends, since a view animation otherwise snaps back. A null image is
     * ignored.
     */
    public static void rotateArrowUpAnimation(ImageView iv) {
        if (iv != null) {
            RotateAnimation animation = new RotateAnimation(
                    0f,
                    180f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }
            });
            iv.startAnimation(animation);
        }
    }

    /**
     * Mirror of rotateArrowUpAnimation, turning from 180° back to 0° about the centre, with the
     * end angle kept by setFillAfter; a null image is ignored.
     */
    public static void rotateArrowDownAnimation(ImageView iv) {
        if (iv != null) {
            RotateAnimation animation = new RotateAnimation(
                    180f,
                    0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }
            });
            iv.startAnimation(animation);
        }
    }

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    /**
     * True from the show that opens a panel until hide runs.
     */
    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Resets the tab colours and icons, then closes the panel through hide.
     */
    public void resetAllStatus() {
        resetFilterStatus();
        hide();
    }

    public interface OnFilterClickListener {
        void onFilterClick(int position);

    }


}
