/*
 * Collects an interview invitation's time, address, contact and phone, and returns the composed
 * text to the activity that started it. Tapping the time field opens a date-time picker, and
 * onDateSet writes the picked time into that field. The send button asks WorkManagementImp to
 * check the four fields and then build the content. setUrl, the SetStringPresenter callback given
 * to WorkManagementImp at construction, returns that content as result 100 and closes the screen.
 */
package com.teldezo.business_steering.ui.activity.management.resume;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.utils.TimeUtils;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.interfaces.SetStringPresenter;
import com.teldezo.business_steering.ui.presenter.management.WorkManagementImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;

public class InterviewAcitivity extends TitleBackActivity implements SetStringPresenter, View.OnClickListener, OnDateSetListener {
    private TimePickerDialog mDialogYearMonth =null;
    /**
     * Formats the picked time as year, month and day followed by hours and minutes, for display in
     * ed_time.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    private TextView tv_send;
    private EditText ed_time,ed_addrss,ed_contact,ed_phone;
    private WorkManagementImp workManagementImp;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivityinterview);
        init();
    }

    private void init() {
        setBack();
        setTitle("面试邀约");
        ed_time=(EditText)findViewById(R.id.ed_time);
        ed_time.setOnClickListener(this);
        ed_addrss=(EditText)findViewById(R.id.ed_address);
        ed_contact=(EditText)findViewById(R.id.ed_contact);
        ed_phone=(EditText)findViewById(R.id.ed_phone);
        tv_send=(TextView)findViewById(R.id.btn_send);
        tv_send.setOnClickListener(this);
        // Built once and reused on every tap; limits the selectable range to the two bounds below,
        // shows all fields (Type.ALL) and reports back to onDateSet.
        mDialogYearMonth = new TimePickerDialog.Builder()
                .setMaxMillseconds(TimeUtils.string2Milliseconds("2100-12-31 23:59:59"))
                .setMinMillseconds(TimeUtils.string2Milliseconds("2000-01-01 00:00:00"))
                .setTitleStringId("面试时间")
                .setCyclic(false)
                .setType(Type.ALL)
                .setWheelItemTextSize(14)
                .setThemeColor(getResources().getColor(R.color.red_text))
                .setToolBarTextColor(getResources().getColor(R.color.colorAccent))
                .setCallBack(this)
                .build();
        // Passes this activity as the SetStringPresenter that receives the finished content in
        // setUrl.
        workManagementImp=new WorkManagementImp(this);
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.ed_time:{
                FragmentManager fragmentManager=getSupportFragmentManager();
                mDialogYearMonth.show(fragmentManager, "ALL");
                // Mirrors the show call to VdsAgent with the same manager and tag.
                VdsAgent.showDialogFragment(mDialogYearMonth, fragmentManager, "ALL");
            }break;
            case R.id.btn_send:{
                // Content is requested only when isEmpty returns true for these four fields; the
                // job title comes from the launching Intent's "jobtitle" extra.
                if(workManagementImp.isEmpty(this,ed_time,ed_addrss,ed_contact,ed_phone)){
                   workManagementImp.setContent(getIntent().getStringExtra("jobtitle"),ed_time,ed_addrss,ed_contact,ed_phone);
                }
            }break;
        }
    }

    @Override
    public void setUrl(String content) {
        Intent intent=new Intent();
        intent.putExtra("content",content);
        setResult(100,intent);
        finish();
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picker gives epoch milliseconds, which are formatted with sf into the time field.
        ed_time.setText(TimeUtils.milliseconds2String(millseconds, sf));
    }
}
