/*
 * Shows the batches of one job. It reads a serialized JobBean and an isMvp flag from the launching
 * intent, and closes at once if no bean was passed. Otherwise it builds a batch-list request from
 * the job's batch id, job id and status. When the response arrives, it hands the parsed BatchBean
 * list, the flag and the ll container to FaBuGuanLiAdapter for the list view.
 */
package com.teldezo.business_steering.ui.fragment.management;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.manage.BatchBean;
import com.teldezo.business_steering.mode.manage.JobBean;
import com.teldezo.business_steering.mode.parttimeview.BatchListBean;
import com.teldezo.business_steering.ui.adapter.management.FaBuGuanLiAdapter;

public class FaBuGuanLiActivity extends TitleBackActivity {
    ListView listview;
    LinearLayout ll;
    Http2request http2request ;
    JobBean jobBean;
    boolean isMvp=false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_bu_guan_li);
        setTitle("发布管理");
        setBack();
        ll = (LinearLayout) findViewById(R.id.ll);

        // The request helper must exist before load() runs, because load() uses it right away on
        // the non-null branch below.
        http2request=  new Http2request(this);
        listview = (ListView) findViewById(R.id.listview);
        jobBean= (JobBean) getIntent().getSerializableExtra("bean");
        isMvp=getIntent().getBooleanExtra("isMvp",false);
        // load() dereferences jobBean for its extra, id and status, so a missing "bean" extra must
        // end the screen here rather than throw later.
        if(jobBean==null){
            finish();
        }else{
            load();
        }
    }
    /**
     * Precondition: jobBean is non-null. The request carries the batch id from the job's extra
     * together with the job id and status.
     */
    private void load() {
        BatchListBean bean= new BatchListBean();
        bean.setBatch_id(jobBean.getExtra().batch_id);
        bean.setJob_id(jobBean.getId());
        bean.setJob_status_id(jobBean.status);
        http2request.batchLists(bean, new Http2Interface() {
            @Override
            public void ok(String string) {
             // The raw response string is parsed into a list of BatchBean; the same list is both
             // logged and passed to the adapter.
             HttpJsonBean<BatchBean> jsonBean= new HttpJsonBean<BatchBean>(string,BatchBean.class);
                Log.e("debug",JSON.toJSONString(jsonBean.getBeanList()));
                // A new adapter is built on each successful response and replaces whatever the
                // list view showed before.
                FaBuGuanLiAdapter adapter= new FaBuGuanLiAdapter(isMvp,FaBuGuanLiActivity.this,jsonBean.getBeanList(),ll);
                listview.setAdapter(adapter);
            }
        });

    }
}
