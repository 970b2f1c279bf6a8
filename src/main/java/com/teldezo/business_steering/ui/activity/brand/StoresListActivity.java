/*
 * Shows an organization's stores as a selectable list where the user can create, edit, select and
 * bulk-delete them, and open account management for a store. init reads organization_id from the
 * launching intent, wires the list and buttons, and asks StoresListImp for the store list and
 * brand info; results come back through setdata and setBrandInfo. The storesdata list is shared
 * with the adapter, and every selection change goes through selectRadio, which recomputes the
 * select-all flag and the delete button label. Create and edit screens are started with request
 * code 100, and a result code of 200 reloads the list as a refresh.
 */
package com.teldezo.business_steering.ui.activity.brand;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.interfaces.WindowButton;
import com.teldezo.business_steering.interfaces.brand.BrandInfoCall;
import com.teldezo.business_steering.interfaces.brand.StoresListPresenter;
import com.teldezo.business_steering.interfaces.brand.StoresOnClick;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.request.brand.BrandInfo;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.myview.smoothlistview.SmoothListView;
import com.teldezo.business_steering.tools.ToastShow;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.ui.activity.personal_center.addressmanagement.AddWorkingAddressActivity;
import com.teldezo.business_steering.ui.activity.personal_center.management.AccountManagementActivity;
import com.teldezo.business_steering.ui.adapter.brand.StoresListAdapter;
import com.teldezo.business_steering.ui.presenter.addressmanagement.AddressManagementImp;
import com.teldezo.business_steering.ui.presenter.brand.StoresListImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * Implements the list, presenter and click callbacks itself, so StoresListImp, the adapter and
 * AddressManagementImp all report back to this one instance.
 */
