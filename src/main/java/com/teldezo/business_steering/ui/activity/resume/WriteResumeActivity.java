/*
 * Drives a multi-step resume form. A vertical pager holds three fragments: head photo and name,
 * sex, and base details. The title bar's back and edit buttons move a shared page index one step
 * at a time, and the title and step indicator are redrawn to match. A picked photo comes back
 * through onActivityResult, which compresses it on a worker thread and uploads it, then keeps the
 * returned server path in submitUrl for setResume. On the last page the edit button runs
 * setResume, which checks every field before sending them together.
 */
package com.teldezo.business_steering.ui.activity.resume;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.utils.FileUtils;
import com.blankj.utilcode.utils.ScreenUtils;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.beans.ImgBean;
import com.teldezo.business_steering.beans.UpImgBean;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.beans.resume.FragmentTestBean;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.http.HttpRequest;
import com.teldezo.business_steering.interfaces.resume.HeadCall;
import com.teldezo.business_steering.myview.StepsView;
import com.teldezo.business_steering.myview.VerticalViewPager;
import com.teldezo.business_steering.source.Request;
import com.teldezo.business_steering.tools.ImageUtil;
import com.teldezo.business_steering.tools.SelectpictureUtil;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.ui.fragment.resume.HeadNameFragment;
import com.teldezo.business_steering.ui.fragment.resume.SelectSexFragment;
import com.teldezo.business_steering.ui.fragment.resume.UserBaseFragment;
import com.teldezo.dlrbase.request.FileProgress;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as title bar callback, pager page listener and HeadCall target, so navigation and photo
 * events all end up in the fields below.
 */
public class WriteResumeActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack, ViewPager.OnPageChangeListener ,HeadCall{
    @BindView(R.id.viewPager)
    VerticalViewPager viewPager;
    /**
     * Zero-based index of the shown page, updated by onBack, onEdit, onjump and onPageSelected;
     * the title shows page+1 and the indicator gets page+1 as its completed position.
     */
    private int page=0;
    private FragmentPagerAdapter adpter;
    private FragmentTestBean framentbean;
    /**
     * Order matters: onjump casts element 0 to HeadNameFragment.
     */
    private ArrayList<Fragment> fragmentContainter;

    //三个Fragment
    private HeadNameFragment headNameFragment;
    private SelectSexFragment selectSexFragment;

    private UserBaseFragment userBaseFragment;
    @BindView(R.id.stepsview)
    StepsView stepsview;
    //自定义提示框
    private DialgTools dialgTools;
    //轮盘
    private ProgressDialog progressDialog;

    /**
     * Path of the compressed copy that compress writes and then uploads.
     */
    private String localUrl=null;
    /**
     * Server path from the upload or from onhead; setResume refuses to submit while it is null,
     * empty or "0".
     */
    private String submitUrl=null;

