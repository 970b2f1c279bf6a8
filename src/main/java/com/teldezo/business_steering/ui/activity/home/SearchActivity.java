/*
 * Runs a search screen with a text box, a list of the user's past searches, and a header of
 * hot-word chips. The presenter fills the chips through hot() and the history list through
 * Search(). A footer with a clear button shows only while there is history. Each way of choosing a
 * term (the search button, a chip or a history row) goes through startinten, which opens
 * ResultsActivity with request code 101. When that screen returns, the history is reloaded.
 * Deletes drop entries from sdatas and refresh the adapter first, then ask the presenter to delete
 * the same ids.
 */
package com.teldezo.business_steering.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.home.HotWord;
import com.teldezo.business_steering.beans.home.Search;
import com.teldezo.business_steering.cardgallery.ScreenUtil;
import com.teldezo.business_steering.interfaces.home.SearchPreenter;
import com.teldezo.business_steering.myview.FlowLayout;
import com.teldezo.business_steering.ui.adapter.home.SearchAdapeter;
import com.teldezo.business_steering.ui.presenter.home.SearchPreenterImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends TitleBackActivity implements View.OnClickListener, SearchPreenter {
    private ImageView imageView;
    private EditText ed_content;
    private TextView btn_search,btn_clear;
    private SearchAdapeter searchAdapeter;
    private View vf;
    private SearchPreenterImp searchPreenterImp;
    /**
     * The history list is read by the row click handler, delete and deleteall; Search swaps in a
     * new list object each time records arrive.
     */
    private List<Search> sdatas = new ArrayList<>();
    private FlowLayout flowLayout;
    /**
     * Holds only the most recently built hot-word chip; each settext call overwrites it.
     */
    private TextView tv;
    private ListView listView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        init();

    }

    private void init() {
        imageView = (ImageView) findViewById(R.id.back_bt_id);
        imageView.setOnClickListener(this);
        ed_content = (EditText) findViewById(R.id.ed_content);
        btn_search = (TextView) findViewById(R.id.tv_search);
        btn_search.setOnClickListener(this);
        listView = (ListView) findViewById(R.id.lt_view);
        // Header and footer are added before setAdapter, which older ListView versions require.
        View v = LayoutInflater.from(this).inflate(R.layout.head_listsearch, null);
        flowLayout = (FlowLayout) v.findViewById(R.id.flowlayout);
        listView.addHeaderView(v);
        vf = LayoutInflater.from(this).inflate(R.layout.foot_listsearch, null);
        btn_clear = (TextView) vf.findViewById(R.id.btn_clear);
        btn_clear.setOnClickListener(this);
        listView.addFooterView(vf);
        // The footer starts hidden and is shown only once Search delivers at least one record.
        vf.setVisibility(View.GONE);
        searchAdapeter = new SearchAdapeter(this, sdatas, this);
        listView.setAdapter(searchAdapeter);
        searchAdapeter.notifyDataSetChanged();
        searchPreenterImp = new SearchPreenterImp(this);
        // The hot words come back through hot() and the records through Search(); both are
        // requested on every screen creation.
        searchPreenterImp.getHotWord(this);
        searchPreenterImp.getMyRecord(this);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // skip the header (first) and footer (last) rows
                if (position != 0 && position != sdatas.size() + 1) {
                    // Rows are offset by one for the header: with three records, positions 1 to 3
                    // map to indices 0 to 2, and position 4 is the footer.
                    startinten(sdatas.get(position - 1).getContent());
                }
            }
        });

    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.back_bt_id:
                this.finish();
                break;
            case R.id.tv_search:
                // The input is trimmed before the check, so text made only of spaces counts as
                // empty and shows the prompt instead of opening results.
                if (ed_content.getText().toString().trim() != null && !ed_content.getText().toString().trim().equals(""))
                    startinten(ed_content.getText().toString().trim());
                else
                    Showmsg("请输入搜索内容");

                break;
            case R.id.btn_clear:
                deleteall();
                break;
        }

    }

    @Override
    public void hot(List<HotWord> datas) {
        // Each keyword becomes one clickable chip appended to the flow layout; chips already there
        // are kept.
        for (HotWord hotWord : datas) {
            settext(hotWord.getKeyword().toString().trim());
        }
    }

    @Override
    public void Search(List<Search> data) {
        // The received list replaces the field, and a new adapter is built around it instead of
        // reusing the one from init.
        this.sdatas = data;
        if (data.size() == 0)
            vf.setVisibility(View.GONE);
        else
            vf.setVisibility(View.VISIBLE);
        searchAdapeter = new SearchAdapeter(this, sdatas, this);
        listView.setAdapter(searchAdapeter);
        searchAdapeter.notifyDataSetChanged();
    }

    @Override
    public void delete(String id, int index) {
        // The index is a position in sdatas; the row leaves the screen before the presenter is
        // asked to delete the record by its id.
        sdatas.remove(index);
        searchAdapeter.notifyDataSetChanged();
        if (sdatas.size() == 0)
            vf.setVisibility(View.GONE);
        searchPreenterImp.deteleMyRecord(this, id);
    }

    private void deleteall() {
        // Ids are joined with commas: ids 4 and 7 give "4,7,", and the substring drops the
        // trailing comma to give "4,7". An empty history sends no request.
        StringBuilder deleteid=new StringBuilder();
        for(Search search:sdatas){
            deleteid.append(search.getId()+",");
        }
        if(deleteid.length()>0){
            sdatas.clear();
            vf.setVisibility(View.GONE);
            searchAdapeter.notifyDataSetChanged();
            searchPreenterImp.deteleMyRecord(this, deleteid.substring(0,deleteid.length()-1));
        }
    }

    private void startinten(String str) {
        Intent intent = new Intent(this, ResultsActivity.class);
        intent.putExtra("content", str);
        // Request code 101 is what onActivityResult matches to refresh the history.
        startActivityForResult(intent,101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from the results screen triggers a reload.
        if(requestCode==101)
        searchPreenterImp.getMyRecord(this);
    }

    public void settext(String text) {
        // Each chip is 30dp tall and as wide as its text, with 10dp side and 5dp vertical margins
        // plus 15dp side padding, kept to one line.
        int ranHeight = ScreenUtil.dip2px(this, 30);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ranHeight);
        lp.setMargins(ScreenUtil.dip2px(this, 10), ScreenUtil.dip2px(this, 5), ScreenUtil.dip2px(this, 10), ScreenUtil.dip2px(this, 5));
        tv = new TextView(this);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The chip's own trimmed text is used as the search term.
                startinten(((TextView) view).getText().toString().trim());
            }
        });
        tv.setPadding(ScreenUtil.dip2px(this, 15),0,ScreenUtil.dip2px(this, 15),0);
        tv.setTextColor(Color.parseColor("#7d7d7d"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        tv.setText(text);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setLines(1);
        tv.setBackgroundResource(R.drawable.textview_gray_bg);
        flowLayout.addView(tv, lp);
    }
}
