/*
 * Shows a job's applicant résumés in a pull-to-refresh list and lets the user select rows and
 * apply batch actions: status changes, interview invitations, group messages and export. The host
 * activity supplies creation arguments and its current job and batch ids, which go into a
 * ResumePresenterImp that fetches pages and performs each action. Results come back through the
 * presenter interfaces this fragment implements: setdata and closeRefresh fill and settle the
 * list, and success removes the rows that were handled. The shared data list and the isSelect flag
 * decide which rows an action targets and whether the presenter's "all" variant is used instead of
 * an id list.
 */
package com.teldezo.business_steering.ui.fragment.management.resume;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.LazyLoadFragment;
import com.teldezo.business_steering.beans.management.ResumesBean;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.interfaces.SetStringPresenter;
import com.teldezo.business_steering.interfaces.WindowButton;
import com.teldezo.business_steering.interfaces.evaluate.TaggedDovePresenter;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.interfaces.management.PullData;
import com.teldezo.business_steering.interfaces.management.WorkResumePresenter;
import com.teldezo.business_steering.mode.manage.ResumeLabelBean;
import com.teldezo.business_steering.mode.request.evaluate.UserEvBean;
import com.teldezo.business_steering.mode.request.resume.HandleResume;
import com.teldezo.business_steering.myview.smoothlistview.SmoothListView;
import com.teldezo.business_steering.tools.MsgTool;
import com.teldezo.business_steering.tools.ToastShow;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.ui.activity.evaluate.UserEvaluationActivity;
import com.teldezo.business_steering.ui.activity.home.ComplaintActivity;
import com.teldezo.business_steering.ui.activity.management.resume.InterviewAcitivity;
import com.teldezo.business_steering.ui.activity.management.resume.ReadingResumeActivity;
import com.teldezo.business_steering.ui.activity.management.resume.ResumeManagementActivity;
import com.teldezo.business_steering.ui.adapter.management.ResumeManagementAdapter;
import com.teldezo.business_steering.ui.presenter.management.ResumePresenterImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

//职位管理-编辑-查看简历-fragment
public class ResumeManagementFragment extends LazyLoadFragment implements AdapterView.OnItemClickListener, SmoothListView.ISmoothListViewListener, WorkResumePresenter, SetStringPresenter, View.OnClickListener, TaggedDovePresenter {
    /**
     * Value of the "state" argument. It is handed to the adapter and presenter and picks the
     * status code sent by the reject button.
     */
    private int start;
    private View view;
    private LinearLayout linearbg_one, linearbg_two, linearbg_3;
    /**
     * Backing list shared with the adapter. Every change to it is followed by notifyDataSetChanged
     * so the rows stay in step.
     */
    private ArrayList<ResumesBean> data = new ArrayList<>();
    private ResumeManagementAdapter adapter;
    private TextView tv_ms, tv_ly, tv_bhs, tv_select, tv_qrsg, tv_wfsg, tv_export, tv_exportcopy, tv_seng;
    private RelativeLayout edit_ralyout;
    private SmoothListView smoothListView;
    private ResumePresenterImp presenterImp = null;
    private LinearLayout linearlayout_all;
    /**
     * True while in select-all mode. Actions then call the presenter's "all" methods instead of
     * passing the ids of individually ticked rows, and newly loaded rows start ticked.
     */
    private Boolean isSelect = false;
    private String jobTitle = null;
    private String editText_content = null;
    /**
     * Job id and status from the arguments. id is sent as "job_id" when a résumé is opened, and
     * status goes to every presenter built here.
     */
    private int id, status;
    private DialgTools dialgTools = null;
    /**
     * Receives refresh(state) from success. It must be set through setPullData before a success
     * with a state other than -1 arrives.
     */
    private PullData pullData;

    public void setPullData(PullData pullData) {
        this.pullData = pullData;
    }

