/*
 * Lets the user pick a city from an indexed list or from a search fragment layered over it. The
 * selection is stored through GetAddressInfo, and the activity finishes with result code 102. The
 * presenter supplies the city list through initData. The same list feeds the indexed adapter and,
 * once indexing finishes, the search fragment. Typing shows the fragment and pushes each query to
 * it; clearing the text hides it. Both back paths (top bar and system back) first close an open
 * search and only then leave the screen.
 */
package com.teldezo.business_steering.ui.activity.home.city;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.home.CityEntity;
import com.teldezo.business_steering.interfaces.home.PickCityPersenter;
import com.teldezo.business_steering.tools.GetAddressInfo;
import com.teldezo.business_steering.ui.adapter.home.CityAdapter;
import com.teldezo.business_steering.ui.fragment.home.SearchFragment;
import com.teldezo.business_steering.ui.presenter.home.PickCityPresenterImp;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class PickCityActivity extends TitleBackActivity implements PickCityPersenter, TitleBackActivity.TopViewCallBack {

    private SearchFragment mSearchFragment;
    private EditText edSearch;
    private FrameLayout mProgressBar;
    /**
     * Set by initData from the presenter and shared between the indexed adapter and the search
     * fragment.
     */
    private List<CityEntity> mDatas;
    private PickCityPresenterImp pickCityPresenterImp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_city);
        setTopCallBack(this);
        setTitle("选择城市");
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        // Registers this activity as the fragment's callback, so a pick made in search reaches
        // setcitycode.
        mSearchFragment.setpersenter(this);
        IndexableLayout indexableLayout = (IndexableLayout) findViewById(R.id.indexableLayout);
        edSearch = (EditText) findViewById(R.id.searchview);
        mProgressBar = (FrameLayout) findViewById(R.id.progress);
        CityAdapter adapter = new CityAdapter(this);
        indexableLayout.setAdapter(adapter);
        pickCityPresenterImp = new PickCityPresenterImp(this, this);
        pickCityPresenterImp.getCity(this);
        indexableLayout.setCompareMode(0);
        // The adapter gets mDatas as it stands once getCity has returned; the callback then binds
        // the same list to the search fragment and removes the progress overlay.
        adapter.setDatas(mDatas, new IndexableAdapter.IndexCallback<CityEntity>() {
            @Override
            public void onFinished(List<CityEntity> datas) {
                // 数据处理完成后回调
                mSearchFragment.bindDatas(mDatas);
                mProgressBar.setVisibility(View.GONE);
            }
        });
        indexableLayout.setOverlayStyle_Center();
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityEntity entity) {
                // Tapping a city row saves its name and code and closes the picker.
                savaCityinfo(PickCityActivity.this, entity.getName(), entity.getCodeid());
            }
        });

        initSearch();

    }

    class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_headcity);
        }
    }

    private void initSearch() {
        // The search fragment starts hidden so the indexed list is visible first.
        getSupportFragmentManager().beginTransaction()
                .hide(mSearchFragment)
                .commitAllowingStateLoss();
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text shows the fragment and empty text hides it; the isHidden checks
                // avoid committing a show or hide that would change nothing.
                if (editable.toString().length() > 0) {
                    if (mSearchFragment.isHidden()) {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        FragmentTransaction shown = transaction.show(mSearchFragment);
                        // The analytics agent is told about the show, using both the transaction
                        // and the transaction returned by show.
                        VdsAgent.onFragmentShow(transaction, mSearchFragment, shown);
                        shown.commitAllowingStateLoss();
                    }
                } else {
                    if (!mSearchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction()
                                .hide(mSearchFragment)
                                .commitAllowingStateLoss();
                    }
                }

                // The query is passed on every change, including an empty one after clearing.
                mSearchFragment.bindQueryText(editable.toString());

            }
        });
    }


    @Override
    public void initData(List<CityEntity> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public void setcitycode(String cityid, String cityname) {
        // The arguments arrive as id then name and are swapped to match savaCityinfo's
        // name-then-code order.
        savaCityinfo(PickCityActivity.this, cityname, cityid);
    }

    public void savaCityinfo(Context mcontext, String cityname, String cityshi) {
        GetAddressInfo.savaCityname(mcontext, cityname);
        GetAddressInfo.savaCityshi(mcontext, cityshi);
        // Result 102 carries no intent data; the chosen values are only stored through
        // GetAddressInfo.
        setResult(102, null);
        finish();
    }

    @Override
    public void onBack() {
        if (!mSearchFragment.isHidden()) {
            // Clearing the text also fires the text watcher, which passes an empty query to the
            // fragment.
            edSearch.setText("");
            getSupportFragmentManager().beginTransaction()
                    .hide(mSearchFragment)
                    .commitAllowingStateLoss();
        } else {
            finish();
        }
    }

    @Override
    public void onEdit() {

    }

    private List<CityEntity> indatahead() {
        List<CityEntity> list = new ArrayList<CityEntity>();
        CityEntity cite = new CityEntity();
        cite.setName("上海");
        list.add(cite);
        return list;
    }

    @Override
    public void onBackPressedSupport() {
        // System back follows the top-bar rule: it closes an open search first and only leaves the
        // screen when the search is already hidden.
        if (!mSearchFragment.isHidden()) {
            edSearch.setText("");
            getSupportFragmentManager().beginTransaction()
                    .hide(mSearchFragment)
                    .commitAllowingStateLoss();
        } else {
            super.onBackPressedSupport();
        }
    }
}
