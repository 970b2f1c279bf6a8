/*
 * Searches resumes as the user types. Each non-empty change to the field builds a new
 * ResumePresenterImp with the text as keyword, plus the job id, bid and status from this
 * activity's intent, and calls getResume(true); results come back through setdata. The header row
 * "以下是搜索结果" is shown only while the list has rows. Tapping a row opens ReadingResumeActivity. When
 * that screen returns result 101, this activity passes 101 up and finishes, which makes
 * ResumeManagementActivity reload all its pages. Most WorkResumePresenter callbacks are empty
 * here; only the list, call and SMS ones act.
 */
package com.teldezo.business_steering.ui.activity.management.resume;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.management.ResumesBean;
import com.teldezo.business_steering.interfaces.management.WorkResumePresenter;
import com.teldezo.business_steering.tools.MsgTool;
import com.teldezo.business_steering.ui.adapter.management.ResumeManagementAdapter;
import com.teldezo.business_steering.ui.presenter.management.ResumePresenterImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class SearchResumeActivity extends TitleBackActivity implements TextWatcher, View.OnClickListener, WorkResumePresenter, AdapterView.OnItemClickListener {
    private EditText editText;
    private TextView cancel, textView;
    private ImageView iv_back;
    private ListView listView;
    private ResumeManagementAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitysearchresume);
        init();
    }

    private void init() {
        editText = findViewById(R.id.ed_content);
        editText.addTextChangedListener(this);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        cancel = findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(this);
        listView = findViewById(R.id.lt_view);
        listView.setOnItemClickListener(this);
        // The header takes list position 0, so onItemClick shifts positions down by one before
        // indexing data.
        View view = LayoutInflater.from(this).inflate(R.layout.listschoolhead, null);
        textView = view.findViewById(R.id.tv_title);
        textView.setText("以下是搜索结果");
        textView.setVisibility(View.GONE);
        listView.addHeaderView(view);
        // data is a field initialiser and already exists here; the adapter and this activity share
        // that one list, so setdata's changes show after notifyDataSetChanged.
        adapter = new ResumeManagementAdapter(this, data, -1, this, getIntent().getBooleanExtra("isMvp", false));
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Built with a null keyword, and no fetch is started here; afterTextChanged replaces it on
        // the first non-empty input.
        presenterImp = new ResumePresenterImp(this, 0, this, getIntent().getIntExtra("id", 0), null, getIntent().getStringExtra("bid"), getIntent().getIntExtra("status", 0));
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                //判断是否是回车键
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
    }

    private ArrayList<ResumesBean> data = new ArrayList<>();
    private ResumePresenterImp presenterImp = null;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any non-empty text starts a fresh request. Empty text clears the results and hides the
        // header instead of querying.
        if (s.toString() != null && !s.toString().equals("")) {
            presenterImp = new ResumePresenterImp(this, 0, this, getIntent().getIntExtra("id", 0), s.toString(), getIntent().getStringExtra("bid"), getIntent().getIntExtra("status", 0));
            presenterImp.getResume(true);
        } else {
            if (data.size() != 0) {
                data.clear();
                adapter.notifyDataSetChanged();
            }
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void setdata(ArrayList<ResumesBean> databeam, boolean isRefresh) {

        // isRefresh set to true replaces the current rows; false appends to them.
        if (isRefresh && data.size() != 0) {
            data.clear();
            adapter.notifyDataSetChanged();
        }
        for (ResumesBean bean : databeam) {
            data.add(bean);
            adapter.notifyDataSetChanged();
        }
        // The header is visible only when at least one row exists.
        if (data.size() > 0) {
            textView.setVisibility(View.VISIBLE);
        }else
            textView.setVisibility(View.GONE);
    }

    @Override
    public void closeRefresh(Boolean aBoolean) {

    }

    @Override
    public void selected(int position) {

    }

    @Override
    public void callPhone(int position) {
        // Dials the phone number of the row at this position in data.
        MsgTool.callPhone(this, data.get(position).getPhone());
    }


    @Override
    public void refreshData() {

    }

    @Override
    public void success(int status, ArrayList<Integer> posList) {

    }

    @Override
    public void sendMessage(int position) {
        // Opens an SMS to the phone number of the row at this position in data.
        MsgTool.sendSMS(this, data.get(position).getPhone());
    }

    @Override
    public void stand_up(int position) {

    }

    @Override
    public void evaluate(int position) {

    }

    @Override
    public void operationResume(int position, int status) {

    }

    @Override
    public void addLabels(ResumesBean bean, List<Integer> list) {

    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        VdsAgent.onItemClick(this, adapterView, view, i, l);
        // A tap on the header (position 0) is ignored.
        if (i != 0) {
            // position 0 is the list header
            i--;
            ResumesBean bean = data.get(i);
            // Opens the resume detail with the sign-up id and the job id, using request 102 so its
            // result returns here.
            startActivityForResult(new Intent(this, ReadingResumeActivity.class).putExtra("id", bean.getExtra().getSign_up_id()).putExtra("job_id", getIntent().getIntExtra("id", 0)), 102);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes result 101 back to the caller and closes the search.
        if (requestCode == 102 && resultCode == 101) {
            setResult(101);
            finish();
        }
    }
}
