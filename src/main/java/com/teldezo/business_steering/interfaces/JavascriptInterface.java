/*
 * Bridge object whose annotated methods a WebView page can call from JavaScript to open native
 * screens. It can open job details by id, open a store picker that first checks login and
 * identity, and pass a share URL on to a presenter. Every screen is started from the context given
 * to the constructor.
 */
package com.teldezo.business_steering.interfaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.tools.LoginUtils;
import com.teldezo.business_steering.ui.activity.business.PartTimeSelectStoreActivity;
import com.teldezo.business_steering.ui.activity.home.DetailsActivity;
import com.teldezo.business_steering.ui.activity.information.SelectIdentityActivity;
import com.teldezo.business_steering.ui.activity.login.LoginActivity;

public class JavascriptInterface {
    private Context mcontext;
    private SetStringPresenter setStringPresenter = null;

    /**
     * 构造函数
     *
     * @param mcontext
     */
    public JavascriptInterface(Context mcontext, SetStringPresenter setStringPresenter) {
        this.mcontext = mcontext;
        this.setStringPresenter = setStringPresenter;
    }

    @android.webkit.JavascriptInterface
    public void jobDetails(String s) {
        Intent intent = new Intent(mcontext, DetailsActivity.class);
        intent.putExtra("id", s);
        this.mcontext.startActivity(intent);
    }

    /**
     * Logged-out users go to login. Logged-in users whose resume has no enterprise type id go to
     * identity selection, and all others go to the store picker.
     */
    @android.webkit.JavascriptInterface
    public void toSelectStore() {
        MationsBean mationsBean = MationsBean.getResume(mcontext);
        if (LoginUtils.isLogin()) {
            if (mationsBean.getEnterprise_type_id() == null) {
                mcontext.startActivity(new Intent(mcontext, SelectIdentityActivity.class));
            } else {
                Intent intent = new Intent(mcontext, PartTimeSelectStoreActivity.class);
                this.mcontext.startActivity(intent);
            }
        } else {
            mcontext.startActivity(new Intent(mcontext, LoginActivity.class));
        }

    }

    /**
     * Forwards the page's share URL to the presenter; with no presenter the call is dropped.
     */
    @android.webkit.JavascriptInterface
    public void setSharUrl(String s) {
        if (setStringPresenter != null) {
            setStringPresenter.setUrl(s);
        }


    }

    /**
     * Works like the one-argument form, but when b is true and the context is an Activity, that
     * activity finishes after launching details. A context that is not an Activity ignores b.
     */
    @android.webkit.JavascriptInterface
    public void jobDetails(String s, boolean b) {
        Intent intent = new Intent(mcontext, DetailsActivity.class);
        intent.putExtra("id", s);
        this.mcontext.startActivity(intent);
        if (mcontext instanceof Activity) {
            if (b) {
                ((Activity) mcontext).finish();
            }
        }


    }

}
