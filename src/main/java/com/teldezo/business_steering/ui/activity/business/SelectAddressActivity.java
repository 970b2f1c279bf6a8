/*
 * Lists the user's saved work addresses for a new part-time job, lets them tick several, and
 * forwards the ticked ones to the job form. Addresses load from the server into data, which the
 * adapter displays, and row clicks flip each bean's isSelect flag. The publish handler fabu
 * collects the ticked beans. When the launching intent says isMvp, it first asks the server for
 * their store and organization ids before opening the MVP form; otherwise it opens the standard
 * form directly. Returning from the add-address screen with code 200 reloads the first page.
 */
package com.teldezo.business_steering.ui.activity.business;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.base.PageBean;
import com.teldezo.business_steering.mode.parttimeview.PartTimeAddressBean;
import com.teldezo.business_steering.myview.smoothlistview.SmoothListView;
import com.teldezo.business_steering.route.util.ToastUtil;
import com.teldezo.business_steering.tools.SimplePageHlep;
import com.teldezo.business_steering.ui.activity.business.mvp.OrganizationIdsRequest;
import com.teldezo.business_steering.ui.activity.business.mvp.OrganizationIdsResponse;
import com.teldezo.business_steering.ui.activity.business.mvp.PartTimeJobMvpActivity;
import com.teldezo.business_steering.ui.activity.business.mvp.PartTimeJobMvpApi;
import com.teldezo.business_steering.ui.activity.personal_center.addressmanagement.AddWorkingAddressActivity;
import com.teldezo.business_steering.ui.adapter.part_time.SelectAddressAdapter;
import com.teldezo.common.http.HttpBaseListener;
import com.teldezo.common.retrofit_rx.http.HttpResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectAddressActivity extends TitleBackActivity implements SmoothListView.ISmoothListViewListener, AdapterView.OnItemClickListener {


    SmoothListView listview;

    /**
     * Shared with the adapter: it is cleared and refilled in place, never replaced, so the adapter
     * always sees the current rows.
     */
    List<PartTimeAddressBean> data = new ArrayList<>();

    SimplePageHlep hlep;
    Http2request http2request;

    SelectAddressAdapter addressAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);

        hlep = new SimplePageHlep();
        http2request = new Http2request(this);

        setTitle("选择工作地址(可多选)");
        setEditTitle("新增", Color.parseColor("#459bff"));
        listview = (SmoothListView) findViewById(R.id.listview);
        // Pull-to-refresh and load-more start off; load-more is switched on only after a load
        // leaves more than 15 rows.
        listview.setRefreshEnable(false);
        listview.setLoadMoreEnable(false);

        listview.setSmoothListViewListener(this);

        addressAdapter = new SelectAddressAdapter(this, data);
        listview.setAdapter(addressAdapter);
        listview.setOnItemClickListener(this);

        setTopCallBack(new TopViewCallBack() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onEdit() {
                // Request code 9001 is matched in onActivityResult to reload the list after an
                // address is added.
                startActivityForResult(new Intent(SelectAddressActivity.this, AddWorkingAddressActivity.class), 9001);
            }
        });
        loadData(false);
    }

    public void fabu(View view) {

        // Holds the same bean objects as data, so the store ids written below also land on the
        // rows in data.
        List<PartTimeAddressBean> list = getSelectAddress();
        if (list.size() > 0) {
            // The launching intent's isMvp flag chooses the path; ReleaseSuccessActivity sends
            // false.
            if (getIntent().getBooleanExtra("isMvp", false)) {
                List<Integer> ids = new ArrayList<>();
                for (PartTimeAddressBean e : list) {
                    ids.add(e.id);
                }
                OrganizationIdsRequest request = new OrganizationIdsRequest();
                request.storeIds = ids;
                new PartTimeJobMvpApi(SelectAddressActivity.this)
                        .postOrganizationIds(request)
                        .execute(new HttpBaseListener<List<OrganizationIdsResponse>>() {
                            @Override
                            public void onNext(HttpResult<List<OrganizationIdsResponse>> listHttpResult) {
                                // A null value list is treated as a failed request and only shows
                                // the retry toast.
                                List<OrganizationIdsResponse> dataBeans = listHttpResult.getModel().getValue();
                                if (dataBeans != null) {
                                    // -1 marks that no organization has been seen yet; the first
                                    // response sets it, and any later different id aborts. With
                                    // ids 7, 7, 9 the third response triggers the toast and
                                    // nothing opens.
                                    long orid = -1;
                                    for (OrganizationIdsResponse e : dataBeans) {
                                        if (orid == -1) {
                                            orid = e.organizationId;
                                        } else {
                                            if (orid != e.organizationId) {
                                                ToastUtil.show(SelectAddressActivity.this, "请求异常，请稍后重试");
                                                return;
                                            }
                                        }
                                    }
                                    // Pairs by position: the i-th response supplies the store id
                                    // of the i-th ticked address, so the response must have at
                                    // least as many entries as the list, in the same order as the
                                    // ids sent.
                                    for (int i=0;i<list.size();i++) {
                                        list.get(i).store_id =dataBeans.get(i).storeId;
                                    }
                                    // Reusing the launching intent carries its extras, including
                                    // isMvp, on to the next screen; only the target class and the
                                    // new extras change.
                                    Intent it = getIntent();
                                    it.setClass(SelectAddressActivity.this, PartTimeJobMvpActivity.class);
                                    it.putExtra("address", (Serializable) list);
                                    // After the check above all responses share this id, so the
                                    // first one stands for all.
                                    it.putExtra("organizationId", dataBeans.get(0).organizationId);
                                    startActivity(it);
                                } else {
                                    ToastUtil.show(SelectAddressActivity.this, "请求异常，请稍后重试");
                                }
                            }
                        });
            } else {
                Intent it = getIntent();
                if (it == null) {
                    it = new Intent();
                }
                it.setClass(SelectAddressActivity.this, PartTimeJobActivity.class);
                it.putExtra("address", (Serializable) list);
                startActivity(it);
            }
        } else {
            Toast toast = Toast.makeText(SelectAddressActivity.this, "请选择地址", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        }

    }

    /**
     * With more false it asks for the first page and replaces the rows; with more true it asks the
     * paging helper for the next page and appends.
     */
    private void loadData(boolean more) {
        PageBean pageBean = new PageBean();
        pageBean.setPage(hlep.getPage(more));
        http2request.fabuAddress(pageBean, new Http2Interface() {
            @Override
            public void ok(String json) {
                HttpJsonBean<PartTimeAddressBean> mation = new HttpJsonBean<>(json, PartTimeAddressBean.class);
                List<PartTimeAddressBean> PartTimeAddressBeens = mation.getBeanList();
                // The clear happens only once the response arrives, so the old rows stay visible
                // while the request is in flight.
                if (!more) {
                    data.clear();
                }
                // Passes the loaded page and whether it was a first-page load back to the paging
                // helper that chose the page above.
                hlep.loadOk(pageBean.getPage(), !more);

                data.addAll(PartTimeAddressBeens);
                addressAdapter.notifyDataSetChanged();
                listview.stopLoadMore();
                listview.stopRefresh();
                // With 15 rows load-more stays off; at 16 or more it turns on.
                if (data.size() > 15) {
                    listview.setLoadMoreEnable(true);
                } else {
                    listview.setLoadMoreEnable(false);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a 200 result from the add-address screen triggers a reload; cancelling leaves the
        // list as it is.
        if (requestCode == 9001)
            if (resultCode == 200) {
                loadData(false);
            }

    }

    /**
     * Returns a new list of the ticked beans in display order; an empty result makes fabu show
     * "请选择地址".
     */
    public List<PartTimeAddressBean> getSelectAddress() {

        return Stream.of(data).filter(new Predicate<PartTimeAddressBean>() {
            @Override
            public boolean test(PartTimeAddressBean value) {
                return value.isSelect;
            }
        }).toList();

    }

    @Override
    public void onRefresh() {
        loadData(false);
    }

    @Override
    public void onLoadMore() {

        // Appends the next page; this fires only after a load of more than 15 rows has enabled
        // load-more.
        loadData(true);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        Log.e("yjz", "" + position);
        // the list has a header row, so item positions start at 1
        data.get(position - 1).isSelect = !data.get(position - 1).isSelect;
        addressAdapter.notifyDataSetChanged();
    }
}
