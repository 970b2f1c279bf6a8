/*
 * Filters the bound city list against the query whenever either changes, and mirrors the matching
 * names into an ArrayAdapter. mResults and the adapter are filled in the same order, so a list
 * position maps straight back to its CityEntity. search() may run before onCreateView. It then
 * only computes results, and onCreateView calls it again once the views exist. A tap passes the
 * city's code id and name to the presenter if one has been set.
 */
package com.teldezo.business_steering.ui.activity.city;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.home.CityEntity;
import com.teldezo.business_steering.interfaces.home.PickCityPersenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Search results of the city picker: the cities whose name contains the query or whose pinyin
 * starts with it. A tap hands the city's code and name to the picker.
 */
public class CityFragment extends Fragment implements AdapterView.OnItemClickListener {
    private PickCityPersenter persenter;
    /**
     * Cities to search, replaced whole by bindDatas. A null list becomes an empty one.
     */
    private List<CityEntity> mDatas = new ArrayList<>();
    /**
     * Matches for the current query, in mDatas order. Positions must match the adapter's rows,
     * because onItemClick indexes this list.
     */
    private List<CityEntity> mResults = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private TextView mNoResult;
    private String mQuery = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_city_search, container, false);
        ListView listView = (ListView) view.findViewById(R.id.lt_view);
        mNoResult = (TextView) view.findViewById(R.id.tv_no_result);
        // The adapter starts empty. search() fills it with names only, and R.id.tv_name in
        // R.layout.item_city receives each one.
        mAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_city, R.id.tv_name, new ArrayList<String>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
        search();
        return view;
    }

    public void setpersenter(PickCityPersenter persenter) {
        this.persenter = persenter;
    }

    public void bindDatas(List<CityEntity> datas) {
        mDatas = datas == null ? new ArrayList<CityEntity>() : datas;
        search();
    }

    public void bindQueryText(String query) {
        // The query is trimmed, so a query of only spaces counts as empty and clears the results.
        mQuery = query == null ? "" : query.trim();
        search();
    }

    private void search() {
        mResults.clear();
        // Only the pinyin test is made case-insensitive, with Locale.ROOT so the lowercasing does
        // not depend on the device language. The name test uses the trimmed query as typed.
        String q = mQuery.toLowerCase(Locale.ROOT);
        if (q.length() > 0) {
            for (CityEntity city : mDatas) {
                String name = city.getName() == null ? "" : city.getName();
                String pinyin = city.getPinyin() == null ? "" : city.getPinyin().toLowerCase(Locale.ROOT);
                // A city matches if its name contains the query anywhere or its pinyin begins with
                // it. For example, "bei" matches pinyin "beijing" but not "hebei".
                if (name.contains(mQuery) || pinyin.startsWith(q)) {
                    mResults.add(city);
                }
            }
        }
        // Before onCreateView there are no views. The results are still computed, so they are
        // ready once the views exist.
        if (mAdapter == null) return;
        mAdapter.clear();
        for (CityEntity city : mResults) {
            mAdapter.add(city.getName());
        }
        // The no-result text shows only when the query is not empty and nothing matched. An empty
        // query gives an empty list with no message.
        mNoResult.setVisibility(q.length() > 0 && mResults.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        CityEntity city = mResults.get(position);
        if (persenter != null) {
            persenter.setcitycode(city.getCodeid(), city.getName());
        }
    }
}
