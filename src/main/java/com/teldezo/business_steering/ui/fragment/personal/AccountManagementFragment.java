/*
 * Shows a store's member accounts in a pull-to-refresh list and lets each row be called, texted,
 * deleted or switched between store manager and ordinary member. init reads the state, store id
 * and show flag from the arguments, builds the adapter and the presenter, then asks for the first
 * load. The presenter answers through setdata, closeRefresh, deletemenber and settingshopowner.
 * Each of these edits data in place and then notifies the adapter. Row actions come back from the
 * adapter as indexes into data.
 */
package com.teldezo.business_steering.ui.fragment.personal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.LazyLoadFragment;
import com.teldezo.business_steering.beans.centent.AccountManagementBean;
import com.teldezo.business_steering.interfaces.WindowButton;
import com.teldezo.business_steering.interfaces.brand.MemberDelete;
import com.teldezo.business_steering.interfaces.centent.management.AccounManagementPresenter;
import com.teldezo.business_steering.myview.smoothlistview.SmoothListView;
import com.teldezo.business_steering.tools.MsgTool;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.ui.adapter.personal.management.AccountManagementAdapter;
import com.teldezo.business_steering.ui.presenter.centent.management.AccountManagementImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class AccountManagementFragment extends LazyLoadFragment implements SmoothListView.ISmoothListViewListener, AdapterView.OnItemClickListener,AccounManagementPresenter,MemberDelete{
    private View view;
    private SmoothListView smoothListView;
    private AccountManagementAdapter adapter;
    /**
     * init assigns a fresh list just before handing it to the adapter, and later methods only
     * mutate this list, never reassign it.
     */
    private ArrayList<AccountManagementBean> data=new ArrayList<>();
    private AccountManagementImp managementImp;
    private boolean isInit=false;
    private int state;//传递过来的state
    private int storeid;//传过来的storeid
    private DialgTools dialgTools=new DialgTools();
    private Boolean isShow=true;//用来控制删除/设置按钮

    public static AccountManagementFragment newInstance(Bundle args) {
        AccountManagementFragment accountManagement = new AccountManagementFragment();
        accountManagement.setArguments(args);
        return accountManagement;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragmentaccountmanagement,null);
        smoothListView=(SmoothListView)view.findViewById(R.id.smoothlistview);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * Must run after onCreateView because it wires smoothListView; absent keys fall back to state
     * 0, store 0 and show true.
     */
    private void init() {
        Bundle bundle=getArguments();
        state=bundle.getInt("state",0);
        storeid=bundle.getInt("store",0);
        isShow=bundle.getBoolean("show",true);
        smoothListView.setOnItemClickListener(this);
        smoothListView.setRefreshEnable(true);//下拉刷新开
        smoothListView.setLoadMoreEnable(false);//上滑加载关
        smoothListView.setSmoothListViewListener(this);
        data=new ArrayList<>();
        adapter=new AccountManagementAdapter(getActivity(),data,state,this,isShow);
        smoothListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        managementImp=new AccountManagementImp(getActivity(),state,this);
        isPrepared=false;
        loadData();
    }

    @Override
    protected void loadData() {
        if(isInit){
        }else {
            // The first load is sent as a refresh for the store id read in init, the same request
            // a pull-down makes.
            managementImp.getAccount(true,storeid);
        }
    }

    @Override
    public void onRefresh() {
        managementImp.getAccount(true,storeid);
    }

    /**
     * Does nothing; every request in this fragment goes through getAccount with the refresh flag
     * set.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
    }

    @Override
    public void setdata(ArrayList<AccountManagementBean> strings, boolean isRefresh) {
        // On a refresh the old rows are dropped before the new ones are appended; otherwise new
        // rows go after the existing ones. Example: with 3 rows shown, a refresh reply of 2 leaves
        // 2 rows, while a non-refresh reply of 2 leaves 5.
        if(isRefresh&&data.size()!=0){
            data.clear();
            adapter.notifyDataSetChanged();
        }
            for (AccountManagementBean bean:strings
                    ) {
                data.add(bean);
                adapter.notifyDataSetChanged();
            }
        // Runs after the list is final, so the presenter sees the full row count together with the
        // list view.
        managementImp.isMoreEnable(data,smoothListView);
    }

    @Override
    public void closeRefresh(Boolean isRefresh) {
        managementImp.isMoreEnable(data,smoothListView);
        // isRefresh picks which indicator to stop: the pull-down header or the load-more footer.
        if(isRefresh){
            smoothListView.stopRefresh();
        }else {
            smoothListView.stopLoadMore();
        }
    }

    @Override
    public void callPhone(int index) {
        // index must be valid for the current data; the phone number is read when the action
        // fires, not when the row was drawn.
        MsgTool.callPhone(getActivity(),data.get(index).getPhone());
    }

    @Override
    public void sendMessage(int index) {
        MsgTool.sendSMS(getActivity(),data.get(index).getPhone());
    }

    @Override
    public void delete(final int index) {
        final AccountManagementBean bean=data.get(index);
        dialgTools.showWindowButton(getActivity(), "您确定要删除此账号", new WindowButton() {
            @Override
            public void confirm() {
                // The row was captured when the dialog opened; its id is handed back on success in
                // place of an index, since the list may change before then.
                managementImp.memberDelete(bean.getId(),bean.getId(),AccountManagementFragment.this,myProgressDialog);
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 判断切换店长
     */
    @Override
    public void shopowner(int index) {
        AccountManagementBean bean=data.get(index);
        // Role 2 is demoted to 1, and any other role is promoted to 2; for example, role 1 becomes
        // 2 and role 0 also becomes 2. The index is passed along so settingshopowner can update
        // the same row.
        if(bean.getRole()!=0&&bean.getRole()==2){
            //              设置为普通成员
            managementImp.setRole(bean.getId(),1,index,this);
        }else {
//              设置为店长
            managementImp.setRole(bean.getId(),2,index,this);
        }
    }

    @Override
    public void deletemenber(int id) {
        // delete passes the account id, so the deleted account's row is removed wherever it now is.
        for (AccountManagementBean bean:data) {
            if(bean.getId()==id){
                // The break is required, since removing from data inside the for-each and then
                // continuing would throw ConcurrentModificationException. Only the first row with
                // a matching id is removed; if none matches, the list is left unchanged but the
                // adapter is still notified.
                data.remove(bean);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void settingshopowner(int index, int role) {
        // Writes the role sent back by the presenter into the row at index, which assumes the list
        // has not changed since shopowner was called.
        data.get(index).setRole(role);
        adapter.notifyDataSetChanged();
    }
}
