/*
 * Lists the work addresses (stores) with multi-select delete and links to create, edit and account
 * management. AddressManagementImp loads the data and reports back through setData, close and
 * delete. addressData feeds the adapter, and each item's selected flag, together with the isSelect
 * select-all mode, decides the bottom bar's labels in selectRadio. Create and edit open
 * AddWorkingAddressActivity with request code 100, and a result code of 200 triggers a reload. The
 * permission level from MationsBean decides whether the "新建" button and the bottom bar are shown.
 */
package com.teldezo.business_steering.ui.activity.personal_center.addressmanagement;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.interfaces.WindowButton;
import com.teldezo.business_steering.interfaces.brand.StoresOnClick;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.myview.smoothlistview.SmoothListView;
import com.teldezo.business_steering.tools.ToastShow;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.ui.activity.personal_center.management.AccountManagementActivity;
import com.teldezo.business_steering.ui.adapter.brand.StoresListAdapter;
import com.teldezo.business_steering.ui.presenter.addressmanagement.AddressManagementImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class AddressManagementActivity extends TitleBackActivity implements AdapterView.OnItemClickListener , SmoothListView.ISmoothListViewListener , AddressManagementImp.AddressManagementPresenter , View.OnClickListener , TitleBackActivity.TopViewCallBack , StoresOnClick{

    private SmoothListView smoothListView;
    private RelativeLayout edit_ralyout;
    private StoresListAdapter adapter;
    /**
     * The list handed to the adapter; each change to it is followed by notifyDataSetChanged.
     */
    private ArrayList<AddressInfo> addressData = new ArrayList<>();
    private TextView tv_All, tv_Delete; //   全选  删除
    private AddressManagementImp addressManagementImp;
    /**
     * True while in select-all mode; selectRadio sets it back to false as soon as the items are no
     * longer all selected.
     */
    private boolean isSelect = false;
    /**
     * Ids collected by the latest delete tap; it is a field so the dialog's confirm callback can
     * read it after onClick returns.
     */
    private ArrayList<Integer> data;
    private DialgTools dialgTools = new DialgTools();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addressmanagement);
        init();

    }

    private void init() {
        setTitle("门店管理");

        tv_All = (TextView) findViewById(R.id.tv_select);
        tv_All.setOnClickListener(this);
        tv_Delete = (TextView) findViewById(R.id.tv_delete);
        tv_Delete.setOnClickListener(this);
        smoothListView = (SmoothListView) findViewById(R.id.smoothlistview);
        edit_ralyout = (RelativeLayout) findViewById(R.id.edit_ralyout);
        // Stays hidden unless setPermission shows it for a permitted level.
        edit_ralyout.setVisibility(View.GONE); //  底部操作栏


        smoothListView.setOnItemClickListener(this);
        // Pull-to-refresh and load-more both start disabled; after each load, the presenter's
        // isMoreEnable receives the list and the view.
        smoothListView.setRefreshEnable(false);
        smoothListView.setLoadMoreEnable(false);
        smoothListView.setSmoothListViewListener(this);

        adapter = new StoresListAdapter(this, addressData, this, false);
        smoothListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        addressManagementImp = new AddressManagementImp(this, this);


        // Passes true, the same argument onRefresh passes; onLoadMore passes false, and setData's
        // det flag likewise clears the list only when true.
        addressManagementImp.loadStoresList(true);
        setPermission();
    }


    /*
   刷新全选按钮和删除按钮的状态
    */
    private void selectRadio() {
        int select = 0;
        for (int i = 0; i < addressData.size(); i++) {
            if (addressData.get(i).isSelected()) {
                select++;
            }
        }
        tv_Delete.setTextColor(Color.parseColor("#ff473d"));
        // All-mode needs isSelect, a non-empty list and every item selected. For example, with 3
        // items and 2 selected, isSelect is cleared and the label reads "删除(2)"; with 0 selected
        // it reads "删除(0)" in grey.
        if (isSelect && addressData.size() != 0 && addressData.size() == select) {
            //  按钮变为全选  删除 变为all
            addressManagementImp.recovery(tv_All, R.drawable.bulet_choice);
            tv_Delete.setText("删除(all)");
        } else { //  按钮取消全选  删除（num）
            isSelect = false;
            addressManagementImp.recovery(tv_All, R.drawable.bulef_choice);
            if (select == 0) {
                tv_Delete.setText("删除(" + select + ")");
                tv_Delete.setTextColor(Color.parseColor("#9b9b9b"));
            } else {
                tv_Delete.setText("删除(" + select + ")");
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void selectBtn() {
        // An empty list only shows a toast and leaves isSelect unchanged.
        if (addressData.size() == 0) {
            ToastShow.Show(this, "工作地址为空");
            return;
        }
        if (isSelect) {

            for (int i = 0; i < addressData.size(); i++) {
                addressData.get(i).setSelected(false);
            }
        } else {

            for (int i = 0; i < addressData.size(); i++) {
                addressData.get(i).setSelected(true);
            }
        }
        // Flipped after every flag has been set, so selectRadio sees a list that matches the new
        // mode.
        isSelect = !isSelect;
        selectRadio();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_select: //  全选
                selectBtn();

                break;

            case R.id.tv_delete: //  删除
                // Rebuilt on each tap, so ids from an earlier cancelled dialog do not carry over.
                data = new ArrayList<>();
                if (addressData == null || addressData.size() == 0) {
                    Showmsg("当前地址为空");
                    return;
                }
                for (AddressInfo info : addressData) {
                    if (info.isSelected()) {
                        data.add(info.id);
                    }
                }
                if (data == null || data.size() == 0) {
                    Showmsg("请选择要操作的地址");
                    return;
                }
                dialgTools.showWindowButton(this, "你确定要删除嘛？", "是", "否", new WindowButton() {
                    @Override
                    public void confirm() {
                        // In all-mode, no id list is sent and 1 is passed instead; otherwise the
                        // collected ids are sent with null.
                        if (isSelect) {
                            addressManagementImp.deleteAddrss(null, 1, mProgressDialog);
                        } else {
                            addressManagementImp.deleteAddrss(data, null, mProgressDialog);
                        }

                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Positions 0 and size+1 are ignored and the others are offset by one, so list position 1
        // maps to addressData index 0.
        if (position == 0 || position == addressData.size() + 1) {
            return;
        }
        addressData.get(position - 1).setSelected(!addressData.get(position - 1).isSelected());
        adapter.notifyDataSetChanged();
        selectRadio();
    }

    @Override
    public void onRefresh() {
        addressManagementImp.loadStoresList(true);
    }

    @Override
    public void onLoadMore() {
        addressManagementImp.loadStoresList(false);
    }

    @Override
    public void edit(int position) {
        AddressInfo addressInfo = addressData.get(position);
        startActivityForResult(new Intent(this, AddWorkingAddressActivity.class).putExtra("stores",addressInfo ).putExtra("create" , false),100);
    }

    @Override
    public void selected(int position) {
        // Unlike onItemClick, this adapter callback uses the position as a direct index into
        // addressData.
        addressData.get(position).setSelected(!addressData.get(position).isSelected());
        selectRadio();
    }

    @Override
    public void refreshData() {

        selectRadio();
    }

    @Override
    public void setData(ArrayList<AddressInfo> data, boolean det) {
        // When det is true, the list is cleared before appending.
        if (det) {  //  刷新
            addressData.clear();
            adapter.notifyDataSetChanged();
        }
        for (AddressInfo info : data) {
            // New items copy isSelect, so pages loaded in select-all mode arrive already selected.
            info.setSelected(isSelect);
            addressData.add(info);
            adapter.notifyDataSetChanged();
        }
        selectRadio();
        addressManagementImp.isMoreEnable(addressData, smoothListView);
    }

    @Override
    public void close() {
        // Both indicators are stopped, whichever kind of load just ended.
        smoothListView.stopRefresh();
        smoothListView.stopLoadMore();
    }

    @Override
    public void delete(Integer id) {
        // Reloads from the first load regardless of which id was removed; selectRadio runs on the
        // current list now, and setData recounts once the reload arrives.
        addressManagementImp.loadStoresList(true);
        selectRadio();
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for code 200, which AddWorkingAddressActivity.success sets after a save;
        // closing that screen another way changes nothing here.
        if(requestCode == 100 && resultCode == 200){
            addressManagementImp.loadStoresList(true);
        }
    }

    /*
          设置权限
           */
    private void setPermission() {
        // Only levels 1, 2, 3 and 6 get the "新建" button, the bottom bar and the top-bar callback;
        // otherwise the button text is blank and setTopCallBack is never called here.
        if (MationsBean.getPermission(this) == 1 || MationsBean.getPermission(this) == 2 || MationsBean.getPermission(this) == 3 || MationsBean.getPermission(this) == 6) {
            setEditTitle("新建", Color.parseColor("#459bff"));
            setTopCallBack(this);
            edit_ralyout.setVisibility(View.VISIBLE);
        }else{
            setEditTitle("", Color.parseColor("#459bff"));
            edit_ralyout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onEdit() {
        // Sends no extras, so AddWorkingAddressActivity takes its default create mode with no
        // stored record.
        startActivityForResult(new Intent(this, AddWorkingAddressActivity.class),100);
    }

    @Override
    public void updateStores(int position) {
        AddressInfo addressInfo = addressData.get(position);
        // Does the same as edit: the chosen record is sent as "stores" in update mode, with the
        // same request code 100.
        startActivityForResult(new Intent(this, AddWorkingAddressActivity.class).putExtra("stores",addressInfo ).putExtra("create" , false),100);
    }

    @Override
    public void administration(int position) {
        AddressInfo addressInfo = addressData.get(position);
        // Opens account management for this address's id with "isDz" set to true; no result is
        // expected back.
        startActivity(new Intent(this, AccountManagementActivity.class).putExtra("id",addressInfo.id).putExtra("isDz",true));
    }
}
