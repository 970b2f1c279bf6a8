/*
 * Drives the resume management screen for one job. It pages applicant resumes from the server and
 * runs status changes, mail exports, group messages and evaluation marks, either on chosen sign-up
 * ids or on a whole tab. The constructor fixes the tab state, job id (addressId), search text,
 * batch id and an optional job status. The requests reuse these values with one shared
 * Http2request and report back through the WorkResumePresenter callbacks. The "All" variants send
 * no ids; they describe the set by the tab's status ids from getStatus. It also builds the mail
 * input popup, which showMailbox must create before showPopupWindow can show it, and it sets which
 * action views and menu animations are used.
 */
package com.teldezo.business_steering.ui.presenter.management;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.RegexUtils;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.management.ResumesBean;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.SetStringPresenter;
import com.teldezo.business_steering.interfaces.evaluate.TaggedDovePresenter;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.interfaces.management.WorkResumePresenter;
import com.teldezo.business_steering.mode.request.evaluate.InsertEBean;
import com.teldezo.business_steering.mode.request.resume.BatchExporResume;
import com.teldezo.business_steering.mode.request.resume.BatchGroupMessageBean;
import com.teldezo.business_steering.mode.request.resume.BatchHandleResume;
import com.teldezo.business_steering.mode.request.resume.ExportResume;
import com.teldezo.business_steering.mode.request.resume.GroupMessageBean;
import com.teldezo.business_steering.mode.request.resume.HandleResume;
import com.teldezo.business_steering.mode.request.resume.Interview_info;
import com.teldezo.business_steering.mode.request.resume.ResumeStatusBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.myview.smoothlistview.SmoothListView;
import com.teldezo.business_steering.tools.SimplePageHlep;
import com.teldezo.business_steering.tools.ToastShow;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class ResumePresenterImp {


    /**
     * Used for toasts, resource lookups and the MetaBean instance read by getStatus.
     */
    private Context mcontext;
    /**
     * Tab state; getStatus turns it into the sign-up status ids sent by the list request and by
     * the "All" requests.
     */
    private int state;
    private WorkResumePresenter presenter;
    /**
     * Tracks the page to load; getResume asks it for a page and confirms the page only after a
     * non-empty reply.
     */
    private SimplePageHlep pageHlep;
    /**
     * Sent as job_id in the job requests; allHandleResume treats null or 0 as no job address.
     */
    private Integer addressId = 0;
    /**
     * Search text; null or "" is sent as a null search.
     */
    private String contentStr = null;
    /**
     * Popup content and window built by showMailbox; both stay null until then, which
     * showPopupWindow checks.
     */
    private View contacts_VIEW = null;
    private PopupWindow contacts_Window = null;
    private EditText ed_mailbox;
    private TextView tv_cancel;
    private TextView tv_confirm;
    /**
     * One request helper, created in the constructor and shared by every call on this instance.
     */
    private Http2request http2request;
    /**
     * Job status id sent by getResume; it stays 0 when the six-argument constructor is used.
     */
    int status;
    /**
     * Batch id copied into the requests that take no bid argument; handleResume, allHandleResume
     * and exportResume use their own bid parameter instead.
     */
    String bid = "";

    /**
     * Same setup as the seven-argument constructor except that status keeps its default of 0.
     */
    public ResumePresenterImp(Context mcontext, int state, WorkResumePresenter presenter, int addressid, String contentStr, String bid) {
        this.mcontext = mcontext;
        this.state = state;
        this.presenter = presenter;
        pageHlep = new SimplePageHlep();
        this.addressId = addressid;
        this.contentStr = contentStr;
        this.bid = bid;
        http2request = new Http2request(mcontext);
    }


    public ResumePresenterImp(Context mcontext, int state, WorkResumePresenter presenter, int addressid, String contentStr, String bid, int status) {
        this.mcontext = mcontext;
        this.state = state;
        this.status = status;
        this.presenter = presenter;
        pageHlep = new SimplePageHlep();
        this.addressId = addressid;
        this.contentStr = contentStr;
        this.bid = bid;
        http2request = new Http2request(mcontext);
    }

    public void getResume(final Boolean isRefresh) {
        // getPage receives true for a load-more and false for a refresh. The page is confirmed
        // through loadOk only when the reply holds at least one resume, so an empty page is not
        // recorded and can be asked for again.
        final int loadPage = pageHlep.getPage(!isRefresh);

        ResumeStatusBean statusBean = new ResumeStatusBean();
        statusBean.setPage(loadPage);
        statusBean.setJob_id(addressId);
        statusBean.batch_id = bid;
        // An unmapped tab state gives an empty status id list, which is sent as is.
        statusBean.setSign_up_status_ids(getStatus(state));
        // List loads always send job_addresses as null.
        statusBean.setJob_addresses(null);
        statusBean.setJob_status_id(status);
        // An empty search string is treated like no search.
        if (contentStr != null && !contentStr.equals("")) {
            statusBean.setSearch(contentStr);
        } else {
            statusBean.setSearch(null);
        }
        this.http2request.loadjobResume(statusBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                HttpJsonBean<ResumesBean> resumesBean = new HttpJsonBean<ResumesBean>(string, ResumesBean.class);
                if (resumesBean.getBeanList().size() != 0) {
                    pageHlep.loadOk(loadPage, isRefresh);
                }
                // closeRefresh runs before setdata, and it also runs on the error path, so the
                // refresh indicator stops either way.
                presenter.closeRefresh(isRefresh);
                // The cast needs getBeanList to return an ArrayList; with isRefresh the presenter
                // decides whether to replace or append.
                presenter.setdata((ArrayList<ResumesBean>) resumesBean.getBeanList(), isRefresh);
            }

            @Override
            public void error(Context context, int code, String msg) {
                // No data reaches the presenter on failure, so the list on screen is left as it
                // was.
                super.error(context, code, msg);
                presenter.closeRefresh(isRefresh);
            }
        });
    }

    /**
     * Moves the given sign-up ids to status sign_up_status_id_to, with optional interview details,
     * under the job in addressId.
     */
    public void handleResume(final ArrayList<Integer> data, final int sign_up_status_id_to, final String message, final ProgressDialog myProgressDialog, String bid) {

        Interview_info interview_info = null;
        // A non-empty message is parsed as JSON into Interview_info; a null or empty one sends no
        // interview info.
        if (message != null && !message.equals("")) {
            HttpJsonBean<Interview_info> interview = new HttpJsonBean<>(message, Interview_info.class);
            interview_info = interview.getBean();
        }
        myProgressDialog.show();
        VdsAgent.showDialog((Dialog) myProgressDialog);
        HandleResume handleResume = new HandleResume();
        handleResume.setIds(data);
        // The text message field is always sent as null; the message argument only feeds the
        // interview info.
        handleResume.setMessage(null);
        handleResume.setInterview_info(interview_info);
        handleResume.setSign_up_status_id_to(sign_up_status_id_to);
        handleResume.setJob_id(addressId);
        // This is the method's bid parameter, which hides the field of the same name.
        handleResume.batch_id = bid;


        this.http2request.handleResume(handleResume, new Http2Interface() {
            @Override
            public void ok(String string) {
                myProgressDialog.dismiss();
                // The presenter gets the target status and the same id list it passed in, so it
                // can update those rows.
                presenter.success(sign_up_status_id_to, data);
            }

            @Override
            public void error(Context context, int code, String msg) {
                // The server message is shown and the presenter is not told, so the selection
                // stays as it was.
                ToastShow.Show(mcontext, msg);
                myProgressDialog.dismiss();
            }
        });
    }

    /**
     * Applies one status change to every resume in the current tab, described by status ids and
     * job address rather than by ids.
     */
    public void allHandleResume(final ArrayList<Integer> data, final int sign_up_status_id_to, final String message, final ProgressDialog myProgressDialog, String bid) {

        Interview_info interview_info = null;
        if (message != null && !message.equals("")) {
            HttpJsonBean<Interview_info> interview = new HttpJsonBean<>(message, Interview_info.class);
            interview_info = interview.getBean();
        }
        ArrayList<Integer> address = new ArrayList<>();
        // job_addresses holds addressId only when it is set and non-zero; for example, addressId 0
        // sends an empty list.
        if (addressId != null && addressId != 0) {
            address.add(addressId);
        }
        myProgressDialog.show();
        VdsAgent.showDialog((Dialog) myProgressDialog);
        BatchHandleResume batchHandleResume = new BatchHandleResume();
        batchHandleResume.setJob_id(addressId);
        batchHandleResume.batch_id = bid;
        batchHandleResume.setSign_up_status_ids(getStatus(state));
        batchHandleResume.setSign_up_status_id_to(sign_up_status_id_to);
        batchHandleResume.setJob_addresses(address);
        batchHandleResume.setMessage(null);
        batchHandleResume.setInterview_info(interview_info);

        this.http2request.handleResume(batchHandleResume, new Http2Interface() {
            @Override
            public void ok(String string) {
                myProgressDialog.dismiss();
                // data is not part of the request; it is only passed back to the presenter along
                // with the target status.
                presenter.success(sign_up_status_id_to, data);

            }

            @Override
            public void error(Context context, int code, String msg) {
                myProgressDialog.dismiss();
                ToastShow.Show(mcontext, msg);

            }
        });

    }


    /**
     * Mails the resumes for the given sign-up ids to the address in mail.
     */
    public void exportResume(final ArrayList<Integer> data, String mail, final ProgressDialog myProgressDialog, String bid) {
        myProgressDialog.show();
        VdsAgent.showDialog((Dialog) myProgressDialog);
        ExportResume exportResume = new ExportResume();
        exportResume.setIds(data);
        exportResume.setMail(mail);
        exportResume.setJob_id(addressId);
        exportResume.batch_id = bid;
        this.http2request.exportResume(exportResume, new Http2Interface() {
            @Override
            public void ok(String string) {
                ToastShow.Show(mcontext, "简历导出成功");
                myProgressDialog.dismiss();
                // -1 takes the place of a target status because an export changes no status; the
                // ids are passed back so the caller can refresh its selection.
                presenter.success(-1, data);
            }

            @Override
            public void error(Context context, int code, String msg) {
                myProgressDialog.dismiss();
                ToastShow.Show(mcontext, msg);
            }
        });
    }

    /**
     * Mails every resume in the current tab, chosen by the tab's status ids.
     */
    public void allExportResume(String mail, final ProgressDialog myProgressDialog) {
        myProgressDialog.show();
        VdsAgent.showDialog((Dialog) myProgressDialog);
        // Exports always send an empty job_addresses list, even when addressId is set.
        ArrayList<Integer> address = new ArrayList<>();
        BatchExporResume batchExporResume = new BatchExporResume();
        batchExporResume.setSign_up_status_ids(getStatus(state));
        batchExporResume.setJob_addresses(address);
        batchExporResume.setJob_id(addressId);
        batchExporResume.setMail(mail);
        // Uses the field bid, because this method takes no bid argument.
        batchExporResume.batch_id = bid;
        this.http2request.exportResume(batchExporResume, new Http2Interface() {
            @Override
            public void ok(String string) {
                ToastShow.Show(mcontext, "简历导出成功");
                myProgressDialog.dismiss();
                // null is passed instead of ids because no ids were chosen.
                presenter.success(-1, null);
            }

            @Override
            public void error(Context context, int code, String msg) {
                myProgressDialog.dismiss();
                ToastShow.Show(mcontext, msg);
            }

        });
    }

    /**
     * Sends a message of the given type to the chosen sign-ups; no progress dialog is shown.
     */
    public void groupMessAge(final ArrayList<Integer> data, String message, int type) {
        GroupMessageBean groupMessageBean = new GroupMessageBean();
        groupMessageBean.setJob_id(addressId);
        groupMessageBean.setIds(data);
        groupMessageBean.setMessage(message);
        groupMessageBean.setType_id(type);
        groupMessageBean.batch_id = bid;

        this.http2request.groupMessage(groupMessageBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                // success is called before the toast, with -1 as the status since none changed.
                presenter.success(-1, data);
                ToastShow.Show(mcontext, "发送成功");
            }

            @Override
            public void error(Context context, int code, String msg) {
                ToastShow.Show(mcontext, msg);
            }
        });
    }


    /**
     * Sends one message to every resume in the current tab, chosen by status ids, with an empty
     * job_addresses list.
     */
    public void AllgroupMessAge(String message, int typeid) {
        ArrayList<Integer> address = new ArrayList<>();
        BatchGroupMessageBean batchGroupMessageBean = new BatchGroupMessageBean();
        batchGroupMessageBean.setJob_id(addressId);
        batchGroupMessageBean.setMessage(message);
        batchGroupMessageBean.setType_id(typeid);
        batchGroupMessageBean.setJob_addresses(address);
        batchGroupMessageBean.batch_id = bid;
        batchGroupMessageBean.setSign_up_status_ids(getStatus(state));
        // Only ok is overridden, so a failure goes to Http2Interface's own error method.
        this.http2request.groupMessage(batchGroupMessageBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                presenter.success(-1, null);
                ToastShow.Show(mcontext, "发送成功");
            }
        });

    }


    /**
     * Builds the full-screen mail popup but does not show it; showPopupWindow does that. Each call
     * replaces the stored view and window.
     */
    public void showMailbox(final Context mcontext, final SetStringPresenter setStringPresenter) {
        contacts_VIEW = LayoutInflater.from(mcontext).inflate(R.layout.showmailbox, null);

        // 设置窗口尺寸
        contacts_Window = new PopupWindow(contacts_VIEW,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        /* 设置点击窗口外边窗口消失 */
        contacts_Window.setFocusable(true);
        // Focusable and outside-touchable let the popup take keyboard input and react to touches
        // outside it.
        contacts_Window.setOutsideTouchable(true);
        contacts_Window.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);


        // This later setSoftInputMode call replaces the value set just above, so the window
        // resizes when the keyboard opens.
        contacts_Window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A grey backdrop at alpha 200 of 255; because the window is MATCH_PARENT, it dims the
        // whole screen.
        ColorDrawable cd = new ColorDrawable(Color.argb(200, 66, 66, 66));
        contacts_VIEW.setBackgroundDrawable(cd);

        tv_cancel = (TextView) contacts_VIEW.findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) contacts_VIEW.findViewById(R.id.tv_confirm);
        ed_mailbox = (EditText) contacts_VIEW.findViewById(R.id.ed_mailbox);

        // Returning true consumes a hardware Enter key, so it does nothing in the field; other
        // editor actions return false and keep their default handling.
        ed_mailbox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions deliver no key event
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                contacts_Window.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Empty input shows a prompt. Non-empty input must pass RegexUtils.isEmail before
                // the address is accepted.
                if (ed_mailbox.getText().toString() != null && !ed_mailbox.getText().toString().equals("")) {
                    if (!RegexUtils.isEmail(ed_mailbox.getText().toString())) {
                        ToastShow.Show(mcontext, "邮箱格式不正确，请仔细检查并修改");
                    } else {
                        // The window closes before setUrl receives the address, so the caller may
                        // open other UI from the callback.
                        contacts_Window.dismiss();
                        setStringPresenter.setUrl(ed_mailbox.getText().toString());
                    }
                } else {
                    ToastShow.Show(mcontext, "请输入邮箱");
                }

            }
        });
        // A tap on the backdrop view itself closes the popup without submitting anything.
        contacts_VIEW.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                contacts_Window.dismiss();
            }
        });


    }

    /**
     * Toggles the mail popup; it does nothing until showMailbox has created it.
     */
    public void showPopupWindow() {

        if (contacts_Window != null) {
            if (contacts_Window.isShowing()) {
                contacts_Window.dismiss();
            } else {
                showAnimation(contacts_VIEW, contacts_Window);
            }
        }
    }




    public void showAnimation(View view, PopupWindow popupWindow) {

        // Shown at the top-left corner, which fills the screen because the window is MATCH_PARENT;
        // the second call reports the same show to VdsAgent.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        VdsAgent.showAtLocation((PopupWindow) popupWindow, view, Gravity.NO_GRAVITY, 0, 0);

        // The view slides up into place from 400 pixels below over 200 ms.
        Animation animation = new TranslateAnimation(0, 0, 400, 0);
        animation.setDuration(200);
        view.setAnimation(animation);
    }

    /**
     * Load-more is enabled only when data holds more than 10 items: 10 turns it off and 11 turns
     * it on. A null list view is ignored, but data must not be null.
     */
    public void isMoreEnable(ArrayList<ResumesBean> data, SmoothListView smoothListView) {

        if (smoothListView != null) {
            if (data.size() > 10) {
                smoothListView.setLoadMoreEnable(true);
            } else {
                smoothListView.setLoadMoreEnable(false);
            }
        }
    }

    /**
     * Collects the sign-up ids of selected resumes in list order; a selected resume with no extra
     * is skipped.
     */
    public ArrayList<Integer> ObtainId(ArrayList<ResumesBean> data) {
        ArrayList<Integer> iddata = new ArrayList<>();
        for (ResumesBean bean : data) {
            if (bean.getSelected() && bean.getExtra() != null) {
                iddata.add(bean.getExtra().getSign_up_id());
            }
        }
        return iddata;
    }

    public void recovery(TextView tv_select, int drawble, String num) {


        // drawble is a resource id. setCompoundDrawables draws using the bounds set here, so they
        // are set to the drawable's minimum size first.
        Drawable drawable = mcontext.getResources().getDrawable(drawble);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The label shows num in parentheses after the select-all text.
        tv_select.setText("全选(" + num + ")");
        tv_select.setCompoundDrawables(drawable, null, null, null);
    }

    private void setVisibility(View view, Boolean isshow) {
        if (isshow) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Sets which action views are visible for the mode in start. Cases 0 and 3 and the default
     * never touch tv_ms, tv_exportcopy or tv_export, so those keep whatever state an earlier call
     * left.
     */
    public void TextOption(int start,
                           RelativeLayout edit_ralyout,  TextView tv_ms, TextView tv_ly, TextView tv_bhs, LinearLayout linearbg_one, LinearLayout linearbg_two,
                           LinearLayout linearlayout_all,  TextView tv_export,  TextView tv_exportcopy, TextView tv_seng, TextView tv_wfsg,TextView tv_qrsg, LinearLayout linearlayout_3) {
        // These two views are hidden first, and only case 3 shows them again, so they never stay
        // visible after a switch away from mode 3.
        tv_qrsg.setVisibility(View.GONE);
        linearlayout_3.setVisibility(View.GONE);
        switch (start) {
            case 0:
                setVisibility(edit_ralyout, true);
                setVisibility(linearlayout_all, false);
                setVisibility(linearbg_one, false);
                setVisibility(linearbg_two, true);
                break;

            case 1:
                setVisibility(edit_ralyout, true);
                setVisibility(linearlayout_all, false);
                setVisibility(linearbg_one, true);
                setVisibility(linearbg_two, true);
                setVisibility(tv_ms, true);
                // Case 1 leaves tv_export as it is, while case 2 hides it.
                setVisibility(tv_exportcopy, false);
                break;
            case 2:
                setVisibility(edit_ralyout, true);
                setVisibility(linearlayout_all, false);
                setVisibility(linearbg_one, true);
                setVisibility(linearbg_two, true);
                setVisibility(tv_ms, false);
                setVisibility(tv_exportcopy, true);
                setVisibility(tv_export, false);
                break;
            case 3:
                setVisibility(edit_ralyout, true);
                setVisibility(linearlayout_all, false);
                setVisibility(linearbg_one, false);
                setVisibility(linearbg_two, true);
                tv_qrsg.setVisibility(View.VISIBLE);
                linearlayout_3.setVisibility(View.VISIBLE);
                break;
            // Gives the same result as case 0, written with direct setVisibility calls.
            default:
                setVisibility(edit_ralyout, true);
                linearlayout_all.setVisibility(View.GONE);
                linearbg_one.setVisibility(View.GONE);
                linearbg_two.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 显示菜单动画
     */
    public Animation showMenu() {
        // Slides the menu up from one of its own heights below into place over 100 ms.
        Animation mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF,

                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,

                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);

        mShowAction.setDuration(100);
        return mShowAction;
    }

    /**
     * 隐藏菜单动画
     */
    public Animation hideMenu() {
        // The reverse of showMenu: slides down by one of its own heights over 100 ms.
        Animation mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF,

                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,

                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);

        mShowAction.setDuration(100);
        return mShowAction;
    }

    /**
     * Maps the tab state to an index into the resume categories: 1→0, 2→1, 3→2, 0→3, 4→4. If the
     * index is not present, or the state is any other value, the result is an empty list. A
     * non-Integer element throws ClassCastException inside the loop.
     */
    private ArrayList<Integer> getStatus(int state) {

        ArrayList<Integer> status = new ArrayList<>();
        switch (state) {
            case 0:
                // Each size check keeps get inside the list. For example, with only three
                // categories, states 0 and 4 give an empty list.
                if (MetaBean.getInstance(mcontext).getResume_categories().size() >= 4) {
                    for (Integer integer : MetaBean.getInstance(mcontext).getResume_categories().get(3)) {
                        status.add(integer);
                    }
                }
                break;

            case 1:
                if (MetaBean.getInstance(mcontext).getResume_categories().size() >= 1) {
                    for (Integer integer : MetaBean.getInstance(mcontext).getResume_categories().get(0)) {
                        status.add(integer);
                    }
                }
                break;
            case 2:
                if (MetaBean.getInstance(mcontext).getResume_categories().size() >= 2) {
                    for (Integer integer : MetaBean.getInstance(mcontext).getResume_categories().get(1)) {
                        status.add(integer);
                    }
                }
                break;

            case 3:
                if (MetaBean.getInstance(mcontext).getResume_categories().size() >= 3) {
                    for (Integer integer : MetaBean.getInstance(mcontext).getResume_categories().get(2)) {
                        status.add(integer);
                    }
                }
                break;
            case 4:
                if (MetaBean.getInstance(mcontext).getResume_categories().size() >= 5) {
                    for (Integer integer : MetaBean.getInstance(mcontext).getResume_categories().get(4)) {
                        status.add(integer);
                    }
                }
                break;
        }
        return status;
    }


    /**
     * Submits a fixed evaluation for one sign-up: hidden 1, stand 2, type 1, star 0 and empty
     * content.
     */
    public void TaggedDove(int sign_up_id, final ProgressDialog myProgressDialog, final int index, final TaggedDovePresenter taggedDovePresenter) {
        InsertEBean insertEBean = new InsertEBean();
        insertEBean.sign_up_id = sign_up_id;
        insertEBean.hidden = 1;
        insertEBean.stand = 2;// 立场
        insertEBean.type_id = 1;// 评价类型
        insertEBean.star = 0;// 星级
        insertEBean.content = "";//内容
        // The message is set on the caller's dialog and stays for later uses of that same dialog.
        myProgressDialog.setMessage("正在玩命提交中...");
        myProgressDialog.show();
        VdsAgent.showDialog((Dialog) myProgressDialog);
        this.http2request.commitEvaluate(insertEBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                // index is handed back so the presenter can update that one row.
                taggedDovePresenter.TaggedDove(index);
                ToastShow.Show(mcontext, "标记成功");
                myProgressDialog.dismiss();
            }

            @Override
            public void error(Context context, int code, String msg) {
                myProgressDialog.dismiss();
                ToastShow.Show(mcontext, msg);
            }
        });
    }


}
