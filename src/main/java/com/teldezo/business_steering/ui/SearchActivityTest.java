/*
 * Shows the search layout and fades the search button container in from transparent to opaque over
 * one second. On destroy it hides each child of that container and then the container itself,
 * calls finish, and only then passes control to the base class.
 */
package com.teldezo.business_steering.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.dlrbase.base.BaseActivity;

public class SearchActivityTest extends BaseActivity {

    RelativeLayout search_button;
    TextView text;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.search_activity);
        search_button = (RelativeLayout) findViewById(R.id.search_button);

        // Animates the "alpha" property, which ObjectAnimator drives through the view's setAlpha
        // setter, from 0 to 1.
        ObjectAnimator fadeInContainerAnimator = ObjectAnimator.ofFloat(search_button, "alpha",
                0, 1);
        fadeInContainerAnimator.setDuration(1000);
        fadeInContainerAnimator.start();

    }

    @Override
    protected void onDestroy() {
        // The children are hidden one by one before the container itself is hidden.
        for (int i = 0; i < search_button.getChildCount(); i++) {
            search_button.getChildAt(i).setVisibility(View.GONE);
        }
        search_button.setVisibility(View.GONE);
        finish();
        // The base class teardown runs last, after the views are hidden and finish is called.
        super.onDestroy();
    }
}
