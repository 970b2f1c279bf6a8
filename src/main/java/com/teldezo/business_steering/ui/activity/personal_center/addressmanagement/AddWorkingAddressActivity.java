/*
 * A screen for creating or editing one work address (a store record), which the presenter saves
 * through add or update calls. When it opens, it may ask for location permission, reads the
 * "create" flag and the "stores" record from the Intent, and in edit mode fills the region, detail
 * and name fields. Tapping the region field opens the map picker. A picker result replaces
 * addressInfo and fills the region and detail fields. The save button checks the three fields and
 * sends addressInfo to the presenter. The presenter then calls success, which returns result code
 * 200 and closes the screen.
 */
package com.teldezo.business_steering.ui.activity.personal_center.addressmanagement;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.interfaces.StateInterfaces;
import com.teldezo.business_steering.mode.response.city.CitiesBean;
import com.teldezo.business_steering.mode.response.city.CityNameBean;
import com.teldezo.business_steering.tools.ToastShow;
import com.teldezo.business_steering.ui.activity.release.GaoDeMapActivity;
import com.teldezo.business_steering.ui.presenter.addressmanagement.AddWorkingAddressImp;
import com.teldezo.business_steering.ui.presenter.city.CityValue;
import com.melvoza.independence.util.PreferencesUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * <pre>
 * 地址管理
 *
 */
public class AddWorkingAddressActivity extends TitleBackActivity implements View.OnClickListener , TitleBackActivity.TopViewCallBack , StateInterfaces{


    private TextView tv_adname; //地址名称
    private AddWorkingAddressImp addWorkingAddressImp;
    private TextView tv_detailed ; //详细地址
    private TextView tv_nickname ; //门店名称
    /**
     * Holds the "stores" extra from init, or a new object built from the map picker result; onEdit
     * writes the form into whichever object is current.
     */
    private AddressInfo addressInfo = null;
    /**
     * Kept apart from addressInfo because onActivityResult swaps addressInfo for a new object;
     * onEdit copies this id back so an update still targets the original record.
     */
    private Integer id;
    private boolean iscreate = true ; // ： true创建   false 更新

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addworkingaddress);
        init();
    }

    /**
     * Finds the milliseconds since the stored "permission_time" and compares them with
     * 1000*60*60*48 = 172,800,000. For example, 50 hours is 180,000,000, which is larger, so the
     * request is made.
     */
    private void initPermission() {
        long currentTime = System.currentTimeMillis();
        long requestTime = PreferencesUtils.getLong("permission_time");
        long c = currentTime - requestTime;
        //  大于48小时就要进行请求权限了
        if (c>1000*60*60*48) {
            // Runtime permission requests only apply from API 23; older devices skip the request.
            if (Build.VERSION.SDK_INT >= 23){
                String mPermissionList[] = new String[]{"android.permission.ACCESS_FINE_LOCATION","android.permission.ACCESS_COARSE_LOCATION"};
                ActivityCompat.requestPermissions(this,mPermissionList,555);
            }
        }

        // Runs on every call, even when no request was made, so each opening of this screen
        // restarts the 48-hour window.
        PreferencesUtils.putLong("permission_time",System.currentTimeMillis());

    }
    private void init() {
        initPermission();
        setTitle("新增工作地址");
        setBack();
        setEditTitle("保存" , Color.parseColor("#459bff"));
        setTopCallBack(this);

        // Defaults to true, so an Intent with no "create" extra opens the screen in create mode.
        iscreate = getIntent().getBooleanExtra("create" , true);


        addressInfo = new AddressInfo();

        // Replaces the object created just above; this is null when the caller sends no "stores"
        // extra.
        addressInfo = (AddressInfo) getIntent().getSerializableExtra("stores");
        if(addressInfo != null){
            id = addressInfo.id;
        }


        tv_adname=(TextView)findViewById(R.id.tv_adname);
        tv_adname.setOnClickListener(this);
        tv_detailed=(TextView)findViewById(R.id.tv_detailed);
        tv_nickname=(TextView)findViewById(R.id.tv_nickname);
        // Passes this activity twice, as the context and as the StateInterfaces that receives
        // success and error.
        addWorkingAddressImp=new AddWorkingAddressImp(this,this);

        //  查看更新传值
        if(!iscreate){//查看更新把值传上去
            CitiesBean citiesBean = new CitiesBean();
            // Looks up the city and region names from the record's ids; the region field is only
            // filled when the lookup returns a region.
            CityNameBean cityNameBean = citiesBean.getCityName(this,addressInfo.getCity_id(),addressInfo.getRegion_id());
            if(cityNameBean != null && cityNameBean.getRegion() != null){
                tv_adname.setText(cityNameBean.getCityname()+cityNameBean.getRegion());
            }
            tv_detailed.setText(addressInfo.getAddress());
            tv_nickname.setText(addressInfo.getName());

        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEdit() {
        // Strips every space before checking, so text made only of spaces counts as empty. The
        // checks are nested, so only the first empty field in the order region, detail, name gets
        // a toast.
        if((tv_adname.getText().toString().replace(" ","")!=null)&&!(tv_adname.getText().toString().replace(" ","").equals(""))){
            if((tv_detailed.getText().toString().replace(" ","")!=null)&&!(tv_detailed.getText().toString().replace(" ","").equals(""))) {
                if((tv_nickname.getText().toString().replace(" ","")!=null)&&!(tv_nickname.getText().toString().replace(" ","").equals(""))) {
                    // Zero is treated as "no organization", so organization_id is only overwritten
                    // when the caller passed a nonzero value.
                    if (getIntent().getIntExtra("organization_id", 0) != 0) {
                        addressInfo.organization_id=getIntent().getIntExtra("organization_id", 0);
                    }
                    addressInfo.id = id;
                    // Saves the text with every space removed, not just the outer ones: "A B" is
                    // saved as "AB".
                    addressInfo.setAddress(tv_detailed.getText().toString().replace(" ", ""));
                    addressInfo.setName(tv_nickname.getText().toString().replace(" ", ""));

                    if (iscreate) {
                        addWorkingAddressImp.addAddWorkingAddress(addressInfo, mProgressDialog);
                    } else {  //  更新工作地址
                        addWorkingAddressImp.upDataAddWorkingAddress(addressInfo, mProgressDialog);
                    }
                }else {
                    ToastShow.Show(this,"请填写门店名称");
                }
            }else {
                ToastShow.Show(this,"请填写详细地址");
            }
        }else {
            ToastShow.Show(this,"请选择地址");
        }


    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.tv_adname://地址名称
                // Sends the current record to the map picker; request code 101 is matched in
                // onActivityResult.
                startActivityForResult(new Intent(this, GaoDeMapActivity.class).putExtra("addressInfo",addressInfo),101);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 100 from the picker is used; any other result leaves the record and the
        // fields unchanged.
        if(requestCode == 101 && resultCode == 100){
            addressInfo = CityValue.getCityValue(data);
            tv_adname.setText(addressInfo.getCityname());
            // The detail field takes the picked place's name, not its address.
            tv_detailed.setText(addressInfo.getName());
        }
    }

    @Override
    public void success(String string) {
        Showmsg(string);
        Intent i = new Intent();
        if(iscreate){
            i.putExtra("create" , true);
        }
        // Code 200 is the value AddressManagementActivity checks before it reloads its list; the
        // "create" extra is added only for new records.
        setResult(200,i);
        finish();
    }

    @Override
    public void error(String string) {

    }
}
