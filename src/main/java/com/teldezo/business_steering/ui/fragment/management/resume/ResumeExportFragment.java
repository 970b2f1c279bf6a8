/*
 * Lists résumés for selection and one bulk action: exporting them to an address, or sending a
 * group notification when the "isgroup" argument is set. init reads the arguments, wires the list,
 * the adapter and both buttons, creates ResumePresenterImp and fetches the first page. Pages
 * arrive in setdata. The adapter callbacks selected, callPhone and sendMessage act on data by
 * position. selectRadio and selectBtn keep the select-all button and its counter in step with each
 * item's selected flag. The export button works on the ids from ObtainId(data); setUrl or
 * setSendMessAge carries out the action, and success closes the host activity.
 */
package com.teldezo.business_steering.ui.fragment.management.resume;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.LazyLoadFragment;
import com.teldezo.business_steering.beans.management.ResumesBean;
import com.teldezo.business_steering.interfaces.SetStringPresenter;
import com.teldezo.business_steering.interfaces.management.WorkResumePresenter;
import com.teldezo.business_steering.myview.smoothlistview.SmoothListView;
import com.teldezo.business_steering.tools.MsgTool;
import com.teldezo.business_steering.tools.ToastShow;
import com.teldezo.business_steering.ui.activity.home.ComplaintActivity;
import com.teldezo.business_steering.ui.activity.management.resume.ReadingResumeActivity;
import com.teldezo.business_steering.ui.adapter.management.ResumeExportAdapter;
import com.teldezo.business_steering.ui.presenter.management.ResumePresenterImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class ResumeExportFragment extends LazyLoadFragment implements AdapterView.OnItemClickListener, SmoothListView.ISmoothListViewListener, WorkResumePresenter, View.OnClickListener, SetStringPresenter {
    private TextView tv_select, tv_export;
    private SmoothListView smoothListView;
    /**
     * start comes from the "state" argument; start, id and status are passed to the presenter.
     */
    private int start, id, status;
    private View view;
    private ArrayList<ResumesBean> data = new ArrayList<>();
    private ResumeExportAdapter adapter;
    private ResumePresenterImp presenterImp = null;
    /**
     * loadData fetches the first page only while this is false.
     */
    private boolean isInit = false;
    /**
     * True only when every item of a non-empty list is selected; selectBtn reads it to choose
     * between clearing all and selecting all.
     */
    private Boolean isSelect = false;

    private Boolean isGroup = false;
    /**
     * The job title's length reduces the maximum message length allowed in onClick.
     */
    private String JobName = null;

    /**
     * Arguments are required, because init reads them without a null check.
     */
    public static ResumeExportFragment newInstance(Bundle args) {

        ResumeExportFragment resumeManagement = new ResumeExportFragment();
        resumeManagement.setArguments(args);
        return resumeManagement;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.resumeexporfragment, null);
        smoothListView = (SmoothListView) view.findViewById(R.id.smoothlistview);
        tv_select = (TextView) view.findViewById(R.id.tv_select);
        tv_export = (TextView) view.findViewById(R.id.tv_export);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        Bundle bundle = getArguments();
        start = bundle.getInt("state");
        id = bundle.getInt("id");
        status = bundle.getInt("status");
        JobName = bundle.getString("jobtitle");
        isGroup = bundle.getBoolean("isgroup", false);
        smoothListView.setOnItemClickListener(this);
        smoothListView.setRefreshEnable(true);
        smoothListView.setLoadMoreEnable(false);
        smoothListView.setSmoothListViewListener(this);
        tv_select.setOnClickListener(this);
        tv_export.setOnClickListener(this);
        // The adapter receives this fragment as its callback, so taps on select, call and message
        // come back as selected, callPhone and sendMessage.
        adapter = new ResumeExportAdapter(getActivity(), data, this);
        smoothListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        if (isGroup) {
            tv_export.setText("发送通知");
        } else {
            tv_export.setText("导出简历");
        }
        // The presenter receives the list parameters read above, and its callbacks are delivered
        // to this fragment.
        presenterImp = new ResumePresenterImp(getActivity(), start, this, id, null, "", status);
        // Passes this fragment as a SetStringPresenter, whose setUrl starts the export with the
        // chosen address.
        presenterImp.showMailbox(getActivity(), this);
        // Clears the inherited isPrepared flag before loading directly.
        isPrepared = false;
        loadData();
    }

    @Override
    protected void loadData() {
        if (!isInit) {
            presenterImp.getResume(true);
        }

    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        VdsAgent.onItemClick(this, adapterView, view, i, l);
        // Position 0 is the list header and data.size()+1 is the footer. With 3 items, clicks at 1
        // to 3 map to data indexes 0 to 2, and clicks at 0 and 4 are ignored.
        if (i != 0 && data.size() + 1 != i) {
            ResumesBean resumesBean = data.get(i - 1);
            if (resumesBean.getExtra() != null) {
                // Opens the résumé only when extra is present, passing its sign-up id.
                startActivity(new Intent(getActivity(), ReadingResumeActivity.class)
                        .putExtra("id", (resumesBean.getExtra().getSign_up_id()))
                        .putExtra("ishander", true));
            }
        }

    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_export:
                // An empty id list from ObtainId(data) stops the action here with a prompt to
                // select someone.
                if (presenterImp.ObtainId(data).size() == 0) {
                    ToastShow.Show(getActivity(), "请选择要操作的人");
                    return;
                }
                if (!isGroup) {
                    presenterImp.showPopupWindow();
                } else {
                    // Started through the activity, so request 101's result goes to the host
                    // activity. max is 70 minus (title length + 3); a 10-character title gives 57.
                    getActivity().startActivityForResult(new Intent(getActivity(), ComplaintActivity.class).
                            putExtra("name", "群发通知").
                            putExtra("max", 70 - (JobName.length() + 3)), 101);
                }
                break;
            case R.id.tv_select:
                selectBtn();
                break;
        }
    }

    @Override
    public void onRefresh() {
        presenterImp.getResume(true);
        // Recounts the selection against the list as it is right now.
        selectRadio();
    }

    @Override
    public void onLoadMore() {
        presenterImp.getResume(false);
    }

    /**
     * 获取选中的个数
     */
    private void selectRadio() {
        // Example: 3 of 5 items selected gives j = 3, so isSelect is false and the counter shows
        // "3".
        int j = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getSelected()) {
                j++;
            }
        }
        // The size check keeps an empty list from counting as all selected.
        if (j == data.size() && data.size() != 0) {
            isSelect = true;
            presenterImp.recovery(tv_select, R.drawable.selected_true, j + "");
        } else {
            isSelect = false;
            presenterImp.recovery(tv_select, R.drawable.selected_flase, j + "");
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 全选按钮
     */
    private void selectBtn() {
        int i = 0;
        // Flips every item to the opposite of the current all-selected state, then updates the
        // counter to 0 or to the full count.
        if (isSelect) {
            for (i = 0; i < data.size(); i++) {
                data.get(i).setSelected(false);
            }
            presenterImp.recovery(tv_select, R.drawable.selected_flase, "0");
        } else {
            for (i = 0; i < data.size(); i++) {
                data.get(i).setSelected(true);
            }
            presenterImp.recovery(tv_select, R.drawable.selected_true, data.size() + "");
        }
        isSelect = !isSelect;
        adapter.notifyDataSetChanged();
    }


    @Override
    public void setdata(final ArrayList<ResumesBean> databeam, boolean isRefresh) {
        // A refresh clears the list first; otherwise the new page is appended.
        if (isRefresh) {
            if (data.size() != 0) {
                data.clear();
                adapter.notifyDataSetChanged();
            }
        }
        for (ResumesBean bean : databeam) {
            data.add(bean);
            adapter.notifyDataSetChanged();
        }
        presenterImp.isMoreEnable(data, smoothListView);
    }

    @Override
    public void closeRefresh(Boolean isRefresh) {
        // Re-evaluates load-more on both refresh and load-more completion, before stopping the
        // matching indicator.
        presenterImp.isMoreEnable(data, smoothListView);
        if (isRefresh) {
            smoothListView.stopRefresh();
        } else {
            smoothListView.stopLoadMore();
        }
    }

    @Override
    public void selected(int i) {
        // Toggles the one item and then recounts, so the select-all button follows single-item
        // changes.
        data.get(i).setSelected(!data.get(i).getSelected());
        selectRadio();
    }

    @Override
    public void callPhone(int position) {
        // position is used as a direct index into data.
        MsgTool.callPhone(getActivity(), data.get(position).getPhone());
    }

    @Override
    public void sendMessage(int position) {
        MsgTool.sendSMS(getActivity(), data.get(position).getPhone());
    }

    @Override
    public void stand_up(int position) {
    }

    @Override
    public void evaluate(int position) {
    }

    @Override
    public void operationResume(int position, int state) {
    }

    @Override
    public void addLabels(final ResumesBean resumesBean, List<Integer> integers) {
    }

    @Override
    public void refreshData() {
        // refreshData only recounts the selection; it does not fetch anything.
        selectRadio();
    }

    @Override
    public void success(int position, ArrayList<Integer> datear) {
        if (isGroup) {
            ToastShow.Show(getActivity(), "发送成功");
        } else {
            ToastShow.Show(getActivity(), "简历导出成功");
        }
        // Either outcome closes the host activity.
        getActivity().finish();
    }

    @Override
    public void setUrl(String address) {
        // Exports the ids from ObtainId(data) to the chosen address, using the inherited
        // myProgressDialog.
        presenterImp.exportResume(presenterImp.ObtainId(data), address, myProgressDialog, "");
    }

    public void setSendMessAge(String messAge) {
        // Sends the message to the same ids; the trailing 1 is passed to groupMessAge unchanged.
        presenterImp.groupMessAge(presenterImp.ObtainId(data), messAge, 1);
    }
}