    private final String[] labels = {
            "Step 1",
            "Step 2",
            "Step 3",
            "Step 4"
    };
    private Boolean isf=false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_resume);
        // Binding has to come before init, which uses the injected viewPager and stepsview.
        ButterKnife.bind(this);
        init();
    }


    /**
     * Fragments are created only when their fields are null and are put in a fixed order into the
     * list the adapter reads, so getItem returns the same instances these fields point at.
     */
    void init() {
        setTopCallBack(this);
        if (headNameFragment==null)
        {
            headNameFragment=new HeadNameFragment();
        }
        // Passes this activity in both arguments; since it implements HeadCall, this is how the
        // fragment can reach onhead and onjump.
        headNameFragment.set(this,this);
        if (selectSexFragment==null)
        {
            selectSexFragment=new SelectSexFragment();
        }
        if (userBaseFragment==null)
        {
            userBaseFragment=new UserBaseFragment();
        }
        fragmentContainter = new ArrayList<>();
        fragmentContainter.add(headNameFragment);
        fragmentContainter.add(selectSexFragment);
        fragmentContainter.add(userBaseFragment);
        progressDialog=new ProgressDialog(this);
        dialgTools=new DialgTools();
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
        viewPager.setAdapter(adpter);
        viewPager.setOnPageChangeListener(this);
        // With page 0 and three fragments the title starts as "step 1 of 3".
        setTitle("step "+(page+1)+" of "+fragmentContainter.size());
        // The right button starts as 下一步 (next step); onPageSelected changes it to 完成 (done) on
        // the last page.
        setEditTitle("下一步", Color.parseColor("#ff473d"));
        // Completed position 1 matches page 0 plus one, as in every later redraw.
        stepsview.setCompletedPosition(1).setLabels(labels)
                .setBarColorIndicator(getResources().getColor(R.color.material_blue_grey_800))
                .setProgressColorIndicator(getResources().getColor(R.color.orange))
                .setLabelColorIndicator(getResources().getColor(R.color.orange)).drawView();
    }


    @Override
    public void onBack() {

        // On the first page back closes the activity; otherwise page is decremented before
        // scrolling, e.g. 2 becomes 1 and item 1 is shown. The indicator is redrawn in both cases.
        if (page==0)
        {
            finish();
        }else if (page>0)
        {
            viewPager.setCurrentItem(--page,true);
        }
        stepsview.setCompletedPosition(page+1).setLabels(labels)
                .setBarColorIndicator(getResources().getColor(R.color.material_blue_grey_800))
                .setProgressColorIndicator(getResources().getColor(R.color.orange))
                .setLabelColorIndicator(getResources().getColor(R.color.orange)).drawView();

    }

    @Override
    public void onEdit() {

        // On the last page (index 2 of 3) the button submits instead of advancing and page stays
        // the same, so a failed check leaves the user on that page.
        if (page>=fragmentContainter.size()-1)//完成
        {

            setResume();
        }else {
            // Pre-increment so the stored index and the shown item change together; onPageSelected
            // then stores the same value.
            viewPager.setCurrentItem(++page,true);
        }

        stepsview.setCompletedPosition(page+1).setLabels(labels)
                .setBarColorIndicator(getResources().getColor(R.color.material_blue_grey_800))
                .setProgressColorIndicator(getResources().getColor(R.color.orange))
                .setLabelColorIndicator(getResources().getColor(R.color.orange)).drawView();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swipes also land here, so page follows the pager whatever moved it.
        page=position;
        setTitle("step "+(page+1)+" of "+fragmentContainter.size());
        // Only index size minus one gets 完成; every other page shows 下一步.
        if (position==fragmentContainter.size()-1)
        {
            setEditTitle("完成", Color.parseColor("#ff473d"));
        }else {
            setEditTitle("下一步", Color.parseColor("#ff473d"));
        }
        stepsview.setCompletedPosition(page+1).setLabels(labels)
                .setBarColorIndicator(getResources().getColor(R.color.material_blue_grey_800))
                .setProgressColorIndicator(getResources().getColor(R.color.orange))
                .setLabelColorIndicator(getResources().getColor(R.color.orange)).drawView();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode, data);
        // Only the picture selector's request code with non-null data is handled; other results
        // stop after the super call.
        if(requestCode==SelectpictureUtil.REQUEST_CODE&&data!=null){
            Log.e("yp", ">>>>>>>>>>>>>>>>>>>>>>>>>onActivityResult"  );


            ArrayList<String> img_list = new ArrayList<>();
            img_list = SelectpictureUtil.getfilepath(data);
            // An empty selection returns before the progress dialog is shown.
            if (img_list.size()==0)
            {
                return;
            }

            // Only the first selected path is used; it is stored in a field so the worker thread's
            // runnable can read it.
            fileurl=img_list.get(0).toString();
            progressDialog.setMessage("正在上传");
            progressDialog.show();
            VdsAgent.showDialog((Dialog) progressDialog);
            // Decoding and compressing run off the main thread, and the upload is started from
            // that same worker thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    compress(fileurl);
                }
            }).start();
        }
    }
    private String fileurl=null;


    /**
     * Decodes the image scaled to the screen size, compresses it further, saves it to a path
     * UpImgBean.setUrl derives from the original file, and uploads that one file. A save exception
     * is only printed and the upload still goes ahead with the file at localUrl.
     */
    public void compress(String  url)
    {
        Bitmap bitmap = ImageUtil.getFitSampleBitmap(url,
                ScreenUtils.getScreenWidth(this),
                ScreenUtils.getScreenHeight(this));
        //压缩比列后的bipmap
        bitmap = ImageUtil.compressScale(bitmap);

        File file=FileUtils.getFileByPath(url);
        localUrl= UpImgBean.setUrl(file);
        try {
            ImageUtil.saveFile(bitmap, localUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<File> fileList = new ArrayList<>();
        File file1 = new File(localUrl);
        fileList.add(file1);
        HttpRequest httpRequest = new HttpRequest(this);
        httpRequest.upImg(WriteResumeActivity.this, fileList, new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean data) {
                // Only code 90001 parses the content as an ImgBean and keeps its path; any other
                // code closes the dialog and shows the content as a message.
                switch (data.getCode()) {
                    case "90001":
                        HttpJsonBean<ImgBean> bean = new HttpJsonBean<>(data.getContent(), ImgBean.class);
                        submitUrl=bean.getBean().getPath();
                        if (headNameFragment!=null)
                        {
                            // The path goes to the first fragment in the fragment manager's list,
                            // cast to HeadNameFragment, so that fragment has to be first there.
                            List<Fragment> fragments=getSupportFragmentManager().getFragments();
                            ((HeadNameFragment)fragments.get(0)).getpath(bean.getBean().getPath());
                        }
                        progressDialog.dismiss();
                        break;
                    default:
                        progressDialog.dismiss();
                        Showmsg(data.getContent());
                        break;
                }
            }
            @Override
            public void erro(int data) {
                // On transport failure the dialog is closed and 上传失败 (upload failed) is shown.
                progressDialog.dismiss();
                Showmsg("上传失败");
            }
        }, new FileProgress() {
            @Override
            public void progress(float progress) {

            }
        });
    }

    /**
     * Checks photo path, name, sex, age, city and phone in that order and stops at the first
     * missing one with its own message, so each tap reports one problem. Null and empty strings
     * both count as missing.
     */
    public void setResume()
    {
       if (submitUrl==null||submitUrl.equals("")||submitUrl.equals("0"))
       {
           Showmsg("请选择头像");
           return;
       }
        if (headNameFragment.getName()==null||headNameFragment.getName().equals(""))
        {
            Showmsg("请输入姓名");
            return;
        }

        if (selectSexFragment.getSex()==null||selectSexFragment.getSex().equals(""))
        {
            Showmsg("请选择性别");
            return;
        }

        if (userBaseFragment.getAge()==null||userBaseFragment.getAge().equals(""))
        {
            Showmsg("请输入年龄");
            return;
        }
        if (userBaseFragment.getCity()==null||userBaseFragment.getCity().equals(""))
        {
            Showmsg("请输入所在地");
            return;
        }
        if (userBaseFragment.getPhone()==null||userBaseFragment.getPhone().equals(""))
        {
            Showmsg("请填写你的联系电话");
            return;
        }

        Request request=new Request();
        // mProgressDialog is inherited and is not the upload dialog created in init.
        mProgressDialog.show();
        VdsAgent.showDialog((Dialog) mProgressDialog);
        // Sends the user id from saved login info, the photo path and the five form values; the
        // nine arguments after them are null.
        request.setResume(WriteResumeActivity.this, 1, "" + LoginInfo.getSPbean(WriteResumeActivity.this).getUid(), submitUrl, headNameFragment.getName(), selectSexFragment.getSex(), userBaseFragment.getAge(), userBaseFragment.getCity(), userBaseFragment.getPhone(), null, null, null, null, null, null, null, null, null, new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean data) {
                    mProgressDialog.dismiss();
                switch (data.getCode()) {
                    case "90001":
                        Showmsg(data.getContent());
                        // When started with the extra isj set to true, opens EditResumeActivity
                        // and stores a fixed resume id in the saved login info.
                        if (getIntent().getBooleanExtra("isj", false)) {
                            startActivity(new Intent(WriteResumeActivity.this, EditResumeActivity.class));
                            LoginInfo info = new LoginInfo();
                            info=info.getSPbean(WriteResumeActivity.this);
                            info.setJianli_id("12322");
                            info.saveSPbean(WriteResumeActivity.this, info);
                        }
                        // Result code 102 is set on every 90001 reply, whether or not isj was set.
                        setResult(102);
                        finish();
                        break;

                    // Other codes keep the activity open and show the server's content.
                    default:
                        Showmsg(data.getContent());
                        break;
                }
            }
            @Override
            public void erro(int data) {
                mProgressDialog.dismiss();
                Showmsg("网络异常,请稍后重试");
            }
        });
    }

    /**
     * Lets the head fragment set the path directly, replacing any path from an earlier upload.
     */
    @Override
    public void onhead(String url) {
            submitUrl=url;
    }

    /**
     * Fades the first fragment's name view in over 1000 ms and moves to the next page only when
     * the fade ends, so the view appears before the pager scrolls.
     */
    @Override
    public void onjump() {
        ((HeadNameFragment)fragmentContainter.get(0)).tv_name.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(((HeadNameFragment)fragmentContainter.get(0)).tv_name, "alpha", 0, 1);
        animator.setDuration(1000);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Increments the shared index before scrolling, as onEdit does; from page 0 this
                // shows page 1.
                viewPager.setCurrentItem(++page,true);
            }
        });
    }
}
