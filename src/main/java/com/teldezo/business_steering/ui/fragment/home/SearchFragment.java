/*
 * Holds the full city list and the current query, and rebuilds the result list whenever either
 * changes. Both bindDatas and bindQueryText end in filter, which refills the string adapter with
 * the names of the matches in the same order as results, so a tapped position indexes results
 * directly.
 */
package com.teldezo.business_steering.ui.fragment.home;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The city picker's search results: the cities whose name or pinyin contains the query; a tap
 * hands the city's code and name to the picker.
 */
public class SearchFragment extends Fragment {
    private PickCityPersenter persenter;
    private final List<CityEntity> datas = new ArrayList<>();
    private final List<CityEntity> results = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView empty;
    private String query = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_city, container, false);
        ListView list = (ListView) view.findViewById(R.id.search_city_list);
        empty = (TextView) view.findViewById(R.id.search_city_empty);
        adapter = new ArrayAdapter<>(getContext(), R.layout.search_city_item, R.id.tv_name, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                CityEntity city = results.get(position);
                // Without a presenter set through setpersenter, the tap does nothing.
                if (persenter != null) persenter.setcitycode(city.getCodeid(), city.getName());
            }
        });
        return view;
    }

    public void setpersenter(PickCityPersenter persenter) {
        this.persenter = persenter;
    }

    public void bindDatas(List<CityEntity> list) {
        datas.clear();
        if (list != null) datas.addAll(list);
        filter();
    }

    public void bindQueryText(String text) {
        // The query is trimmed and lowercased once here; a null text counts as an empty query,
        // which matches nothing.
        query = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        filter();
    }

    private void filter() {
        results.clear();
        if (!query.isEmpty()) {
            for (CityEntity city : datas) {
                String name = city.getName() == null ? "" : city.getName();
                // Pinyin is lowercased to match the lowercased query, while the name is compared
                // as it is; a query " BeiJ " becomes "beij" and matches a pinyin "Beijing".
                String pinyin = city.getPinyin() == null ? "" : city.getPinyin().toLowerCase(Locale.ROOT);
                if (name.contains(query) || pinyin.contains(query)) results.add(city);
            }
        }
        // Before onCreateView the results are computed but not shown; they reach the list on the
        // next filter call after the view exists.
        if (adapter == null) return;
        adapter.clear();
        for (CityEntity city : results) adapter.add(city.getName());
        adapter.notifyDataSetChanged();
        // The empty hint shows only for a non-empty query with no match, not for a blank search
        // box.
        empty.setVisibility(results.isEmpty() && !query.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
