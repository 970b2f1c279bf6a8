/*
 * Builds the personal-center screen: an avatar, name and level header filled from locally stored
 * user info, plus a menu list. init finds the views, fills the header, then creates the presenter
 * and asks it for menu entries, which come back through getdata. The header is refilled in
 * onResume so changes made on other screens show on return. Tapping the avatar opens one of three
 * profile screens depending on the stored enterprise type.
 */
package com.teldezo.business_steering.ui.fragment.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.BaseFragment;
import com.teldezo.business_steering.beans.centent.MenuInfo;
import com.teldezo.business_steering.http.FileUploadTool;
import com.teldezo.business_steering.interfaces.centent.CentenFragmentPresenter;
import com.teldezo.business_steering.interfaces.centent.CententFragmentView;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.myview.CircleImageView;
import com.teldezo.business_steering.myview.MyListView;
import com.teldezo.business_steering.tools.InfoUtil;
import com.teldezo.business_steering.tools.LoginUtils;
import com.teldezo.business_steering.tools.glide.GlideUrlWithToken;
import com.teldezo.business_steering.ui.activity.information.InformationActivity;
import com.teldezo.business_steering.ui.activity.information.PersonalInfoActivity;
import com.teldezo.business_steering.ui.activity.information.SelectIdentityActivity;
import com.teldezo.business_steering.ui.adapter.personal.CenterAdapter;
import com.teldezo.business_steering.ui.presenter.centent.CententFragmentImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * 个人中心的fragment
 */

public class CenterFragment extends BaseFragment implements CententFragmentView,View.OnClickListener{
    private MyListView mylistview;
    private CenterAdapter adapter;
    private CircleImageView btn_head;
    private TextView tv_name;
    private TextView tv_start;
    private TextView tv_level;
    private CentenFragmentPresenter centenFragmentPresenter;
    private FileUploadTool fileUploadTool=new FileUploadTool();
    private InfoUtil infoUtil;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.centerfragment,null);
        // A clickable root consumes touches on its empty areas instead of letting them pass to
        // views behind it.
        view.setClickable(true);
        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * Uses getView, so it only works after onCreateView has returned, which onActivityCreated
     * guarantees.
     */
    void init(){
        infoUtil=new InfoUtil();
        mylistview=(MyListView)getView().findViewById(R.id.mylistview);
        btn_head=(CircleImageView)getView().findViewById(R.id.iv_head);
        btn_head.setOnClickListener(this);
        tv_name=(TextView)getView().findViewById(R.id.tv_name);
        tv_name.setOnClickListener(this);
        tv_start=(TextView)getView().findViewById(R.id.tv_start);
        tv_level=(TextView)getView().findViewById(R.id.tv_level);
        // Runs before the presenter exists, so adapter is still null at this point; setinfo checks
        // for that.
        setinfo();
        centenFragmentPresenter=new CententFragmentImp(this);
        centenFragmentPresenter.adddata();
    }

    @Override
    public void getdata(ArrayList<MenuInfo> list) {
        // Each call builds a new adapter over the given list rather than updating the old one.
        adapter=new CenterAdapter(getActivity(),list);
        mylistview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onResume() {
        super.onResume();
        setinfo();
    }
    /***
     * 填充用户信息
     */
    private void setinfo() {
        // Requests the avatar scaled to 250 dp square, converted to pixels by dp2px, and wraps
        // that URL together with the raw avatar value in GlideUrlWithToken; de_head is shown both
        // while loading and on failure.
        Glide.with(getActivity()).load(new GlideUrlWithToken(fileUploadTool.getFileURL(infoUtil.getAvatar(getActivity()),dp2px(getActivity(),250),dp2px(getActivity(),250)),infoUtil.getAvatar(getActivity()))).placeholder(R.drawable.de_head).error(R.drawable.de_head).into(btn_head);
        tv_name.setText(infoUtil.getName(getActivity()));
        tv_level.setText(infoUtil.getlevel(getActivity()));
        // Null during the first call from init and until getdata has run.
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.iv_head://头像
                // When not logged in, the tap does nothing.
                if(LoginUtils.isLogin()){
                    MationsBean bean=MationsBean.getResume(getActivity());
                    // Enterprise type 1 opens PersonalInfoActivity and 2 opens
                    // InformationActivity; null or any other value opens SelectIdentityActivity.
                    if (bean.getEnterprise_type_id()!=null&&bean.getEnterprise_type_id()==1){
                        startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                    }else if(bean.getEnterprise_type_id()!=null&&bean.getEnterprise_type_id()==2){
                        startActivity(new Intent(getActivity(), InformationActivity.class));
                    }else {
                        startActivity(new Intent(getActivity(), SelectIdentityActivity.class));
                    }
                }
                break;
            case R.id.tv_name://姓名
                if(LoginUtils.isLogin()){

                }
                break;
            default:break;
        }
    }
}
