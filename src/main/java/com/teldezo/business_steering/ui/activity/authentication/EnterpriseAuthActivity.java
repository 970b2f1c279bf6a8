/*
 * Lets the user pick a business-licence photo, uploads it, submits the uploaded URL for enterprise
 * verification, and shows the current verification state. A picked image goes from callBack to a
 * local preview and to an upload, which reports back through setProgress and setUrl. setUrl and
 * setText both keep dataurl at a single entry, and either the commit button or the title-bar edit
 * action sends it to InformationImp.enterpriseAuth. setText reads the MationsBean loaded in init
 * and, by verification id, sets the status label and whether the image and commit button can be
 * used. The static startActivity picks which authentication screen to open for that id.
 */
package com.teldezo.business_steering.ui.activity.authentication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.http.FileUploadTool;
import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.interfaces.UploadPicture;
import com.teldezo.business_steering.interfaces.release.InformationPresenter;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.myview.ProcessImageView;
import com.teldezo.business_steering.tools.MyPictureUpload;
import com.teldezo.business_steering.tools.SelectpictureUtil;
import com.teldezo.business_steering.tools.glide.GlideUrlWithToken;
import com.teldezo.business_steering.ui.presenter.release.InformationImp;
import com.teldezo.dlrbase.base.BaseActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/*
*
* 企业认证
*
* */
public class EnterpriseAuthActivity extends TitleBackActivity implements View.OnClickListener, UploadPicture, TitleBackActivity.TopViewCallBack, BaseActivity.PictureCallBack, InformationPresenter {
    /**
     * Tapping this image starts picture selection, and the image shows the preview or the stored
     * licence.
     */
    private ImageView iv_health;//营业执照
    private TextView tv_commit;//提交
    /**
     * Holds at most one URL, because setUrl and setText clear it before adding; it is the list
     * sent on submission.
     */
    private ArrayList<String> dataurl = new ArrayList<>(1);
    private ProcessImageView processImageView;//进度条
    /**
     * Shows the name of the current verification state, or a fixed text when nothing has been
     * submitted.
     */
    private TextView tv_start;//开头判断
    private InformationImp informationImp;
    /**
     * Read once in init; setText and the click handlers rely on it being non-null.
     */
    private MationsBean mationsBean;
    private TextView tv_result;
    private FileUploadTool fileUploadTool=new FileUploadTool();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init looks up its views with findViewById.
        setContentView(R.layout.activityenterpriseauth);
        init();
    }

    /**
     * Registers this activity for the title-bar and picture callbacks before any click can start a
     * selection, so no result arrives without a handler.
     */
    private void init() {
        setTitle("企业认证");
        setTopCallBack(this);
        setPictureCallBack(this);
        iv_health = (ImageView) findViewById(R.id.iv_health);
        iv_health.setOnClickListener(this);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(this);
        tv_start = (TextView) findViewById(R.id.tv_start);
        tv_result = (TextView) findViewById(R.id.tv_result);
        tv_result.setOnClickListener(this);
        processImageView = (ProcessImageView) findViewById(R.id.process);
        informationImp = new InformationImp(this);
        mationsBean = MationsBean.getResume(this);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_health://企业执照
                // Only starts the picker; the chosen paths come back later through callBack.
                SelectpictureUtil.selectClick(this, new ArrayList<String>(), 1);
                break;
            case R.id.tv_commit://提交审核
                // Blocks submission until an upload has finished or setText has put in an existing
                // licence, because dataurl is empty until then.
                if (dataurl.size() == 0) {
                    Showmsg("请上传营业执照");
                    return;
                }
                informationImp.enterpriseAuth(this, dataurl, mProgressDialog);
                break;
        }
    }

    @Override
    public void setProgress(float progress) {
        // At 100 or above the bar is hidden rather than set, so a finished upload leaves no bar on
        // screen; below that the float is truncated, for example 57.9 shows as 57.
        if (progress >= 100) {
            processImageView.setVisibility(View.GONE);
        } else {
            processImageView.setProgress((int) progress);
        }
    }

    @Override
    public void setUrl(String url) {
        // Replaces any earlier URL, so after several uploads only the latest one is submitted.
        if (dataurl.size() != 0) {
            dataurl.clear();
        }
        dataurl.add(url);
    }


    @Override
    public void callBack(ArrayList<String> possibleResultPoints) {
        // An empty selection does nothing; otherwise only the first path is previewed and the
        // progress bar is reset to 0 before upload reports begin.
        if (possibleResultPoints.size() != 0) {
            // The preview is cropped to 345 by 140 dp, converted to pixels, and shows the
            // empty-photo drawable both while loading and on failure.
            Glide.
                    with(this)
                    .load(possibleResultPoints.get(0))
                    .override(dp2px(this, 345), dp2px(this, 140))
                    .centerCrop()
                    .placeholder(R.drawable.em_empty_photo)
                    .error(R.drawable.em_empty_photo)
                    .into(iv_health);
            // Passes this activity as the UploadPicture listener, which receives the progress and
            // URL of this upload.
            MyPictureUpload.PictureUpload(EnterpriseAuthActivity.this, possibleResultPoints, EnterpriseAuthActivity.this);
            processImageView.setVisibility(View.VISIBLE);
            processImageView.setProgress(0);
        }

    }

    /**
     * Preloads the first stored licence into dataurl and the image, so that resubmitting without
     * picking a new photo still sends that licence.
     */
    public void setText() {
        if (mationsBean.getLicenses() != null) {
            if (mationsBean.getLicenses().size() != 0) {
                if (dataurl.size() != 0) {
                    dataurl.clear();
                }
                dataurl.add(mationsBean.getLicenses().get(0));
                showImageMD5(mationsBean.getLicenses().get(0),iv_health);
            }
        }
        // Looks up the display name for the current verification id in the enterprise verification
        // list from MetaBean; if no entry matches, the labels below keep their old text, but the
        // click and visibility changes still apply.
        final IdNameBean idNameBean = Finder.findFromList(MetaBean.getInstance(this).getEnterprise_verifications(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == mationsBean.getVerification_id();
            }
        });
        // Ids 2, 5 and 6 lock the image and hide commit; ids 3 and 4 hide commit but set an edit
        // title, so resubmission goes through onEdit. Any other id leaves the views unchanged.
        switch (mationsBean.getVerification_id()) {
            case 1://未认证
                tv_result.setVisibility(View.GONE);
                tv_start.setText("未提交资料");
                break;
            case 2://审核中
                if (idNameBean != null) {
                    showResult(tv_result, idNameBean.getName(), R.drawable.textview_yellow);
                    tv_start.setText(idNameBean.getName());
                }
                iv_health.setClickable(false);
                tv_commit.setVisibility(View.GONE);
                break;
            case 3://未通过
                setEditTitle("再次提交");
                tv_commit.setVisibility(View.GONE);
                if (idNameBean != null) {
                    showResult(tv_result, idNameBean.getName(), R.drawable.textview_radius);
                    tv_start.setText(idNameBean.getName());
                }
                break;
            case 4://已认证
                setEditTitle("修改提交");
                if (idNameBean != null) {
                    tv_start.setText(idNameBean.getName());
                    showResult(tv_result, idNameBean.getName(), R.drawable.textview_green);
                }
                tv_commit.setVisibility(View.GONE);
                break;
            case 5://过期
                if (idNameBean != null) {
                    showResult(tv_result, idNameBean.getName(), R.drawable.textview_radius);
                    tv_start.setText(idNameBean.getName());
                }
                tv_commit.setVisibility(View.GONE);
                iv_health.setClickable(false);
                break;
            case 6://变更中
                if (idNameBean != null) {
                    showResult(tv_result, idNameBean.getName(), R.drawable.textview_yellow);
                    tv_start.setText(idNameBean.getName());
                }
                iv_health.setClickable(false);
                tv_commit.setVisibility(View.GONE);
                break;
        }


    }

    /**
     * The third argument is a drawable resource used as the label background, which gives the
     * status its colour.
     */
    private void showResult(TextView textView, String str, int camera) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(str);
        textView.setBackgroundResource(camera);
    }

    //1未认证2认证中3未通过4已认证5已过期6再次认证
    public static void startActivity(Context context) {
        // A null id opens nothing; id 5 or an id outside the listed cases also starts no screen.
        MationsBean mationsBean = MationsBean.getResume(context);
        if (mationsBean.getVerification_id() != null) {
            switch (mationsBean.getVerification_id()) {
                case 1:
                    context.startActivity(new Intent(context, EnterpriseAuthActivity.class));
                    break;
                case 2:
                    //审核中 没有通过审核
                    context.startActivity(new Intent(context, AuditActivity.class));
                    break;
                case 3:
                    context.startActivity(new Intent(context, EnterpriseFailActivity.class));
                    break;
                case 4:
                    context.startActivity(new Intent(context, EnterpriseOkActivity.class));
                    break;
                case 6:
                    context.startActivity(new Intent(context, AuditActivity.class));
                    break;
            }
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEdit() {
        // The title-bar edit action set in setText submits the same dataurl as the commit button.
        informationImp.enterpriseAuth(this, dataurl, mProgressDialog);
    }

    @Override
    public void showStr(String str) {
        Showmsg(str);
    }

    @Override
    public void success() {
        // Result code 200 tells the calling screen the submission succeeded before this one
        // closes.
        setResult(200);
        finish();
    }
    private void showImageMD5(String url, ImageView imageView) {
        // A null or empty URL leaves the image as it is.
        if (url==null|| url.equals(""))
            return;

        // The stored licence is loaded through a URL built by FileUploadTool for the 345 by 140 dp
        // size. That URL is wrapped in GlideUrlWithToken together with the raw value.
        Glide.with(this).load(new GlideUrlWithToken(fileUploadTool.getFileURL(url, dp2px(this, 345), dp2px(this, 140)), url)).placeholder(R.drawable.em_empty_photo).error(R.drawable.em_empty_photo).into(imageView);
    }
}