    /**
     * 实例化fragment
     */
    public static ResumeManagementFragment newInstance(Bundle bundle) {
        // Arguments attached here are read in init: "state", "id", "status", "jobtitle" and the
        // optional "isMvp" flag.
        ResumeManagementFragment resumeManagement = new ResumeManagementFragment();
        resumeManagement.setArguments(bundle);
        return resumeManagement;
    }

    /**
     * Inflates the layout and registers this fragment as click listener on every action button, so
     * all taps go through onClick.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragmentresumemanagement, null);
        smoothListView = (SmoothListView) view.findViewById(R.id.smoothlistview);
        edit_ralyout = (RelativeLayout) view.findViewById(R.id.edit_ralyout);
        tv_ms = (TextView) view.findViewById(R.id.tv_ms);
        tv_ms.setOnClickListener(this);
        tv_ly = (TextView) view.findViewById(R.id.tv_ly);
        tv_ly.setOnClickListener(this);
        tv_bhs = (TextView) view.findViewById(R.id.tv_bhs);
        tv_bhs.setOnClickListener(this);
        tv_select = (TextView) view.findViewById(R.id.tv_select);
        tv_select.setOnClickListener(this);
        tv_qrsg = (TextView) view.findViewById(R.id.tv_qrsg);
        tv_qrsg.setOnClickListener(this);
        tv_wfsg = (TextView) view.findViewById(R.id.tv_wfsg);
        tv_wfsg.setOnClickListener(this);
        linearbg_one = (LinearLayout) view.findViewById(R.id.linearlayout_one);
        linearbg_two = (LinearLayout) view.findViewById(R.id.linearlayout_two);
        linearbg_3 = (LinearLayout) view.findViewById(R.id.linearlayout_3);
        linearlayout_all = (LinearLayout) view.findViewById(R.id.linearlayout_all);
        tv_export = (TextView) view.findViewById(R.id.tv_export);
        tv_export.setOnClickListener(this);
        tv_exportcopy = (TextView) view.findViewById(R.id.tv_exportcopy);
        tv_exportcopy.setOnClickListener(this);
        tv_seng = (TextView) view.findViewById(R.id.tv_seng);
        tv_seng.setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        smoothListView.setOnItemClickListener(this);
        smoothListView.setRefreshEnable(true);
        // Load-more starts off. The presenter's isMoreEnable is given the list after each batch
        // and after each refresh ends.
        smoothListView.setLoadMoreEnable(false);
        smoothListView.setSmoothListViewListener(this);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        dialgTools = new DialgTools();
        Bundle bundle = getArguments();
        start = bundle.getInt("state");
        id = bundle.getInt("id");
        status = bundle.getInt("status");
        jobTitle = bundle.getString("jobtitle");
        adapter = new ResumeManagementAdapter(getActivity(), data, start, this, bundle.getBoolean("isMvp", false));
        smoothListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        presenterImp = new ResumePresenterImp(getActivity(), start, this, ((ResumeManagementActivity) getActivity()).selectJobId, editText_content, ((ResumeManagementActivity) getActivity()).selectBid, status);
        // isPrepared is set before loadData so the lazy-load state marks the view as ready before
        // the first fetch.
        isPrepared = true;
        loadData();
        presenterImp.TextOption(start, edit_ralyout, tv_ms, tv_ly, tv_bhs, linearbg_one, linearbg_two, linearlayout_all, tv_export, tv_exportcopy, tv_seng, tv_wfsg, tv_qrsg, linearbg_3);
        presenterImp.showMailbox(getActivity(), this);
    }

    /**
     * fragment懒加载
     */
    @Override
    protected void loadData() {
        // Fetches only when the inherited isVisable flag is set, so an off-screen fragment makes
        // no request here.
        if (isVisable) {
            presenterImp.getResume(true);
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Every status action checks select-all mode. In that mode it calls allHandleResume,
        // otherwise handleResume with the ids of the ticked rows. Both calls get the host's
        // current batch id.
        switch (view.getId()) {
            case R.id.tv_exportcopy:
            case R.id.tv_export:
                presenterImp.showPopupWindow();
                break;
            case R.id.tv_select:
                selectBtn();
                break;

            case R.id.tv_qrsg:

                // ObtainId(data) is computed again inside each confirm callback, so rows ticked or
                // unticked while the dialog is open change what gets sent.
                if (presenterImp.ObtainId(data).size() == 0) {
                    ToastShow.Show(getActivity(), "请选择要操作的人");
                } else {
                    if (dialgTools != null) {
                        dialgTools.showWindowButton(getActivity(), "是否确认该兼职人员已经上岗", new WindowButton() {
                            @Override
                            public void confirm() {
                                if (isSelect != null && isSelect) {//上岗
                                    // Status 17 is sent once the user confirms the on-duty prompt.
                                    presenterImp.allHandleResume(presenterImp.ObtainId(data), 17, null, myProgressDialog, ((ResumeManagementActivity) getActivity()).selectBid);
                                } else {
                                    presenterImp.handleResume(presenterImp.ObtainId(data), 17, null, myProgressDialog, ((ResumeManagementActivity) getActivity()).selectBid);
                                }
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                    }

                }

                break;
            case R.id.tv_wfsg://无法上岗
                // Status 18 follows the same select-all branching as status 17.
                dialgTools.showWindowButton(getActivity(), "是否确认该兼职人员无法上岗", new WindowButton() {

                    @Override
                    public void confirm() {    //确定
                        if (isSelect != null && isSelect) {
                            presenterImp.allHandleResume(presenterImp.ObtainId(data), 18, null, myProgressDialog, ((ResumeManagementActivity) getActivity()).selectBid);
                        } else {
                            presenterImp.handleResume(presenterImp.ObtainId(data), 18, null, myProgressDialog, ((ResumeManagementActivity) getActivity()).selectBid);
                        }
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
            case R.id.tv_ms:
                if (presenterImp.ObtainId(data).size() == 0) {
                    ToastShow.Show(getActivity(), "请选择要操作的人");
                } else {
                    // Opens the interview screen with request code 101 on the activity, not the
                    // fragment, so the result goes to the host activity.
                    getActivity().startActivityForResult(new Intent(getActivity(), InterviewAcitivity.class).putExtra("bid", ((ResumeManagementActivity) getActivity()).selectBid).putExtra("jobtitle", jobTitle), 101);
                }
                break;
            case R.id.tv_ly://流失
                if (presenterImp.ObtainId(data).size() == 0) {
                    ToastShow.Show(getActivity(), "请选择要操作的人");
                } else {
                    if (isSelect != null && isSelect) {
                        // Status 5 is sent straight away, with no confirmation dialog.
                        presenterImp.allHandleResume(presenterImp.ObtainId(data), 5, null, myProgressDialog, ((ResumeManagementActivity) getActivity()).selectBid);
                    } else {
                        presenterImp.handleResume(presenterImp.ObtainId(data), 5, null, myProgressDialog, ((ResumeManagementActivity) getActivity()).selectBid);
                    }
                }
                break;
            case R.id.tv_bhs:
                if (presenterImp.ObtainId(data).size() == 0) {
                    ToastShow.Show(getActivity(), "请选择要操作的人");
                } else {
                    if (dialgTools != null) {
                        dialgTools.showWindowButton(getActivity(), "确定拒绝该兼职的岗位申请吗？", new WindowButton() {

                            @Override
                            public void confirm() {    //确定
                                if (isSelect != null && isSelect) {
                                    // Status 20 is used when start is 1, and 3 otherwise. For
                                    // example, start 2 sends 3.
                                    presenterImp.allHandleResume(presenterImp.ObtainId(data), start != 1 ? 3 : 20, null, myProgressDialog, ((ResumeManagementActivity) getActivity()).selectBid);
                                } else {
                                    presenterImp.handleResume(presenterImp.ObtainId(data), start != 1 ? 3 : 20, null, myProgressDialog, ((ResumeManagementActivity) getActivity()).selectBid);
                                }
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                    }
                }
                break;
            case R.id.tv_seng://群发通知
                // Opens the compose screen titled 群发通知 with a limit of 70, request code 200, again
                // through the host activity.
                getActivity().startActivityForResult(new Intent(getActivity(), ComplaintActivity.class).putExtra("name", "群发通知").putExtra("max", 70), 200);
                break;
        }

    }

    //邀约
    public void interview(String time) {
        if (isSelect != null && isSelect) {
            presenterImp.allHandleResume(presenterImp.ObtainId(data), 4, time, myProgressDialog, ((ResumeManagementActivity) getActivity()).selectBid);
        } else {
            presenterImp.handleResume(presenterImp.ObtainId(data), 4, time, myProgressDialog, ((ResumeManagementActivity) getActivity()).selectBid);
        }
    }

    //群发送短信
    public void setSendMessAge(String string) {
        // Does nothing until init has built the presenter. In select-all mode the message goes out
        // without an id list.
        if (presenterImp != null) {
            if (isSelect != null && isSelect) {
                presenterImp.AllgroupMessAge(string, 1);
            } else {
                presenterImp.groupMessAge(presenterImp.ObtainId(data), string, 1);
            }
        }
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        VdsAgent.onItemClick(this, parent, view, position, rowId);
        // List positions are offset by one, with position 0 and position data.size() + 1 skipped.
        // With 3 rows, positions 1 to 3 map to indices 0 to 2 and position 4 is ignored.
        if (position != 0 && data.size() + 1 != position) {
            ResumesBean resumesBean = data.get(position - 1);
            adapter.notifyDataSetChanged();
            if (resumesBean.getExtra() != null) {
                // Opens the résumé with its sign-up id and this fragment's job id. Rows with no
                // extra cannot be opened.
                getActivity().startActivityForResult(new Intent(getActivity(), ReadingResumeActivity.class).putExtra("id", resumesBean.getExtra().getSign_up_id()).putExtra("job_id", id), 102);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }

    /**
     * Syncs the select-all label, the bottom menu and isSelect with the rows that are ticked.
     * Example: with 5 rows in select-all mode, unticking one gives j = 4. The label is first set
     * to "all", then 4 != 5 clears isSelect and the label becomes "4". The menu stays visible
     * because j > 0.
     */
    private void selectRadio() {
        int j = 0;
        for (int i = 0; i < data.size(); i++) {//判断点击多少个人
            if (data.get(i).getSelected()) {
                j++;
            }
        }
        if (isSelect && data.size() != 0) {
            presenterImp.recovery(tv_select, R.drawable.selected_true, "all");
        } else {
            presenterImp.recovery(tv_select, R.drawable.selected_flase, j + "");
        }
        if (j > 0) {
            if (linearlayout_all.getVisibility() != View.VISIBLE) {//如果当前状态为隐藏
                linearlayout_all.startAnimation(presenterImp.showMenu());//设置加载动画
            }
            linearlayout_all.setVisibility(View.VISIBLE);
        } else {
            // Once nothing is ticked, select-all mode is dropped and the menu is hidden.
            isSelect = false;
            presenterImp.recovery(tv_select, R.drawable.selected_flase, j + "");//恢复当前样式，可选（多选）
            if (linearlayout_all.getVisibility() == View.VISIBLE) {
                linearlayout_all.startAnimation(presenterImp.hideMenu());//加载动画
            }
            linearlayout_all.startAnimation(presenterImp.hideMenu());//加载动画
            linearlayout_all.setVisibility(View.GONE);
        }
        if (j != data.size()) {
            isSelect = false;
            presenterImp.recovery(tv_select, R.drawable.selected_flase, j + "");//恢复当前样式，可选（多选）
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Toggles select-all. It ticks or unticks every row, shows or hides the menu, then flips
     * isSelect. An empty list only shows a toast and leaves the flag alone.
     */
    private void selectBtn() {
        if (data.size() == 0) {
            ToastShow.Show(getActivity(), "当前状态下的用户为0");
        } else {
            if (isSelect) { //如果已选 --》视为取消全选
                for (int i = 0; i < data.size(); i++) {//遍历设置状态（未选择）
                    data.get(i).setSelected(false);
                }
                if (linearlayout_all.getVisibility() == View.VISIBLE) {//如果当前状态为显示
                    linearlayout_all.startAnimation(presenterImp.hideMenu());//加载动画
                }
                linearlayout_all.setVisibility(View.GONE);
                presenterImp.recovery(tv_select, R.drawable.selected_flase, 0 + "");//恢复当前样式，可选（多选）
            } else {//如果为未选 --》视为点击全选
                for (int i = 0; i < data.size(); i++) {//遍历设置状态（已经选择）
                    data.get(i).setSelected(true);
                }
                if (linearlayout_all.getVisibility() != View.VISIBLE) {//如果当前状态为隐藏
                    linearlayout_all.startAnimation(presenterImp.showMenu());
                }
                linearlayout_all.setVisibility(View.VISIBLE);//显示操作菜单
                presenterImp.recovery(tv_select, R.drawable.selected_true, "all");//设置当前样式
            }
            // The flag is flipped after the rows are updated, so the branch above tested the old
            // mode.
            isSelect = !isSelect;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setdata(ArrayList<ResumesBean> databeam, boolean isRefresh) {
        // A refresh clears the old rows first. A load-more batch is appended.
        if (isRefresh) {   //判断是否刷新
            if (data.size() != 0) {//如果刷新之前的数据不为空的话
                data.clear();
                adapter.notifyDataSetChanged();
            }
        }
        for (ResumesBean resumesBean : databeam) {
            // Incoming rows take the current select-all state, so a page loaded during select-all
            // arrives already ticked.
            resumesBean.setSelected(isSelect);
            data.add(resumesBean);
            adapter.notifyDataSetChanged();
        }
        presenterImp.isMoreEnable(data, smoothListView);
    }

    @Override
    public void closeRefresh(Boolean isRefresh) {
        // Called after a request finishes. It stops either the refresh or the load-more indicator,
        // depending on which request it was.
        presenterImp.isMoreEnable(data, smoothListView);
        if (smoothListView != null) {
            if (isRefresh) {
                smoothListView.stopRefresh();
            } else {
                smoothListView.stopLoadMore();
            }
        }
    }

    @Override
    public void selected(int number) {
        data.get(number).setSelected(!data.get(number).getSelected());
        selectRadio();
    }

    @Override
    public void callPhone(int index) {
        MsgTool.callPhone(getActivity(), data.get(index).getPhone());
    }

    @Override
    public void sendMessage(int index) {
        MsgTool.sendSMS(getActivity(), data.get(index).getPhone());
    }

    @Override
    public void TaggedDove(int status) {

    }

    /**
     * Asks for confirmation, then passes the row's sign-up id and index to the presenter's
     * TaggedDove with this fragment as callback. Rows with no extra are skipped.
     */
    @Override
    public void stand_up(int index) {
        final ResumesBean resumesBean = data.get(index);
        dialgTools.showWindowButton(getActivity(), "是否确认给该兼职标记鸽子", "是", "否", new WindowButton() {
            @Override
            public void confirm() {
                if (resumesBean.getExtra() != null) {
                    presenterImp.TaggedDove(resumesBean.getExtra().getSign_up_id(), myProgressDialog, index, ResumeManagementFragment.this);
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void evaluate(int index) {
        // Copies avatar, name and, when present, the sign-up id into a UserEvBean and opens the
        // evaluation screen with request code 101.
        ResumesBean resumesBean = data.get(index);//将当前选中数据传递给下个页面
        UserEvBean userEvBean = new UserEvBean();//用户评价页用户信息实体类
        userEvBean.head = resumesBean.getAvatar();
        userEvBean.name = resumesBean.getName();
        if (resumesBean.getExtra() != null) {
            userEvBean.sign_up_id = resumesBean.getExtra().getSign_up_id();
        }

        getActivity().startActivityForResult(new Intent(getActivity(), UserEvaluationActivity.class).putExtra("user", userEvBean), 101);

    }

    @Override
    public void operationResume(int id, int status) {
        Http2request http2request = new Http2request(getContext());
        HandleResume handleResume = new HandleResume();
        List<Integer> ids = new ArrayList<>();
        // This line reads getExtra() with no null check, unlike the other handlers.
        ids.add(data.get(id).getExtra().getSign_up_id());
        handleResume.setIds(ids);
        handleResume.setMessage(null);
        handleResume.setInterview_info(null);
        handleResume.setSign_up_status_id_to(status);
        handleResume.setJob_id(((ResumeManagementActivity) getActivity()).selectJobId);
        handleResume.batch_id = ((ResumeManagementActivity) getActivity()).selectBid;
        http2request.handleResume(handleResume, new Http2Interface() {
            @Override
            public void ok(String json) {
                loadData();
            }
        });
    }

    @Override
    public void addLabels(ResumesBean resumesBean, List<Integer> resumelabel) {
        Http2request http2request = new Http2request(getContext());
        ResumeLabelBean labeBean = new ResumeLabelBean();
        labeBean.setLabels(resumelabel);
        labeBean.setResume_id(resumesBean.getId());
        http2request.addResumeLabel(labeBean, new Http2Interface() {
            @Override
            public void ok(String json) {
                loadData();
            }
        });
    }

    @Override
    public void refreshData() {
        selectRadio();
    }

    @Override
    public void success(int state, ArrayList<Integer> id) {
        if (getActivity() != null) {
            if (state != -1) {
                pullData.refresh(state);
                for (Integer integer : id) {
                    for (ResumesBean resumesBean : data) {
                        if (resumesBean.getExtra() != null && resumesBean.getExtra().getSign_up_id() == integer) {
                            data.remove(resumesBean);
                            adapter.notifyDataSetChanged();
                            selectRadio();
                            break;
                        }
                    }
                }
            } else {
                for (ResumesBean resumesBean : data) {
                    resumesBean.setSelected(false);
                    adapter.notifyDataSetChanged();
                }
                linearlayout_all.startAnimation(presenterImp.hideMenu());//加载动画
                linearlayout_all.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRefresh() {
        if (getActivity() != null) {
            isSelect = false;//是否全选
            if (presenterImp == null) {
                presenterImp = new ResumePresenterImp(getActivity(), start, this, ((ResumeManagementActivity) getActivity()).selectJobId, editText_content, ((ResumeManagementActivity) getActivity()).selectBid, status);
                presenterImp.showMailbox(getActivity(), this);
            }
            presenterImp.getResume(true);
        }
    }

    @Override
    public void onLoadMore() {
        presenterImp.getResume(false);
    }

    /**
     * Rebuilds the presenter so it takes the host's current selectJobId and selectBid, then
     * fetches from the start. The presenter keeps the values it was built with, so it has to be
     * rebuilt to pick up new ones.
     */
    public void setAddressId() {
        if (getActivity() != null) {
            presenterImp = new ResumePresenterImp(getActivity(), start, this, ((ResumeManagementActivity) getActivity()).selectJobId, editText_content, ((ResumeManagementActivity) getActivity()).selectBid, status);
            presenterImp.showMailbox(getActivity(), this);
            presenterImp.getResume(true);
        }
    }

    @Override
    public void setUrl(String url) {
        if (getActivity() != null) {
            if (isSelect != null && isSelect) {
                presenterImp.allExportResume(url, myProgressDialog);
            } else {
                presenterImp.exportResume(presenterImp.ObtainId(data), url, myProgressDialog, ((ResumeManagementActivity) getActivity()).selectBid);
            }
        }
    }
}
