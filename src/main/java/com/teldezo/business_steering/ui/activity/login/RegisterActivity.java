/*
 * Serves both sign-up and password reset, chosen by the isrt extra (sign-up when true or absent).
 * Phone, password and verification-code fields are bound, and code requests, visibility toggling,
 * button enabling and the network calls are delegated to RegisterPresenterImp, which receives this
 * activity as both its RegisterView and its LoginView. When the presenter reports success through
 * success(Boolean), the activity returns result code 100 to its caller and closes. A CountClick
 * listener on the title can open TestActivity.
 */
package com.teldezo.business_steering.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.interfaces.login.LoginView;
import com.teldezo.business_steering.interfaces.login.RegisterView;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.tools.LoginUtils;
import com.teldezo.business_steering.ui.activity.WebActivity;
import com.teldezo.business_steering.ui.activity.debug.TestActivity;
import com.teldezo.dlrbase.listener.CountClick;
import com.teldezo.business_steering.ui.presenter.login.RegisterPresenterImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class RegisterActivity extends TitleBackActivity implements RegisterView, LoginView {

    @BindView(R.id.phone)
    EditText etPhone;
    @BindView(R.id.password)
    EditText etPassword;
    @BindView(R.id.code)
    TextView btn_code;
    @BindView(R.id.eye)
    ImageView btn_show;
    @BindView(R.id.ed_code)
    EditText etCode;
    @BindView(R.id.btn_register)
    TextView btn__register;
    @BindView(R.id.btn_server)
    TextView btn_server;
    @BindView(R.id.btn_server_t)
    TextView btn_server_t;


    private RegisterPresenterImp registerPresenterImp;
    /**
     * isShow mirrors password visibility, isRegister selects sign-up versus reset, and is decides
     * whether reset mode prefills and locks the phone; init overwrites the latter two from intent
     * extras.
     */
    private Boolean isShow = false,isRegister=true,is = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registeractivity);
        ButterKnife.bind(this);
        init();
    }

    void init() {
        // Needs the title view from the layout inflated in onCreate, so it must run after
        // setContentView.
        setServerAddress();
        registerPresenterImp = new RegisterPresenterImp(this, this, this);

        isRegister = getIntent().getBooleanExtra("isrt", true);
        is = getIntent().getBooleanExtra("is", false);
        setBack();
        setTitle("注 册");
        registerPresenterImp.hide(etPassword, btn_show);
        isShow = false;
        // Reset mode relabels the screen and hides both agreement links; with is set, the phone
        // comes from LoginUtils and setFocusableInTouchMode(false) keeps a touch from focusing the
        // field for editing.
        if (!isRegister) {
            setTitle("重置密码");
            btn__register.setText("完  成");
            btn_server.setVisibility(View.GONE);
            btn_server_t.setVisibility(View.GONE);
           if(is){
               etPhone.setText(LoginUtils.getPhone());

               etPhone.setFocusableInTouchMode(false);
               etPhone.setFocusable(true);
           }
        }
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Same filtering as in LoginActivity: the re-entrant call after setText finds
                // nothing to change, and the cursor is put back at the end.
                String editable = etPassword.getText().toString();
                String str = stringFilter(editable.toString());
                if (!editable.equals(str)) {
                    etPassword.setText(str);
                    //设置新的光标所在位置
                    etPassword.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                registerPresenterImp.textchange(btn__register, editable.toString());
            }
        });
    }


    private void setServerAddress() {
        // CountClick is given the count 20 and 200L; its ok callback opens TestActivity and one
        // does nothing.
        int count = 20;
        View v = findViewById(R.id.title_txt_id);
        v.setOnClickListener(new CountClick(count, 200L, new CountClick.ClickCallBack() {
            @Override
            public void ok() {
                startActivity(new Intent(RegisterActivity.this,TestActivity.class));
            }

            @Override
            public void one() {

            }
        }));
    }

    /**
     * Identical to LoginActivity.stringFilter; a change to the allowed password characters must be
     * made in both.
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    @OnClick({R.id.code, R.id.eye, R.id.btn_register, R.id.btn_server, R.id.btn_server_t})
    @Instrumented
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.code:

                // The presenter receives the code button along with the phone text as typed.
                registerPresenterImp.getCode(btn_code, etPhone.getText().toString());
                break;
            case R.id.eye:
                if (!isShow) {
                    registerPresenterImp.display(etPassword, btn_show);
                    isShow = true;
                } else {
                    registerPresenterImp.hide(etPassword, btn_show);
                    isShow = false;
                }
                break;
            case R.id.btn_register:
                String phone = etPhone.getText().toString();
                String pw = etPassword.getText().toString();
                String code = etCode.getText().toString();
                // Both branches send the same three fields and the base class's progress dialog;
                // only the presenter method differs by mode.
                if (isRegister) {
                    registerPresenterImp.signup(phone, pw, code, mProgressDialog);
                } else {
                    registerPresenterImp.resetPassword(phone, pw, code, mProgressDialog);
                }
                break;
            case R.id.btn_server:
                // The link opens only if MetaBean has a non-null, non-empty terms URL; otherwise
                // the tap does nothing. btn_server_t uses the second URL getter the same way.
                if (MetaBean.getInstance(RegisterActivity.this).getTerm_of_service_url() != null && !MetaBean.getInstance(RegisterActivity.this).getTerm_of_service_url().equals("")) {
                    Intent intent = new Intent(RegisterActivity.this, WebActivity.class);
                    intent.putExtra("title", "隐私政策与用户协议");
                    intent.putExtra("url", MetaBean.getInstance(RegisterActivity.this).getTerm_of_service_url());
                    startActivity(intent);
                }
                break;
            case R.id.btn_server_t:
                if (MetaBean.getInstance(RegisterActivity.this).getTerm_of_service_url_t() != null && !MetaBean.getInstance(RegisterActivity.this).getTerm_of_service_url_t().equals("")) {
                    Intent intentT = new Intent(RegisterActivity.this, WebActivity.class);
                    intentT.putExtra("title", "隐私政策与用户协议");
                    intentT.putExtra("url", MetaBean.getInstance(RegisterActivity.this).getTerm_of_service_url_t());
                    startActivity(intentT);
                }
                break;
        }
    }

    @Override
    public void success(String phone, String password, int type) {

    }

    @Override
    public void success(Boolean islogin) {
        // Result 100 is what LoginActivity's onActivityResult expects for request 102, sending the
        // user on to MainActivity.
        setResult(100);
        finish();


    }

    @Override
    public void showMsg(String msg) {
        Showmsg(msg);
    }
}
