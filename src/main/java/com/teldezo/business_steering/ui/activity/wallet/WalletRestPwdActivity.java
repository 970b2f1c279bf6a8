/*
 * Form for changing the wallet password. It strips spaces from the old password, new password and
 * phone fields, checks them locally, then calls changeWalletPwd with the old and new passwords.
 * The title comes from the launching intent's "title" extra. On 90001 the screen closes; other
 * codes show the server content, and errors show a generic failure toast.
 */
package com.teldezo.business_steering.ui.activity.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.http.HttpRequest;

public class WalletRestPwdActivity extends TitleBackActivity {

    @BindView(R.id.oldpwd)
    EditText oldpwd;
    @BindView(R.id.newpwd)
    EditText newpwd;
    @BindView(R.id.phone)
    EditText phone;

    private String old;
    private String pwd;
    private String phoneid;
    HttpRequest httpRequset;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rest_pwd);
        ButterKnife.bind(this);
        init();
    }

    void init() {
        httpRequset = new HttpRequest(this);
        setBack();
        // getStringExtra returns null when the extra is absent, and that null goes straight to
        // setTitle.
        String title = getIntent().getStringExtra("title");
        setTitle(title);
    }

    @OnClick(R.id.commit)
    void commit() {
        // Every space is removed, so input such as "12 34" is checked and sent as "1234".
        old = oldpwd.getText().toString().replace(" ", "");
        pwd = newpwd.getText().toString().replace(" ", "");
        phoneid = phone.getText().toString().replace(" ", "");
        // Checks run in order and stop at the first failure: any empty field, then a phone shorter
        // than 11 characters, then a new password shorter than 6. For example, a 10-character
        // phone is rejected before the password length is checked.
        if (old.equals("") || pwd.equals("") || phoneid.equals("")) {
            Toast.makeText(this, "存在未填项", Toast.LENGTH_SHORT).show();
        } else if (phoneid.length() < 11) {
            Toast.makeText(this, "请填写正确手机号", Toast.LENGTH_SHORT).show();
        } else if (pwd.length() < 6) {
            Toast.makeText(this, "密码必须达到6位数", Toast.LENGTH_SHORT).show();
        } else {
            mProgressDialog.show();
            httpRequset.changeWalletPwd(old, pwd, new HttpInterface<HttpBaseBean>() {
                @Override
                public void ok(HttpBaseBean httpBaseBean) {
                    switch (httpBaseBean.getCode()) {
                        case "90001":
                            Toast.makeText(WalletRestPwdActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            finish();
                            break;
                        default:
                            Toast.makeText(WalletRestPwdActivity.this, httpBaseBean.getContent(), Toast.LENGTH_SHORT).show();
                            break;
                    }
                    mProgressDialog.dismiss();
                }

                @Override
                public void erro(int code) {
                    mProgressDialog.dismiss();
                    Toast.makeText(WalletRestPwdActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                }
            });

        }

    }
}
