/*
 * Screen for either changing an existing password or setting a first one. The mode comes from the
 * "from" intent extra, read once in initView. The new and confirm fields are always shown, and
 * each field has a checkbox that switches its text between masked and plain. The old-password row
 * appears only in change mode. Submitting validates locally, sends the request through LoginApi
 * and toasts the server message; on success it saves the returned token in preferences under
 * "token" and closes the screen.
 */
package com.teldezo.business_steering.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.route.util.ToastUtil;
import com.teldezo.business_steering.ui.activity.login.http.LoginApi;
import com.teldezo.business_steering.ui.activity.login.http.UpdatePasswordRequest;
import com.teldezo.business_steering.ui.activity.login.http.UserToken;
import com.teldezo.common.http.HttpBaseListener;
import com.teldezo.common.retrofit_rx.http.HttpResult;
import com.melvoza.independence.util.PreferencesUtils;

public class UpdatePasswordActivity extends TitleBackActivity {
    private CheckBox cbShow1, cbShow2, cbShow3;
    private EditText etOldPassword, etNewPassword, etConfirmPassword;
    private Button btnSubmit;
    /**
     * Launch mode from the intent: FROM_UPDATE_PASSWORD selects change mode, and any other value
     * selects set mode.
     */
    private int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        initView();
    }

    private void initView() {
        setBack();
        cbShow1 = findViewById(R.id.cb_show1);
        etOldPassword = findViewById(R.id.et_old_password);
        cbShow2 = findViewById(R.id.cb_show2);
        etNewPassword = findViewById(R.id.et_new_password);
        cbShow3 = findViewById(R.id.cb_show3);
        etConfirmPassword = findViewById(R.id.et_confirm_password);
        btnSubmit = findViewById(R.id.btn_submit);

        // A missing extra yields -1, which falls into set mode, just as FROM_SET_PASSWORD (100)
        // does.
        from = getIntent().getIntExtra("from", -1);
        if (from == FROM_UPDATE_PASSWORD) {
            setTitle("修改密码");
            btnSubmit.setText("修改密码");
            findViewById(R.id.rl_old_password).setVisibility(View.VISIBLE);
        } else {
            setTitle("设置密码");
            btnSubmit.setText("设置密码");
            findViewById(R.id.rl_old_password).setVisibility(View.GONE);
        }

        // All three fields start masked, matching the unchecked state that changeState pairs with
        // the hide icon.
        etOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        cbShow1.setOnCheckedChangeListener((buttonView, isChecked) -> changeState(buttonView, etOldPassword, isChecked));
        etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        cbShow2.setOnCheckedChangeListener((buttonView, isChecked) -> changeState(buttonView, etNewPassword,  isChecked));
        etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        cbShow3.setOnCheckedChangeListener((buttonView, isChecked) -> changeState(buttonView, etConfirmPassword,  isChecked));

        btnSubmit.setOnClickListener(v -> { 
            if (from == FROM_UPDATE_PASSWORD) {
                updatePassword();
            } else {
                setPassword();
            }
        });
    }

    /**
     * Shared by the three eye checkboxes: checked shows the text plainly with the eye icon, and
     * unchecked masks it with the hide icon.
     */
    private void changeState(CompoundButton buttonView, EditText editText, boolean isChecked) {
        if (isChecked) {
            buttonView.setBackgroundResource(R.drawable.eye);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        } else {
            buttonView.setBackgroundResource(R.drawable.hide);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Swapping the transformation method can move the caret, so its position is restored after
        // the last character.
        int pwdlength = editText.getText().toString().length();
        //光标移到密码末尾
        editText.setSelection(pwdlength);
    }

    /**
     * Change-mode submit checks, in order, that all three fields are filled, that each is 6 to 16
     * characters, and that new and confirm match. It stops at the first failure with a toast.
     */
    private void updatePassword() {
        String oldPass = etOldPassword.getText().toString();
        String pass = etNewPassword.getText().toString();
        String confirmPass = etConfirmPassword.getText().toString();

        if (TextUtils.isEmpty(oldPass) || TextUtils.isEmpty(pass) || TextUtils.isEmpty(confirmPass)) {
            ToastUtil.show(UpdatePasswordActivity.this, "密码未填写完整");
            return;
        }

        // Bounds are inclusive: 6 or 16 characters pass, while 5 or 17 fail. An empty field never
        // reaches this check because the emptiness check returns first.
        boolean oldPassError = oldPass.length() < 6 || oldPass.length() > 16;
        boolean passError = pass.length() < 6 || pass.length() > 16;
        boolean confirmPassError = confirmPass.length() < 6 || confirmPass.length() > 16;
        if (oldPassError || passError || confirmPassError) {
            ToastUtil.show(UpdatePasswordActivity.this, "密码在6至16位之间");
            return;
        }

        // Only new and confirm are compared; the old password is passed on unchanged.
        if (!pass.equals(confirmPass)) {
            ToastUtil.show(UpdatePasswordActivity.this, "新密码不一致");
            return;
        }

        new LoginApi(this).postUpdatePassword(new UpdatePasswordRequest(oldPass, pass)).execute(new HttpBaseListener<UserToken>() {
            @Override
            public void onNext(HttpResult<UserToken> baseReport) {
                UserToken response = baseReport.getModel().getValue();
                // The server message is shown whatever the status, so a failure reaches the user
                // with no extra handling here.
                ToastUtil.show(UpdatePasswordActivity.this, baseReport.getMessage());
                // The screen closes only on SUCCESS with a non-empty token; otherwise it stays
                // open for another try.
                if (baseReport.getStatus() == HttpResult.Status.SUCCESS) {
                    if (!TextUtils.isEmpty(response.token)) {
                        String token = response.token;
                        PreferencesUtils.putString("token", token);
                        finish();
                    }
                }
            }
        });

    }

    /**
     * Set-mode submit requires both fields to be filled and equal; no length range is checked
     * here.
     */
    private void setPassword() {
        String pass = etNewPassword.getText().toString();
        String confirmPass = etConfirmPassword.getText().toString();

        if (TextUtils.isEmpty(pass) || TextUtils.isEmpty(confirmPass)) {
            ToastUtil.show(UpdatePasswordActivity.this, "密码未填写完整");
            return;
        }

        if (!pass.equals(confirmPass)) {
            ToastUtil.show(UpdatePasswordActivity.this, "密码不一致");
            return;
        }

        // Only the new password is sent, and LoginApi wraps it in a map under the key "password".
        new LoginApi(this).postSetPassword(pass).execute(new HttpBaseListener<UserToken>() {
            @Override
            public void onNext(HttpResult<UserToken> baseReport) {
                UserToken response = baseReport.getModel().getValue();
                ToastUtil.show(UpdatePasswordActivity.this, baseReport.getMessage());
                // On SUCCESS the returned token is stored under "token" with no emptiness check,
                // then the screen closes.
                if (baseReport.getStatus() == HttpResult.Status.SUCCESS) {
                    String token = response.token;
                    PreferencesUtils.putString("token", token);
                    finish();
                }
            }
        });
    }

    /**
     * Values for the "from" intent extra; callers pass one of these to choose the screen's mode.
     */
    public static final int FROM_SET_PASSWORD = 100;
    public static final int FROM_UPDATE_PASSWORD = 101;
}
