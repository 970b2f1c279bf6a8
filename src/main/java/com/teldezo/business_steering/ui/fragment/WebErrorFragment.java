/*
 * Error page shown in place of the web content; its one button asks the hosting WebActivity to
 * show the web fragment again.
 */
package com.teldezo.business_steering.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.BaseFragment;
import com.teldezo.business_steering.ui.activity.WebActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class WebErrorFragment extends BaseFragment {
    /**
     * Public no-argument constructor lets the framework recreate the fragment.
     */
    public WebErrorFragment(){

    }
    public static WebErrorFragment newInstance() {
        return new WebErrorFragment();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_web_erro, container, false);
        root.findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent before acting; the cast below fails
                // unless the host activity is a WebActivity.
                VdsAgent.onClick(this, v);
                ((WebActivity)mActivity).showWebFragment();
            }
        });
        return root;
    }

}
