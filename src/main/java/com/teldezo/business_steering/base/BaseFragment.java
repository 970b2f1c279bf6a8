/*
 * Base fragment with shared helpers for a common top bar (title, back and edit views found by
 * fixed ids), a progress dialog, unit conversion, popup placement and status bar height; it also
 * forwards clicks, visibility and lifecycle events to VdsAgent. The top bar helpers look views up
 * through getView, so they work only once the fragment's view exists, and myProgressDialog exists
 * only after onActivityCreated. Several helpers reassign the shared title field to whichever view
 * they last looked up.
 */
package com.teldezo.business_steering.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.lang.reflect.Field;

@Instrumented
public class BaseFragment extends Fragment {
    /**
     * Set in onAttach; null until the fragment is attached.
     */
    protected Activity mActivity;
    public TextView title;
    public ImageView back;
    public TextView ed_text;//顶部的编辑按钮
    public ImageView ed_image;
    public ProgressDialog myProgressDialog;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        myProgressDialog=new ProgressDialog(getActivity());
        myProgressDialog.setMessage("正在玩命处理中...");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }
    public void setTitle(String str){
        title=getView().findViewById(R.id.title_txt_id);
        title.setText(str);
    }
    public void setTitle(String str,int dw){
        title=getView().findViewById(R.id.title_txt_id);
        title.setText(str);
        // setBounds is needed because setCompoundDrawables draws with the drawable's current
        // bounds; using its minimum size keeps it at its natural dimensions.
        Drawable drawable= getResources().getDrawable(dw);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        title.setCompoundDrawables(null,null,drawable,null);
    }

    public void setTitle(String str,int dw,int color){
        title=getView().findViewById(R.id.title_txt_id);
        title.setText(str);
        title.setTextColor(color);
        Drawable drawable= getResources().getDrawable(dw);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        title.setCompoundDrawables(null,null,drawable,null);
    }

    /**
     * When isgone is true the title is capped at 120dp and the divider and tv_btnmvp are shown;
     * when false both are hidden and the title width is left as it was.
     */
    public void setVivGONE(boolean isgone){
        title=getView().findViewById(R.id.title_txt_id);
        if(isgone)
        title.setMaxWidth(dp2px(getActivity(),120));
        View view=getView().findViewById(R.id.view_line);
        TextView tv_btnmvp= getView().findViewById(R.id.tv_btnmvp);
        if(isgone){
            view.setVisibility(View.VISIBLE);
            tv_btnmvp.setVisibility(View.VISIBLE);
        }else{
            view.setVisibility(View.GONE);
            tv_btnmvp.setVisibility(View.GONE);
        }
    }

    /**
     * Writes to the tv_btnmvp view but stores it in title; a color or drawable id of 0 leaves that
     * part unchanged.
     */
    public void setMvpTitle(String str,int dw, int color){
        title=getView().findViewById(R.id.tv_btnmvp);
        title.setText(str);
        if(color!=0)
        title.setTextColor(color);
        if(dw!=0) {
            Drawable drawable = getResources().getDrawable(dw);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            title.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Like setMvpTitle, this leaves title pointing at the edit button view.
     */
    public void setEditTitle(String str){
        title=getView().findViewById(R.id.edit_bt_id);
        title.setText(str);
    }
    public void setEditTitle(String str,int color){
        title=getView().findViewById(R.id.edit_bt_id);
        title.setTextColor(color);
        title.setText(str);
    }
    public void setBack(){
        init(false);
    }
    public void setBack(boolean isfilter){
        init(isfilter);
    }
    public void setBackImage(int id){
       back=getView().findViewById(R.id.back_bt_id);
        back.setImageResource(id);
    }

    /**
     * isfilter true makes the back button INVISIBLE, which keeps its layout space; either way a
     * click reports to VdsAgent and then finishes the host activity.
     */
    public void init(boolean isfilter){
        back=getView().findViewById(R.id.back_bt_id);
        if (isfilter){
          back.setVisibility(View.INVISIBLE);
        }else{
            back.setVisibility(View.VISIBLE);
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
               VdsAgent.onClick(this, v);
               getActivity().finish();
            }
        });
    }

    /**
     * Rebinds all three top bar fields, undoing any earlier reassignment of title by setEditTitle
     * or setMvpTitle.
     */
    public void initTopView(){
        title=getView().findViewById(R.id.title_txt_id);
        back=getView().findViewById(R.id.back_bt_id);
        ed_text=getView().findViewById(R.id.edit_bt_id);
    }



    public void initState(View v){}
    public void initState(View v,int id){

    }

    //sp转px
    public static int sp2px(Context context, float spVal)
    {
        // applyDimension returns a float that the cast truncates: with a scaled density of 2.0,
        // 7.3sp gives 14.6 and then 14.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, context.getResources().getDisplayMetrics());
    }
    //dp转px
    public static int dp2px(Context context, float dpVal)
    {
        // Same truncation: at density 1.5, 15dp gives 22.5 and then 22.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }
    /**
     * Reads the status_bar_height id from the platform's internal dimen class by reflection and
     * resolves it to pixels; any failure is printed and 0 is returned.
     */
    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            Class<?> personCalzz = Class.forName("com.android.internal.R$dimen");
            Object personObj = personCalzz.newInstance();
            Field height = personCalzz.getField("status_bar_height");
            int temp = Integer.parseInt(height.get(personObj).toString());
            statusBarHeight = getResources().getDimensionPixelSize(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }
    /**
     * 定义接口，供activity实现
     *
     */
    public interface TopViewCall{
        void onTitle();
        void onBack();
        void onEdit();
    }
   /**
    * Calls initTopView first so title, back and ed_text are bound; one listener serves all three
    * and, after reporting to VdsAgent, dispatches on the clicked view's id.
    */
   public void setTopCall(final TopViewCall topViewCall, Boolean isBack){
        initTopView();
       View.OnClickListener onClickListener= new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(v.getId()==R.id.back_bt_id){
                    topViewCall.onBack();
                }else if(v.getId()==R.id.edit_bt_id){
                    topViewCall.onEdit();
                }else if(v.getId()==R.id.title_txt_id){
                    topViewCall.onTitle();
                }
            }
        };
       title.setOnClickListener(onClickListener);
       back.setOnClickListener(onClickListener);
       ed_text.setOnClickListener(onClickListener);
    }

    /**
     * Below API 24 it uses showAsDropDown; from 24 on it places the popup at an absolute screen
     * position just under v, with x fixed at 0. For v at y 300 with height 50, the popup's top
     * lands at y 350 on the left edge. Each branch then reports the same placement to VdsAgent.
     */
    public void showAsDropDown(PopupWindow pww, View v){
        if (Build.VERSION.SDK_INT < 24) {
            pww.showAsDropDown(v);
            VdsAgent.showAsDropDown(pww, v);
        } else {
            // 获取v在整个屏幕的位置
            int[] location = new int[2];
            v.getLocationOnScreen(location);
             int x = location[0];
             int y = location[1];
            pww.showAtLocation(v, Gravity.NO_GRAVITY, 0,
                    y + v.getHeight());
            VdsAgent.showAtLocation(pww, v, Gravity.NO_GRAVITY, 0,
                    y + v.getHeight());
        }
    }
    /**
     * The offsets are added to v's screen position: v at x 40, y 300 and height 50 with xx 10 and
     * yy 5 puts the popup at (50, 355).
     */
    public void showAsDropDown(PopupWindow pww, View v,int xx,int yy){
        if (Build.VERSION.SDK_INT < 24) {
            pww.showAsDropDown(v,xx,yy);
            VdsAgent.showAsDropDown(pww, v, xx, yy);
        } else {
            // 获取v在整个屏幕的位置
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            pww.showAtLocation(v, Gravity.NO_GRAVITY,x+xx,
                    y + v.getHeight()+yy);
            VdsAgent.showAtLocation(pww, v, Gravity.NO_GRAVITY, x+xx,
                    y + v.getHeight()+yy);
        }
    }

    /**
     * Each lifecycle override calls the superclass first and then reports the same event to
     * VdsAgent.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

}
