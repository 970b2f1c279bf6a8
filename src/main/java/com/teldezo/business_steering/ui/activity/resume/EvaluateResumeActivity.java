/*
 * Edits either the work-experience text (istr true) or the self-evaluation text (istr false). init
 * sets the labels for the chosen mode and fills the field from the bean returned by
 * ResumePresenterImp.getUserBean. "完成" calls setResume with type 2 or 3, which sends the text
 * through Request.setResume. On code "90001" the screen sets result 102 and finishes, which
 * EditResumeActivity takes as its signal to reload.
 */
package com.teldezo.business_steering.ui.activity.resume;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.beans.resume.ResumeuserInfo;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.source.Request;
import com.teldezo.business_steering.ui.presenter.resume.ResumePresenterImp;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 兼职经历 / 自我评价填写
 */

public class EvaluateResumeActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack
{

    private EditText editText;
    private TextView tv_remark;
    /**
     * Filled from getBooleanExtra, so it is never null and falls back to false when the extra is
     * missing.
     */
    private Boolean isTr = false;
    private  ResumeuserInfo resumeuserInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evaluateresumeactivity);
        init();
    }

    /**
     * 初始化
     */
    private void init()
    {
        resumeuserInfo = new ResumeuserInfo();
        // Replaces the object just created and may be null, which is why each prefill below checks
        // for null.
        resumeuserInfo = ResumePresenterImp.getUserBean(this);
        setTopCallBack(this);
        editText = (EditText) findViewById(R.id.et_evaluata);
        tv_remark = (TextView)findViewById(R.id.tv_remark);
        isTr = getIntent().getBooleanExtra("istr", false);
        setBack();
        setEditTitle("完成",Color.parseColor("#ff473d"));
        // Default title; the experience branch overwrites it with "兼职经历".
        setTitle("自我评价");
        if (isTr != null && isTr)
        {
            tv_remark.setText("和我们讲讲你的兼职经历吧");
            editText.setHint("举个例子:2016年暑假在麦当劳中国有限公司做服务员,从事收银、服务等工作,期间表现良好。".toString());
            setTitle("兼职经历");
            // Prefills only when saved text exists and is non-empty, so a new user sees the hint
            // instead.
            if (resumeuserInfo != null && resumeuserInfo.getJingli() != null && !resumeuserInfo.getJingli().equals(""))
            {
                editText.setText(resumeuserInfo.getJingli());
            }
        }
        else
        {
            if (resumeuserInfo != null && resumeuserInfo.getPingjia() != null && !resumeuserInfo.getPingjia().equals(""))
            {
                editText.setText(resumeuserInfo.getPingjia());
            }
        }
    }


    /**
     * Type 2 saves experience and type 3 saves evaluation. The uid comes from LoginInfo, the
     * edited text fills two consecutive argument slots, and every other optional field is null.
     * The progress dialog is shown here and dismissed in both callbacks.
     */
    public void setResume(int type)
    {
        mProgressDialog.show();
        VdsAgent.showDialog(mProgressDialog);
        Request request = new Request();
        request.setResume(this, type, LoginInfo.getSPbean(this).getUid() + "", null, null, null, null, null, null, editText.getText().toString(),
                editText.getText().toString(), null, null, null, null, null, null, null, new HttpInterface<HttpBaseBean>()
                {
                    @Override
                    public void ok(HttpBaseBean httpBaseBean)
                    {
                        mProgressDialog.dismiss();
                        switch (httpBaseBean.getCode())
                        {
                            // Only "90001" counts as success; result 102 makes EditResumeActivity
                            // fetch the user again.
                            case "90001":
                                Showmsg(httpBaseBean.getContent());
                                setResult(102);
                                finish();
                                break;
                            default:
                                Showmsg(httpBaseBean.getContent());
                                break;
                        }
                    }

                    @Override
                    public void erro(int code)
                    {
                        // On a network failure the screen stays open with its text, so the user
                        // can press "完成" again.
                        mProgressDialog.dismiss();
                        Showmsg("网络异常,请稍后重试");
                    }
                });
    }


    @Override
    public void onBack()
    {
        finish();
    }

    @Override
    public void onEdit()
    {
        // Experience mode saves as type 2; evaluation mode saves as type 3.
        if (isTr)
        {
            setResume(2);
        }
        else
        {
            setResume(3);
        }


    }
}
