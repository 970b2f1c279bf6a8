/*
 * Withdrawal screen: shows the wallet account passed in as the "bean" extra and asks the server
 * whether a wallet password exists, to choose between the set and reset flows. It then submits an
 * amount plus password to withdraw. A 90001 reply to the withdrawal returns DRAWCASH_OK and closes
 * the screen; other replies show the server's content. isSetPwd, changed by the password check and
 * by a PWDOK result from the password screens, decides which screen the setmm label opens.
 */
package com.teldezo.business_steering.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.beans.wallet.UserWallet;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.http.HttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.math.BigDecimal;

public class TixianActivity extends TitleBackActivity {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.type_s)
    TextView type_s;
    @BindView(R.id.card)
    TextView card;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.select)
    ImageView select;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.wjmm)
    TextView wjmm;
    @BindView(R.id.setmm)
    TextView setmm;
    @BindView(R.id.pwd)
    EditText pwd;
    HttpRequest httpRequest;
    /**
     * True when the check reply's content is anything but "0"; then tapping setmm opens
     * WalletSetPwdActivity for a result instead of WalletRestPwdActivity.
     */
    boolean isSetPwd = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian);
        ButterKnife.bind(this);
        init();
    }

    void init(){
        setTitle("提现");
        setBack();
        httpRequest = new HttpRequest(this);
        // The progress dialog opened there is dismissed in both callbacks.
        resetPassword();
        // Runs right after the password check is sent and does not wait for its reply.
        setCard();
    }

    void resetPassword(){
        mProgressDialog.show();
        VdsAgent.showDialog(mProgressDialog);
        httpRequest.isSetPassword(new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean bean) {
                // Only a 90001 reply updates isSetPwd; content "0" shows the reset label and the
                // forgot-password link wjmm.
                switch (bean.getCode()){
                    case "90001":
                        setmm.setVisibility(View.VISIBLE);
                        if (bean.getContent().equals("0")){
                            setmm.setText("重置密码？");
                            wjmm.setVisibility(View.VISIBLE);
                            isSetPwd = false;
                        }else{
                            isSetPwd = true;
                            setmm.setText("设置密码？");
                        }
                        break;
                    // Any other code, like a request error, only sets the label text and leaves
                    // isSetPwd as it was.
                    default:
                        setmm.setVisibility(View.VISIBLE);
                        setmm.setText("设置密码？");
                        break;
                }
                mProgressDialog.dismiss();
            }

            @Override
            public void erro(int code) {
                mProgressDialog.dismiss();
                setmm.setVisibility(View.VISIBLE);
                setmm.setText("设置密码？");
            }
        });
    }

    @OnClick(R.id.setmm)
    void setmm(){
        if (isSetPwd){
            Intent i = new Intent(this,WalletSetPwdActivity.class);
            i.putExtra("title","设置密码");
            // Request code 1; a PWDOK result from it is handled in onActivityResult.
            startActivityForResult(i,1);
        }else{
            Intent it = new Intent(this,WalletRestPwdActivity.class);
            it.putExtra("title","重置密码");
            // Started without asking for a result, so this screen's state does not change when
            // that screen returns.
            startActivity(it);
        }
    }

    @OnClick(R.id.wjmm)
    void forget(){
        Intent i = new Intent(this,WalletSetPwdActivity.class);
        i.putExtra("title","忘记密码密码");
        startActivityForResult(i,1);
    }

    @OnClick(R.id.commit)
    void commit(){
        // Spaces are removed anywhere in the text, so "1 000" becomes "1000".
        String m = money.getText().toString().replace(" ","");
        String p = pwd.getText().toString().replace(" ","");
        if(m.equals("")){
            Showmsg("请填写金额");
        }else if(p.equals("")){
            Showmsg("请输入密码");
        }else{
            mProgressDialog.show();
            VdsAgent.showDialog(mProgressDialog);
            // The amount is typed in yuan and sent in dulibi (ten make one yuan), so "12" goes out
            // as "120" and "1.5" as "15".
            httpRequest.withdraw(new BigDecimal("0" + m).movePointRight(1).stripTrailingZeros().toPlainString(), p, new HttpInterface<HttpBaseBean>() {
                @Override
                public void ok(HttpBaseBean bean) {
                    switch (bean.getCode()){
                        case "90001":
                            Showmsg("提交成功");
                            setResult(DRAWCASH_OK);
                            finish();
                            break;
                        default:
                            Showmsg(bean.getContent());
                            break;
                    }
                    mProgressDialog.dismiss();
                }

                @Override
                public void erro(int code) {
                    mProgressDialog.dismiss();
                    Showmsg("操作失败");
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PWDOK from either password screen, whatever the request code, switches the screen to
        // reset mode.
        if (resultCode == WalletSetPwdActivity.PWDOK) {
            setmm.setText("重置密码？");
            wjmm.setVisibility(View.VISIBLE);
            isSetPwd = false;
        }
    }

    private UserWallet user;

    /**
     * Result code returned to the caller after a 90001 withdrawal reply.
     */
    public static final int DRAWCASH_OK = 90004;

    private void setCard() {
        // Requires a UserWallet under the "bean" extra; the views below read its fields directly.
        user = (UserWallet) getIntent().getSerializableExtra("bean");
        type.setText(user.getYhName());
        // A cardname of "0" picks the account label; any other value picks the bank-card label.
        if (user.getCardname().equals("0")) {
            type_s.setText("账号");
        } else {
            type_s.setText("银行卡");
        }
        card.setText(user.getCard());
        name.setText(user.getName());
        if (user.isSelect()) {
            select.setVisibility(View.VISIBLE);
        } else {
            select.setVisibility(View.GONE);
        }
    }
}