public class StoresListActivity extends TitleBackActivity implements SmoothListView.ISmoothListViewListener,
        View.OnClickListener,TitleBackActivity.TopViewCallBack,StoresListPresenter,StoresOnClick,BrandInfoCall,AddressManagementImp.AddressManagementPresenter,AdapterView.OnItemClickListener{

    private TextView tv_create,tv_Delete,tv_All,tv_hint,tv_num;

    private SmoothListView smoothListView;
    private StoresListAdapter adapter;
    /**
     * Never reassigned; setdata clears and appends to this same instance, which is the one given
     * to the adapter in init.
     */
    private ArrayList<AddressInfo> storesdata=new ArrayList<>();

    private StoresListImp storesListImp;

    private LinearLayout  layout_bg;
    /**
     * Falls back to 0 when the launching intent has no organization_id extra.
     */
    private int organization_id;
    /**
     * True only while select-all is active; selectRadio sets it back to false as soon as not every
     * store is marked.
     */
    private boolean isSelect=false;

    /**
     * Ids of the stores marked for deletion, rebuilt on each delete tap and read later by the
     * confirm dialog.
     */
    private ArrayList<Integer> data;

    private AddressManagementImp addressManagementImp;

    private DialgTools dialgTools=new DialgTools();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brandstoreslist);
        init();
    }

    private void init(){
        setTitle("门店管理");
        setTopCallBack(this);
        organization_id=getIntent().getIntExtra("organization_id",0);
        smoothListView=findViewById(R.id.lt_view);
        // Pull-to-refresh and load-more start disabled; after each load, setdata passes the list
        // to storesListImp.isMoreEnable.
        smoothListView.setRefreshEnable(false);
        smoothListView.setLoadMoreEnable(false);
        smoothListView.setSmoothListViewListener(this);

        layout_bg=findViewById(R.id.layout_bg);
        tv_hint=findViewById(R.id.tv_hint);
        tv_num=findViewById(R.id.tv_num);

        tv_create=findViewById(R.id.tv_create);
        tv_create.setOnClickListener(this);

        adapter=new StoresListAdapter(this,storesdata,this,true);
        smoothListView.setAdapter(adapter);
        smoothListView.setOnItemClickListener(this);
        adapter.notifyDataSetChanged();

        storesListImp=new StoresListImp(this,this);
        // Passing true makes setdata treat the result as a refresh, clearing storesdata before
        // adding rows.
        storesListImp.loadStoresList(true,organization_id);
        storesListImp.loadBrandInfo(organization_id,this);

        tv_All=findViewById(R.id.tv_select);
        tv_All.setOnClickListener(this);

        tv_Delete=findViewById(R.id.tv_delete);
        tv_Delete.setOnClickListener(this);


        // selectRadio calls recovery on this object to swap the select-all icon.
        addressManagementImp=new AddressManagementImp(this,this);
    }


    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()){
            case R.id.tv_create:
                // Request code 100 is the one onActivityResult checks before reloading.
                startActivityForResult(new Intent(this,AddWorkingAddressActivity.class)
                        . putExtra("organization_id",organization_id),100);

                break;
            case R.id.tv_select:
                selectBtn();
                break;
            case R.id.tv_delete:
                // Collects the ids of stores whose selected flag is set.
                data=new ArrayList<>();
                if (storesdata!=null && storesdata.size()!=0 ){
                    for(AddressInfo info:storesdata){
                        if (info.isSelected()){
                            data.add(info.id);
                        }
                    }

                    if (data !=null && data.size()!=0){
                        dialgTools.showWindowButton(this, "你确定要删除嘛？","是","否", new WindowButton() {
                            @Override
                            public void confirm() {
                                // With select-all active, deletion is requested with null ids and
                                // the value 1 instead of the collected id list.
                                if (isSelect){
                                    addressManagementImp.deleteAddrss(null,1,mProgressDialog);
                                }else {
                                    addressManagementImp.deleteAddrss(data,null,mProgressDialog);
                                }
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    } else{
                        // Stores exist but none is marked.
                        Showmsg("请选择要操作的地址");
                    }
                }else {
                    Showmsg("当前地址为空");
                }

                break;
        }
    }


    private void selectBtn(){
        // An empty list only shows a toast; isSelect and the labels stay unchanged.
        if(storesdata.size()==0){
            ToastShow.Show(this,"工作地址为空");
        }else {
            // Toggles every row at once: clears all marks if select-all was on, otherwise sets
            // them all, then flips isSelect.
            if (isSelect){
                for (int i=0;i<storesdata.size();i++){
                    storesdata.get(i).setSelected(false);
                }
            }else {
                for (int i=0;i<storesdata.size();i++){
                    storesdata.get(i).setSelected(true);
                }
            }
            isSelect=!isSelect;

            selectRadio();

        }

    }

    /**
     * Counts marked stores and updates the select-all icon and delete label. Example: with 5
     * stores, isSelect true and all 5 marked, the label is "删除(all)"; with 2 marked, isSelect is
     * forced false, the icon is unchecked and the label is "删除(2)" in red; with 0 marked, it is
     * "删除(0)" in grey.
     */
    private void selectRadio(){
        int select=0;
        for (int i=0;i<storesdata.size();i++){
            if (storesdata.get(i).isSelected()){
                select++;
            }
        }

        // Red is applied first and overridden with grey only when nothing is marked.
        tv_Delete.setTextColor(Color.parseColor("#ff473d"));

        // Because isSelect is required here, marking every row one at a time through onItemClick
        // still shows the count, not "all".
        if (isSelect && storesdata.size()!=0 && storesdata.size()==select){
            addressManagementImp.recovery(tv_All,R.drawable.bulet_choice);
            tv_Delete.setText("删除(all)");
        }else {
            isSelect=false;
            addressManagementImp.recovery(tv_All,R.drawable.bulef_choice);

            if(select==0){
                tv_Delete.setText("删除("+select+")");
                tv_Delete.setTextColor(Color.parseColor("#9b9b9b"));
            }else {
                tv_Delete.setText("删除("+select+")");
            }


        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Restores the red, clickable create button and the title-bar create action, and shows the
     * empty placeholder only when no stores are loaded.
     */
    private void setBtn(){
        tv_create.setBackgroundResource(R.drawable.textview_red);
        tv_create.setClickable(true);
        setEditTitle("创建",Color.parseColor("#ff473d"),R.drawable.add_true);
        if (storesdata!=null && storesdata.size() >0){
            layout_bg.setVisibility(View.GONE);
        }else {
            layout_bg.setVisibility(View.VISIBLE);
        }
        tv_hint.setVisibility(View.GONE);
        tv_num.setVisibility(View.GONE);
    }

    @Override
    public void setData(ArrayList<AddressInfo> data, boolean isRefresh) {

    }

    /**
     * A refresh replaces storesdata; otherwise the incoming rows are appended. It then toggles the
     * placeholder, stops the animation that matches isRefresh, and reruns selectRadio so the
     * delete label fits the new rows.
     */
    @Override
    public void setdata(ArrayList<AddressInfo> data, Boolean isRefresh) {
        if (isRefresh){
            storesdata.clear();
            adapter.notifyDataSetChanged();
        }
        for (AddressInfo info:data){
            storesdata.add(info);
            adapter.notifyDataSetChanged();
        }
        if (storesdata.size()==0){
            layout_bg.setVisibility(View.VISIBLE);
            tv_num.setVisibility(View.GONE);
        }else {
            layout_bg.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
        }
        if (isRefresh){
            smoothListView.stopRefresh();
        }else {
            smoothListView.stopLoadMore();
        }

        setEditTitle("创建",Color.parseColor("#ff473d"),R.drawable.add_true);
        storesListImp.isMoreEnable(storesdata,smoothListView);
        selectRadio();
    }

    @Override
    public void error(Boolean isRefresh) {
        // Both animations are stopped because the failed request may have been either kind.
        smoothListView.stopRefresh();
        smoothListView.stopLoadMore();
    }

    @Override
    public void edit(int position) {

    }

    @Override
    public void selected(int position) {

    }

    @Override
    public void updateStores(int position) {
        // position indexes storesdata directly, unlike onItemClick, which subtracts one.
        AddressInfo info=storesdata.get(position);
        // Opens the same editor as create, but with the store attached and create=false.
        startActivityForResult(new Intent(this,AddWorkingAddressActivity.class).putExtra("stores",info)
                .putExtra("create",false),100);
    }

    @Override
    public void administration(int position) {
        AddressInfo info=storesdata.get(position);
        // Only the store's id is passed to account management.
        startActivity(new Intent(this,AccountManagementActivity.class).putExtra("id",info.id));
    }

    @Override
    public void onRefresh() {
        storesListImp.loadStoresList(true,organization_id);
    }

    @Override
    public void onLoadMore() {
        // false marks the result as a page to append rather than a replacement.
        storesListImp.loadStoresList(false,organization_id);
    }


    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEdit() {
        // Title-bar create action, same request as the create button.
        startActivityForResult(new Intent(this,AddWorkingAddressActivity.class)
                . putExtra("organization_id",organization_id),100);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code leaves the list untouched.
        if (requestCode==100 && resultCode ==200){
            storesListImp.loadStoresList(true,organization_id);
            // setBtn restores the create button state only when the editor reports that a store
            // was created.
            if (data.getBooleanExtra("create",false)){
                setBtn();
            }
        }
    }

    @Override
    public void setBrandInfo(BrandInfo info) {
        // setBtn runs only when the brand info, its extra and its instance data are all present.
        if (info!=null && info.getExtra()!=null && info.getExtra().getInstance_data()!=null){
            // Searches the cached organization levels for the one whose id equals the brand's
            // level.
            MetaBean.Organization_levelsBean bean = Finder.findFromList(MetaBean.getInstance(this).getOrganization_levels(), new Matcher<MetaBean.Organization_levelsBean>() {
                @Override
                public boolean match(MetaBean.Organization_levelsBean item) {
                    return item.getId() == info.getExtra().getInstance_data().getLevel();
                }

            });
            setBtn();
        }
    }

    @Override
    public void delete(Integer id) {
        // After a deletion, the list and brand info are both reloaded as a refresh, and
        // selectRadio updates the labels from the current rows.
        storesListImp.loadStoresList(true,organization_id);
        storesListImp.loadBrandInfo(organization_id,this);
        selectRadio();
    }

    @Override
    public void refreshData() {

    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        VdsAgent.onItemClick(this, adapterView, view, i, l);
        // Positions are one higher than storesdata indexes: tapping the first store gives i=1 and
        // toggles index 0.
        storesdata.get(i-1).setSelected(!storesdata.get(i-1).isSelected());
        adapter.notifyDataSetChanged();
        selectRadio();
    }

    @Override
    public void close() {

    }
}
