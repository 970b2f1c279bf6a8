/*
 * Shows one payout account passed as the "bean" extra and offers two server actions on it, both
 * keyed by the account's id: making it the default with setOnly and deleting it with
 * delUserWallet. Either action's 90001 reply toasts, returns DELOKCODE and closes the screen,
 * which makes WalletAccountActivity fetch its list again. Other replies and request errors toast a
 * fixed failure text and leave the screen open.
 */
package com.teldezo.business_steering.ui.activity.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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

public class WalletDetailActivity extends TitleBackActivity {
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
    /**
     * Set from the intent in setCard() during onCreate; select() and delet() read its id on tap.
     */
    UserWallet user;
    HttpRequest httpRequest;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_detail);
        ButterKnife.bind(this);
        init();
    }

    void init(){
        setTitle("收款账户");
        setBack();
        httpRequest = new HttpRequest(this);
        setCard();
    }

    private void setCard() {
        // A cardname of "0" picks the account label, any other value the bank-card label, and the
        // select icon shows only when isSelect() is true.
        user = (UserWallet) getIntent().getSerializableExtra("bean");
        type.setText(user.getYhName());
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

    @OnClick(R.id.select)
    void  select(){
        mProgressDialog.show();
        VdsAgent.showDialog(mProgressDialog);
        // The progress dialog is shown first, and each callback branch dismisses it.
        httpRequest.setOnly(user.getId(), new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean bean) {
                switch (bean.getCode()){
                    case "90001": {
                        Toast toast = Toast.makeText(WalletDetailActivity.this,"已设为默认",Toast.LENGTH_SHORT);
                        toast.show();
                        VdsAgent.showToast(toast);
                        // DELOKCODE is returned here too, so the list reloads after a default
                        // change as well as after a deletion.
                        setResult(DELOKCODE);
                        finish();
                        break;
                    }
                    default: {
                        Toast toast = Toast.makeText(WalletDetailActivity.this,"操作失败",Toast.LENGTH_SHORT);
                        toast.show();
                        VdsAgent.showToast(toast);
                        break;
                    }
                }
                mProgressDialog.dismiss();
            }

            @Override
            public void erro(int code) {
                Toast toast = Toast.makeText(WalletDetailActivity.this,"操作失败",Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                mProgressDialog.dismiss();
            }
        });
    }

    @OnClick(R.id.delet)
    void delet(){
        mProgressDialog.show();
        VdsAgent.showDialog(mProgressDialog);
        // The request carries only the account id taken from the passed-in UserWallet.
        httpRequest.delUserWallet(user.getId(), new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean bean) {
                switch (bean.getCode()){
                    case "90001": {
                        Toast toast = Toast.makeText(WalletDetailActivity.this,"删除成功",Toast.LENGTH_SHORT);
                        toast.show();
                        VdsAgent.showToast(toast);
                        setResult(DELOKCODE);
                        finish();
                        break;
                    }
                    default: {
                        Toast toast = Toast.makeText(WalletDetailActivity.this,"操作失败",Toast.LENGTH_SHORT);
                        toast.show();
                        VdsAgent.showToast(toast);
                        mProgressDialog.dismiss();
                        break;
                    }
                }
            }

            @Override
            public void erro(int code) {
                Toast toast = Toast.makeText(WalletDetailActivity.this,"操作失败",Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                mProgressDialog.dismiss();
            }
        });
    }


    /**
     * Result code for both a deletion and a default change; WalletAccountActivity reloads its list
     * when it gets this code.
     */
    public static final int DELOKCODE = 290001;
}
