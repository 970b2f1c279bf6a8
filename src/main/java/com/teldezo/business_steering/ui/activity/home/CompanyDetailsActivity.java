/*
 * Shows a company profile. The header icon is loaded with Picasso from the "url" extra, and the
 * header parts are sized from the screen height. The profile text is then fetched by a POST
 * carrying the logged-in uid and the "sid" extra. The response fills six text views only when its
 * code is "90001"; any other code, or a failure, just dismisses the progress dialog.
 */
package com.teldezo.business_steering.ui.activity.home;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.utils.ScreenUtils;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.beans.home.ShopInfo;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.http.HttpRequest;
import com.teldezo.business_steering.tools.picasso.RoundedTransformation;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

/**
 * 公司简介
 */
public class CompanyDetailsActivity extends TitleBackActivity {

    /**
     * These fields stay null until ButterKnife.bind runs in onCreate, so init must come after it.
     */
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.type1)
    TextView type1;
    @BindView(R.id.type2)
    TextView type2;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.type3)
    TextView type3;
    @BindView(R.id.type4)
    TextView type4;
    @BindView(R.id.head_rl)
    RelativeLayout head_rl;
    @BindView(R.id.company_details_bg)
    ImageView company_details_bg;
    private String sid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_details);
        ButterKnife.bind(this);
        init();
    }

    void init() {
        setTitle("公司详情");
        setBack();
        // May be null when the extra is absent; it goes into the request map as is.
        sid = getIntent().getStringExtra("sid");
        // 设置资料控件大小
        int rl_height = ScreenUtils.getScreenHeight(this) / 4;
        // 设置顶部图片
        String url = getIntent().getStringExtra("url");
        // With no url the icon keeps what the layout shows. Otherwise the path is appended to a
        // fixed site prefix, resized to a square a quarter of the screen height wide,
        // center-cropped and rounded with a radius of half that size. icon_company_details is
        // shown while loading or on error.
        if (url != null && !url.equals("")) {
            Picasso.with(this)
                    .load("https://www.jobsite.example/" + url)
                    .resize(rl_height, rl_height)
                    .transform(new RoundedTransformation(rl_height / 2, 0))
                    .centerCrop()
                    .error(R.drawable.icon_company_details)
                    .placeholder(R.drawable.icon_company_details)
                    .into(icon);
        }
        initViewSize();
        loadData();
    }

    private void loadData() {
        // The dialog is shown before the request and dismissed in both ok and erro, so every reply
        // closes it.
        mProgressDialog.show();
        VdsAgent.showDialog((Dialog) mProgressDialog);
        HttpRequest httpRequest = new HttpRequest(this);
        HashMap<String, String> map = new HashMap<>();
        // The uid from stored login data becomes a string by concatenation.
        map.put("uid", LoginInfo.getSPbean(this).getUid() + "");
        map.put("sid", sid);
        httpRequest.loadDataPost("https://www.jobsite.example/index.php?s=/Ax/Public/getShopInfo", map, new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean result) {
                mProgressDialog.dismiss();
                // Only code "90001" is handled; for any other code the fields keep their layout
                // text.
                switch (result.getCode()) {
                    case "90001":
                        HttpJsonBean<ShopInfo> infoHttpJsonBean = new HttpJsonBean<ShopInfo>(result.getContent(), ShopInfo.class);
                        ShopInfo ShopInfo = infoHttpJsonBean.getBean();
                        name.setText(ShopInfo.name);
                        address.setText(ShopInfo.address);
                        // The scale gets the 人 suffix appended, so 50 is shown as 50人.
                        type3.setText(ShopInfo.scale + "人");
                        type1.setText(ShopInfo.industry);
                        type2.setText(ShopInfo.attribute);
                        type4.setText(ShopInfo.introduce);
                        break;
                }
            }

            @Override
            public void erro(int error) {
                mProgressDialog.dismiss();
            }
        });

    }

    /**
     * Every size derives from a quarter of the screen height. On a 1920-pixel screen rl_height is
     * 480, so the header is 480 high, the icon 240 by 240 and the background 480 * 3 / 4 = 360
     * high.
     */
    private void initViewSize() {
        int rl_height = ScreenUtils.getScreenHeight(this) / 4;
        // 设置靠上面的容器大小
        ViewGroup.LayoutParams rlParams = head_rl.getLayoutParams();
        rlParams.height = rl_height;
        head_rl.setLayoutParams(rlParams);

        // 设置icon大小
        ViewGroup.LayoutParams icon_params = icon.getLayoutParams();
        icon_params.height = rl_height / 2;
        icon_params.width = rl_height / 2;
        icon.setLayoutParams(icon_params);

        // 设置背景大小
        ViewGroup.LayoutParams bg_params = company_details_bg.getLayoutParams();
        bg_params.height = rl_height * 3 / 4;
        company_details_bg.setLayoutParams(bg_params);

        // Logs the three computed sizes under the CompanyDetails tag.
        Log.e("CompanyDetails", "rl_height:" + rl_height);
        Log.e("CompanyDetails", "bg:" + rl_height * 3 / 4);
        Log.e("CompanyDetails", "icon:" + rl_height / 2);


    }

}
