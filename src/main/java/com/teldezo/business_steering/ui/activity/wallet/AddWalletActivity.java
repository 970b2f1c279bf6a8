/*
 * Lets the user add a payout account on one of two ViewPager pages, each a WalletCardFragment,
 * reached by swiping or by tapping the two tab labels. Each page change recolors the tabs and
 * slides the seek bar under them. The current page index, kept in page, picks which fragment's
 * name and card the commit button sends to addUserWallet. A 90001 reply returns SUCCESSADD to the
 * caller and closes the screen; any other reply or an error shows a toast and keeps the screen
 * open.
 */
package com.teldezo.business_steering.ui.activity.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ScreenUtils;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.http.HttpRequest;
import com.teldezo.business_steering.ui.fragment.WalletCardFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

public class AddWalletActivity extends TitleBackActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.seek)
    View seek;
    @BindView(R.id.zfb_tv)
    TextView zfb;
    @BindView(R.id.yhk_tv)
    TextView yhk;
    /**
     * Result code set on a 90001 reply; WalletAccountActivity compares the returned code against
     * it to decide whether to fetch its list again.
     */
    public static int SUCCESSADD = 111;
    /**
     * Tab labels in page order, so index i here matches pager position i in setTextColor.
     */
    ArrayList<TextView> buttons = new ArrayList<>();
    /**
     * Pager pages in order; commit() reads the current one from here, which is why the adapter
     * writes any restored fragment back into this list.
     */
    private ArrayList<Fragment> fragmentContainter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_wallet);
        ButterKnife.bind(this);
        init();
    }

    void init(){
        setBack();
        setTitle("添加账户");
        // The order of these adds must match the fragment order below, or a tab would color and
        // select the wrong page.
        buttons.add(zfb);
        buttons.add(yhk);
        fragmentContainter = new ArrayList<>();
        fragmentContainter.add(WalletCardFragment.newInstance("1"));
        fragmentContainter.add(WalletCardFragment.newInstance("2"));
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragmentContainter.get(i);
            }
            @Override
            public int getCount() {
                return fragmentContainter.size();
            }
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After recreation the pager hands back the restored fragment, so keep the list in step with it.
                Fragment f = (Fragment) super.instantiateItem(container, position);
                fragmentContainter.set(position, f);
                return f;
            }
        });
        // The bar width is set before any scroll callback positions the bar.
        setSeek();
        viewpager.addOnPageChangeListener(this);
    }

    private void setSeek() {
        ViewGroup.LayoutParams lp = seek.getLayoutParams();
        // One fifth of the screen width; onPageScrolled uses the same unit to place the bar.
        lp.width = ScreenUtils.getScreenWidth(this) / 5;
        seek.setLayoutParams(lp);
    }

    /**
     * Paints label i dark and every other label grey; i must be a valid index into buttons.
     */
    public void setTextColor(int i) {
        buttons.get(i).setTextColor(Color.parseColor("#313131"));
        for (int j = 0; j < buttons.size(); j++) {
            if (j != i) {
                buttons.get(j).setTextColor(Color.parseColor("#7d7d7d"));
            }
        }
    }
    /**
     * Last selected pager position, 0 at start to match the first page shown; commit() uses it to
     * pick the fragment.
     */
    private int page = 0;
    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // The translation works out to one × (2i + 1 + 2v). With a 1000 px wide screen one is 200:
        // page 0 at rest gives 200, halfway to page 1 (v = 0.5) gives 400, and page 1 gives 600,
        // so the bar rests under the second or fourth fifth.
        int one = ScreenUtils.getScreenWidth(this) / 5;
        // seek is set to null when the binding is cleared, so the bar is moved only while it is
        // still bound.
        if (seek != null) {
            // slide the indicator along with the page scroll
            seek.setTranslationX((i + 1) * one + i * one + one * v * 2);
        }
    }

    @Override
    public void onPageSelected(int i) {
        // Colors are repainted only when the position actually changes.
        if (i != page) {
            setTextColor(i);
        }
        page = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @OnClick(R.id.zfb_tv)
    void zhifubao(){
        viewpager.setCurrentItem(0);
    }
    @OnClick(R.id.yhk_tv)
    void yhk(){
        viewpager.setCurrentItem(1);
    }
    @OnClick(R.id.commit)
    void commit(){
        // The cast holds because both pages were created as WalletCardFragment instances.
        WalletCardFragment f = (WalletCardFragment) fragmentContainter.get(page);
        new HttpRequest(AddWalletActivity.this).addUserWallet(f.getName(), f.getCard(), new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean bean) {
                // 90001 means the account was added; the 90002 and default branches both toast the
                // server's content text.
                switch (bean.getCode()){
                    case "90001":
                        AddWalletActivity.this.setResult(SUCCESSADD);
                        AddWalletActivity.this.finish();
                        break;
                    case "90002": {
                        Toast toast = Toast.makeText(AddWalletActivity.this,bean.getContent(),Toast.LENGTH_SHORT);
                        toast.show();
                        VdsAgent.showToast(toast);
                        break;
                    }
                    default: {
                        Toast toast = Toast.makeText(AddWalletActivity.this,bean.getContent(),Toast.LENGTH_SHORT);
                        toast.show();
                        VdsAgent.showToast(toast);
                        break;
                    }
                }
            }

            @Override
            public void erro(int code) {
                // A request failure shows a fixed failure text and leaves the screen open, so the
                // user can submit again.
                Toast toast = Toast.makeText(AddWalletActivity.this,"操作失败",Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
            }
        });
    }
}
