/*
 * Loads the URL from the host activity's "url" intent extra in a ProgressWebView with JavaScript
 * on and a JavascriptInterface exposed to page script as WebViewFunc. Links stay in the view only
 * when their host matches that URL's host. Main-frame load errors and the view's erro callback
 * both post message 1 to the handler, which asks WebActivity to swap in its error fragment.
 * setStringPresenter has to be called before onCreateView, because the interface object is built
 * with whatever value the field holds then.
 */
package com.teldezo.business_steering.ui.fragment;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.BaseFragment;
import com.teldezo.business_steering.interfaces.JavascriptInterface;
import com.teldezo.business_steering.interfaces.SetStringPresenter;
import com.teldezo.business_steering.myview.ProgressWebView;
import com.teldezo.business_steering.ui.activity.WebActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class WebFragment extends BaseFragment implements ProgressWebView.WebViewCallback{
    ProgressWebView webView;//Webview控件
    //通信中间类
    SetStringPresenter setStringPresenter=null;
    public WebFragment(){

    }
    public static WebFragment newInstance() {
        return new WebFragment();
    }
    /**
     * Created when the fragment is constructed, so messages run on that thread's looper; error
     * handling is queued rather than run inside WebView callbacks, and any exception from the cast
     * or call is swallowed.
     */
    protected Handler handler = new Handler() {  //加载错误处理Handler
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //加载错
                case 1:
                    try {
                        ((WebActivity) mActivity).showErroFragment();
                    } catch (Exception e) {

                    }
                    break;
            }
        }
    };

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_web, container, false);
        webView = (ProgressWebView) root.findViewById(R.id.webwiew);
        webView.getSettings().setJavaScriptEnabled(true);
        //覆盖WebView默认使用第三方或系统默认浏览器打开网页的行为，使网页用WebView打开
        webView.setWebViewClient(new WebViewClient() {
            /**
             * 任何链接跳转都会走这个回调，返回值：boolean 代表是否拦截该跳转
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String request) {
                // Only the site of the page the app opened stays in here, where WebViewFunc is open
                // to its script; a link to another site is not followed.
                return !TextUtils.equals(Uri.parse(request).getHost(), Uri.parse(getActivity().getIntent().getStringExtra("url")).getHost());
            }

            // Only main-frame failures switch to the error page; a failed image or script request
            // returns early.
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (!request.isForMainFrame()) {
                    return;
                }
                Message msg = handler.obtainMessage();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        });
        // File access, DOM storage and database storage are enabled for the page, while built-in
        // zoom controls stay off.
        WebSettings webSettings = webView.getSettings();

        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBuiltInZoomControls(false);

        //注册APP调用接口
        webView.addJavascriptInterface(new JavascriptInterface(getContext(),setStringPresenter), "WebViewFunc");
        // Registers this fragment so ProgressWebView can call erro().
        webView.setmWebViewCallback(this);
        // Reads the same extra that shouldOverrideUrlLoading compares hosts against.
        String url=getActivity().getIntent().getStringExtra("url");
        //加载链接
        webView.loadUrl(url);
        VdsAgent.loadUrl((View) webView, url);

        return root;
    }
    @Override
    public void erro() {
        Message msg = handler.obtainMessage();
        msg.what = 1;
        handler.sendMessage(msg);
    }
    /**
     * Both delegate to the WebView history; webView is assigned only in onCreateView.
     */
    public boolean canGoBack(){
        return webView.canGoBack();
    }
    public void goBack(){
        webView.goBack();
    }

    @Override
    public void onPause() {
        // The WebView is paused and resumed alongside the fragment lifecycle.
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        webView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Destroys the WebView, then drops queued messages so a pending error message does not run
        // after teardown; exceptions here are ignored.
        try {
            if (webView != null) {
                webView.destroy();
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    public void setStringPresenter(SetStringPresenter stringPresenter){
        this.setStringPresenter=stringPresenter;
    }
}
