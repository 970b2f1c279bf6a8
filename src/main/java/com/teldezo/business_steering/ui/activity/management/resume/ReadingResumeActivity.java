/*
 * Displays one applicant's resume and lets the user invite, accept or reject the application. init
 * wires a three-tab pager of info, account and evaluation fragments, then asks
 * ReadingResumePresenterImp for the resume by the "id" extra. setResume spreads the loaded bean to
 * the fragments and header, and shows the action bar and interview button depending on the sign-up
 * status. Accept and reject go through a confirm dialog to ResumePresenterImp.handleResume. Invite
 * opens InterviewAcitivity for a result, and the returned text is sent through handleResume in
 * onActivityResult. A success callback sets result 101 and closes the screen. Most other interface
 * callbacks are left empty.
 */
package com.teldezo.business_steering.ui.activity.management.resume;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.teldezo.business_steering.Picture_Activity;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.management.ResumesBean;
import com.teldezo.business_steering.http.FileUploadTool;
import com.teldezo.business_steering.interfaces.WindowButton;
import com.teldezo.business_steering.interfaces.management.WorkResumePresenter;
import com.teldezo.business_steering.interfaces.resume.PhotoCall;
import com.teldezo.business_steering.interfaces.resume.ReadingResumeCall;
import com.teldezo.business_steering.interfaces.resume.ResumeCardsCall;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.mode.response.resume.ResumeBean;
import com.teldezo.business_steering.mode.response.resume.WalletCard;
import com.teldezo.business_steering.myview.CircleImageView;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.tools.glide.GlideUrlWithToken;
import com.teldezo.business_steering.ui.fragment.management.resume.ResumeAccountFragment;
import com.teldezo.business_steering.ui.fragment.management.resume.ResumeEvaluateFragment;
import com.teldezo.business_steering.ui.fragment.management.resume.ResumeInfoFragment;
import com.teldezo.business_steering.ui.presenter.management.ResumePresenterImp;
import com.teldezo.business_steering.ui.presenter.resume.ReadingResumePresenterImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class ReadingResumeActivity extends TitleBackActivity implements PhotoCall,
        ReadingResumeCall, ViewPager.OnPageChangeListener,View.OnClickListener, WorkResumePresenter, ResumeCardsCall {
    private FragmentPagerAdapter adpter;
    private ArrayList<Fragment> fragmentContainter;
    private ResumeInfoFragment resumeInfoFragment;
    private ResumeAccountFragment accountFragment;
    private ResumeEvaluateFragment resumeEvaluateFragment;
    private CircleImageView head_img;
    private TextView tv_name,tv_mianshi,tv_luyong,tv_buheshi;
    private ViewPager mViewPager;
    private FileUploadTool fileUploadTool = new FileUploadTool();
    private ReadingResumePresenterImp readingResumePresenterImp;
    /**
     * Tab label ids in page order, matching the order of fragments added to fragmentContainter.
     */
    private final int[] ids = {R.id.tv_resume, R.id.tv_release,R.id.tv_pingjia};
    private Integer[] ts = {1, 2};
    private ArrayList<TextView> buttons;
    private View seek;
    private int selectPosiont = 0;
    private ResumePresenterImp presenterImp = null;
    private ResumeBean resumeBean = null;
    /**
     * Read from the "ishander" extra; when true, setResume leaves the action bar and interview
     * button hidden.
     */
    private Boolean ishander = false;
    private LinearLayout layout_bg;
    private DialgTools dialgTools = null;
    /**
     * Passed unchanged as the last argument to every handleResume call.
     */
    private String bid = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.readingresumeactivity);
        setBack();
        init();
    }

    private void init() {
        dialgTools = new DialgTools();
        ishander = getIntent().getBooleanExtra("ishander", false);
        buttons = new ArrayList<>();
        head_img = (CircleImageView) findViewById(R.id.iv_head);
        tv_name = (TextView) findViewById(R.id.tv_name);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        tv_mianshi = (TextView) findViewById(R.id.tv_mianshi);
        tv_mianshi.setOnClickListener(this);
        tv_luyong = (TextView) findViewById(R.id.tv_lvyong);
        tv_luyong.setOnClickListener(this);
        tv_buheshi = (TextView) findViewById(R.id.tv_bushihe);
        tv_buheshi.setOnClickListener(this);
        layout_bg=(LinearLayout)findViewById(R.id.relayout);
        // Each tab label is both clickable and collected into buttons, at the same index as its
        // page.
        for (int i = 0; i < ids.length; i++) {
            TextView textView = (TextView) findViewById(ids[i]);
            textView.setOnClickListener(this);
            buttons.add(textView);
        }
        fragmentContainter = new ArrayList<>();
        // A non-empty list means the FragmentManager restored fragments after recreation; they are
        // reused by index 0, 1, 2 and cast, so their order must match info, account, evaluation.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        if (fragments == null || fragments.size() == 0) {
            if (resumeInfoFragment == null) {
                resumeInfoFragment = (ResumeInfoFragment) ResumeInfoFragment.newInstance(0);
            }
            if (accountFragment == null) {
                accountFragment = (ResumeAccountFragment) ResumeAccountFragment.newInstance(1);
            }
            if (resumeEvaluateFragment == null) {
                resumeEvaluateFragment = (ResumeEvaluateFragment) ResumeEvaluateFragment.newInstance(2);
            }
        } else {
            if (resumeInfoFragment == null) {
                resumeInfoFragment = (ResumeInfoFragment) fragments.get(0);
            }
            if (accountFragment == null) {
                accountFragment = (ResumeAccountFragment) fragments.get(1);
            }
            if (resumeEvaluateFragment == null) {
                resumeEvaluateFragment = (ResumeEvaluateFragment) fragments.get(2);
            }
        }
        fragmentContainter.add(resumeInfoFragment);
        fragmentContainter.add(accountFragment);
        fragmentContainter.add(resumeEvaluateFragment);
        adpter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentContainter.get(position);
            }

            @Override
            public int getCount() {
                return fragmentContainter.size();
            }
        };
        mViewPager.setAdapter(adpter);
        mViewPager.setOnPageChangeListener(this);
        // A limit of 3 keeps all three pages alive, so setResume can push data into fragments that
        // are not on screen.
        mViewPager.setOffscreenPageLimit(3);
        // Must follow filling fragmentContainter, since the seek width is the screen width divided
        // by its size.
        setSeek();
        readingResumePresenterImp = new ReadingResumePresenterImp(this, this);
        // The resume arrives later through setResume, so resumeBean stays null until then.
        readingResumePresenterImp.getResume(getIntent().getIntExtra("id",0));
        presenterImp = new ResumePresenterImp(this,0,this,getIntent().getIntExtra("job_id",0),null,"");
    }

    @Override
    public void onclick(int id, String url) {
        Intent intent = new Intent(this, Picture_Activity.class);
        intent.putExtra("url",url);
        startActivity(intent);
    }

    @Override
    public void addphoto(int id) {

    }

    @Override
    public void setResume(final ResumeBean resumeBean) {
        if(accountFragment!=null) {
            accountFragment.setResume_id(resumeBean.getId());
        }
        if(resumeEvaluateFragment!=null){
            resumeEvaluateFragment.setValue(resumeBean.getId(),resumeBean.getStar(),resumeBean.getStand());
        }
        this.resumeBean=resumeBean;

        tv_name.setText(resumeBean.getName() != null ? resumeBean.getName() : "");

        // The avatar is only clickable and loaded when a non-empty avatar path exists; otherwise
        // the view keeps whatever it showed before.
        if (resumeBean.getAvatar() != null && !resumeBean.getAvatar().equals("")) {
            head_img.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    toPhoto(resumeBean.getAvatar());
                }
            });
            // Requests a server-side 120 dp square version of the avatar through FileUploadTool,
            // wrapped with the raw path for GlideUrlWithToken, and shows the default head while
            // loading or on error.
            Glide.with(this)
                    .load(new GlideUrlWithToken(fileUploadTool.getFileURL(
                            resumeBean.getAvatar(),
                            dp2px(this, 120),
                            dp2px(this, 120)),resumeBean.getAvatar()))
                    .placeholder(R.drawable.de_head)
                    .error(R.drawable.de_head)
                    .into(head_img);
        }
        // Both controls start hidden on every call, so a status outside both category lists leaves
        // them hidden.
        layout_bg.setVisibility(View.GONE);
        tv_mianshi.setVisibility(View.GONE);
        // The category checks run in order, so if the status is in both lists the second one wins.
        // Example with categories [[1,2],[4]]: status 2 shows the bar and the interview button;
        // status 4 shows the bar but hides the button.
        if (!ishander) {
            if (resumeBean.getExtra()!=null&&resumeBean.getExtra().getSign_up_status_id()!=0) {
                // Each list is read only if MetaBean has that many category lists, which avoids an
                // index error when it has fewer.
                if(MetaBean.getInstance(this).getResume_categories().size()>=1){
                    for(Integer id:MetaBean.getInstance(this).getResume_categories().get(0)){
                        if(resumeBean.getExtra().getSign_up_status_id()==id){
                            layout_bg.setVisibility(View.VISIBLE);
                            tv_mianshi.setVisibility(View.VISIBLE);
                        }
                    }
                }
                if(MetaBean.getInstance(this).getResume_categories().size()>=2){
                    for(Integer id:MetaBean.getInstance(this).getResume_categories().get(1)){
                        if(resumeBean.getExtra().getSign_up_status_id()==id){
                            layout_bg.setVisibility(View.VISIBLE);
                            tv_mianshi.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        // The fragments get the full bean after the header is set; both were created or restored
        // in init, so they are normally non-null here.
        if(resumeInfoFragment!=null){
            resumeInfoFragment.setTextValue(this.resumeBean);
        }
        if(accountFragment!=null){
            accountFragment.setTextValue(this.resumeBean);
        }
    }

    /**
     * 预览照片
     */
    private void toPhoto(String url) {
        // Same as onclick: passes the avatar path as "url" to Picture_Activity.
        Intent Iinten = new Intent(this,Picture_Activity.class);
        Iinten.putExtra("url",url);
        startActivity(Iinten);
    }
    /**
     * Gives the underline one tab's width; integer division of the screen width by three.
     */
    private void setSeek() {
        int size = fragmentContainter.size();
        if (size != 0) {
            seek = findViewById(R.id.seek);
            ViewGroup.LayoutParams layoutParams = seek.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth(this) / size;
            seek.setLayoutParams(layoutParams);
        }
    }

    /**
     * Slides seek by whole tabs plus the scroll fraction; with a 1080 px screen each tab is 360
     * px, so position 0 at offset 0.25 gives 90 px.
     */
    private void moveSeek(int position, float positionOffset) {
        int size = fragmentContainter.size();
        int width = ScreenUtils.getScreenWidth(this) / size;
        if (seek != null)
            seek.setTranslationX(position * width + width * positionOffset);
    }


    /**
     * Gives the selected label the darker colour and every other label the lighter grey.
     */
    public void setTextColor(int position) {
        buttons.get(position).setTextColor(Color.parseColor("#313131"));
        for (int i = 0; i < buttons.size(); i++) {
            if (i != position) buttons.get(i)
                    .setTextColor(Color.parseColor("#7d7d7d"));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        moveSeek(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // Labels are recoloured only on an actual change; selectPosiont is updated either way.
        if (position != selectPosiont) {
            setTextColor(position);
        }
        selectPosiont = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Tab taps scroll the pager; the switch below then handles the action buttons, and both
        // run for every click.
        for (int i = 0; i < ids.length; i++) {
            if (v.getId() == ids[i]) {
                mViewPager.setCurrentItem(i, true);
            }
        }
        switch (v.getId()){
            case R.id.tv_mianshi:{
                // Request 102 must match the check in onActivityResult; the job title is passed on
                // so the interview text can use it.
                startActivityForResult(new Intent(this, InterviewAcitivity.class).
                        putExtra("jobtitle",getIntent().getStringExtra("jobtitle")),102);
            }break;
            case R.id.tv_lvyong:{
                if(dialgTools!=null){
                    // On confirm, sends the single sign-up id from resumeBean's extra with code 5;
                    // this relies on setResume having stored a resumeBean whose extra is non-null.
                    dialgTools.showWindowButton(this, "确定接受该兼职的岗位申请吗？", new WindowButton() {
                        @Override
                        public void confirm() {
                            ArrayList<Integer>iddata=new ArrayList<>();
                            iddata.add(resumeBean.getExtra().getSign_up_id());
                            presenterImp.handleResume(iddata,5,null,mProgressDialog,bid);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
            }break;
            case R.id.tv_bushihe:{
                if(dialgTools!=null) {
                    // Same flow as accept, but with code 3.
                    dialgTools.showWindowButton(this, "确定拒绝该兼职的岗位申请吗？", new WindowButton() {
                        @Override
                        public void confirm() {
                            ArrayList<Integer>iddata1=new ArrayList<>();
                            iddata1.add(resumeBean.getExtra().getSign_up_id());
                            presenterImp.handleResume(iddata1,3,null,mProgressDialog,bid);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
            }break;
        }
    }

    @Override
    public void setdata(ArrayList<ResumesBean> data, boolean isclear) {

    }

    @Override
    public void setdata(ArrayList<WalletCard> data) {

    }

    @Override
    public void closeRefresh(Boolean bool) {

    }

    @Override
    public void error() {

    }

    @Override
    public void selected(int index) {

    }

    @Override
    public void callPhone(int index) {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void success(int page, ArrayList<Integer> data) {
        setResult(101);
        finish();
    }

    @Override
    public void sendMessage(int page) {

    }

    @Override
    public void stand_up(int page) {

    }

    @Override
    public void evaluate(int page) {

    }

    @Override
    public void operationResume(int page,int position) {

    }

    @Override
    public void addLabels(ResumesBean data, List<Integer> labels) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the interview screen's result 100 under request 102 is handled; the guard skips the
        // send if the resume or its extra has not loaded yet.
        if(requestCode==102&&resultCode==100){
            if(resumeBean!=null&&resumeBean.getExtra()!=null) {
                ArrayList<Integer>iddata=new ArrayList<>();
                iddata.add(resumeBean.getExtra().getSign_up_id());
                // Sends code 4 with the invitation text from the "content" extra for this
                // applicant's sign-up id.
                presenterImp.handleResume(iddata,4,data.getStringExtra("content"),mProgressDialog,bid);
            }
        }
    }
}
