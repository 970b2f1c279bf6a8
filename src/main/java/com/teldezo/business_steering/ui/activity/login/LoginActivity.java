/*
 * Runs the phone-and-password login screen. init wires a LoginPresenterImp that toggles password
 * visibility and enables the login button as text changes, prefills the saved phone, and shows an
 * agreement dialog until the user accepts it. Pressing login posts a LoginRequest through
 * LoginApi; on a successful, non-null reply the token, user info and credentials are stored and
 * the presenter is asked to load further data. The LoginView callback success(true) opens
 * MainActivity and closes this screen. Register and reset-password both open RegisterActivity with
 * request code 102, and a result code of 100 from it is treated as a completed login.
 */
package com.teldezo.business_steering.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldezo.business_steering.ApplicationI;
import com.teldezo.business_steering.MainActivity;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.interfaces.login.LoginView;
import com.teldezo.business_steering.route.util.ToastUtil;
import com.teldezo.business_steering.tools.LoginUtils;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.ui.activity.WebActivity;
import com.teldezo.business_steering.ui.activity.login.http.LoginApi;
import com.teldezo.business_steering.ui.activity.login.http.LoginModel;
import com.teldezo.business_steering.ui.activity.login.http.LoginRequest;
import com.teldezo.business_steering.ui.presenter.login.LoginPresenterImp;
import com.teldezo.common.http.HttpBaseListener;
import com.teldezo.common.retrofit_rx.http.HttpResult;
import com.melvoza.independence.util.PreferencesUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class LoginActivity extends TitleBackActivity implements LoginView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.eye)
    ImageView btnShow;
    @BindView(R.id.edit_bt_id)
    TextView btnRegister;

    private LoginPresenterImp loginPresenterImp;
    /**
     * Tracks whether the password is currently shown; it must match what the presenter last
     * applied, so init hides the password and resets this flag to false together.
     */
    private Boolean isShow = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginactivity);
        ButterKnife.bind(this);
        init();
    }

    void init() {
        loginPresenterImp = new LoginPresenterImp(this, this);
        setTitle("登 录");
        setEditTitle("注 册");
        setBack(true);
        loginPresenterImp.hide(password, btnShow);
        loginPresenterImp.setphone(etPhone, password);
        // Sets the login button's first state from the phone field's text; after that the password
        // watcher below calls the same method with the password text.
        loginPresenterImp.textchange(btnLogin, etPhone.getText().toString());
        isShow = false;
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {}
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Filters the whole field, not just the changed span. setText re-enters this
                // listener, but the second pass finds the text already filtered and changes
                // nothing, so there is no loop; the cursor is then moved to the end because
                // setText resets the selection.
                String editable = password.getText().toString();
                String str = stringFilter(editable.toString());
                if (!editable.equals(str)) {
                    password.setText(str);
                    //设置新的光标所在位置
                    password.setSelection(str.length());
                }
            }
            @Override
            public void afterTextChanged(Editable editable)
            {
                loginPresenterImp.textchange(btnLogin, editable.toString());
            }
        });
        // Prefills the phone number stored by LoginUtils.
        etPhone.setText(LoginUtils.getPhone());
        // The dialog appears on every launch until main_first_in is stored as true, which only the
        // positive button does; the negative button exits the application through ApplicationI,
        // and the agreement link opens WebActivity with a title and URL.
        boolean first = PreferencesUtils.getBoolean("main_first_in");
        if(!first){
            DialgTools dialgTools = new DialgTools();
            dialgTools.agreementDialog(this, "服务协议及隐私政策", "在此特别提醒您（用户）在注册成为用户之前，请认真阅读",
                    Html.fromHtml("确认报名表示同意<font color=\"#459bff\">《隐私政策与用户协议》</font>,确保您充分理解本协议中各条款。请您审慎阅读并选择接受或不接受本协议。您的注册、登录、使用等行为将视为对本协议的接受，" +
                            "并同意接受本协议各项条款的约束。"), "同意", "暂不使用", new View.OnClickListener() {

                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            switch (v.getId()) {
                                case R.id.btn_positive:
                                    PreferencesUtils.putBoolean("main_first_in",true);
                                    break;
                                case R.id.btn_negative:
                                    ApplicationI.getInstance().exit();
                                    break;
                                case R.id.tv_agreement:
                                    Intent i = new Intent(LoginActivity.this, WebActivity.class);
                                    i.putExtra("title", "隐私政策与用户协议");
                                    i.putExtra("url", "https://image.vendor.example/app/privacy-agreement-b.html");
                                    startActivity(i);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
        }
    }

    /**
     * Removes every character that is not an ASCII letter, a digit or a CJK ideograph in U+4E00 to
     * U+9FA5, then trims; for example "ab c!1" becomes "abc1". The pattern is compiled again on
     * each call, which here means every keystroke.
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    @OnClick({R.id.btn_login, R.id.eye, R.id.reset, R.id.edit_bt_id,R.id.casual})
    void btnClick(View view) {
        // casual opens MainActivity without the islogin extra and closes this screen; reset and
        // edit_bt_id open RegisterActivity in reset and register mode respectively.
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.casual:
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
                break;
            case R.id.reset:
                jump(false);
                break;
            case R.id.edit_bt_id:
                jump(true);
                break;
            case R.id.eye:
                if (!isShow) {
                    loginPresenterImp.display(password, btnShow);
                    isShow = true;
                } else {
                    loginPresenterImp.hide(password, btnShow);
                    isShow = false;
                }
                break;
        }
    }

    private void login() {
        String phone = etPhone.getText().toString();
        // Both fields are read at click time; this local string shadows the password EditText
        // field inside this method and the listener below.
        String password = this.password.getText().toString();

        LoginApi mLoginApi = new LoginApi(this);
        LoginRequest loginRequest = new LoginRequest(phone, password);
        mLoginApi.postLogin(loginRequest).execute(new HttpBaseListener<LoginModel>() {

            @Override
            public void onNext(HttpResult<LoginModel> loginModelHttpResult) {
                // The reply's message is toasted whatever the outcome, but state is saved only
                // when the status is SUCCESS and the model is non-null; the id is stored as a
                // decimal string through concatenation.
                mProgressDialog.dismiss();
                LoginModel loginModel = loginModelHttpResult.getModel().getValue();
                ToastUtil.show(LoginActivity.this, loginModelHttpResult.getMessage());
                if (loginModel != null && loginModelHttpResult.getStatus() == HttpResult.Status.SUCCESS) {
                    PreferencesUtils.putBoolean("loginValid", true);
                    PreferencesUtils.putString("token", loginModel.token);
                    LoginUtils.saveUserInfo(loginModel);
                    LoginInfo.save(LoginActivity.this, phone, password, loginModel.id + "");
                    // No navigation happens here; moving on depends on the presenter, which was
                    // built with this activity as its LoginView.
                    loginPresenterImp.loadMation(LoginActivity.this, null);
                }
            }
        });
    }

    /**
     * rt becomes the isrt extra that RegisterActivity reads to choose register (true) or
     * reset-password (false) mode; request code 102 is what onActivityResult matches.
     */
    private void jump(boolean rt) {
        Intent minten = new Intent(LoginActivity.this, RegisterActivity.class);
        minten.putExtra("isrt", rt);
        startActivityForResult(minten, 102);
    }

    @Override
    public void success(Boolean islogin) {
        // Only a true flag navigates; false leaves the user on this screen.
        if (islogin) {
            startActivity(new Intent(LoginActivity.this, MainActivity.class).putExtra("islogin", true));
            finish();
        }
    }

    @Override
    public void showMsg(String msg) {
        Showmsg(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RegisterActivity returns result 100 from its success callback, so a finished sign-up or
        // reset goes straight to MainActivity with islogin set, without a separate login here.
        if (requestCode == 102 && resultCode == 100) {

            startActivity(new Intent(LoginActivity.this, MainActivity.class).putExtra("islogin", true));
            finish();
        }
    }
}
