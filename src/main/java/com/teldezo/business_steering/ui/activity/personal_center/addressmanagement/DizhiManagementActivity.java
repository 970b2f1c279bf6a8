/*
 * Lists work addresses and lets the user select several of them, or all of them, and delete them,
 * open one for editing, or open its account management. AddressManagementImp loads the pages and
 * reports back through setData, close and delete, while the adapter calls edit, selected,
 * refreshData, updateStores and administration with a row index. Selection is kept on each
 * AddressInfo, plus the isSelect flag, which marks a select-all made with the select button.
 * selectRadio must run after every change so the button labels stay in step. Coming back from the
 * address editor with result 200, or finishing a delete, reloads the list from the first page.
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
import com.teldezo.business_steering.ui.adapter.addressmanagement.AddressManagementAdapter;
import com.teldezo.business_steering.ui.presenter.addressmanagement.AddressManagementImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class DizhiManagementActivity extends TitleBackActivity implements AdapterView.OnItemClickListener, SmoothListView.ISmoothListViewListener,AddressManagementImp.AddressManagementPresenter,View.OnClickListener,TitleBackActivity.TopViewCallBack,StoresOnClick
{
    private SmoothListView smoothListView;

    /**
     * Backing list shared with the adapter; it is only cleared and appended in place, never
     * replaced, so the adapter keeps seeing the same object.
     */
    private ArrayList<AddressInfo> addressData = new ArrayList<>();
    private AddressManagementAdapter adapter;
    private AddressManagementImp addressManagementImp;
    /**
     * True only after the select button has chosen every row; selectRadio resets it to false as
     * soon as the list is empty or any row is unselected.
     */
    private boolean isSelect = false;
    private TextView tv_All, tv_Delete;
    private DialgTools dialgTools = new DialgTools();
    /**
     * Ids of the rows marked for deletion, rebuilt on every press of the delete button and read
     * later by the confirm dialog.
     */
    private ArrayList<Integer> data;
    private RelativeLayout edit_ralyout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addressmanagement);
        init();
    }

    private void init()
    {
        setTitle("工作地址管理");
        tv_All = (TextView) findViewById(R.id.tv_select);
        tv_All.setOnClickListener(this);
        tv_Delete = (TextView) findViewById(R.id.tv_delete);
        tv_Delete.setOnClickListener(this);
        smoothListView = (SmoothListView) findViewById(R.id.smoothlistview);
        edit_ralyout=(RelativeLayout) findViewById(R.id.edit_ralyout);
        // The edit bar starts hidden; setPermission decides whether it is shown.
        edit_ralyout.setVisibility(View.GONE);
        smoothListView.setOnItemClickListener(this);
        // Refresh and load-more start disabled; after each load setData hands the list to
        // isMoreEnable.
        smoothListView.setRefreshEnable(false);
        smoothListView.setLoadMoreEnable(false);
        smoothListView.setSmoothListViewListener(this);
        adapter = new AddressManagementAdapter(this, addressData, this);
        smoothListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        addressManagementImp = new AddressManagementImp(this, this);
        // Passing true asks for the first page, which setData uses to replace the rows; onLoadMore
        // passes false to append.
        addressManagementImp.loadStoresList(true);
        setPermission();
    }

    /**
     * 根据选中数量刷新全选和删除按钮
     */
    private void selectRadio()
    {
        // Counts the selected rows, then picks the label. With 3 rows: 0 selected gives a grey
        // 删除(0), 2 selected a red 删除(2), and all 3 chosen with the select button gives 删除(all).
        // Selecting the 3 one by one leaves isSelect false and shows 删除(3).
        int size = 0;
        for (int i = 0; i < addressData.size(); i++)
        {
            if (addressData.get(i).isSelected())
            {
                size++;
            }
        }
        // Red is the default; only the zero-selection branch turns the text grey.
        tv_Delete.setTextColor(Color.parseColor("#ff473d"));
        // Any partial selection leaves select-all mode, so a later delete sends explicit ids
        // instead of the all flag.
        if (!isSelect || addressData.size() == 0 || addressData.size() != size)
        {
            isSelect = false;
            addressManagementImp.recovery(tv_All, R.drawable.bulef_choice);
            if (size == 0)
            {
                tv_Delete.setText("删除(" + size + ")");
                tv_Delete.setTextColor(Color.parseColor("#9b9b9b"));
            } else
            {
                tv_Delete.setText("删除(" + size + ")");
            }
        } else
        {
            addressManagementImp.recovery(tv_All, R.drawable.bulet_choice);
            tv_Delete.setText("删除(all)");
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 全选事件
     */
    private void selectBtn()
    {
        // Toggles every row together and flips isSelect, so pressing twice clears the selection
        // again.
        if (addressData.size() == 0)
        {
            ToastShow.Show(this, "工作地址为空");
        } else
        {
            if (isSelect)
            {
                for (int i = 0; i < addressData.size(); i++)
                {
                    addressData.get(i).setSelected(false);
                }
            } else
            {
                for (int i = 0; i < addressData.size(); i++)
                {
                    addressData.get(i).setSelected(true);
                }
            }
            isSelect = !isSelect;
            selectRadio();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_select:
                selectBtn();
                break;
            case R.id.tv_delete:
                // Collects the ids of the selected rows; if none are selected, only a message is
                // shown and nothing is sent.
                data = new ArrayList<>();
                if (addressData != null && addressData.size() != 0) {
                    for (AddressInfo addressInfo : addressData) {
                        if (addressInfo.isSelected())
                            data.add(addressInfo.id);
                    }
                    if (data != null && data.size() != 0)
                        dialgTools.showWindowButton(this, "你确定要删除嘛？", "是", "否", new WindowButton() {
                            @Override
                            public void confirm()
                            {
                                // In select-all mode the presenter gets no id list and the value 1
                                // instead; otherwise it gets the collected ids.
                                if (isSelect)
                                {
                                    addressManagementImp.deleteAddrss(null, 1, mProgressDialog);
                                } else
                                {
                                    addressManagementImp.deleteAddrss(data, null, mProgressDialog);
                                }
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    else
                        Showmsg("请选择要操作的地址");
                } else {
                    Showmsg("当前地址为空");
                }

                break;
        }
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // List positions are offset by one from the data, so position 0 and addressData.size() + 1
        // are ignored. For example, with 4 addresses, position 3 toggles addressData index 2,
        // while positions 0 and 5 do nothing.
        if (position != 0 && position != addressData.size() + 1)
        {
            addressData.get(position - 1).setSelected(!addressData.get(position - 1).isSelected());
            adapter.notifyDataSetChanged();
            selectRadio();
        }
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
    public void edit(int position)
    {
        // Here position indexes addressData directly, with no offset as in onItemClick; request
        // code 100 is the one matched in onActivityResult.
        AddressInfo storesList = addressData.get(position);
        startActivityForResult(new Intent(this,AddWorkingAddressActivity.class).putExtra("stores",storesList).putExtra("create",false),100);
    }

    @Override
    public void selected(int position)
    {
        addressData.get(position).setSelected(!addressData.get(position).isSelected());
        selectRadio();
    }

    @Override
    public void refreshData()
    {
        selectRadio();
    }

    @Override
    public void setData(ArrayList<AddressInfo> data, boolean isRefresh) {
        // A refresh clears the old rows first; a load-more keeps them and appends.
        if (isRefresh) {
            addressData.clear();
            adapter.notifyDataSetChanged();
        }
        for (AddressInfo addressInfo : data) {
            // New rows take on the select-all state, so rows appended while everything is selected
            // arrive selected too.
            addressInfo.setSelected(isSelect);
            addressData.add(addressInfo);
            adapter.notifyDataSetChanged();
        }
        selectRadio();
        addressManagementImp.isMoreEnable(addressData, smoothListView);
    }

    @Override
    public void close() {
        smoothListView.stopRefresh();
        smoothListView.stopLoadMore();
    }

    @Override
    public void delete(Integer o) {
        // After a delete, the whole list is reloaded from the first page rather than rows being
        // removed locally.
        addressManagementImp.loadStoresList(true);
        selectRadio();
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 from the address editor triggers a reload; any other result leaves
        // the list as it is.
        if (requestCode==100&&resultCode==200)
            addressManagementImp.loadStoresList(true);
    }

    private void setPermission()
    {
        // Only permission values 1, 2, 3 and 6 get the 新建 title button, the title callback and the
        // edit bar; any other value gets an empty title and no edit bar.
        if (MationsBean.getPermission(this) == 1 || MationsBean.getPermission(this) == 2 || MationsBean.getPermission(this) == 3 || MationsBean.getPermission(this) == 6)
        {
            setEditTitle("新建", Color.parseColor("#459bff"));
            setTopCallBack(this);
            edit_ralyout.setVisibility(View.VISIBLE);
        }
        else
        {
            setEditTitle("",Color.parseColor("#459bff"));
            edit_ralyout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEdit() {
        // Opens the editor with no extras, under the same request code 100 as editing.
        startActivityForResult(new Intent(this,AddWorkingAddressActivity.class),100);
    }

    @Override
    public void updateStores(int position) {
        AddressInfo storesList = addressData.get(position);
        startActivityForResult(new Intent(this,AddWorkingAddressActivity.class).putExtra("stores",storesList).putExtra("create",false),100);
    }

    @Override
    public void administration(int position) {
        AddressInfo storesList = addressData.get(position);
        // Passes the address id as id with isDz true, which makes AccountManagementActivity give
        // its fragment show=false.
        startActivity(new Intent(this,AccountManagementActivity.class).putExtra("id",storesList.id).putExtra("isDz",true));
    }
}
