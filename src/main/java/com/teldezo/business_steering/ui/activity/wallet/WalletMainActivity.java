/*
 * Wallet home screen: it shows an animated balance and a paged history list, with buttons leading
 * to the account settings, the withdrawal screen and an explanation page. init wires the adapter
 * to mxList and then fires loadRMB and the request for the first history page. Scrolling to the
 * bottom of MorePullListView calls onDow, which appends later pages to the same mxList the adapter
 * reads. Withdrawal first fetches the user's wallets and opens TixianActivity only when one has
 * status 1. A result code of 90004 from that screen refreshes the balance.
 */
package com.teldezo.business_steering.ui.activity.wallet;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.beans.wallet.MxBean;
import com.teldezo.business_steering.beans.wallet.UserWallet;
import com.teldezo.business_steering.beans.wallet.WalletDulibiBean;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.http.HttpRequest;
import com.teldezo.business_steering.myview.MorePullListView;
import com.teldezo.business_steering.myview.NubTextView;
import com.teldezo.business_steering.tools.SimplePageHlep;
import com.teldezo.business_steering.ui.adapter.wallet.WlletHistoryAdpter;

import java.util.ArrayList;
import java.util.List;

public class WalletMainActivity extends TitleBackActivity implements MorePullListView.ListViewScrollListener {
    @BindView(R.id.test)
    NubTextView rmb;
    @BindView(R.id.tixian_tv)
    TextView tixian_tv;
    @BindView(R.id.rmb_tv)
    TextView rmb_title;
    @BindView(R.id.shuoming)
    TextView shuoming;

    @BindView(R.id.listview)
    MorePullListView listView;
    @BindView(R.id.nodata)
    TextView nodata;

    /**
     * Handed to adpter at construction and then changed in place by loadHistory, which calls
     * notifyDataSetChanged after every change.
     */
    private ArrayList<MxBean> mxList;
    private WlletHistoryAdpter adpter;
    /**
     * Page tracker: getPage(false) gives the page for the first request, getPage(true) gives the
     * next page on scroll, and loadOk records each page that arrives.
     */
    private SimplePageHlep hlep;

