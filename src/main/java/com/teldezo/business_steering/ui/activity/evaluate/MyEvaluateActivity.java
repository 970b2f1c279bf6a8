/*
 * Screen with two tabs over a `ViewPager`, "待评价" and "已评价". Each tab shows its own fragment:
 * `ToEvaluateFragment` for items still to be evaluated and `HaveEvaluateFragment` for those
 * already evaluated.
 */
package com.teldezo.business_steering.ui.activity.evaluate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能介绍：我的评价界面
 */
public class MyEvaluateActivity extends TitleBackActivity {

    /**
     * Index order must match the order in which fragments are added below: 0 is to-evaluate, 1 is
     * evaluated.
     */
    private String[] titles={"待评价","已评价"};
    private ViewPager viewPager;
    private TabLayout tlTabTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myevaluate);
        initView();
    }

    private void initView() {
        setTitle("我的评价");
        setBack();
        viewPager= (ViewPager) findViewById(R.id.view_pager);
        tlTabTitle= (TabLayout) findViewById(R.id.tl_tab_title);
        List<Fragment> fragments=new ArrayList<>();
        fragments.add(ToEvaluateFragment.newInstance());
        fragments.add(HaveEvaluateFragment.newInstance());
        ViewPagerTitleAdapter adapter=new ViewPagerTitleAdapter(getSupportFragmentManager(),fragments,titles);
        viewPager.setAdapter(adapter);
        // `TabLayout` builds its tabs from the pager adapter, so the labels are the `titles` given
        // to `ViewPagerTitleAdapter`.
        tlTabTitle.setupWithViewPager(viewPager);
    }
}
