/*
 * Shows account management as a ViewPager that holds a single AccountManagementFragment for the id
 * passed in the id extra, with a slider bar sized to one page. The 添加 title button opens
 * AccountInvitationActivity for the same id under request code 100, and any return under that code
 * makes the fragment refresh. The isDz extra, set when coming from the address list, turns the
 * fragment's show argument off.
 */
package com.teldezo.business_steering.ui.activity.personal_center.management;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.utils.ScreenUtils;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.ui.fragment.personal.AccountManagementFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class AccountManagementActivity extends TitleBackActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, TitleBackActivity.TopViewCallBack {
    private boolean isDz;
    private ArrayList<Fragment> fragmentContainter;
    private ViewPager viewpager;
    private ArrayList<TextView> buttons;
    private int selectPosiont = 0;
    private View seek;
    private int id;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityaccountmanagement);
        isDz =getIntent().getBooleanExtra("isDz",false);
        init();
    }

    private void init() {
        fragmentContainter = new ArrayList<Fragment>();
        buttons = new ArrayList<TextView>();
        setTopCallBack(this);
        setTitle("账号管理");
        setEditTitle("添加", Color.parseColor("#ff473d"), R.drawable.add_true);
        viewpager =(ViewPager)findViewById(R.id.viewpager);
        viewpager.setOffscreenPageLimit(3);
        Bundle args=new Bundle();
        // The fragment gets state 4, the store id (0 if the extra is absent), and show as the
        // inverse of isDz.
        args.putInt("state",4);
        args.putInt("store", getIntent().getIntExtra("id", 0));
        args.putBoolean("show",!isDz);
        fragmentContainter.add(AccountManagementFragment.newInstance(args));
        // setSeek must run after the fragment is added, since it divides the screen width by the
        // page count and skips the work when that count is 0.
        setSeek();

        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentContainter.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super.instantiateItem may return a fragment the FragmentManager already holds,
                // for example after the activity is recreated; storing it back keeps
                // fragmentContainter pointing at the live instance that onActivityResult
                // refreshes.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragmentContainter.set(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragmentContainter.size();
            }
        });
        viewpager.addOnPageChangeListener(this);
    }

    /**
     * 设置滑块宽度
     */
    private void setSeek() {
        int size=fragmentContainter.size();
        if (size!=0){
            seek=findViewById(R.id.seek);
            ViewGroup.LayoutParams params =  seek.getLayoutParams();
            // For example, a screen 1080 pixels wide with one page gives a slider 1080 pixels
            // wide.
            params.width = ScreenUtils.getScreenWidth(this)/size;
            seek.setLayoutParams(params);
        }
    }

    /**
     * 滑块偏移量
     * @param i
     * @param v
     */
    private void moveSeek(int i,float v) {
        // 每一份宽度
        int width = ScreenUtils.getScreenWidth(this)/fragmentContainter.size();
        // The offset is the page index plus the scroll fraction, times the page width: with 1080
        // px and 2 pages, i=0 and v=0.5 shift the slider by 270 px.
        if (seek!=null)
            seek.setTranslationX(i * width + width * v);
    }


    /**
     * Colours the entry at posiont dark and every other entry in buttons grey.
     */
    public void setTextColor(int posiont){
        buttons.get(posiont).setTextColor(Color.parseColor("#313131"));
        for (int i=0;i<buttons.size();i++){
            if (i!=posiont){
                buttons.get(i).setTextColor(Color.parseColor("#7d7d7d"));
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        moveSeek(i,v);
    }

    @Override
    public void onPageSelected(int posiont) {
        // Colours are repainted only when the selected page actually changes.
        if (posiont!=selectPosiont){
            setTextColor(posiont);
        }
        selectPosiont=posiont;
    }
    @Override
    public void onPageScrollStateChanged(int i) {
    }
    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()){

        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEdit() {
        startActivityForResult(new Intent(this, AccountInvitationActivity.class).putExtra("store", getIntent().getIntExtra("id", 0)),100);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return under code 100 refreshes the first fragment, whatever the result code,
        // including a cancelled invitation.
        if (requestCode == 100  && fragmentContainter.get(0) != null)
            ((AccountManagementFragment) fragmentContainter.get(0)).onRefresh();
    }
}