    HttpRequest httpRequsest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_main);
        ButterKnife.bind(this);
        init();
    }

    /**
     * The adapter is built over the still empty mxList before any request is sent, so rows added
     * later appear without rebinding the list.
     */
    void init() {
        setBack();
        setTitle("我的钱包");
        setEditTitle("账户");

        hlep = new SimplePageHlep();
        mxList = new ArrayList<>();
        adpter = new WlletHistoryAdpter(this, mxList);
        httpRequsest = new HttpRequest(this);
        measure();
        listView.setListener(this);
        listView.setAdapter(adpter);
        loadRMB();
        // isClean true makes this first page replace whatever mxList holds instead of appending to
        // it.
        loadHistory(hlep.getPage(false), true);
    }


    @OnClick(R.id.edit_bt_id)
    public void account(){
        startActivity(new Intent(this,WalletAccountActivity.class));
    }
    /**
     * page goes to both the server and hlep.loadOk, and isClean decides whether mxList is emptied
     * before this page's items are added. Only the 90001 branch changes the list. showNodata runs
     * after any response or error, so the empty view always matches the current mxList.
     */
    private void loadHistory(final int page, final boolean isClean) {
        httpRequsest.walletHistory(page, new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean httpBaseBean) {
                switch (httpBaseBean.getCode()) {
                    case "90001":
                        HttpJsonBean<MxBean> httpJsonBean = new HttpJsonBean<MxBean>(httpBaseBean.getContent(), MxBean.class);
                        List<MxBean> datas = httpJsonBean.getBeanList();
                        // The list is cleared only after the new page has arrived, so a failed
                        // refresh keeps the old rows.
                        if (isClean) {
                            mxList.clear();
                        }
                        hlep.loadOk(page, isClean);
                        for (int i = 0; i < datas.size(); i++) {
                            mxList.add(datas.get(i));
                        }

                        adpter.notifyDataSetChanged();
                        break;
                }

                showNodata();
            }

            @Override
            public void erro(int code) {
                showNodata();
            }
        });

    }

    /**
     * With 0 rows the list is hidden (GONE) and the nodata label is shown; with any rows the
     * reverse.
     */
    private void showNodata() {
        if (mxList.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            nodata.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The progress dialog is dismissed in both ok and erro, so it closes whichever callback runs.
     * On 90001 the balance string from WalletDulibiBean is animated into rmb. Every other code
     * shows the response content as a toast.
     */
    private void loadRMB() {
        mProgressDialog.show();
        httpRequsest.getRMB(new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean httpBaseBean) {
                switch (httpBaseBean.getCode()) {
                    case "90001":
                        HttpJsonBean<WalletDulibiBean> httpJsonBean = new HttpJsonBean<WalletDulibiBean>(httpBaseBean.getContent(), WalletDulibiBean.class);
                        rmb.showNumberAnimation(httpJsonBean.getBean().getRMBstr());
                        break;
                    case "90002":
                        // Prefixing "" turns null content into the text "null" instead of passing
                        // null to Toast.
                        Toast.makeText(WalletMainActivity.this, "" + httpBaseBean.getContent(), Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(WalletMainActivity.this, "" + httpBaseBean.getContent(), Toast.LENGTH_SHORT).show();
                        break;
                }

                mProgressDialog.dismiss();
            }

            @Override
            public void erro(int code) {
                mProgressDialog.dismiss();
            }
        });
    }

    @OnClick(R.id.tixian_tv)
    public void tixian() {
        mProgressDialog.show();
        httpRequsest.getUserWallet(new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean httpBaseBean) {
                switch (httpBaseBean.getCode()) {
                    case "90001":
                        HttpJsonBean<UserWallet> httpJsonBean = new HttpJsonBean<UserWallet>(httpBaseBean.getContent(), UserWallet.class);
                        List<UserWallet> list = httpJsonBean.getBeanList();
                        boolean havedefult = false;
                        UserWallet userWallet = null;
                        // Every wallet is checked, so when several have status 1 the last one
                        // wins. For example, statuses [1, 0, 1] pick the third wallet.
                        for (UserWallet wallte : list) {
                            if (wallte.getStatus() == 1) {
                                havedefult = true;
                                userWallet = wallte;
                            }
                        }
                        if (havedefult) {
                            Intent it = new Intent(WalletMainActivity.this, TixianActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", userWallet);
                            it.putExtras(bundle);
                            // The request code is 0, but onActivityResult looks only at
                            // resultCode.
                            startActivityForResult(it, 0);
                        } else {
                            Toast.makeText(WalletMainActivity.this, "请设置默认收款账号", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "90002":
                        Toast.makeText(WalletMainActivity.this, "请设置收款账号", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(WalletMainActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                        break;
                }

                mProgressDialog.dismiss();
            }

            @Override
            public void erro(int code) {
                mProgressDialog.dismiss();
                Toast.makeText(WalletMainActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 90004 reloads the balance. Any other result, including a back press, leaves the
        // shown value unchanged.
        if (resultCode == 90004) {
            loadRMB();
        }
    }


    /**
     * Uses setY to place the balance 40 dp from the top of its parent and its title and the
     * explanation link 25 dp from the top, converting through dpToPx. It sets the withdraw
     * button's height to 45 and gives the balance the DIN font loaded from assets.
     */
    private void measure() {
        rmb.setY(dpToPx(40));
        rmb_title.setY(dpToPx(25));
        shuoming.setY(dpToPx(25));

        setHeight(tixian_tv, 45);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/DIN Alternate Bold.ttf");
        rmb.setTypeface(tf);

    }


    @OnClick(R.id.shuoming)
    public void toShuoming() {
        startActivity(new Intent(this, WalletShuoMing.class));
    }

    /**
     * A pull at the top does nothing; only the bottom edge loads more history.
     */
    @Override
    public void onUp() {
    }

    /**
     * Requests the next page and appends it to the list, because isClean is false.
     */
    @Override
    public void onDow() {
        loadHistory(hlep.getPage(true), false);
    }
}
