/*
 * Binds each `ToEvaluateResponse` to a row showing the avatar, the applicant's personal details
 * and the job summary. Its evaluate button opens `UserEvaluationActivity` for a result. The row's
 * data is passed along as a `UserEvBean` under the key "user".
 */
package com.teldezo.business_steering.ui.activity.evaluate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.http.FileUploadTool;
import com.teldezo.business_steering.mode.request.evaluate.ToEvaluateResponse;
import com.teldezo.business_steering.mode.request.evaluate.UserEvBean;
import com.teldezo.business_steering.tools.EstablishTextview;
import com.teldezo.business_steering.tools.glide.GlideUrlWithToken;
import com.teldezo.dlrbase.tools.TimeUtil;

/**
 * Handles its own child-view clicks: `convert` registers the adapter as the child-click listener.
 */
public class ToEvaluateAdapter extends BaseQuickAdapter<ToEvaluateResponse, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    public ToEvaluateAdapter() {
        super(R.layout.item_to_evaluate);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, ToEvaluateResponse item) {
        // `item.resume` must be non-null, since its avatar, name and details are read without
        // checks.
        ToEvaluateResponse.ResumeBean resume = item.resume;
        FileUploadTool fileUploadTool = new FileUploadTool();
        // Asks `FileUploadTool` for the avatar URL at 35 dp converted to pixels for both width and
        // height. The raw avatar value is also passed to `GlideUrlWithToken`.
        GlideUrlWithToken url = new GlideUrlWithToken(fileUploadTool.getFileURL(resume.avatar, EstablishTextview.dp2px(mContext, 35), EstablishTextview.dp2px(mContext, 35)), resume.avatar);
        Glide.with(mContext).load(url).placeholder(R.drawable.de_head).error(R.drawable.de_head).into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, resume.name);
        // Joins four resume fields with " • ", so values A, B, C and D show as "A • B • C • D".
        helper.setText(R.id.tv_personal_info, String.format("%s • %s • %s • %s", resume.gender, resume.age, resume.region, resume.education));
        helper.setText(R.id.tv_job_name, item.title);
        // If either `start_at` or `end_at` is 0, the period shows "长期招聘". Otherwise it shows both
        // timestamps as "MM.dd-MM.dd". The whole line reads period | dates | gender | type.
        helper.setText(R.id.tv_job_info, String.format("%s | %s | %s | %s", item.period, item.start_at == 0 || item.end_at == 0 ? "长期招聘" : TimeUtil.timestampToString(item.start_at, "MM.dd") + "-" + TimeUtil.timestampToString(item.end_at, "MM.dd"), item.job_gender, item.type));
        helper.addOnClickListener(R.id.btn_to_evaluate);
        // Runs on every bind, each time setting the same listener again.
        setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the evaluate button is handled; clicks on any other child view do nothing.
        switch (view.getId()) {
            case R.id.btn_to_evaluate:
                ToEvaluateResponse.ResumeBean resume = mData.get(position).resume;
                UserEvBean userEvBean = new UserEvBean();
                userEvBean.head = resume.avatar;
                userEvBean.name = resume.name;
                userEvBean.sign_up_id = mData.get(position).sign_up_id;
                // `mContext` must be an `Activity` for this cast to succeed. The result for
                // request code 101 comes back to that activity's `onActivityResult`.
                Intent intent = new Intent(mContext, UserEvaluationActivity.class).putExtra("user", userEvBean);
                ((Activity) mContext).startActivityForResult(intent, 101);
                break;
        }
    }
}
