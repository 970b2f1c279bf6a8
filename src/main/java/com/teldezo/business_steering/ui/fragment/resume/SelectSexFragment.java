/*
 * Lets the user pick male or female by tapping one of two labels, each showing an icon above its
 * text that swaps to a highlighted version when selected. onActivityCreated preselects the choice
 * from the stored user info, and the host reads the result as a string with getSex.
 */
package com.teldezo.business_steering.ui.fragment.resume;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.BaseFragment;
import com.teldezo.business_steering.beans.resume.ResumeuserInfo;
import com.teldezo.business_steering.ui.presenter.resume.ResumePresenterImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 选择性别的fragment
 */

public class SelectSexFragment extends BaseFragment implements View.OnClickListener{
    private View view;
    private TextView tv_boy;
    private TextView tv_girl;
    /**
     * null means nothing chosen yet; false means 男 (tv_boy) and true means 女 (tv_girl).
     */
    private Boolean isSex=null;
    private ResumeuserInfo resumeuserInfo;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view =inflater.inflate(R.layout.fragment_select_sex,null);
        tv_boy=(TextView)view.findViewById(R.id.tv_boy);
        tv_boy.setOnClickListener(this);
        tv_girl=(TextView)view.findViewById(R.id.tv_girl);
        tv_girl.setOnClickListener(this);
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        resumeuserInfo=new ResumeuserInfo();
        resumeuserInfo=ResumePresenterImp.getUserBean(getActivity());
        setsex();
    }
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.tv_boy://男
                // Tapping the option that is already selected returns early, so its icons are not
                // set again.
                if(isSex!=null){
                    if(!isSex){
                        return;
                    }
                }
                setdrawable(tv_boy,R.drawable.ic_m_man_to);
                setdrawable(tv_girl,R.drawable.ic_m_woman);
                isSex=false;
                break;
            case R.id.tv_girl://女
                if(isSex!=null){
                    if(isSex){
                        return;
                    }
                }
                setdrawable(tv_boy,R.drawable.ic_m_man);
                setdrawable(tv_girl,R.drawable.ic_m_woman_to);
                isSex=true;
                break;
            default:break;
        }
    }
    public void setdrawable(TextView v,int intd){    //设置下图片
        Drawable drawable=getActivity().getResources().getDrawable(intd);
        // setCompoundDrawables draws with the bounds already set on the drawable, so they are
        // first set to its minimum size; the icon is placed above the text.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight()); //设置边界
        v.setCompoundDrawables(null,drawable,null,null);
    }
    public String getSex(){
        // Example: isSex false gives 男, true gives 女, and null gives null.
        return isSex==null?null:!isSex?"男":"女";
    }

    /**
     * 设置性别选择
     */
    private void setsex(){
        if(resumeuserInfo!=null){
            // A null user record, or a null or empty gender, leaves nothing selected; any
            // non-empty value other than 男 selects 女.
            if(resumeuserInfo.getGander()!=null&&!resumeuserInfo.getGander().equals("")){
                if(resumeuserInfo.getGander().equals("男")){
                    setdrawable(tv_boy,R.drawable.ic_m_man_to);
                    setdrawable(tv_girl,R.drawable.ic_m_woman);
                    isSex=false;
                }else {
                    setdrawable(tv_boy,R.drawable.ic_m_man);
                    setdrawable(tv_girl,R.drawable.ic_m_woman_to);
                    isSex=true;
                }
            }
        }
    }
}
