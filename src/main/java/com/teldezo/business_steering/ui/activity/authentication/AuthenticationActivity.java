/*
 * Collects a real-name verification: a name, an ID number and three photos for three slots.
 * Tapping a photo stores its slot in index and opens the picture picker. callBack uploads the
 * picked file, and setUrl stores the returned id in cardId at position index − 1 and shows it. The
 * commit button and the top-bar action both check the fields through InformationImp.isEmpty and
 * then call teamAuth, which reports back through showStr and success. setText fills the form from
 * the stored MationsBean and sets up the screen for the verification status, and the static
 * startActivity picks which screen to open from that status.
 */
package com.teldezo.business_steering.ui.activity.authentication;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.http.FileUploadTool;
import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.interfaces.UploadPicture;
import com.teldezo.business_steering.interfaces.UploadPictureError;
import com.teldezo.business_steering.interfaces.release.InformationPresenter;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.tools.MyPictureUpload;
import com.teldezo.business_steering.tools.SelectpictureUtil;
import com.teldezo.business_steering.tools.ToastShow;
import com.teldezo.business_steering.tools.glide.GlideUrlWithToken;
import com.teldezo.business_steering.ui.presenter.release.InformationImp;
import com.teldezo.dlrbase.base.BaseActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class AuthenticationActivity extends TitleBackActivity implements InformationPresenter, View.OnClickListener, TitleBackActivity.TopViewCallBack, UploadPicture, BaseActivity.PictureCallBack, UploadPictureError {
    private EditText et_name, et_carid;
    private TextView tv_commit, tv_result, tv_start;
    /**
     * The slot of the photo being picked: 0 before any tap, then 1–3. setUrl reads it, so an
     * upload always lands in the slot tapped most recently.
     */
    private int index = 0;
    /**
     * Used only for photo uploads; submission uses mProgressDialog instead.
     */
    private ProgressDialog progressDialog;
    private ImageView iv_positive, iv_side, iv_hand;
    private InformationImp informationImp;
    private FileUploadTool fileUploadTool = new FileUploadTool();
    private MationsBean mationsBean;
    /**
     * Always holds three entries, one per photo slot. init fills them with "", so setUrl and
     * setText can set positions 0–2 without going out of bounds.
     */
    private ArrayList<String> cardId = new ArrayList<String>(3);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityauthentication);
        init();
    }

    @Override
    public void showStr(String text) {
        Showmsg(text);
    }

    @Override
    public void success() {
        // Finishes with result code 200 so the screen that started this one can tell a submission
        // went through.
        setResult(200);
        finish();
    }

    private void init() {
        setTopCallBack(this);
        setPictureCallBack(this);
        setTitle("实名认证");
        // Must run before any setUrl or setText call, since they replace entries by position.
        for (int i = 0; i < 3; i++) {
            cardId.add("");
        }
        progressDialog = new ProgressDialog(this);
        et_name = (EditText) findViewById(R.id.tv_name);
        et_carid = (EditText) findViewById(R.id.tv_card);
        iv_positive = (ImageView) findViewById(R.id.iv_positive);
        iv_positive.setOnClickListener(this);
        iv_side = (ImageView) findViewById(R.id.iv_side);
        iv_side.setOnClickListener(this);
        iv_hand = (ImageView) findViewById(R.id.iv_hand);
        iv_hand.setOnClickListener(this);
        tv_result = (TextView) findViewById(R.id.tv_result);
        tv_start = (TextView) findViewById(R.id.tv_start);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(this);
        informationImp = new InformationImp(this);
        // Loads the stored profile that setText later reads.
        mationsBean = MationsBean.getResume(this);
    }

    /**
     * 公司认证的状态
     *
     * @param view  显示状态的控件
     * @param text  状态文字
     * @param color 背景资源
     */
    private void showResult(TextView view, String text, int color) {
        // Makes the view visible first, so a status hidden earlier (status 1) appears again.
        view.setVisibility(View.VISIBLE);
        view.setText(text);
        view.setBackgroundResource(color);
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_positive:
                // Example: tapping iv_positive sets index to 1, so the uploaded id goes to
                // cardId[0] and is shown in iv_positive.
                index = 1;
                SelectpictureUtil.selectClick(AuthenticationActivity.this, new ArrayList<>(), 1);
                break;
            case R.id.iv_side:
                index = 2;
                SelectpictureUtil.selectClick(AuthenticationActivity.this, new ArrayList<>(), 1);
                break;
            case R.id.iv_hand:
                index = 3;
                SelectpictureUtil.selectClick(AuthenticationActivity.this, new ArrayList<>(), 1);
                break;
            case R.id.tv_commit:
                // Submission goes ahead only when isEmpty returns true.
                if (informationImp.isEmpty(et_name, et_carid, cardId)) {
                    informationImp.teamAuth(AuthenticationActivity.this, et_name.getText().toString(), et_carid.getText().toString(), cardId, mProgressDialog);
                }
                break;
        }
    }

    /**
     * Puts the form in read-only mode: the text fields can't take focus, the photos can't be
     * tapped, and the commit button is gone.
     */
    private void hidecontrol() {
        et_name.setFocusable(false);
        et_name.setFilterTouchesWhenObscured(false);
        et_carid.setFocusable(false);
        et_carid.setFilterTouchesWhenObscured(false);
        iv_positive.setClickable(false);
        iv_side.setClickable(false);
        iv_hand.setClickable(false);
        tv_commit.setVisibility(View.GONE);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEdit() {
        // The top-bar action runs the same isEmpty check as the commit button before submitting.
        if (informationImp.isEmpty(et_name, et_carid, cardId)) {
            informationImp.teamAuth(AuthenticationActivity.this, et_name.getText().toString(), et_carid.getText().toString(), cardId, mProgressDialog);
        }
    }

    @Override
    public void setProgress(float progress) {
        // The progress value is not used; each call only sets the message text.
        progressDialog.setMessage("正在玩命上传中....");
    }

    @Override
    public void setUrl(String url) {
        // Closes the upload dialog before the switch. If index is still 0, no case matches and the
        // url is dropped.
        progressDialog.dismiss();
        switch (index) {
            case 1:
                showImageMD5(url, iv_positive);
                cardId.set(0, url);
                break;
            case 2:
                showImageMD5(url, iv_side);
                cardId.set(1, url);
                break;
            case 3:
                showImageMD5(url, iv_hand);
                cardId.set(2, url);
                break;
        }
    }

    @Override
    public void error() {
        progressDialog.dismiss();
        ToastShow.Show(this, "上传失败，请检查网络");
    }

    @Override
    public void callBack(ArrayList<String> imgs) {
        // An empty result starts no upload and shows no dialog. Otherwise this activity is both
        // the success listener and the error listener for the upload.
        if (imgs.size() != 0) {
            MyPictureUpload.PictureUpload(this, imgs, this, this);
            progressDialog.setMessage("正在上传");
            progressDialog.show();
            VdsAgent.showDialog((Dialog) progressDialog);
        }
    }

    public void setText() {
        // Missing names and numbers become "" rather than null.
        et_name.setText(mationsBean.getIdentity_card_name() != null ? mationsBean.getIdentity_card_name() : "");
        et_carid.setText(mationsBean.getIdentity_card_number() != null ? mationsBean.getIdentity_card_number() : "");
        if (mationsBean.getLicenses() != null) {
            // Slots are filled in order. With fewer than three licenses the rest stay "", and any
            // past the third are skipped by the switch.
            for (int i = 0; i < mationsBean.getLicenses().size(); i++) {
                switch (i) {
                    case 0:
                        cardId.set(0, mationsBean.getLicenses().get(0));
                        showImageMD5(mationsBean.getLicenses().get(0), iv_positive);
                        break;
                    case 1:
                        cardId.set(1, mationsBean.getLicenses().get(1));
                        showImageMD5(mationsBean.getLicenses().get(1), iv_side);
                        break;
                    case 2:
                        showImageMD5(mationsBean.getLicenses().get(2), iv_hand);
                        cardId.set(2, mationsBean.getLicenses().get(2));
                        break;
                }
            }
        }
        if (mationsBean.getVerification_id() != null) {
            // Finds the status entry with the same id, which supplies the label text for tv_start
            // and tv_result. If none matches, each case below skips its label changes.
            final IdNameBean idNameBean = Finder.findFromList(MetaBean.getInstance(this).getEnterprise_verifications(), new Matcher<IdNameBean>() {
                @Override
                public boolean match(IdNameBean item) {
                    return item.getId() == mationsBean.getVerification_id();
                }
            });
            switch (mationsBean.getVerification_id()) {
                // Status 1: nothing submitted, so the status badge is hidden and the form stays
                // editable.
                case 1:
                    tv_result.setVisibility(View.GONE);
                    tv_start.setText("未提交资料");
                    break;
                case 2:
                    if (idNameBean != null) {
                        showResult(tv_result, idNameBean.getName(), R.drawable.textview_yellow);
                        tv_start.setText(idNameBean.getName());
                    }
                    // Statuses 2, 5 and 6 lock the form through hidecontrol, and their labels use
                    // different backgrounds.
                    hidecontrol();
                    break;
                case 3:
                    // In statuses 3 and 4 the top action is renamed and is the way to resubmit.
                    // Status 3 hides the commit button only when a label is found, while status 4
                    // always hides it.
                    setEditTitle("再次提交");
                    if (idNameBean != null) {
                        showResult(tv_result, idNameBean.getName(), R.drawable.textview_radius);
                        tv_commit.setVisibility(View.GONE);
                        tv_start.setText(idNameBean.getName());
                    }
                    break;
                case 4:
                    tv_commit.setVisibility(View.GONE);
                    setEditTitle("修改提交");
                    if (idNameBean != null) {
                        tv_start.setText(idNameBean.getName());
                        showResult(tv_result, idNameBean.getName(), R.drawable.textview_green);
                    }
                    break;
                case 5:
                    if (idNameBean != null) {
                        tv_start.setText(idNameBean.getName());
                        showResult(tv_result, idNameBean.getName(), R.drawable.textview_radius);
                    }
                    hidecontrol();
                    break;
                case 6:
                    if (idNameBean != null) {
                        showResult(tv_result, idNameBean.getName(), R.drawable.textview_yellow);
                        tv_start.setText(idNameBean.getName());
                    }
                    hidecontrol();
                    break;
            }
        }
    }

    /**
     * Sends the user to a screen based on the stored status: 1 to this form, 2 and 6 to
     * AuditActivity, 3 to PersonalFailActivity, 4 to AuthenticationOkActivity. Status 5, any other
     * value and null open nothing.
     */
    public static void startActivity(Context context) {
        MationsBean mationsBean = MationsBean.getResume(context);
        if (mationsBean.getVerification_id() != null) {
            switch (mationsBean.getVerification_id()) {
                case 1:
                    context.startActivity(new Intent(context, AuthenticationActivity.class));
                    break;
                case 2:
                    context.startActivity(new Intent(context, AuditActivity.class));
                    break;
                case 3:
                    context.startActivity(new Intent(context, PersonalFailActivity.class));
                    break;
                case 4:
                    context.startActivity(new Intent(context, AuthenticationOkActivity.class));
                    break;
                case 6:
                    context.startActivity(new Intent(context, AuditActivity.class));
                    break;
            }
        }
    }

    private void showImageMD5(final String md5, ImageView ivview) {
        // A null or empty id loads nothing, so the view keeps whatever it showed before.
        if (md5 != null && !md5.equals("")) {
            // Asks fileUploadTool for an image URL sized to 100 by 80 dp, converted to pixels, and
            // wraps it with the id in GlideUrlWithToken. The same drawable is shown while loading
            // and on failure.
            Glide.with(this)
                    .load(new GlideUrlWithToken(fileUploadTool.getFileURL(md5, dp2px(AuthenticationActivity.this, 100.0F), dp2px(AuthenticationActivity.this, 80.0F)), md5))
                    .placeholder(R.drawable.em_empty_photo)
                    .error(R.drawable.em_empty_photo)
                    .into(ivview);
        }
    }
}
