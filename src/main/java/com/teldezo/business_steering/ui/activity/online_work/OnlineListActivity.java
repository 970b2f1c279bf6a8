/*
 * Lists part-time jobs, either the market or the user's own as chosen by the isMyOnline extra, and
 * opens OnlineDetailsActivity for a tapped row. init asks OnlineWorkListPresenter for one of the
 * two lists, and the presenter answers through getOnlines or getMyOnlines. Each of these stores
 * the list, builds the adapter and installs its own click listener. Market rows open details in
 * market mode; own rows open them in own mode, first showing a notice when the entry was rejected.
 */
package com.teldezo.business_steering.ui.activity.online_work;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.online.OnlineModel;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.ui.adapter.online.OnlineWorkAdpter;
import com.teldezo.business_steering.ui.contract.OnlineWorkView;
import com.teldezo.business_steering.ui.presenter.OnlineWorkListPresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * 兼职的列表
 * 也包括我的在线兼职
 */
public class OnlineListActivity extends TitleBackActivity implements OnlineWorkView{
    @BindView(R.id.list)
    ListView list;

    /**
     * Replaced by each presenter callback; the listeners index into it by row position, so it must
     * be the same list the adapter shows.
     */
    List<OnlineModel> datas;
    OnlineWorkAdpter adpter;
    OnlineWorkListPresenter presenter;
    private boolean isMyOnline = false;//判断兼职类型（true为我的兼职  false为市场兼职）

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_list);
        ButterKnife.bind(this);
        init();
    }
    void init()
    {
        isMyOnline = getIntent().getBooleanExtra("isMyOnline",false);
        setBack();
        // This activity is passed twice; it implements OnlineWorkView, through which the lists
        // come back.
        presenter = new OnlineWorkListPresenter(this,this);
        if (isMyOnline)
        {
            presenter.loadMyWork();
             setTitle("我的在线兼职");
        }
        else
        {
            presenter.loadWork();
            setTitle("在线兼职");
        }
    }
    @Override
    public void getOnlines(List<OnlineModel> datas) {
        this.datas = datas;
        adpter  = new OnlineWorkAdpter(this,datas,isMyOnline);
        list.setAdapter(adpter);
        list.setOnItemClickListener(onlinesListener);
    }
    AdapterView.OnItemClickListener onlinesListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            Intent it = new Intent(OnlineListActivity.this,OnlineDetailsActivity.class);
            it.putExtra("id",datas.get(position).id);
            // Market rows always open the details in market mode, whatever the activity's own flag
            // says.
            it.putExtra("isMyOnline",false);
            startActivity(it);
        }
    };

    @Override
    public void getMyOnlines(List<OnlineModel> datas) {
        this.datas = datas;
        adpter  = new OnlineWorkAdpter(this,datas,isMyOnline);
        list.setAdapter(adpter);
        // Own rows get a different listener, which replaces any one set earlier.
        list.setOnItemClickListener(myOnlinesListener);
    }

    AdapterView.OnItemClickListener myOnlinesListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            // A rejected entry (isErro) first shows a notice: the server's reason from j_content
            // when it is non-empty, otherwise a default text.
            if (datas.get(position).isErro())
            {
                String msg;
                if(datas.get(position).j_content!=null&&!datas.get(position).j_content.equals(""))
                    msg = datas.get(position).j_content;
                else
                    msg = "未通过，具体原因请联系小独";

                DialgTools dialgTools = new DialgTools();
                // The positive button ('去更改') opens the details in own mode, where the submission
                // can be redone; any other button just closes the dialog.
                dialgTools.baseOkNoDialog(OnlineListActivity.this,"温馨提示",msg,"去更改", "知道了", new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        switch (which)
                        {
                            case DialogInterface.BUTTON_POSITIVE:
                                Intent it = new Intent(OnlineListActivity.this,OnlineDetailsActivity.class);
                                // position is final so this later dialog callback can still read
                                // the tapped row.
                                it.putExtra("id",datas.get(position).id);
                                it.putExtra("isMyOnline",true);
                                startActivity(it);
                                break;
                            default:
                                dialog.dismiss();
                                break;

                        }
                    }
                });
            }
            else
            {
                Intent it = new Intent(OnlineListActivity.this,OnlineDetailsActivity.class);
                it.putExtra("id",datas.get(position).id);
                it.putExtra("isMyOnline",true);
                startActivity(it);
            }

        }
    };
}
