/*
 * Shows the resume sections as list rows, each with a progress value. typename and typep supply
 * the four row names and their default progress. onCreate builds the rows, starts a user fetch
 * through ResumePresenterImp, and calls pull when a stored user bean already has step1. A row tap
 * calls refresh(position), which opens the matching editor with request code 101. Result code 102
 * from an editor triggers a new fetch, and pull then copies step1 to step4 into the rows.
 */
package com.teldezo.business_steering.ui.activity.resume;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.resume.ResumeInfo;
import com.teldezo.business_steering.interfaces.resume.ResumeBack;
import com.teldezo.business_steering.interfaces.resume.ResumePresenter;
import com.teldezo.business_steering.ui.adapter.resume.AdapterResume;
import com.teldezo.business_steering.ui.presenter.resume.ResumePresenterImp;

import java.util.ArrayList;

/**
 * 简历填写activity
 */

public class EditResumeActivity extends TitleBackActivity implements ResumePresenter,ResumeBack
{

    /**
     * Row order matters: index 0 to 3 match getStep1 to getStep4 in pull and positions 1 to 4 in
     * refresh.
     */
    public static String[] typename = {"基本信息 (必填)", "兼职经历","自我评价","加分项"};
    public static int[] typep = {0, 0, 0, 0};
    private ListView listView;
    private ArrayList<ResumeInfo> data = new ArrayList<>();
    private AdapterResume adapter;
    private ResumePresenterImp resumePresenterImp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityeditresume);
        init();
        // Created after init so the adapter exists before the presenter can call pull.
        resumePresenterImp = new ResumePresenterImp(this);
        resumePresenterImp.getUser(this, true, mProgressDialog);
        adddata();
    }

    /**
     * 初始化
     */
    private void init()
    {
        listView = (ListView) findViewById(R.id.resumelist);
        View v = LayoutInflater.from(this).inflate(R.layout.resume_foot, null);
        listView.addFooterView(v);
        adapter = new AdapterResume(this,data,this);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * 添加要显示的数据
     */
    private void adddata()
    {
        for (int i = 0; i < typename.length; i ++) {
            ResumeInfo resumeInfo = new ResumeInfo();
            resumeInfo.setProgress(typep[i]);
            resumeInfo.setName(typename[i]);
            data.add(resumeInfo);
            adapter.notifyDataSetChanged();
        }

        // Guards only on step1, but pull parses all four steps with Integer.parseInt, so each must
        // be a decimal string; "60" gives 60, while null or non-numeric text throws
        // NumberFormatException.
        if (ResumePresenterImp.getUserBean(this) != null && ResumePresenterImp.getUserBean(this).getStep1() != null)
        {
            pull();
        }

    }

    @Override
    public void pull()
    {

        // The loop index selects which step value goes into which row, so rows beyond index 3
        // would keep their value.
        for (int i = 0; i < data.size(); i ++)
        {
            switch (i)
            {
                case 0:
                    data.get(i).setProgress(Integer.parseInt(ResumePresenterImp.getUserBean(this).getStep1()));
                    adapter.notifyDataSetChanged();
                    break;
                case 1:
                    data.get(i).setProgress(Integer.parseInt(ResumePresenterImp.getUserBean(this).getStep2()));
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    data.get(i).setProgress(Integer.parseInt(ResumePresenterImp.getUserBean(this).getStep3()));
                    adapter.notifyDataSetChanged();
                    break;
                case 3:
                    data.get(i).setProgress(Integer.parseInt(ResumePresenterImp.getUserBean(this).getStep4()));
                    adapter.notifyDataSetChanged();
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume()
    {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the code EvaluateResumeActivity sets after a successful save; other results leave
        // the rows as they are.
        if (requestCode == 101 && resultCode == 102)
        {
            resumePresenterImp.getUser(EditResumeActivity.this, false, mProgressDialog);
        }
    }

    @Override
    public void back()
    {
        finish();
    }

    @Override
    public void refresh(int position)
    {

        // Positions 1 to 4 line up with typename entries 0 to 3; for example, 2 opens
        // EvaluateResumeActivity with istr true for "兼职经历". Any other position does nothing.
        switch (position)
        {
            case 1:
                Intent ointen = new Intent(this,WriteResumeActivity.class);
                startActivityForResult(ointen, 101);
                break;
            case 2:
                Intent winten = new Intent(this, EvaluateResumeActivity.class);
                winten.putExtra("istr", true);
                startActivityForResult(winten, 101);
                break;
            case 3:
                Intent tinten = new Intent(this, EvaluateResumeActivity.class);
                tinten.putExtra("istr", false);
                startActivityForResult(tinten, 101);
                break;
            case 4:
                Intent finten = new Intent(this,PlusResumeActivity.class);
                startActivityForResult(finten, 101);
                break;
        }
    }
}
