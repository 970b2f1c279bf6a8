/*
 * Shows a bottom popup with a scrollable calendar running from the current month to three months
 * ahead, where the user picks a date range. segmentMode builds the months and a CalendarSelector
 * whose listener copies the chosen range into mDays as timestamps; show creates a fresh mDays, so
 * it must run before any selection. On confirm, the range is checked against mSelectedIndex, the
 * caller's set of days picked earlier; if none falls inside the range, the days are added there
 * and handed to the callback. The host window is dimmed while the popup shows, and dismissing
 * restores it and clears the selector.
 */
package com.teldezo.business_steering.ui.activity.business;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.teldezo.business_steering.R;
import com.teldezo.calendarselector.library.CalendarSelector;
import com.teldezo.calendarselector.library.FullDay;
import com.teldezo.calendarselector.library.MonthView;
import com.teldezo.calendarselector.library.SCDateUtils;
import com.teldezo.calendarselector.library.SCMonth;
import com.teldezo.calendarselector.library.SegmentSelectListener;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class CalendarPopupWindow extends PopupWindow{
    View parentView;
    private CalendarSelector selector;
    private RecyclerView rvCalendar;
    /**
     * Written by onBindViewHolder; initView reads it right after the adapter is set, and 0 there
     * means the popup uses WRAP_CONTENT height.
     */
    private int itemHeight=0;
    private CalendarSelectCallback mSelectCallback;
    /**
     * Replaced by a new set on each show and refilled by onIntervalSelect with the timestamps of
     * the chosen range.
     */
    private TreeSet<Long> mDays;
    private Window mWindow;
    private Context mContext;

    public CalendarPopupWindow(Context context,TreeSet<Long> indexs) {
        super(context);
        mContext=context;
        // The context must be an Activity, because its window is what gets dimmed.
        mWindow = ((Activity)context).getWindow();
        parentView = mWindow.getDecorView();
        // The caller's set is kept, not copied, so days confirmed here also appear in the caller's
        // set.
        mSelectedIndex=indexs;

        initView(context);
    }

    private TreeSet<Long> mSelectedIndex;

    private void initView(Context context) {
        //设置视图
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_calendar, null);
        View rlTitle =view.findViewById(R.id.rl_title);
        View layoutWeek =view.findViewById(R.id.layout_week);
        View tvCancel =view.findViewById(R.id.tv_cancel);
        View tvConfirm =view.findViewById(R.id.tv_confirm);
        rvCalendar =(RecyclerView) view.findViewById(R.id.rvCalendar);
        rvCalendar.setLayoutManager(new LinearLayoutManager(context));
        ((SimpleItemAnimator) rvCalendar.getItemAnimator()).setSupportsChangeAnimations(false);
        segmentMode();
        //获取自身的长宽高
        view.measure(0,0);
        view.refreshDrawableState();
        //设置自身视图
        setContentView(view);
        //设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        setHeight(itemHeight==0?WindowManager.LayoutParams.WRAP_CONTENT:itemHeight+rlTitle.getMeasuredHeight()+layoutWeek.getMeasuredHeight());
        if (Build.VERSION.SDK_INT >= 21) {
            setElevation(5.0f);
        }
        //设置该属性,使PopupWindow的内容可以获取焦点
        setFocusable(true);
        //设置背景色
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.tv_color_ffffff)));
        //设置点击外部可被关闭
        setOutsideTouchable(true);
        //关闭事件
        setOnDismissListener(() -> {
            // Restores the host window's full opacity and drops any half-finished selection.
            changeBackground(1.0f);
            selector.clearAll(rvCalendar);
        });

        tvCancel.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            dismiss();
        });

        tvConfirm.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            //判断是否有重复添加的日期
            if(!mDays.isEmpty()) {
                // mDays is sorted, so any earlier day between its first and last timestamp means
                // an overlap; e.g. earlier days {t5} and a new range t3..t7 give {t5}, and the
                // confirm is rejected.
                Set<Long> set=mSelectedIndex.subSet(mDays.first(),true,mDays.last(),true);
                if(!set.isEmpty()){
                    Toast toast=Toast.makeText(mContext,"已选择了重复的日期！",Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                    return;
                }
            }
            // Without a callback, confirm neither records the days nor closes the popup.
            if(mSelectCallback!=null){

                // Days are recorded in the shared set before the callback sees them, so the next
                // opening rejects overlaps with them.
                mSelectedIndex.addAll(mDays);
                mSelectCallback.selectedDays(mDays);
                dismiss();
            }
        });
    }

    public void show(){
        // Each opening starts with an empty range, so days from the previous opening are not
        // carried over.
        mDays=new TreeSet<>();
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        VdsAgent.showAtLocation((PopupWindow) this, parentView, Gravity.BOTTOM, 0, 0);
        //修改透明度
        changeBackground(0.6f);
    }

    /**
     * Dims or restores the host window by changing its alpha; 0.6 while showing, 1.0 on dismiss.
     */
    private void changeBackground(Float alpha){
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.alpha = alpha;
        mWindow.setAttributes(params);
    }

    /**
     * One row per generated month, each bound to the shared selector so range state spans months.
     */
    class CalendarAdpater extends RecyclerView.Adapter<CalendarViewHolder>{
        List<SCMonth> months;
        public CalendarAdpater(List<SCMonth> months){
            this.months=months;
        }

        @Override
        public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CalendarViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_calendar,parent,false));
        }

        @Override
        public void onBindViewHolder(CalendarViewHolder holder, int position) {
            SCMonth scMonth = months.get(position);
            holder.tvMonthTitle.setText(String.format("%d-%d",scMonth.getYear(),scMonth.getMonth()));
            holder.monthView.setSCMonth(scMonth);
            selector.bind(rvCalendar,holder.monthView,position);
            holder.itemView.measure(0,0);
            // One month row's height plus twice its title height; each bind overwrites it, so the
            // last bound row wins.
            itemHeight=holder.itemView.getMeasuredHeight()+holder.tvMonthTitle.getMeasuredHeight()*2;

        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }

    class CalendarViewHolder extends RecyclerView.ViewHolder{
        TextView tvMonthTitle;
        MonthView monthView;
        public CalendarViewHolder(View itemView) {
            super(itemView);
            tvMonthTitle=itemView.findViewById(R.id.tvMonthTitle);
            monthView=itemView.findViewById(R.id.ssMv);
        }
    }


    /**
     * Builds the month list from the current month to three months ahead; e.g. month 11 of year Y
     * runs to month 2 of year Y+1, because Calendar.add rolls the year.
     */
    private void segmentMode(){
        Calendar now = Calendar.getInstance();
        int sYear = now.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1.
        int sMonth = now.get(Calendar.MONTH) + 1;
        //获取最大日期
        now.add(Calendar.MONTH,3);
        int eYear = now.get(Calendar.YEAR);
        int eMonth = now.get(Calendar.MONTH) + 1;

        List<SCMonth> data = SCDateUtils.generateMonths(sYear,sMonth,eYear,eMonth,1);
        selector = new CalendarSelector(data,1);
        selector.setSegmentSelectListener(new SegmentSelectListener() {
            @Override
            public void onSegmentSelect(FullDay prevDay, FullDay nextDay) {

            }

            @Override
            public void onIntervalSelect(List<FullDay> days) {
                StringBuffer buffer = new StringBuffer();
                for (FullDay day : days) {
                    buffer.append(day.toString()).append(day.getTimestamp()+"").append("\n");
                }
                buffer.append(days.get(0).format()).append("-").append(days.get(days.size() - 1).format());
                // mDays is replaced, not merged, so it always holds exactly the latest range.
                mDays.clear();
                for (FullDay day : days) {
                    mDays.add(day.getTimestamp());
                }
            }

            @Override
            public boolean onInterceptSelect(FullDay selectDay) {
                //选择了当前天及以前的日期
                if(SCDateUtils.isPrevDay(selectDay.getYear(),selectDay.getMonth(),selectDay.getDay())){
                    return true;
                }
                //重新选择
                if (mDays.size()==1&&mDays.contains(selectDay.getTimestamp())) {
                    mDays.clear();
                }
                return super.onInterceptSelect(selectDay);
            }

            @Override
            public boolean onInterceptSelect(FullDay starDay, FullDay endDay) {
                SCDateUtils.countDays(starDay.getYear(), starDay.getMonth(), starDay.getDay(),endDay.getYear(),endDay.getMonth(),endDay.getDay());
                return super.onInterceptSelect(starDay, endDay);
            }

            @Override
            public void selectedSameDay(FullDay sameDay) {
                super.selectedSameDay(sameDay);
            }
        });
        rvCalendar.setAdapter(new CalendarAdpater(data));
    }

    /**
     * Must be set before confirming; otherwise the confirm button does nothing.
     */
    public void setCalendarSelectCallback(CalendarSelectCallback callback){
        mSelectCallback=callback;
    }

    /**
     * Receives the confirmed timestamps; the set passed is mDays itself, which the next show
     * replaces rather than clears.
     */
    public interface CalendarSelectCallback{
        public void selectedDays(TreeSet<Long> dayTemp);
    }
}
