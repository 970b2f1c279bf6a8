/*
 * Screen for setting the wallet password with a verification code. code() requests a code for the
 * entered phone and starts a 60-second countdown on the yzm view once the server answers 90001.
 * commit() sends the password and the typed code to setWalletPwd. On success it sets PWDOK as the
 * activity result before finishing; other codes show the server content.
 */
package com.teldezo.business_steering.ui.activity.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.http.HttpRequest;
import com.teldezo.business_steering.source.Request;
import com.teldezo.business_steering.tools.TimeCount;

public class WalletSetPwdActivity extends TitleBackActivity {

    /**
     * The result code set on success; a caller that starts this screen for a result compares
     * resultCode against it.
     */
    public static final int PWDOK = 99889;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.yzm_et)
    EditText yzm_et;
    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.pwd1)
    EditText pwd1;
    @BindView(R.id.yzm)
    TextView yzm;

    /**
     * Sends the code request. commit creates a fresh HttpRequest for the password call instead of
     * using this.
     */
    private Request request;
    /**
     * Replaced on every code() call by a new timer of 60000 ms ticking each 1000 ms on yzm.
     */
    private TimeCount timeCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_set_pwd);
        ButterKnife.bind(this);
        init();
    }

    void init() {
        request = new Request();
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        setBack();
    }

    @OnClick(R.id.commit)
    void commit() {
        String code = yzm_et.getText().toString();
        // The two password fields must match exactly, untrimmed, before the code is checked; a
        // mismatch shows a toast and sends nothing.
        if (pwd.getText().toString().equals(pwd1.getText().toString())) {
            String pwdstr = pwd.getText().toString();

            // Only an empty code stops the request; any other code goes to the server exactly as
            // typed.
            if ( yzm_et.getText().toString().equals("")) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            }else {
                mProgressDialog.show();
                new HttpRequest(this).setWalletPwd(pwdstr, code, new HttpInterface<HttpBaseBean>() {
                    @Override
                    public void ok(HttpBaseBean httpBaseBean) {
                        switch (httpBaseBean.getCode()) {
                            case "90001":
                                Toast.makeText(WalletSetPwdActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                                // setResult comes before finish() so the caller receives PWDOK.
                                setResult(PWDOK);
                                finish();
                                break;
                            default:
                                Toast.makeText(WalletSetPwdActivity.this, httpBaseBean.getContent(), Toast.LENGTH_SHORT).show();
                                break;
                        }

                        mProgressDialog.dismiss();
                    }

                    @Override
                    public void erro(int code) {
                        mProgressDialog.dismiss();
                        Toast.makeText(WalletSetPwdActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

        } else {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.yzm)
    void code() {
        // Only an empty phone field is rejected here; its format is not checked.
        if (phone.getText().toString() != null && !phone.getText().toString().equals(""))
        {
        // The countdown is built before the request but started only in the 90001 branch, so other
        // codes and errors leave no countdown running.
        timeCount = new TimeCount(60000L, 1000L, yzm);
        request.getCode(this, phone.getText().toString(), new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean httpBaseBean) {
                switch (httpBaseBean.getCode()) {
                    case "90001":
                        timeCount.start();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void erro(int code) {

            }
        });

        }else {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
        }
    }
}
