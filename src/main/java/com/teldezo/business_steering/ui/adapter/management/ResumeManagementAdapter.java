/*
 * Turns each resume in the list into one row showing an avatar, a name, the sign-up time, a
 * summary line, a credit score with its band, work time slots, label chips and a set of action
 * buttons. The start value passed to the constructor decides whether the selection icon, the dove
 * divider and the receipt marker appear. The sign-up status id is mapped through the metadata
 * resume categories to a category index, and that index chooses which status buttons are visible.
 * Every button click goes through MyonClick, which holds the row position and either forwards to
 * the WorkResumePresenter or opens a dialog or the interview details screen.
 */
package com.teldezo.business_steering.ui.adapter.management;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.management.ResumesBean;
import com.teldezo.business_steering.cardgallery.ScreenUtil;
import com.teldezo.business_steering.http.FileUploadTool;
import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.interfaces.WindowButton;
import com.teldezo.business_steering.interfaces.management.WorkResumePresenter;
import com.teldezo.business_steering.mode.base.CreditBean;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.city.CitiesBean;
import com.teldezo.business_steering.mode.response.city.CityNameBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.myview.CircleImageView;
import com.teldezo.business_steering.myview.FlowLayout;
import com.teldezo.business_steering.tools.EstablishTextview;
import com.teldezo.business_steering.tools.TimeUtil1;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.tools.dialg.RemarksDialog;
import com.teldezo.business_steering.tools.glide.GlideUrlWithToken;
import com.teldezo.business_steering.ui.activity.resume.InterviewDetailsActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class ResumeManagementAdapter extends AbstractAdapter<ResumesBean> {
    /**
     * When true, getView adds the resume's matching score to the summary line as an HTML font
     * span.
     */
    private boolean isMvp = false;
    private Context mcontext;
    /**
     * Holds the resume for the row being bound. The anonymous matchers in getView read this field
     * instead of a local variable, so each bind must assign it before any Finder lookup runs.
     */
    private ResumesBean resumes;
    /**
     * Mode flag. A value of -1 hides the selection icon, 2 shows the dove divider and colours the
     * stand-up text by pigeon state, and 0 or 2 let the receipt marker appear.
     */
    private int start = 0;
    private FileUploadTool fileUploadTool = new FileUploadTool();
    private WorkResumePresenter workResumePresenter;
    /**
     * A copy of the metadata resume labels, made once in the constructor. Label ids on a resume
     * are resolved to chip names against this list.
     */
    List<IdNameBean> labels = new ArrayList<>();

    public ResumeManagementAdapter(Context context,
                                   List<ResumesBean> listData,
                                   int start,
                                   WorkResumePresenter workResumePresenter, boolean isMvp) {
        super(context, listData);
        this.mcontext = context;
        this.start = start;
        this.workResumePresenter = workResumePresenter;
        this.isMvp = isMvp;
        List<IdNameBean> response = MetaBean.getInstance(context).getResume_labels();
        // The null check sits in the loop condition, so a null metadata list leaves labels empty
        // and no chips are ever drawn. Each entry is copied into a new bean that keeps only the id
        // and the name.
        for (int i = 0; response != null && i < response.size(); i++) {
            IdNameBean bean = new IdNameBean();
            bean.setId(response.get(i).id);
            bean.setName(response.get(i).getName());
            labels.add(bean);
        }
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        Viewhode mviewhode;
        // Views are inflated and looked up only for a new row. A reused row takes its holder from
        // the tag and keeps every property set for the resume it showed before, which is why each
        // visibility, text and colour below is set in every branch.
        if (view == null) {
            mviewhode = new Viewhode();
            view = LayoutInflater.from(mcontext).inflate(R.layout.adapterresumemanagement, null);
            mviewhode.iv_Head = (CircleImageView) view.findViewById(R.id.iv_head);
            mviewhode.iv_Selection = (ImageView) view.findViewById(R.id.iv_selected);
            mviewhode.tv_Name = (TextView) view.findViewById(R.id.tv_name);
            mviewhode.tv_Time = (TextView) view.findViewById(R.id.tv_time);
            mviewhode.tv_Content = (TextView) view.findViewById(R.id.tv_conten);
            mviewhode.tv_Remark = (TextView) view.findViewById(R.id.tv_remarks);
            mviewhode.flowLayout = (FlowLayout) view.findViewById(R.id.flowlayout);
            mviewhode.tv_xinyong = (TextView) view.findViewById(R.id.tv_xinyong);
            mviewhode.tv_xinyongstate = (TextView) view.findViewById(R.id.tv_xinyong_state);
            mviewhode.iv_unread = (ImageView) view.findViewById(R.id.iv_unread);
            mviewhode.tv_receipt = (TextView) view.findViewById(R.id.tv_receipt);
            //分隔条
            mviewhode.line_dove = view.findViewById(R.id.line_dove);
            mviewhode.line_msg = view.findViewById(R.id.line_msg);
            mviewhode.line_lzsh = view.findViewById(R.id.line_lzsh);
            mviewhode.line_evaluate = view.findViewById(R.id.line_evaluate);
            mviewhode.tvDepartureAudit = (TextView) view.findViewById(R.id.tv_departure_audit);
            mviewhode.tv_shijian = (TextView) view.findViewById(R.id.tv_shijian);
            //按钮
            mviewhode.llCallPhone = (LinearLayout) view.findViewById(R.id.ll_call_phone);
            mviewhode.llSendMessage = (LinearLayout) view.findViewById(R.id.ll_send_message);
            mviewhode.llStandUp = (LinearLayout) view.findViewById(R.id.ll_stand_up);
            mviewhode.llEvaluateResume = (LinearLayout) view.findViewById(R.id.ll_evaluate_resume);
            mviewhode.llInterviewInfo = (LinearLayout) view.findViewById(R.id.ll_interview_info);
            mviewhode.llRemark = (LinearLayout) view.findViewById(R.id.ll_remark);
            mviewhode.llDepartureAudit = (LinearLayout) view.findViewById(R.id.ll_departure_audit);
            mviewhode.tvCallPhone = (TextView) view.findViewById(R.id.tv_call_phone);
            mviewhode.tvSendMessage = (TextView) view.findViewById(R.id.tv_send_message);
            mviewhode.tvStandUp = (TextView) view.findViewById(R.id.tv_stand_up);
            mviewhode.tvEvaluateResume = (TextView) view.findViewById(R.id.tv_evaluate_resume);
            mviewhode.tvInterviewInfo = (TextView) view.findViewById(R.id.tv_interview_info);
            mviewhode.tvRemark = (TextView) view.findViewById(R.id.tv_remark);
            mviewhode.tvDepartureAudit = (TextView) view.findViewById(R.id.tv_departure_audit);
            view.setTag(mviewhode);
        } else {
            mviewhode = (Viewhode) view.getTag();
        }
        // Refreshed on every bind because a reused row may come from a list with a different mode.
        if (start == -1) {
            mviewhode.iv_Selection.setVisibility(View.GONE);
        } else {
            mviewhode.iv_Selection.setVisibility(View.VISIBLE);
        }
        resumes = listData.get(i);

        if (start == 2) {
            //候选人则鸽模板显示，其他类型不显示
            if (resumes.getExtra() != null && resumes.getExtra().getPigeon() == 2) {
                mviewhode.tvStandUp.setTextColor(Color.parseColor("#bcbcbc"));
            } else {
                mviewhode.tvStandUp.setTextColor(Color.parseColor("#313131"));
            }
            mviewhode.line_dove.setVisibility(View.VISIBLE);
        } else {
            mviewhode.line_dove.setVisibility(View.GONE);
        }
        //评价
        if (resumes.is_evaluate == 1) {
            mviewhode.llEvaluateResume.setEnabled(true);
            mviewhode.llEvaluateResume.setVisibility(View.VISIBLE);
            mviewhode.tvEvaluateResume.setText("评价");
            mviewhode.tvEvaluateResume.setTextColor(Color.parseColor("#313131"));
        } else if (resumes.is_evaluate == 2) {
            mviewhode.llEvaluateResume.setEnabled(false);
            mviewhode.llEvaluateResume.setVisibility(View.VISIBLE);
            mviewhode.tvEvaluateResume.setText("已评价");
            mviewhode.tvEvaluateResume.setTextColor(Color.parseColor("#bcbcbc"));
        } else {
            mviewhode.llEvaluateResume.setEnabled(true);
            mviewhode.llEvaluateResume.setVisibility(View.VISIBLE);
            mviewhode.tvEvaluateResume.setText("评价");
            mviewhode.tvEvaluateResume.setTextColor(Color.parseColor("#313131"));
        }
        //设置是否回执
        if (start == 0 || start == 2) {
            if (resumes.getNotify_result() == 2) {
                mviewhode.tv_receipt.setVisibility(View.VISIBLE);
            } else {
                mviewhode.tv_receipt.setVisibility(View.GONE);
            }
        } else {
            mviewhode.tv_receipt.setVisibility(View.GONE);
        }
        //未读红点
        if (resumes.getExtra() != null && resumes.getExtra().getSign_up_status_id() != null) {
            if (resumes.getExtra().getSign_up_status_id() == 1) {
                mviewhode.iv_unread.setVisibility(View.VISIBLE);
            } else {
                mviewhode.iv_unread.setVisibility(View.GONE);
            }
        } else {
            mviewhode.iv_unread.setVisibility(View.GONE);
        }
        workResumePresenter.refreshData();

        // Requests a 60dp by 60dp image through a token-carrying URL. When the avatar is null, a
        // fixed key string is used for both the file URL and the token wrapper, and the de_head
        // drawable is shown while loading and on error.
        Glide.with(mcontext).load(new GlideUrlWithToken(fileUploadTool.getFileURL(resumes.getAvatar() != null ? resumes.getAvatar() : "bb", EstablishTextview.dp2px(mcontext, 60), EstablishTextview.dp2px(mcontext, 60)), resumes.getAvatar() != null ? resumes.getAvatar() : "bb")).placeholder(R.drawable.de_head).error(R.drawable.de_head).into(mviewhode.iv_Head);
        mviewhode.tv_Name.setText(resumes.getName());
        if (resumes.getExtra() != null && resumes.getExtra().getSign_up_create_at() != null) {
            long ks = resumes.getExtra().getSign_up_create_at();
            int k1 = (int) ks;
            mviewhode.tv_Time.setText(TimeUtil1.differTimeToStringFull(k1));
        } else {
            mviewhode.tv_Time.setText("");
        }
        // Looks up the gender whose id equals the resume's gender id. If none matches, the summary
        // has no gender part.
        IdNameBean Genders = Finder.findFromList(MetaBean.getInstance(mcontext).getGenders(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == resumes.getGender_id();
            }
        });
        // Parts are joined with the 、 separator. For example, a known gender, a birthday 25 years
        // ago, a region, a known education and isMvp with score 80 give
        // gender、25岁、region、education、 followed by the coloured 简历匹配度80%.
        StringBuffer content = new StringBuffer();
        if (Genders != null) {
            content.append(Genders.getName());
        }
        if (resumes.getBirthday() != null && !resumes.getBirthday().equals("")) {
            if (content.length() > 0) {
                content.append("、");
            }
            // Ages under one year are shown as 1 year, so the age shown is never 0.
            if (TimeUtil1.timeDifference(resumes.getBirthday()).getYears() < 1) {
                content.append("1岁");
            } else {
                content.append(TimeUtil1.timeDifference(resumes.getBirthday().longValue()).getYears() + "岁");
            }
        }
        CitiesBean citiesBean = new CitiesBean();
        // When both a city id and a region id are present, the region name is used. When only the
        // city id is present, the city name is used.
        if (resumes.getCity_id() != null && resumes.getRegion_id() != null) {
            CityNameBean cityNameBean = citiesBean.getCityName(mcontext, resumes.getCity_id(), resumes.getRegion_id());
            if (cityNameBean.getRegion() != null) {
                content.append("、" + cityNameBean.getRegion());
            }
        } else if (resumes.getCity_id() != null) {
            CitiesBean cityNameBean = citiesBean.getCityName(mcontext, resumes.getCity_id());
            if (cityNameBean.getName() != null) {
                content.append("、" + cityNameBean.getName());
            }
        }
        IdNameBean Education = Finder.findFromList(MetaBean.getInstance(mcontext).getEducations(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == resumes.getEducation_id();
            }
        });
        if (Education != null) {
            content.append("、" + Education.getName());
        }
        if (isMvp) {
            content.append("、<font color='#459bff'>简历匹配度" + resumes.getExtra().matching_score + "%</font>");
        }
        // Html.fromHtml is needed so the font tag added for the matching score is rendered as
        // colour and not shown as text.
        mviewhode.tv_Content.setText(Html.fromHtml(content.toString()));
        //评论
        mviewhode.tv_Remark.setText(resumes.getEvaluation() != null ? resumes.getEvaluation() : "");
        if (resumes.getEvaluation() != null && !resumes.getEvaluation().equals("")) {
            mviewhode.tv_Remark.setVisibility(View.VISIBLE);
        } else {
            mviewhode.tv_Remark.setVisibility(View.GONE);
        }
        if (resumes.getSelected()) {
            mviewhode.iv_Selection.setImageResource(R.drawable.selected_true);
        } else {
            mviewhode.iv_Selection.setImageResource(R.drawable.selected_flase);
        }

        if (resumes.getCredit() != null) {
            mviewhode.tv_xinyong.setText("信用分数：" + resumes.getCredit() + "分");
            CreditBean creditBean = Finder.findFromList(MetaBean.getInstance(mcontext).getCredits(), new Matcher<CreditBean>() {
                @Override
                public boolean match(CreditBean item) {
                    // A credit band matches when its min is less than or equal to the credit and
                    // its max is greater than the credit. For example, a credit of 60 falls in a
                    // band with min 60 and max 80, not in one ending at 60.
                    return resumes.getCredit() >= item.getMin() && resumes.getCredit() < item.getMax();
                }
            });
            if (creditBean != null) {
                mviewhode.tv_xinyongstate.setText(creditBean.getName());
            }
            // The colour depends only on this fixed threshold of 60, not on which band matched.
            if (resumes.getCredit() >= 60) {
                mviewhode.tv_xinyongstate.setTextColor(Color.parseColor("#0fb88b"));
            } else {
                mviewhode.tv_xinyongstate.setTextColor(Color.parseColor("#ff473d"));
            }
        } else {
            mviewhode.tv_xinyong.setText("");
            mviewhode.tv_xinyongstate.setText("");
        }
        //简历工作时间展示
        StringBuffer strTime = new StringBuffer();
        if (resumes.getExtra() != null) {
            if (resumes.getExtra().getJobTimes() != null && resumes.getExtra().getJobTimes().size() != 0) {
                mviewhode.tv_shijian.setVisibility(View.VISIBLE);
                strTime.append("工作时段：");
                for (ResumesBean.JobTimeBean jobTime : resumes.getExtra().getJobTimes()) {
                    if (jobTime.getStart_at() != null && jobTime.getEnd_at() != null) {
                        strTime.append(TimeUtil1.getCurrenttime(jobTime.getStart_at(), "HH:mm") +"－"+ TimeUtil1.getCurrenttime(jobTime.getEnd_at(), "HH:mm") + "   ");
                    }
                }
                mviewhode.tv_shijian.setText(strTime);
            } else {
                mviewhode.tv_shijian.setVisibility(View.GONE);
            }
        }

        //设置按钮状态
        if (resumes.getExtra() != null && resumes.getExtra().getSign_up_status_id() != null) {
            setButton(resumes.getExtra().getSign_up_status_id(), mviewhode, resumes);
        } else {
            hideStatusButtons(mviewhode);
        }
        // A new listener is made for each button on every bind, so the position it carries always
        // matches the resume now shown in the row.
        mviewhode.iv_Selection.setOnClickListener(new MyonClick(i));
        mviewhode.llCallPhone.setOnClickListener(new MyonClick(i));
        mviewhode.llSendMessage.setOnClickListener(new MyonClick(i));
        mviewhode.llStandUp.setOnClickListener(new MyonClick(i));
        mviewhode.llEvaluateResume.setOnClickListener(new MyonClick(i));
        mviewhode.llInterviewInfo.setOnClickListener(new MyonClick(i));
        mviewhode.llDepartureAudit.setOnClickListener(new MyonClick(i));
        mviewhode.llRemark.setOnClickListener(new MyonClick(i));
        //标签
        mviewhode.flowLayout.removeAllViews();
        for (int j = 0; j < resumes.getExtra().labels.size(); j++) {
            int finalJ = j;
            // Label ids with no match in labels produce no chip.
            IdNameBean finderBean = Finder.findFromList(labels, new Matcher<IdNameBean>() {
                @Override
                public boolean match(IdNameBean item) {
                    return resumes.getExtra().labels.get(finalJ).equals(item.getId());
                }
            });
            if (finderBean != null) {
                TextView tv = new TextView(mcontext);
                tv.setText(finderBean.getName());
                tv.setBackgroundResource(R.drawable.blue_bg);
                tv.setTextColor(Color.parseColor("#459bff"));
                tv.setPadding(9, 1, 9, 1);
                // The padding above is in raw pixels, while the margin is converted from dp.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Sets a 16dp gap to the right of each chip.
                layoutParams.rightMargin = ScreenUtil.dip2px(mcontext, 16f);
                tv.setLayoutParams(layoutParams);
                mviewhode.flowLayout.addView(tv);
            }
        }

        return view;
    }

    /** Hides the buttons that depend on the sign-up status. */
    private void hideStatusButtons(Viewhode mviewhode) {
        // The call, message and remark buttons are not touched here, so they keep whatever
        // visibility the layout gives them.
        mviewhode.llStandUp.setVisibility(View.GONE);
        mviewhode.llEvaluateResume.setVisibility(View.GONE);
        mviewhode.llInterviewInfo.setVisibility(View.GONE);
        mviewhode.line_msg.setVisibility(View.GONE);
        mviewhode.llDepartureAudit.setVisibility(View.GONE);
        mviewhode.line_lzsh.setVisibility(View.GONE);
    }

    private void setButton(int type, Viewhode mviewhode, ResumesBean bean) {
        // Becomes the index of the last category list that contains the status id, or stays 0 if
        // none does. For example, with categories [[1],[2],[5],[8],[13,19]] and status 19, it
        // becomes 4. Indexes 0 and 1 add no buttons back.
        int resumeType = 0;
        List<List<Integer>> arrayList = MetaBean.getInstance(context).getResume_categories();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            if (arrayList.get(i).contains(type)) {
                resumeType = i;
            }
        }

        //先隐藏随状态变化的按钮
        hideStatusButtons(mviewhode);
        switch (resumeType) {
            case 2:
                mviewhode.llEvaluateResume.setVisibility(View.VISIBLE);
                mviewhode.llInterviewInfo.setVisibility(View.VISIBLE);
                mviewhode.line_msg.setVisibility(View.VISIBLE);
                break;
            case 3:
                mviewhode.llEvaluateResume.setVisibility(View.VISIBLE);
                break;
            case 4:
                mviewhode.llEvaluateResume.setVisibility(View.VISIBLE);
                // Category 4 reads the status again from the bean. Status 13 shows an enabled
                // departure-audit button, status 19 shows it disabled with the already-departed
                // text, and any other status in this category shows only the evaluate button.
                if (bean.getExtra().getSign_up_status_id() == 13) {
                    mviewhode.llDepartureAudit.setEnabled(true);
                    mviewhode.llDepartureAudit.setVisibility(View.VISIBLE);
                    mviewhode.line_lzsh.setVisibility(View.VISIBLE);
                    mviewhode.tvDepartureAudit.setText("离职审核");
                } else if (bean.getExtra().getSign_up_status_id() == 19) {
                    mviewhode.llDepartureAudit.setEnabled(false);
                    mviewhode.llDepartureAudit.setVisibility(View.VISIBLE);
                    mviewhode.line_lzsh.setVisibility(View.VISIBLE);
                    mviewhode.tvDepartureAudit.setText("已离职");
                }
                break;
        }
    }

    /**
     * Caches the row's child views on the row's tag, so reused rows skip findViewById.
     */
    public static class Viewhode {
        CircleImageView iv_Head;
        ImageView iv_Selection;
        ImageView iv_unread;
        TextView tv_receipt;
        TextView tv_Name;
        TextView tv_Time, tv_shijian;
        TextView tv_Content;
        TextView tv_Remark, tv_xinyong, tv_xinyongstate;
        FlowLayout flowLayout;
        //按钮
        LinearLayout llCallPhone;
        LinearLayout llSendMessage;
        LinearLayout llStandUp;
        LinearLayout llEvaluateResume;
        LinearLayout llInterviewInfo;
        LinearLayout llRemark;
        LinearLayout llDepartureAudit;
        TextView tvCallPhone;
        TextView tvSendMessage;
        TextView tvStandUp;
        TextView tvEvaluateResume;
        TextView tvInterviewInfo;
        TextView tvRemark;
        TextView tvDepartureAudit;
        //分隔条
        View line_dove;
        View line_msg;
        View line_lzsh;
        View line_evaluate;

    }

    /**
     * Click handler for one row. It dispatches by the clicked view's id and uses the position
     * fixed when the row was bound to reach the resume and the presenter.
     */
    public class MyonClick implements View.OnClickListener {
        int position;

        public MyonClick(int pos) {
            this.position = pos;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            // Reports the click to the VdsAgent instrumentation before the dispatch.
            VdsAgent.onClick(this, view);
            switch (view.getId()) {
                case R.id.iv_selected:
                    workResumePresenter.selected(position);
                    break;
                case R.id.ll_call_phone:

                    workResumePresenter.callPhone(position);
                    break;
                case R.id.ll_send_message:

                    workResumePresenter.sendMessage(position);
                    break;
                case R.id.ll_stand_up:
                    //已标记放鸽子的不再处理
                    if (listData.get(position).getExtra() != null && listData.get(position).getExtra().getPigeon() == 2) {
                    } else {
                        workResumePresenter.stand_up(position);
                    }

                    break;
                case R.id.ll_evaluate_resume:
                    // Evaluation is skipped only when extra reports evaluate 2. A resume with no
                    // extra is always sent to evaluate.
                    if (listData.get(position).getExtra() != null) {
                        if (listData.get(position).getExtra().getEvaluate() != 2) {
                            workResumePresenter.evaluate(position);
                        }
                    } else {
                        workResumePresenter.evaluate(position);
                    }
                    break;
                case R.id.ll_interview_info:
                    // Passes the resume's extra object under the key bean to the interview details
                    // screen.
                    mcontext.startActivity(new Intent(context, InterviewDetailsActivity.class).putExtra("bean", listData.get(position).getExtra()));
                    break;
                case R.id.ll_remark:
                    // The dialog starts from the resume's current label ids. The ids it returns
                    // are logged as JSON and handed to addLabels together with that resume.
                    RemarksDialog remarksDialog = new RemarksDialog(listData.get(position).getExtra().labels);
                    remarksDialog.show(context, new RemarksDialog.RemarksCallBack() {
                        @Override
                        public void getLabel(List<Integer> list) {
                            Log.e("ResumeManagement", JSON.toJSONString(list));
                            workResumePresenter.addLabels(listData.get(position), list);
                        }
                    });

                    break;
                case R.id.ll_departure_audit:
                    //离职审核
                    DialgTools dialgTools = new DialgTools();
                    // Only confirm acts. It asks the presenter to set status 19, which setButton
                    // then shows as a disabled button with the already-departed text, and cancel
                    // does nothing.
                    dialgTools.applyDialog(context, "离职审核", "该兼职已申请离职，是否同意？", new WindowButton() {
                        @Override
                        public void confirm() {
                            //改变状态为已离职
                            workResumePresenter.operationResume(position, 19);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    break;
            }
        }
    }
}
