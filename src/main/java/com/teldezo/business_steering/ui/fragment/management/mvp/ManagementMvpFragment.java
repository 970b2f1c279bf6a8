/*
 * Shows a tabbed pager with one MyJobMvpFragment page per job category list read from MetaBean,
 * plus a matching row of tab TextViews and a sliding indicator bar. onCreateView has to run first:
 * it builds the pages, the tabs, the pager listeners and the banner area, and every public method
 * relies on what it sets up. Pager scroll moves the indicator, page selection recolors the tabs,
 * and a tab click scrolls the pager. Top of the screen shows an advert from loadAdvertisement when
 * its flag is 1, otherwise a prompt whose dismissal is saved in preferences. A search bar, toggled
 * by showSearch and remembered through SPUtils, stores its text in the static search_str and
 * reloads every page, and outside callers steer the pages through setCurrentItem, onRefresh,
 * shuaxinAll and shuaxinAllto2.
 */
package com.teldezo.business_steering.ui.fragment.management.mvp;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.ScreenUtils;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.BaseFragment;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.WebActivityBean;
import com.teldezo.business_steering.mode.ad.AdvertBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.tools.MySharedPreferences;
import com.teldezo.business_steering.tools.glide.GlideShowLoad;
import com.teldezo.business_steering.ui.activity.WebActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class ManagementMvpFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Used both as the SPUtils preference file name and as the boolean key inside it.
     */
    private static final String DEVELOPER = "developer";
    private ArrayList<Fragment> fragmentContainter;
    /**
     * Tab ids in page order: index i here is page i, which is how onClick turns a tapped id into a
     * pager index.
     */
    private final int ids[] = new int[]{R.id.all_tv, R.id.qb_tv, R.id.ybm_tv, R.id.yly_tv};
    private ArrayList<TextView> buttons;
    public ViewPager viewpager;
    /**
     * Last selected page, compared in onPageSelected so tabs are recolored only when the page
     * really changes.
     */
    private int selectPosiont = 0;
    private View seek;
    private View view;
    private RelativeLayout relativeLayout;
    private ImageView iv_cancel;
    /**
     * Each inner list is one category's state values, handed to its page as the "state" argument.
     */
    private List<List<Integer>> ts;
    ImageView adImg;
    private TextView search_button;
    private EditText search_et;
    /**
     * Static, so it holds one query for every instance and outlives the fragment; showSearch sets
     * it to null when the bar is hidden.
     */
    public static String search_str = "";
    SPUtils spUtils;
    private View search;

    /**
     * Toggles the search bar and saves the new visibility, so initSearch restores the same state
     * the next time the view is created.
     */
    public void showSearch(){
        if (search.getVisibility()==View.VISIBLE){
            search_str = null;
            search.setVisibility(View.GONE);
            spUtils.putBoolean(DEVELOPER,false);
        }else {
            search.setVisibility(View.VISIBLE);
            spUtils.putBoolean(DEVELOPER,true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because initSearch, initAd and setSeek all look up their views through
        // it.
        view = inflater.inflate(R.layout.fragment_managementmvp, null);
        // Must run before the page loop, which iterates over ts.
        initTs();
        initSearch();
        relativeLayout = (RelativeLayout) view.findViewById(R.id.recorder_start);
        iv_cancel = (ImageView) view.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(this);
        fragmentContainter = new ArrayList<>();
        buttons = new ArrayList<>();
        viewpager = (ViewPager) view.findViewById(R.id.viewpager_mvp);
        // A limit of 3 keeps up to three pages on each side alive, so with four tabs no page is
        // destroyed while swiping.
        viewpager.setOffscreenPageLimit(3);
        for (int i = 0; i < ts.size(); i++) {
            Bundle bundle = new Bundle();
            // The cast needs each inner list to be an ArrayList at runtime, otherwise it throws
            // ClassCastException.
            bundle.putIntegerArrayList("state", (ArrayList<Integer>) ts.get(i));
            fragmentContainter.add(MyJobMvpFragment.newInstance(bundle));
            // Page i uses ids[i], so at most four categories can get a tab.
            TextView textView = (TextView) view.findViewById(ids[i]);
            textView.setOnClickListener(this);
            buttons.add(textView);
        }
        viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentContainter.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // When the pager restores pages after recreation it can return an existing
                // fragment without calling getItem; writing it back keeps fragmentContainter
                // pointing at the live pages that onRefresh and onUp call.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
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
                // Called on every scroll frame, so the indicator follows the finger instead of
                // jumping when the page settles.
                moveSeek(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                if (position != selectPosiont)
                    setTextColor(position);
                selectPosiont = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the loop because the indicator width depends on how many pages were created.
        setSeek();
        initAd();
        return view;
    }

    private void initAd() {
        adImg = (ImageView) view.findViewById(R.id.adImg);
        new Http2request(getContext()).loadAdvertisement(new Http2Interface() {
            @Override
            public void ok(String result) {
                HttpJsonBean<AdvertBean> bean = new HttpJsonBean<>(result, AdvertBean.class);
                final AdvertBean advertBean = bean.getBean();
                // Flag 1 hides the prompt and shows the clickable banner; any other flag hides the
                // banner and shows the prompt unless "ispopup" was stored true by the cancel
                // button.
                if (advertBean.getFlag() == 1) {
                    relativeLayout.setVisibility(View.GONE);
                    adImg.setVisibility(View.VISIBLE);
                    // 375 and 49 are passed to the loader as the banner's size.
                    GlideShowLoad.showBanner(advertBean.getImage_url(), 375, 49, adImg, getContext());
                    adImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            WebActivityBean b = new WebActivityBean();
                            b.title = advertBean.getTitle();
                            b.url = advertBean.getUrl();
                            WebActivity.startWebActivity(b, getActivity());
                        }
                    });
                } else {
                    if (!MySharedPreferences.ReadBoolean(getActivity(), "ispopup", "ispopup")) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    } else {
                        relativeLayout.setVisibility(View.GONE);
                    }
                    adImg.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initSearch() {
        // Reads back the visibility that showSearch last saved, so the search bar keeps its state
        // across screens.
        spUtils = new SPUtils(getContext(),DEVELOPER);
        search = view.findViewById(R.id.search);
        search_button = (TextView) view.findViewById(R.id.search_button);
        search_et = (EditText) view.findViewById(R.id.search_et);
        search_button.setOnClickListener(searchClick);
        if (spUtils.getBoolean(DEVELOPER)){
            search.setVisibility(View.VISIBLE);
        }else {
            search.setVisibility(View.GONE);
        }
    }

    private View.OnClickListener searchClick = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // The query is stored before onUp runs on each page, so the new text is already in
            // place when the reloads start.
            search_str = search_et.getText().toString();
            for (int i = 0 ; i < fragmentContainter.size() ; i++){
                ((MyJobMvpFragment)fragmentContainter.get(i)).onUp();
            }
        }
    };

    private void initTs() {
        // A null category list becomes empty, so no pages or tabs are built and setSeek skips
        // sizing.
        ts = MetaBean.getInstance(getContext()).getJob_b_categories();
        if (ts == null) {
            ts = new ArrayList<>();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void setSeek() {
        // The guard avoids dividing by zero when no categories were loaded.
        if (fragmentContainter.size() != 0) {
            seek = view.findViewById(R.id.seek);
            ViewGroup.LayoutParams layoutParams = seek.getLayoutParams();
            // Each tab gets an equal share of the screen, e.g. 1080 px over 4 pages gives a 270 px
            // bar.
            layoutParams.width = ScreenUtils.getScreenWidth(getActivity()) / fragmentContainter.size();
            seek.setLayoutParams(layoutParams);
        }
    }

    public void setCurrentItem(int index) {
        // An index at or past the page count is ignored, and so is any call made before
        // onCreateView has built the list.
        if (fragmentContainter != null)
            if (fragmentContainter.size() > index)
                viewpager.setCurrentItem(index);
    }

    private void moveSeek(int position, float positionOffset) {
        // ts.size() equals the page count, since each category gets one page; e.g. width 270,
        // position 1, offset 0.5 gives 270 + 135 = 405 px.
        int width = ScreenUtils.getScreenWidth(getActivity()) / ts.size();
        if (seek != null)
            seek.setTranslationX(position * width + width * positionOffset);

    }

    public void setTextColor(int position) {
        // The selected tab takes the highlight color and every other tab is reset to the grey one.
        buttons.get(position).setTextColor(Color.parseColor("#ff473d"));
        for (int i = 0; i < buttons.size(); i++) {
            if (i != position) {
                buttons.get(i).setTextColor(Color.parseColor("#9b9b9b"));
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only a tab id matches; the pager's onPageSelected then recolors the tabs, so no recolor
        // is needed here.
        for (int i = 0; i < ids.length; i++) {
            if (v.getId() == ids[i]) {
                viewpager.setCurrentItem(i, true);
            }
        }
        switch (v.getId()) {
            case R.id.iv_cancel:
                // The dismissal is saved so that initAd keeps the prompt hidden on later loads.
                MySharedPreferences.WritBoolean(getActivity(), "ispopup", "ispopup", true);
                relativeLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Each page rebuilds its presenter with these ids and reloads from the first page.
     */
    public void onRefresh(int organization_id, int store_id) {
        for (int i = 0; i < fragmentContainter.size(); i++) {
            ((MyJobMvpFragment) fragmentContainter.get(i)).onRefresh(organization_id, store_id);
        }
    }

    public void shuaxinAll() {
        // Any exception thrown while switching to page 0 or reloading the pages is caught and
        // ignored, so callers never see a failure.
        try {
            viewpager.setCurrentItem(0);
            for (int i = 0; i < fragmentContainter.size(); i++) {
                ((MyJobMvpFragment) fragmentContainter.get(i)).onUp();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Reloads every page through shuaxinAll, then moves to index 2, the third tab.
     */
    public void shuaxinAllto2() {
        shuaxinAll();
        viewpager.setCurrentItem(2);
    }
}
