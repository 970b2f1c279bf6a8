/*
 * Single-field form for creating a store under an organization or renaming an existing one. The
 * intent's "create" flag picks the mode: create mode sends the name with organization_id, while
 * edit mode reads a StoresList extra, takes its id as store_id and pre-fills the name. The title
 * action validates with isWith and then calls createStores or updateStores; success returns result
 * code 200 with the mode flag and closes the screen.
 */
package com.teldezo.business_steering.ui.activity.brand;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.interfaces.StateInterfaces;
import com.teldezo.business_steering.mode.response.brand.StoresList;
import com.teldezo.business_steering.tools.ToastShow;
import com.teldezo.business_steering.ui.presenter.brand.CreateStoresImp;

public class CreateStoresActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack, StateInterfaces {
    private EditText storesname;
    private CreateStoresImp createStoresImp;
    private Boolean isCreate = true;
    private int organization_id = 0;
    private int store_id = 0;
    private StoresList storesList = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createstores);
        init();
    }

    private void init() {
        isCreate = getIntent().getBooleanExtra("create", true);
        organization_id = getIntent().getIntExtra("organization_id", 0);
        // May be overwritten below by the StoresList's id in edit mode.
        store_id = getIntent().getIntExtra("store_id", 0);
        if (!isCreate) {
            setTitle("修改门店");
            storesList= (StoresList) getIntent().getSerializableExtra("stores");
        } else {
            setTitle("创建门店");
        }
        setEditTitle("完成", Color.parseColor("#ff473d"));
        setTopCallBack(this);
        storesname = (EditText) findViewById(R.id.tv_storesname);
        createStoresImp = new CreateStoresImp(this, this);
        if (!isCreate) {
            if(storesList!=null){
                store_id=storesList.id;
                setValue(storesList);
            }
        }
    }

    private void setValue(StoresList storesList) {
        storesname.setText(storesList.name);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEdit() {
        // Saves only when isWith accepts the entered name; the mode decides whether the store or
        // the organization id is sent.
        if (createStoresImp.isWith(storesname.getText().toString())) {
            if (!isCreate) {
                createStoresImp.updateStores(store_id, storesname.getText().toString(), mProgressDialog);
            } else {
                createStoresImp.createStores(organization_id, storesname.getText().toString(), mProgressDialog);
            }

        }
    }

    @Override
    public void success(String message) {
        ToastShow.Show(this, message);
        Intent intent = new Intent();
        // Returns the mode so the caller can tell a new store from a rename.
        intent.putExtra("create", isCreate);
        setResult(200, intent);
        finish();
    }

    @Override
    public void error(String message) {

    }
}
