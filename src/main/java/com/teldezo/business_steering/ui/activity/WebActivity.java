/*
 * Shows a web page inside a WebFragment placed in R.id.contentFrame, taking the page url and
 * screen title from the Intent extras that startWebActivity writes. The top bar's back action and
 * the hardware back key both step back through the fragment's page history first and close the
 * screen only when there is none left. The top bar's edit action opens a share panel for the
 * current url, and the fragment can replace that url through setUrl, since this activity is
 * registered as its SetStringPresenter. showErroFragment can put an error fragment into the same
 * container in place of the page.
 */
package com.teldezo.business_steering.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.interfaces.SetStringPresenter;
import com.teldezo.business_steering.mode.WebActivityBean;
import com.teldezo.business_steering.share.ShareUtil;
import com.teldezo.business_steering.ui.fragment.WebErrorFragment;
import com.teldezo.business_steering.ui.fragment.WebFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class WebActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack, SetStringPresenter {
    /**
     * Points to the fragment most recently added by showWebFragment; onResume, both back handlers
     * and the share flow all rely on it.
     */
    WebFragment webFragment;
    /**
     * The link that onEdit shares. It starts as the "url" extra, and the fragment can overwrite it
     * later through setUrl.
     */
    private String url = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a restore, the loop walks the restored fragments from last to first. It shows the
        // first non-null one it finds and hides every one after that, so only one is visible
        // before showWebFragment replaces the container.
        if (savedInstanceState != null) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null && fragments.size() > 0) {
                boolean showFlag = false;
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                for (int i = fragments.size() - 1; i >= 0; i--) {
                    Fragment fragment = fragments.get(i);
                    if (fragment != null) {
                        if (!showFlag) {
                            VdsAgent.onFragmentShow(ft, fragments.get(i), ft.show(fragments.get(i)));
                            showFlag = true;
                        } else {
                            ft.hide(fragments.get(i));
                        }
                    }
                }
                // Committing with state loss allowed keeps this from throwing if the state has
                // already been saved.
                ft.commitAllowingStateLoss();
            }
        }
        setContentView(R.layout.activity_web);
        setTopCallBack(this);
        url = getIntent().getStringExtra("url");
        setTitle(getIntent().getStringExtra("title"));
        setEditTitle("分享");
        // Runs on every create, restores included, so webFragment is never null by the time
        // onResume checks it.
        showWebFragment();
    }

    /**
     * Replaces whatever fragment is in the container with a new WebFragment and stores it in
     * webFragment, so the back and share handlers work on this instance.
     */
    public void showWebFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        webFragment = new WebFragment();
        webFragment.setStringPresenter(this);
        VdsAgent.onFragmentTransactionReplace(ft, R.id.contentFrame, webFragment, ft.replace(R.id.contentFrame, webFragment));
        ft.commitAllowingStateLoss();
        // Runs the replace at once rather than later, so the fragment is attached before this
        // method returns.
        fragmentManager.executePendingTransactions();
    }

    /**
     * Puts a WebErrorFragment in the container in the same way but leaves the webFragment field
     * unchanged.
     */
    public void showErroFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        WebErrorFragment weberroFragment = new WebErrorFragment();
        VdsAgent.onFragmentTransactionReplace(ft, R.id.contentFrame, weberroFragment, ft.replace(R.id.contentFrame, weberroFragment));
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only adds a WebFragment if none exists yet, so the current page and history are kept.
        if (webFragment == null) {
            showWebFragment();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press is handled; repeats from holding the key go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (webFragment != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webFragment.canGoBack()) {
                        webFragment.goBack();
                        return true;
                    } else {
                        // Finishing does not consume the event, because false is returned below.
                        this.finish();
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onBack() {
        if (webFragment.canGoBack()) {
            webFragment.goBack();
        } else {
            this.finish();
        }
    }

    @Override
    public void onEdit() {
        // The launcher icon is used as the share thumbnail, and the title comes from the extras,
        // not from the page on screen.
        UMImage localImage = new UMImage(WebActivity.this, R.mipmap.ic_launcher);
        UMWeb web = new UMWeb(url);
        web.setTitle(getIntent().getStringExtra("title"));//标题
        web.setThumb(localImage);  //缩略图
        // Offers four targets: WeChat, WeChat Moments, QQ and QZone; open() shows the panel, and
        // ShareUtil supplies the result listener.
        new ShareAction(WebActivity.this).withText("我在独立日发现一个很不错的兼职岗位,感觉很适合你,快去看看吧")
                .withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(ShareUtil.getunShareListener(WebActivity.this)).open();
    }

    /**
     * Called by the WebFragment through SetStringPresenter, so later shares use the url it
     * reports.
     */
    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The "url" and "title" keys must match the names onCreate reads.
     */
    public static void startWebActivity(WebActivityBean bean, Context context) {
        Intent it = new Intent(context, WebActivity.class);
        it.putExtra("url", bean.url);
        it.putExtra("title", bean.title);
        context.startActivity(it);
    }
}
