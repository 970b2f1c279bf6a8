/*
 * Builds the menu entries for the management screen, fetches a job's QR code, and checks and packs
 * the interview form fields. Each of the three constructors sets a different callback, and each
 * method relies on one of them. getdata reports through the WorkManagementPresenter, which only
 * the two-argument constructor sets. setContent reports through the SetStringPresenter, which only
 * its own constructor sets. getQRcode takes its context and callback as parameters, so it does not
 * rely on the fields.
 */
package com.teldezo.business_steering.ui.presenter.management;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.centent.MenuInfo;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.SetStringPresenter;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.interfaces.management.ScenePresenter;
import com.teldezo.business_steering.interfaces.management.WorkManagementPresenter;
import com.teldezo.business_steering.mode.base.JobIdBean;
import com.teldezo.business_steering.mode.request.resume.Interview_info;
import com.teldezo.business_steering.mode.response.manage.ScanBean;
import com.teldezo.business_steering.tools.ToastShow;

import java.util.ArrayList;

/**
 * 「管理」fragment MVPimplement
 */

public class WorkManagementImp {

    private Context mcontext;
    private WorkManagementPresenter presenter;
    private SetStringPresenter setStringPre;
    private ScenePresenter scenePresenter;


    /**
     * typename and typeicon are parallel arrays read with the same index in getdata. The loop runs
     * over typename.length, so typeicon needs at least as many entries, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String[] typename = {"处理简历", "现场录用", "简历导出", "群发通知", "分享兼职"};

    public static int[] typeicon = {R.drawable.work_handle, R.drawable.work_employment, R.drawable.resume_export, R.drawable.work_notice, R.drawable.work_share};

    //数据list
    private ArrayList<MenuInfo> data = new ArrayList<>();

    public WorkManagementImp(Context context, WorkManagementPresenter workManagementPresenter) {
        mcontext = context;
        presenter = workManagementPresenter;
    }

    public WorkManagementImp(SetStringPresenter setString) {
        setStringPre = setString;
    }

    public WorkManagementImp(ScenePresenter scene) {
        scenePresenter = scene;
    }

    /**
     * Clears and refills the same list on each call, so calling it again does not add duplicate
     * entries. The same list instance goes to the presenter every time.
     */
    public void getdata() {
        if (data.size() != 0) {
            data.clear();
        }
        for (int i = 0; i < typename.length; i++) {
            MenuInfo menuInfo = new MenuInfo();
            menuInfo.setTitle(typename[i]);
            menuInfo.setIcon(typeicon[i]);
            data.add(menuInfo);
        }
        presenter.setdata(data);
    }

    //获取二维码
    public void getQRcode(Context mcontext, int scanId, final ScenePresenter scenePresenter) {
        JobIdBean jobIdBean = new JobIdBean();
        jobIdBean.setJob_id(scanId);
        Http2request http2request = new Http2request(mcontext);
        // Sends the job id. On success the response is parsed into a ScanBean and passed to the
        // scenePresenter parameter, not the field. Only ok is overridden, so failures get
        // Http2Interface's default handling.
        http2request.getQRcode(jobIdBean, new Http2Interface() {

            @Override
            public void ok(String string) {
                HttpJsonBean<ScanBean> scanBean = new HttpJsonBean<>(string, ScanBean.class);
                scenePresenter.setScan(scanBean.getBean());
            }
        });
    }

    /**
     * 判断EditView是否为空
     */
    public Boolean isEmpty(Context mcontext, EditText ed_time, EditText ed_addrss, EditText ed_contact, EditText ed_phone) {
        // Spaces are removed before the check, so a field holding only spaces counts as empty.
        // Fields are checked in order, and only the first empty one shows a toast.
        if (TextUtils.isEmpty(ed_time.getText().toString().replace(" ", ""))) {
            ToastShow.Show(mcontext, "请选取面试时间");
            return false;
        }
        if (TextUtils.isEmpty(ed_addrss.getText().toString().replace(" ", ""))) {
            ToastShow.Show(mcontext, "请输入面试地点");
            return false;
        }
        if (TextUtils.isEmpty(ed_contact.getText().toString().replace(" ", ""))) {
            ToastShow.Show(mcontext, "请输入联系人姓名");
            return false;
        }
        if (TextUtils.isEmpty(ed_phone.getText().toString().replace(" ", ""))) {
            ToastShow.Show(mcontext, "请输入联系人电话");
            return false;
        }
        return true;
    }

    /**
     * 设置面试详情方法
     */
    public void setContent(String jobName, EditText ed_time, EditText ed_addrss, EditText ed_contact, EditText ed_phone) {
        // Values are stored as typed, spaces included; the spaces were only removed for the check
        // in isEmpty.
        Interview_info interview_info = new Interview_info();
        interview_info.setInterview_time(ed_time.getText().toString());
        interview_info.setInterview_address(ed_addrss.getText().toString());
        interview_info.setLinkman(ed_contact.getText().toString());
        interview_info.setPhone(ed_phone.getText().toString());


        // The form is sent as a JSON string through setStringPre.
        setStringPre.setUrl(JSON.toJSONString(interview_info));
    }
}
