/*
 * Shows four pages of resumes to export or notify, one per tab, in a ViewPager, with a header row
 * of tab labels and a sliding underline called seek. init builds one ResumeExportFragment per tab
 * from the launching Intent's extras and wires the tab labels, the pager adapter and this activity
 * as page listener. Page scroll moves seek, page selection recolours the labels, and a label tap
 * scrolls the pager. selectPosiont records the visible page, so onActivityResult can pass a
 * composed notification text to the fragment on the current tab.
 */
package com.teldezo.business_steering.ui.activity.management.resume;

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
import com.teldezo.business_steering.interfaces.management.PullData;
import com.teldezo.business_steering.ui.fragment.management.resume.ResumeExportFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class ExportResumeActivity extends TitleBackActivity implements ViewPager.OnPageChangeListener, View.OnClickListener,PullData {
    /**
     * Tab label ids in page order; index i here is both the pager position and the index into
     * buttons.
     */
    private final int[] ids = {R.id.tv_all, R.id.tv_dcl,R.id.tv_msz, R.id.tv_yly};
    private ArrayList<Fragment> fragmentContainter;
    private ArrayList<TextView> buttons;
    /**
     * Value passed as "state" to each page's fragment; page i gets ts[i].
     */
    private Integer[] ts={0,1,2,3};
    private View seek;
    private ViewPager viewpager;
    /**
     * Last selected page index, kept by onPageSelected and read by onActivityResult to choose the
     * target fragment.
     */
    private int selectPosiont = 0;
    /**
     * Page to open first, read from the "position" extra; it must be 0 to 3 or setTextColor and
     * the list lookups throw.
     */
    private int intitem = 0;
    private Boolean isGroup=false;
    private String JobName=null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityexportresume);
        init();
    }

    private void init() {
        setBack();
        // Group mode changes the title and is the only mode in which JobName is read from the
        // "jobtitle" extra.
        isGroup=getIntent().getBooleanExtra("group",false);
        if(!isGroup) {
            setTitle("简历导出");
        }else {
            setTitle("群发通知");
            JobName=getIntent().getStringExtra("jobtitle");
        }
        intitem = getIntent().getIntExtra("position", 0);
        fragmentContainter = new ArrayList<>();
        buttons =new ArrayList<>();
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        // A limit of 4 with four pages keeps every fragment alive, so the fragment reached in
        // onActivityResult is still attached.
        viewpager.setOffscreenPageLimit(4);
        // Every fragment gets the same id, status, jobtitle and group flag from the Intent; only
        // "state" differs per page.
        for (int i = 0; i < 4; i++) {
            Bundle bundle= new Bundle();
            bundle.putInt("state",ts[i]);
            bundle.putInt("id",getIntent().getIntExtra("id",0));
            bundle.putInt("status", getIntent().getIntExtra("status",0));
            bundle.putString("jobtitle",getIntent().getStringExtra("jobtitle"));
            bundle.putBoolean("isgroup",isGroup);
            fragmentContainter.add(ResumeExportFragment.newInstance(bundle));
            TextView textView = (TextView) findViewById(ids[i]);
            textView.setOnClickListener(this);
            buttons.add(textView);
        }
        // Called after the loop so fragmentContainter already holds four entries and seek gets a
        // quarter of the screen width.
        setSeek();
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentContainter.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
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
        // onPageSelected only fires if the item changes, so the label colour is also set directly
        // below for the starting page.
        viewpager.setCurrentItem(intitem);
        setTextColor(intitem);
      }

    /**
     * Sizes the underline to one tab's width: screen width divided by the page count, using
     * integer division.
     */
    private void setSeek() {
        int size = fragmentContainter.size();
        if (size != 0) {
            seek = findViewById(R.id.seek);
            ViewGroup.LayoutParams layoutParams = seek.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth(this) / size;
            seek.setLayoutParams(layoutParams);
        }
    }

    /**
     * Offsets seek by whole tabs plus the scroll fraction; with a 1080 px screen and four pages
     * width is 270, so position 1 at offset 0.5 gives 270 + 135 = 405 px.
     */
    private void moveSeek(int position, float positionOffset) {
        int size = fragmentContainter.size();
        int width = ScreenUtils.getScreenWidth(this) / size;
        if (seek != null)
            seek.setTranslationX(position * width + width * positionOffset);
    }


    /**
     * Marks the tab at position with the darker colour and gives all the others the lighter grey,
     * so exactly one label stands out.
     */
    public void setTextColor(int position) {
        buttons.get(position).setTextColor(Color.parseColor("#313131"));
        for (int i = 0; i < buttons.size(); i++) {
            if (i != position) buttons.get(i)
                    .setTextColor(Color.parseColor("#7d7d7d"));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        moveSeek(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // Recolours only on a real change, then stores the position whether or not it changed.
        if (position != selectPosiont) {
            setTextColor(position);
        }
        selectPosiont = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Finds the tapped label's index and smooth-scrolls to that page; the label colour updates
        // through onPageSelected.
        for (int i = 0; i < ids.length; i++) {
            if (v.getId() == ids[i]) {
                viewpager.setCurrentItem(i, true);
            }
        }
    }

    @Override
    public void refresh(int index) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request 101 returning result 100, the code InterviewAcitivity.setUrl
        // returns along with a "content" extra.
        if(requestCode==101&&resultCode==100){
            String text=data.getStringExtra("content");
            // Wraps the returned content in a fixed greeting around JobName before handing it to
            // the current tab's fragment.
            text="您好,"+JobName+"通知您"+text;
            if(fragmentContainter.size()>=selectPosiont) {
                ((ResumeExportFragment)fragmentContainter.get(selectPosiont)).setSendMessAge(text);
            }
        }
    }
}
