/*
 * Shows five pages of resume lists in a ViewPager, with one ResumeManagementFragment for each
 * state value 0 to 4, a row of tab TextViews, and an underline view that slides as the pager
 * scrolls. onCreate reads the intent extras and builds the popup window, then init wires up the
 * pages, the tabs and the popup's list. Last, init asks ResumeManagemenImp to load the job/store
 * entries, which arrive back through setaddress. Picking a popup entry updates selectJobId and
 * selectBid and calls setAddressId on every attached page. Tapping the title toggles the popup,
 * the edit action opens SearchResumeActivity, and results from child activities are sent to pages
 * by request and result code.
 */
package com.teldezo.business_steering.ui.activity.management.resume;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.ScreenUtils;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.interfaces.management.PullData;
import com.teldezo.business_steering.interfaces.management.ResumeManagementPresenter;
import com.teldezo.business_steering.mode.manage.BatchBean;
import com.teldezo.business_steering.tools.LogUtils;
import com.teldezo.business_steering.ui.adapter.home.CtypeListAdapter;
import com.teldezo.business_steering.ui.fragment.management.resume.ResumeManagementFragment;
import com.teldezo.business_steering.ui.presenter.management.ResumeManagemenImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class ResumeManagementActivity extends TitleBackActivity implements View.OnClickListener, PullData, ResumeManagementPresenter, TitleBackActivity.TopViewCall {
    /**
     * Request code that checkPerm passes with the CALL_PHONE request; onRequestPermissionsResult
     * handles only this code itself.
     */
    private static final int REQUEST_CALL = 21;
    private ViewPager viewpager;
    /**
     * Tab view ids in page order: index i is page i and state ts[i], and onClick maps a tapped id
     * back to that index, so the order here must match ts.
     */
    private final int[] ids = {R.id.tv_all, R.id.tv_dcl, R.id.tv_msz, R.id.tv_yly, R.id.tv_ysg};
    /**
     * Each page receives its entry from this array as the "state" value in its bundle.
     */
    private Integer[] ts = new Integer[]{0, 1, 2, 3, 4};
    /**
     * Page fragments, indexed like ids. instantiateItem overwrites each entry with the instance
     * the FragmentManager actually returns, so after a restore this holds the restored fragments,
     * not the ones built in init.
     */
    private ArrayList<Fragment> fragmentContainter;
    private ArrayList<TextView> buttons;
    private View seek;
    /**
     * Index of the current page, updated in onPageSelected; onActivityResult uses it for request
     * code 200.
     */
    private int selectPosiont = 0;
    private int intitem = 0;

    private View PopuView;
    private ListView list_type;
    private CtypeListAdapter ctypeListAdapter;
    private ArrayList<BatchBean> jobdata = new ArrayList<>();
    private PopupWindow mpopupWindow;
    private RelativeLayout relativeLayout;
    /**
     * Never reassigned, so every page's bundle gets 0 under "addressid".
     */
    private int addressid = 0;
    /**
     * The bid from the launching intent; selectBid is reset to this when the "全部" entry is picked,
     * and it is what gets passed to the search screen.
     */
    String bid = "";
    public String selectBid = "";
    public int selectJobId = 0;
    private boolean isMvp = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityresumemanagement);
        isMvp = getIntent().getBooleanExtra("isMvp", false);
        bid = getIntent().getStringExtra("bid");
        selectBid = getIntent().getStringExtra("bid");
        selectJobId = getIntent().getIntExtra("id", 0);
        // Must run before init, because init reads PopuView to find the popup's list.
        getadressWindow();
        init();
    }

    private void init() {
        checkPerm(REQUEST_CALL);
        setBack();

        setTitle("简历管理");
        setEditTitle("搜索", Color.parseColor("#313131"), R.drawable.search_icon);
        relativeLayout = findViewById(R.id.relayout);
        intitem = getIntent().getIntExtra("position", 0);
        fragmentContainter = new ArrayList<>();
        buttons = new ArrayList<>();
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        // Builds one page per state; apart from "state", every page gets the same extras copied
        // from this activity's intent. Each pass also registers the matching tab for clicks.
        for (int i = 0; i < ts.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("state", ts[i]);
            bundle.putInt("id", getIntent().getIntExtra("id", 0));
            bundle.putInt("status", getIntent().getIntExtra("status", 0));
            bundle.putString("jobtitle", getIntent().getStringExtra("jobtitle"));
            bundle.putInt("addressid", addressid);
            bundle.putBoolean("isMvp", isMvp);
            fragmentContainter.add(ResumeManagementFragment.newInstance(bundle));
            ((ResumeManagementFragment) fragmentContainter.get(i)).setPullData(this);
            TextView button = (TextView) findViewById(ids[i]);
            button.setOnClickListener(this);
            buttons.add(button);
        }
        // Runs after the loop because the underline width is the screen width divided by the page
        // count.
        setSeek();
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentContainter.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // On a restore, super returns the fragment the FragmentManager already holds, not
                // the one from getItem. Re-registering this activity and storing that instance
                // keeps refresh and onActivityResult aimed at the fragment that is actually shown.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                ((ResumeManagementFragment) fragment).setPullData(ResumeManagementActivity.this);
                fragmentContainter.set(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragmentContainter.size();
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                moveSeek(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Tabs are recoloured only when the page really changes.
                if (position != selectPosiont) {
                    setTextColor(position);
                }
                selectPosiont = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewpager.setCurrentItem(intitem);
        // Tints the starting tab directly rather than waiting for a page-change callback.
        setTextColor(intitem);
        list_type = (ListView) PopuView.findViewById(R.id.pwlist);
        ctypeListAdapter = new CtypeListAdapter(this, jobdata);
        list_type.setAdapter(ctypeListAdapter);
        list_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                VdsAgent.onItemClick(this, adapterView, view, position, l);
                // Hides the popup, then shows the picked store name in the title.
                if (mpopupWindow.isShowing())
                    mpopupWindow.dismiss();
                setTitledrawble(jobdata.get(position).getStore_name(), R.drawable.screenicon, Color.parseColor("#7d7d7d"));
                // Only attached pages are updated. selectJobId gets the same value on each pass,
                // so if no page is attached it stays unchanged. "全部" restores selectBid to the
                // original bid, and any other entry clears it to "".
                for (Fragment fragment : fragmentContainter) {
                   if(fragment.isAdded()){
                       selectJobId =  jobdata.get(position).getJob_id();
                       if (jobdata.get(position).getStore_name().equals("全部")) {
                           selectBid = bid + "";
                           ((ResumeManagementFragment) fragment).setAddressId();
                       } else {
                           selectBid = "";
                           ((ResumeManagementFragment) fragment).setAddressId();
                           LogUtils.e(JSON.toJSONString(jobdata.get(position)));
                           LogUtils.e(JSON.toJSONString("sssss:" + position));
                       }
                   }
                }
            }
        });
        // Fetches the job/store entries for this bid, job id and status; the list comes back
        // through setaddress.
        ResumeManagemenImp.loadJobsAddresses(this, bid, getIntent().getIntExtra("id", 0), getIntent().getIntExtra("status", 0), mProgressDialog, this);
    }

    /**
     * 检查拨打电话权限
     */
    private void checkPerm(int javaCode) {
        // 6.0以上的添加运行权限
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, javaCode);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CALL) {
            // An empty result array, as when the request is interrupted, is treated the same as a
            // denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast toast = Toast.makeText(this, "您没有开启拨打电话的权限", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    private void setSeek() {
        int count = fragmentContainter.size();
        if (count != 0) {
            seek = findViewById(R.id.seek);
            ViewGroup.LayoutParams layoutParams = seek.getLayoutParams();
            // Example: on a 1080 px wide screen with 5 pages, the underline is 216 px wide.
            layoutParams.width = ScreenUtils.getScreenWidth(this) / count;
            seek.setLayoutParams(layoutParams);
        }
    }

    private void moveSeek(int position, float offset) {
        // The offset is the segment width times the page position plus the scroll fraction.
        // Example with a 216 px segment: position 1 at offset 0.5 gives 216 + 108 = 324 px.
        int x = ScreenUtils.getScreenWidth(this) / fragmentContainter.size();
        if (seek != null)
            seek.setTranslationX(x * position + x * offset);
    }

    /**
     * The selected tab turns dark and all the others turn grey.
     */
    public void setTextColor(int position) {
        buttons.get(position).setTextColor(Color.parseColor("#313131"));
        for (int i = 0; i < buttons.size(); i++) {
            if (i != position) {
                buttons.get(i).setTextColor(Color.parseColor("#7d7d7d"));
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Finds which tab was tapped by matching its id against ids, then scrolls to that page
        // with animation.
        for (int i = 0; i < ids.length; i++) {
            if (view.getId() == ids[i]) {
                viewpager.setCurrentItem(i, true);
            }
        }
    }
    @Override
    public void refresh(int index) {
        // Only index 4 and index 5 are handled, reloading page 2 and page 3 respectively; any
        // other index does nothing.
        switch (index) {
            case 4:
                ((ResumeManagementFragment) fragmentContainter.get(2)).onRefresh();
                break;
            case 5:
                ((ResumeManagementFragment) fragmentContainter.get(3)).onRefresh();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 101 with result 100 passes the returned "content" to page 1, but only if that
        // page is attached.
        if (101 == requestCode && resultCode == 100) {
            if (fragmentContainter.get(1) == null)
                return;
            if (data != null && fragmentContainter.get(1).isAdded()) {
                ((ResumeManagementFragment) fragmentContainter.get(1)).interview(data.getStringExtra("content"));
            }
        }

        // Result 101 from request 102 (the search screen, which sets 101 when its own child
        // returns 101) or from request 101 reloads every page.
        if ((requestCode == 102 || requestCode == 101) && resultCode == 101) {
            for (Fragment fragment : fragmentContainter) {
                ((ResumeManagementFragment) fragment).onRefresh();
            }
        }
        // Request 200 with result 100 passes the returned "content" to the page that is currently
        // selected.
        if (requestCode == 200 && resultCode == 100) {
            if (fragmentContainter.get(selectPosiont) == null)
                return;
            if (data != null) {
                ((ResumeManagementFragment) fragmentContainter.get(selectPosiont)).setSendMessAge(data.getStringExtra("content"));
            }
        }
    }

    private void getadressWindow() {

        // The popup fills the whole screen, so tapping its backdrop, which is PopuView itself,
        // dismisses it.
        PopuView = LayoutInflater.from(this).inflate(R.layout.screenlistview, null);
        mpopupWindow = new PopupWindow(PopuView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mpopupWindow.setFocusable(true);
        mpopupWindow.setOutsideTouchable(true);

        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        mpopupWindow.setBackgroundDrawable(new ColorDrawable(Color.argb(200, 247, 247, 247)));

        PopuView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                mpopupWindow.dismiss();
                setTitledrawble(R.drawable.screenicon, Color.parseColor("#7d7d7d"));
            }
        });
        // Resets the title arrow however the popup closes, whether by a list pick, a backdrop tap,
        // an outside touch or the back key.
        mpopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setTitledrawble(R.drawable.screenicon, Color.parseColor("#7d7d7d"));
            }
        });
    }

    @Override
    public void setaddress(ArrayList<BatchBean> relist_job) {
        // Replaces jobdata with the new list. With more than one entry, a "全部" entry is added at
        // the top and the title tap is turned on; otherwise the title tap is turned off, so the
        // popup is reachable only when there is a real choice.
        if (jobdata.size() != 0)
            jobdata.clear();
        for (BatchBean bean : relist_job) {
            jobdata.add(bean);
            ctypeListAdapter.notifyDataSetChanged();
        }
        if (jobdata.size() > 1) {
            BatchBean jobAdressBean = new BatchBean();
            jobAdressBean.setStore_name("全部");
            jobdata.add(0, jobAdressBean);
            ctypeListAdapter.notifyDataSetChanged();
            setTitledrawble("简历管理", R.drawable.screenicon, Color.parseColor("#7d7d7d"));
            setTopCall(this, true);
        } else {
            setTopCall(this, false);
        }
        // Every attached page then gets setAddressId after the list changes.
        for (Fragment fragment : fragmentContainter) {
            if (fragment.isAdded()) {
                ((ResumeManagementFragment) fragment).setAddressId();
            }
        }
    }

    @Override
    public void onTitle() {
        // The title tap toggles the popup: it closes the popup if shown, otherwise flips the arrow
        // up and drops the popup below relativeLayout.
        if (mpopupWindow.isShowing()) {
            mpopupWindow.dismiss();
        } else {
            setTitledrawble(R.drawable.screenicon_up, Color.parseColor("#313131"));
            showAsDropDown(mpopupWindow, relativeLayout);
        }
    }

    @Override
    public void onEdit() {
        // Opens search with request 102 using the original bid and the current selectJobId. No
        // "status" extra is passed, so the search screen's getIntExtra("status", 0) yields 0.
        startActivityForResult(new
                Intent(this, SearchResumeActivity.class).putExtra("isMvp", isMvp).putExtra("bid", bid).putExtra("id", selectJobId).putExtra("jobtitle", getIntent().getStringExtra("jobtitle")), 102);
    }
}
