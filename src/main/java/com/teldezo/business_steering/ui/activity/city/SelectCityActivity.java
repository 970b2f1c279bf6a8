/*
 * Runs the first step of a two-step city and region picker. Cities come from PickCityPresenterImp
 * into an indexed A-to-Z list, and a search fragment over that list appears while the search box
 * has text. Picking a city, from either the list or the search results, stores a partial CityBean
 * and opens SelectRegionsActivity for that city. When the region screen returns result 200, its
 * region id and name are added to the CityBean, and the bean is passed back to this screen's
 * caller with the same code 200.
 */
package com.teldezo.business_steering.ui.activity.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.home.CityEntity;
import com.teldezo.business_steering.interfaces.home.PickCityPersenter;
import com.teldezo.business_steering.ui.adapter.home.CityAdapter;
import com.teldezo.business_steering.ui.presenter.home.PickCityPresenterImp;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class SelectCityActivity extends TitleBackActivity implements PickCityPersenter, TitleBackActivity.TopViewCallBack{
    private CityFragment mSearchFragment;
    private FrameLayout mProgressBar;
    private EditText edSearch;
    private List<CityEntity> mDatas;
    private PickCityPresenterImp pickCityPresenterImp;
    /**
     * Holds the chosen city between savaCityinfo and onActivityResult; it stays null until a city
     * has been picked.
     */
    private CityBean cityBean=null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectcity);
        setTopCallBack(this);
        setTitle("选择城市");
        mSearchFragment = (CityFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        // The fragment reports a picked search result back through setcitycode.
        mSearchFragment.setpersenter(this);
        IndexableLayout mIndexableLayout = (IndexableLayout) findViewById(R.id.indexableLayout);
        edSearch=(EditText)findViewById(R.id.searchview);
        mProgressBar = (FrameLayout) findViewById(R.id.progress);
        final CityAdapter mAdapter = new CityAdapter(this);
        mIndexableLayout.setAdapter(mAdapter);
        pickCityPresenterImp=new PickCityPresenterImp(this,this);
        pickCityPresenterImp.getCity(this);
        mIndexableLayout.setCompareMode(0);
        mAdapter.setDatas(mDatas, new IndexableAdapter.IndexCallback<CityEntity>() {
            @Override
            public void onFinished(List<CityEntity> datas) {
                // Search results are built from the list that initData stored in mDatas, and the
                // progress overlay is hidden only once indexing has finished.
                mSearchFragment.bindDatas(mDatas);
                mProgressBar.setVisibility(View.GONE);
            }
        });
        mIndexableLayout.setOverlayStyle_Center();

        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityEntity entity) {
                savaCityinfo(SelectCityActivity.this,entity.getName(),entity.getCodeid());
            }
        });

        initSearch();
    }
    private void initSearch() {
        // The search fragment starts hidden and is only shown once the user types.
        getSupportFragmentManager().beginTransaction()
                .hide(mSearchFragment)
                .commitAllowingStateLoss();
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the fragment and empty text hides it. The isHidden checks
                // skip a transaction when the fragment is already in the wanted state. The query
                // is passed on in both cases, so clearing the box also clears the filter.
                if (s.toString().length() > 0) {
                    if (mSearchFragment.isHidden()) {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        FragmentTransaction shown = transaction.show(mSearchFragment);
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
                mSearchFragment.bindQueryText(s.toString());
            }
        });
    }
    @Override
    public void initData(List<CityEntity> mDatas) {
        this.mDatas=mDatas;
    }

    @Override
    public void setcitycode(String cityid,String cityname) {
        savaCityinfo(this,cityname,cityid);
    }

    /**
     * cityshi must be a whole number in decimal form, because Integer.parseInt throws
     * NumberFormatException on anything else. Request code 101 ties the region screen's result
     * back to this city in onActivityResult.
     */
    public void savaCityinfo(Context mcontext,String cityname,String cityshi){
        cityBean=new CityBean();
        cityBean.setCityid(Integer.parseInt(cityshi));
        cityBean.setCityname(cityname);
        startActivityForResult(new Intent(this,SelectRegionsActivity.class).putExtra("cityid",Integer.parseInt(cityshi)),101);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the result code SelectRegionsActivity sets on a pick. If the "id" extra is
        // missing, the region id defaults to 0.
        if(requestCode==101&&resultCode==200){
            if(cityBean!=null){
                cityBean.setRegionid(data.getIntExtra("id",0));
                cityBean.setRegionname(data.getStringExtra("name"));
                Intent intent=new Intent();
                intent.putExtra("city",cityBean);
                setResult(200,intent);
                finish();
            }

        }
    }

    @Override
    public void onBack() {
        // The back arrow first leaves search mode by clearing the text and hiding the fragment.
        // Only a second press, with search closed, finishes the screen.
        if (!mSearchFragment.isHidden()) {
            edSearch.setText("");
            getSupportFragmentManager().beginTransaction()
                    .hide(mSearchFragment)
                    .commit();
        } else {
            finish();
        }
    }

    @Override
    public void onEdit() {

    }
    @Override
    public void onBackPressed() {
        // The system back key follows the same two-step rule as the title-bar back arrow.
        if (!mSearchFragment.isHidden()) {
            edSearch.setText("");
            getSupportFragmentManager().beginTransaction()
                    .hide(mSearchFragment)
                    .commit();
        } else {
            super.onBackPressed();
        }
    }
}
