/*
 * Shows page load progress in a thin horizontal bar added as a child of the WebView, and hides the
 * bar when progress reaches 100. The chrome client set in the constructor drives the bar.
 * setWebViewClient wraps whatever client the page supplies: URL overriding, page-finished and
 * error calls are passed through. A main-frame error also calls the callback set with
 * setmWebViewCallback, if there is one.
 */
package com.teldezo.business_steering.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * A WebView with a thin loading bar on top; a page that fails to load is reported to the
 * WebViewCallback.
 */
public class ProgressWebView extends WebView {
    private final ProgressBar progressBar;
    private WebViewCallback mWebViewCallback;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Full width and 6 px tall.
        addView(progressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar reappears as soon as a new load reports less than 100.
                progressBar.setVisibility(newProgress == 100 ? GONE : VISIBLE);
            }
        });
    }

    /**
     * Wraps the page's client so a failed main-frame load reaches the callback as well.
     */
    @Override
    public void setWebViewClient(final WebViewClient client) {
        super.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return client.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                client.onReceivedError(view, request, error);
                // Errors for sub-resources reach only the wrapped client. Only a failed main-frame
                // load calls the callback, and only once one has been set.
                if (request.isForMainFrame() && mWebViewCallback != null) {
                    mWebViewCallback.erro();
                }
            }
        });
    }

    public void setmWebViewCallback(WebViewCallback callback) {
        this.mWebViewCallback = callback;
    }

    public interface WebViewCallback {
        void erro();
    }
}
