/*
 * Collects one block of text and returns it to the caller. The "name" extra becomes both the title
 * and the label above the field, the "max" extra (default 500) caps its length, and the top bar's
 * edit action hands the text back.
 */
package com.teldezo.business_steering.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.interfaces.home.ComplaintPresenter;
import com.teldezo.business_steering.ui.presenter.home.ComplaintPresenterImp;

public class ComplaintActivity extends TitleBackActivity implements ComplaintPresenter, TitleBackActivity.TopViewCallBack {
    private ComplaintPresenterImp complaintPresenterImp;
    private EditText editText;
    private TextView tv_content;
    private int maxlenth = 500;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complaintactivity);
        init();
    }

    private void init() {
        // Registers this activity so the top bar's back and edit actions arrive at onBack and
        // onEdit.
        setTopCallBack(this);
        setEditTitle("完成", Color.parseColor("#ff473d"));
        setTitle(getIntent().getStringExtra("name"));
        maxlenth = getIntent().getIntExtra("max", 500);
        editText = (EditText) findViewById(R.id.ed_content);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_content.setText(getIntent().getStringExtra("name"));
        // The LengthFilter stops typed or pasted text beyond maxlenth characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxlenth)});
    }

    @Override
    public void showmsg(Boolean icomit, String string) {
        Showmsg(string);
        if (icomit)
            finish();
    }

    @Override
    public void onBack() {
        // Back closes the screen without setting a result.
        finish();
    }

    @Override
    public void onEdit() {
        // Non-empty text is returned under "content" with result code 100; empty text shows a
        // prompt and keeps the screen open.
        if (editText.getText().toString() != null && !editText.getText().toString().equals("")) {
            Intent intent = new Intent();
            intent.putExtra("content", editText.getText().toString());
            setResult(100, intent);
            finish();
        } else {
            Showmsg("请输入短信内容");
        }
    }
}
