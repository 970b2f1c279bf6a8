/*
 * Lists the user's payout accounts, fetched with getUserWallet, in a ListView. The add button
 * opens AddWalletActivity, and a row tap opens WalletDetailActivity with that row's UserWallet.
 * Both are started with request code ADDCODE, and the list is fetched again when either returns
 * its success code. Every fetch replaces datas and the adapter together, so a row position indexes
 * the list on screen.
 */
package com.teldezo.business_steering.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.beans.wallet.UserWallet;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.http.HttpRequest;
import com.teldezo.business_steering.ui.adapter.wallet.WalletAccountAdpter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class WalletAccountActivity extends TitleBackActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.list)
    ListView listView;
    WalletAccountAdpter adpter;
    /**
     * Same list object the current adapter holds; setUserWallet swaps both at once.
     */
    ArrayList<UserWallet> datas;
    HttpRequest requset;
    public static final int ADDCODE = 1;
    public static final int CHANGECODE = 3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_account);
        ButterKnife.bind(this);
        init();
    }

    void init() {
        requset = new HttpRequest(this);
        datas = new ArrayList<UserWallet>();
        adpter = new WalletAccountAdpter(this, datas);
        listView.setAdapter(adpter);
        listView.setOnItemClickListener(this);
        setBack();
        setTitle("收款账户");
        setUserWallet();
    }

    private void setUserWallet() {
        mProgressDialog.show();
        VdsAgent.showDialog(mProgressDialog);
        // Each callback dismisses the dialog; a non-90001 code or an error shows an empty list
        // instead of keeping the old rows.
        requset.getUserWallet(new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean bean) {
                Log.e("yjz", "sssss" + bean.getCode());

                switch (bean.getCode()) {
                    case "90001":
                        // HttpJsonBean parses the content string into UserWallet rows.
                        HttpJsonBean<UserWallet> b = new HttpJsonBean<UserWallet>(bean.getContent(), UserWallet.class);
                        datas = (ArrayList<UserWallet>) b.getBeanList();
                        adpter = new WalletAccountAdpter(WalletAccountActivity.this, datas);
                        listView.setAdapter(adpter);
                        break;
                    default:
                        datas = new ArrayList<UserWallet>();
                        adpter = new WalletAccountAdpter(WalletAccountActivity.this, datas);
                        listView.setAdapter(adpter);
                        break;
                }
                mProgressDialog.dismiss();
            }

            @Override
            public void erro(int code) {
                datas = new ArrayList<UserWallet>();
                adpter = new WalletAccountAdpter(WalletAccountActivity.this, datas);
                listView.setAdapter(adpter);
                mProgressDialog.dismiss();
            }
        });

    }

    @OnClick(R.id.add)
    public void add() {
        Intent i = new Intent(this, AddWalletActivity.class);
        startActivityForResult(i, ADDCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The ADDCODE case has no break, so it runs on into the CHANGECODE check. An add that
        // returns SUCCESSADD (111) reloads in the first check, and a detail screen, also started
        // with ADDCODE, that returns DELOKCODE (290001) reloads in the second. The two codes
        // differ, so one result never reloads twice.
        switch (requestCode) {
            case ADDCODE:
                if (resultCode == AddWalletActivity.SUCCESSADD) {
                    setUserWallet();
                }
            case CHANGECODE:
                if (resultCode == WalletDetailActivity.DELOKCODE) {
                    setUserWallet();
                }
                break;
            default:
                break;

        }
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        VdsAgent.onItemClick(this, adapterView, view, i, l);
        Intent intent = new Intent();
        intent.setClass(this, WalletDetailActivity.class);
        Bundle bundle = new Bundle();
        // i is the tapped row's position in datas; that UserWallet is serialized into the "bean"
        // extra, which WalletDetailActivity reads.
        bundle.putSerializable("bean", datas.get(i));
        intent.putExtras(bundle);
        startActivityForResult(intent, ADDCODE);
    }
}
