/*
 * Hosts the part-time management screen, which switches between two child fragments, an ordinary
 * one and an MVP one, inside one frame. onCreateView builds the header, requests the organization
 * list and the store list, and may show a first-visit dialog. onActivityCreated sets up the title
 * bar, reattaches restored children by tag and shows the ordinary child. IsMVP decides which child
 * receives search, filter and refresh calls, and the two header tabs toggle it. The publish button
 * runs an availability request through the Http2request created in loadMendian, so onCreateView
 * must have run before test() is called.
 */
package com.teldezo.business_steering.ui.fragment.management;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.BaseFragment;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.brand.BrandList;
import com.teldezo.business_steering.interfaces.brand.BrandListPresenter;
import com.teldezo.business_steering.interfaces.brand.BrandScreen;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.response.brand.BrandListBean;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.myview.popup_window.SelectFabuPpWindow;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.ui.activity.business.SelectAddressActivity;
import com.teldezo.business_steering.ui.activity.information.InformationActivity;
import com.teldezo.business_steering.ui.activity.information.PersonalInfoActivity;
import com.teldezo.business_steering.ui.activity.information.SelectIdentityActivity;
import com.teldezo.business_steering.ui.activity.personal_center.ProblemActivity;
import com.teldezo.business_steering.ui.fragment.management.mvp.ManagementMvpFragment;
import com.teldezo.business_steering.ui.fragment.management.putong.ManagementPuTongFragment;
import com.teldezo.dlrbase.listener.CountClick;
import com.teldezo.business_steering.ui.presenter.brand.BrandListImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class ManagementFragment extends BaseFragment implements View.OnClickListener, BaseFragment.TopViewCall, BrandListPresenter, BrandScreen,BrandList{


    private LinearLayout head;
    private View view;

    private ManagementMvpFragment managementMvpFragment;
    private ManagementPuTongFragment managementPuTongFragment;

    /**
     * Last organization and store picked in the filter; onScreen sets them and passes the same
     * values straight to the active child.
     */
    private int organization_id;
    private int store_id;
    /**
     * Static, so shared by every instance: true until the store response arrives, then true only
     * when that response holds at least one store.
     */
    public static boolean isHaveMd=true;
    /**
     * ok() opens the search of whichever child IsMVP selects, skipping it if that child has not
     * been created; one() does nothing.
     */
    CountClick headClick = new CountClick(5,500,new CountClick.ClickCallBack(){

        @Override
        public void one() {

        }

        @Override
        public void ok() {
            if(IsMVP){
                if(managementMvpFragment!=null){
                    managementMvpFragment.showSearch();
                }
            }else{
                if(managementPuTongFragment!=null){
                    managementPuTongFragment.showSearch();
                }
            }

        }
    });
    private FragmentManager fm;
    private LinearLayout linear_head;
    private TextView btn_pudong,tv_btnmvp;
    /**
     * This list object is handed to dialgTools and later refilled in place by brandList, so the
     * brand window always sees the current entries.
     */
    private ArrayList<IdNameBean> beanArrayList= new ArrayList<>();
    private DialgTools dialgTools = new DialgTools();
    /**
     * Becomes true once the user picks a filter; after that, brandList no longer rewrites the
     * title labels.
     */
    private Boolean isBrand= false;
    /**
     * Selects the active child: false for the ordinary one, true for the MVP one.
     */
    private boolean IsMVP=false;
    private BrandListImp brandListImp;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_management,null);

        linear_head = (LinearLayout) view.findViewById(R.id.linear_head);
        // The brand list is first shown with the still-empty list; brandList refills the same list
        // and calls this again once organizations arrive.
        dialgTools.showBrandList(getActivity(),this,beanArrayList);
        head = (LinearLayout) view.findViewById(R.id.head);
        head.setOnClickListener(headClick);


        btn_pudong = (TextView) view.findViewById(R.id.title_txt_id);
        tv_btnmvp = (TextView) view.findViewById(R.id.tv_btnmvp);
        btn_pudong.setOnClickListener(this);
        tv_btnmvp.setOnClickListener(this);
         // Organizations are requested right away; the result comes back through brandList.
         brandListImp= new BrandListImp(getActivity(),this);
        if(brandListImp!=null){
            brandListImp.getOrganizations(true,this);
        }
        loadMendian();
        performPublish();
        return view;

    }

    //是否第一次进入兼职管理；
    public void performPublish(){
        // getArguments() must be non-null here. "isFirst" defaults to false, so the notice appears
        // only when a caller passes true. "现在发布" simulates a click on ed_text, and "我知道了" just
        // closes the dialog.
        boolean isFirst=getArguments().getBoolean("isFirst",false);
        if(isFirst){
            AlertDialog.Builder builder=new AlertDialog.Builder(getContext());
            builder.setTitle("发布岗位不需要认证");
            builder.setMessage("·非认证用户每天享有2次发布机会\n·认证用户每天享有3次发布机会");
            builder.setPositiveButton("现在发布", new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    ed_text.performClick();

                }
            });
            builder.setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);

                }
            });
            AlertDialog dialog=builder.create();
            dialog.show();
            VdsAgent.showDialog((Dialog) dialog);

        }
    }
    Http2request http2request;
    /**
     * The helper created here is also the one test() uses later. Only the emptiness of the
     * response is kept, and a null or empty list sets isHaveMd to false.
     */
    private void loadMendian(){
        http2request=  new Http2request(getContext());
        http2request.stores(0, new Http2Interface() {
            @Override
            public void ok(String string) {

                HttpJsonBean<IdNameBean> httpJsonBean =new HttpJsonBean<>(string,IdNameBean.class);
                isHaveMd=  httpJsonBean.getBeanList()!=null && httpJsonBean.getBeanList().size()>0;

            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The child manager is needed by showFragment, so showFragment must not run before this
        // point.
        fm = getChildFragmentManager();
        // After a restore the children already sit in the child manager under their class-name
        // tags, the same tags showFragment adds them with. Reusing them avoids stacking a second
        // copy in the frame.
        if(savedInstanceState != null){
            managementPuTongFragment = (ManagementPuTongFragment) fm.findFragmentByTag(ManagementPuTongFragment.class.getName());
            managementMvpFragment = (ManagementMvpFragment) fm.findFragmentByTag(ManagementMvpFragment.class.getName());
        }

        setTitle("兼职管理");
        setEditTitle("发布", Color.parseColor("#ffffff"));
        setBackImage(R.drawable.qa_white_mvp);
        setBack(false);
        setTopCall(this, true);
        // When the full resume chain is present and the level is 8, the header shows the "普通" and
        // "兼职管家" tabs and setVivGONE(true) is called. A missing chain calls setVivGONE(false), and
        // a present chain with another level calls neither.
        if(MationsBean.getResume(getActivity())!=null&&MationsBean.getResume(getActivity()).getExtra()!=null&&MationsBean.getResume(getActivity()).getExtra().getInstance_data()!=null){
            if(MationsBean.getResume(getActivity()).getExtra().getInstance_data().getLevel()==8){
                setTitle("普通");
                setMvpTitle("兼职管家", 0, 0);
                setVivGONE(true);
            }
        }else{
            setVivGONE(false);
        }
        initState(view.findViewById(R.id.state_view), Color.parseColor("#ff473d"));
        // The back button is repurposed here to open ProblemActivity instead of going back.
        view.findViewById(R.id.back_bt_id).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                startActivity(new Intent(getContext(),ProblemActivity.class));
            }
        });
        // The screen always opens on the ordinary child (1); the MVP child (2) is created only on
        // first switch.
        showFragment(1);
    }


    /**
     * Re-requests organizations with the same arguments as onCreateView; results again arrive in
     * brandList.
     */
    public void loadOrganizations(){
        if(brandListImp!=null){
            brandListImp.getOrganizations(true,this);
        }

    }

    /**
     * 点击
     */
    @Override
    @Instrumented
    public void onClick(View view) {
        // Only tv_btnmvp has a case. When already in MVP mode, a tap opens the brand filter
        // window. Otherwise the tap switches to MVP mode, closes any open window, shows child 2,
        // dims the ordinary title to 66-alpha white and draws the MVP title in solid white.
        VdsAgent.onClick(this, view);
        switch (view.getId()){
            case R.id.tv_btnmvp:
                if(IsMVP){
                    dialgTools.showBrandWindow(linear_head);
                }else{
                    IsMVP=true;
                    dialgTools.dismissWindow();
                    showFragment(2);
                    setTitle( btn_pudong.getText().toString(), R.drawable.screenicon_mvp, Color.parseColor("#66ffffff"));
                    setMvpTitle(tv_btnmvp.getText().toString(), R.drawable.screenicon_mvp, Color.parseColor("#ffffff"));
                }
                break;
        }
    }


    /**
     * 回退
     */
    @Override
    public void onBack() {

    }

    /**
     * 标题
     */
    @Override
    public void onTitle() {
        // This mirrors the tv_btnmvp branch: in ordinary mode the title opens the filter window,
        // and in MVP mode it switches back to child 1 with the highlight colours swapped.
        if(!IsMVP){
            dialgTools.showBrandWindow(linear_head);
        }else{
            dialgTools.dismissWindow();
            showFragment(1);
            IsMVP=false;
            setTitle( btn_pudong.getText().toString(), R.drawable.screenicon_mvp, Color.parseColor("#ffffff"));
            setMvpTitle(tv_btnmvp.getText().toString(), R.drawable.screenicon_mvp, Color.parseColor("#66ffffff"));
        }
    }

    /** True only when every step of the resume chain is there and the account is level 8. */
    private static boolean isLevel8(MationsBean resume) {
        return resume!=null&&resume.getExtra()!=null&&resume.getExtra().getInstance_data()!=null&&resume.getExtra().getInstance_data().getLevel()==8;
    }

    /**
     * 编辑
     */
    @Override
    public void onEdit() {
        // Accounts that are not level 8 go straight to the ordinary publish check. Level-8
        // accounts get a popup below the edit button, offset by -50 and -30, whose choice is
        // passed to test().
        if(!isLevel8(MationsBean.getResume(getContext()))){
            test(false);
        }else{
            SelectFabuPpWindow popupWindow=new SelectFabuPpWindow(getActivity());
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);
            showAsDropDown(popupWindow,view.findViewById(R.id.edit_bt_id),-50,-30);
            // The listener is attached after the popup is shown; the popup's isMvp choice is
            // forwarded unchanged to test().
            popupWindow.fabuPpInterface = new SelectFabuPpWindow.fabuPpInterface() {
                @Override
                public void onClick(boolean isMvp) {
                    test(isMvp);
                }
            };
        }
    }

    /**
     * Shows a blocking progress dialog, then asks the server whether publishing is available. On
     * success it opens SelectAddressActivity with the isMvp extra. Errors 412 and 401 each get
     * their own dialog, and any other code only closes the progress dialog.
     */
    public void test(final boolean isMVP){
        final ProgressDialog progressDialog= new ProgressDialog(getContext());
        progressDialog.setMessage("正在请求，请稍等");
        progressDialog.show();
        VdsAgent.showDialog((Dialog) progressDialog);
        final DialgTools dialgTools= new DialgTools();
        http2request.available(new Http2Interface() {
            @Override
            public void ok(String string) {
                progressDialog.dismiss();
                startActivity(new Intent(getActivity(), SelectAddressActivity.class).putExtra("isMvp",isMVP));
            }
            @Override
            public void error(Context context,int code, String msg) {
                progressDialog.dismiss();
                switch (code){
                    case 412:
                        dialgTools.baseOkNoDialog(getContext(),"提示","商家信息未完善，现在去完善","现在去","再等等",new DialogInterface.OnClickListener(){
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface di, int i) {
                                VdsAgent.onClick(this, di, i);
                                switch (i) {
                                    case DialogInterface.BUTTON_POSITIVE://确认
                                        MationsBean mationsBean = MationsBean.getResume(getActivity());
                                        // The null check comes before the comparison because
                                        // getEnterprise_type_id() is compared with an int; without
                                        // it a null value would throw on unboxing. Type 1 goes to
                                        // PersonalInfoActivity, type 2 to InformationActivity, and
                                        // anything else, null included, to SelectIdentityActivity.
                                        if (mationsBean.getEnterprise_type_id() != null && mationsBean.getEnterprise_type_id() == 1) {
                                            startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                                        } else if (mationsBean.getEnterprise_type_id() != null && mationsBean.getEnterprise_type_id() == 2) {
                                            startActivity(new Intent(getActivity(), InformationActivity.class));
                                        } else {
                                            startActivity(new Intent(getActivity(), SelectIdentityActivity.class));
                                        }
                                        di.dismiss();
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        di.dismiss();
                                        break;
                                }
                            }
                        });
                        break;
                    case 401:
                        dialgTools.toastDialog(getContext(),"请重新登录","提示");
                        break;
                }
            }
        });
    }

    /**
     * Fully reloads both children, skipping any child that has not been created yet.
     */
    public void fabuOk(){
        if(managementMvpFragment!=null){
            managementMvpFragment.shuaxinAll();
        }
        if(managementPuTongFragment!=null){
            managementPuTongFragment.shuaxinAll();
        }
    }

    /**
     * Same as fabuOk() but calls shuaxinAllto2 on each existing child instead of shuaxinAll.
     */
    public void fabuOk(boolean b){
        if(managementMvpFragment!=null){
            managementMvpFragment.shuaxinAllto2();
        }
        if(managementPuTongFragment!=null){
            managementPuTongFragment.shuaxinAllto2();
        }
    }

    @Override
    public void setdata(ArrayList<BrandListBean> data, Boolean isRefresh) {

    }

    @Override
    public void error() {

    }








    /**
     * Records the chosen organization and store and marks a filter as chosen. It writes the store
     * label onto the active tab, without a colour on the MVP tab, and refreshes only the active
     * child. The inactive child keeps its old data until it gets its own refresh.
     */
    @Override
    public void onScreen(int organization_id, int store_id, String stores) {
        isBrand=true;
        this.organization_id=organization_id;
        this.store_id=store_id;
        if(IsMVP){
            setMvpTitle(stores, R.drawable.screenicon_mvp, 0);
        }else{
            setTitle(stores, R.drawable.screenicon_mvp);
        }
        if(IsMVP){
            if(managementMvpFragment!=null){
                managementMvpFragment.onRefresh(organization_id,store_id);
            }
        } else {
            if(managementPuTongFragment!=null){
                managementPuTongFragment.onRefresh(organization_id,store_id);
            }
        }
    }

    /**
     * The list is refilled in place rather than replaced, because dialgTools holds a reference to
     * it.
     */
    @Override
    public void brandList(ArrayList<IdNameBean> data) {
        if(beanArrayList.size()!=0){
            beanArrayList.clear();
        }
        for(IdNameBean idNameBean:data){
            beanArrayList.add(idNameBean);
        }
        dialgTools.showBrandList(getActivity(),this,beanArrayList);
        // Titles are rewritten only while no filter has been chosen. For level 8, entries give
        // "普通" plus "兼职管家", both with the filter icon, while no entries give "兼职管理" and an
        // icon-less "兼职管家". For other levels the title is "兼职管理", with the icon only when entries
        // exist.
        if(!isBrand){
            if(isLevel8(MationsBean.getResume(getActivity()))){
                if(beanArrayList.size()!=0){
                    setTitle("普通", R.drawable.screenicon_mvp);
                    setMvpTitle("兼职管家", R.drawable.screenicon_mvp, 0);
                }else{
                    setTitle("兼职管理");
                    setMvpTitle("兼职管家", 0, 0);
                }

            }else{
                if(beanArrayList.size()!=0){
                    setTitle("兼职管理", R.drawable.screenicon_mvp);
                }else{
                    setTitle("兼职管理");
                }
            }
        }
    }

    /**
     * Hides every existing child, then shows child 1 (ordinary) or 2 (MVP), creating and adding it
     * under its class-name tag the first time. Any other count leaves both hidden. fm must already
     * be set, which happens in onActivityCreated. commitAllowingStateLoss lets this run even after
     * the state has been saved, at the cost of that change not being kept.
     */
    public void showFragment(int count){
        FragmentTransaction ft=fm.beginTransaction();
        hideFragments(ft);
        switch (count){
            case 1:
                if(managementPuTongFragment!=null){
                    // The show call runs as an argument, so the transaction step happens whether
                    // or not VdsAgent records it.
                    VdsAgent.onFragmentShow(ft, managementPuTongFragment, ft.show(managementPuTongFragment));
                }else{
                    managementPuTongFragment=new ManagementPuTongFragment();
                    String name = ManagementPuTongFragment.class.getName();
                    VdsAgent.onFragmentTransactionAdd(ft, R.id.frame_jobtype, managementPuTongFragment, name,
                            ft.add(R.id.frame_jobtype,managementPuTongFragment,name));
                }

                break;

            case 2:
                if(managementMvpFragment!=null){
                    VdsAgent.onFragmentShow(ft, managementMvpFragment, ft.show(managementMvpFragment));
                }else{
                    managementMvpFragment=new ManagementMvpFragment();
                    String name = ManagementMvpFragment.class.getName();
                    VdsAgent.onFragmentTransactionAdd(ft, R.id.frame_jobtype, managementMvpFragment, name,
                            ft.add(R.id.frame_jobtype,managementMvpFragment,name));
                }

                break;
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Either child may still be null before its first showFragment call, so each is hidden only if
     * it exists.
     */
    public void hideFragments(FragmentTransaction ft){
        if(managementPuTongFragment!=null){
            ft.hide(managementPuTongFragment);
        }
        if(managementMvpFragment!=null){
            ft.hide(managementMvpFragment);
        }
    }
}
