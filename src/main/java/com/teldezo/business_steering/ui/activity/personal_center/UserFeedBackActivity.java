/*
 * Collects feedback text plus up to nine photos and submits them. Photos picked through
 * SelectpictureUtil arrive in callBack. MyPictureUpload then uploads them and reports each
 * returned url to setUrl, which appends it to photodata, and the progress dialog stays until
 * photodata reaches Size. The title bar's edit action calls onEdit, which sends the text and urls
 * through UserFeedBackImp, and success closes the screen. The adapter calls delete, add and see
 * with a grid index.
 */
package com.teldezo.business_steering.ui.activity.personal_center;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.Picture_Activity;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.interfaces.StateInterfaces;
import com.teldezo.business_steering.interfaces.UploadPicture;
import com.teldezo.business_steering.interfaces.userfeed.UserFeedBack;
import com.teldezo.business_steering.mode.response.resume.PhotoBean;
import com.teldezo.business_steering.myview.MyGridView;
import com.teldezo.business_steering.tools.MyPictureUpload;
import com.teldezo.business_steering.tools.SelectpictureUtil;
import com.teldezo.business_steering.tools.ToastShow;
import com.teldezo.business_steering.ui.adapter.personal.UserFeedBackAdapter;
import com.teldezo.business_steering.ui.presenter.centent.UserFeedBackImp;
import com.teldezo.dlrbase.base.BaseActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

public class UserFeedBackActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack, UserFeedBack, UploadPicture, BaseActivity.PictureCallBack, StateInterfaces {
    private MyGridView myGridView;
    private EditText tv_content;
    private UserFeedBackAdapter adapter;
    /**
     * Nine is only the initial capacity; the limit itself comes from the count that add passes to
     * the picker.
     */
    private ArrayList<PhotoBean> photodata = new ArrayList<>(9);
    private ProgressDialog progressDialog;
    /**
     * Target photo count for the current upload batch: the count before picking plus the number
     * picked.
     */
    private int Size = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityuserfeedback);
        init();
    }

    private void init() {
        setTitle("用户反馈");
        setEditTitle("完成", Color.parseColor("#ff473d"));
        setTopCallBack(this);
        setPictureCallBack(this);
        progressDialog = new ProgressDialog(this);
        myGridView = (MyGridView) findViewById(R.id.gridview);
        tv_content = (EditText) findViewById(R.id.tv_conten);
        adapter = new UserFeedBackAdapter(this, photodata, this);
        myGridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBack() {
        setBack();
    }

    @Override
    public void onEdit() {
        // Empty text only shows a toast, so photos alone cannot be submitted.
        if (TextUtils.isEmpty(tv_content.getText().toString())) {
            ToastShow.Show(this, "请输入反馈内容");
        } else {
            disskey(tv_content);
            ArrayList<String> image = new ArrayList<>();
            // With no photos, an empty url list is still sent along with the text.
            if (photodata.size() != 0) {
                for (PhotoBean photoBean : photodata
                        ) {
                    image.add(photoBean.getMd5url());
                }
            }
            UserFeedBackImp.commitFeedback(this, tv_content.getText().toString(), image, this);
        }
    }

    @Override
    public void delete(int index) {
        photodata.remove(index);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void add(int index) {
        // The picker is asked for at most nine minus the current count; for example, with three
        // photos attached it allows six more.
        SelectpictureUtil.selectClick(this, new ArrayList<String>(), (9 - photodata.size()));
    }

    @Override
    public void see(int index) {
        Intent intent = new Intent(this, Picture_Activity.class);
        intent.putExtra("url", photodata.get(index).getMd5url());
        // The viewer gets the tapped url and also the whole photo list serialised to JSON.
        intent.putExtra("list_url", JSON.toJSONString(photodata));
        startActivity(intent);

    }

    @Override
    public void setProgress(float progress) {
        progressDialog.setMessage("正在上传" + progress);
    }

    @Override
    public void setUrl(String url) {
        PhotoBean photoBean = new PhotoBean();
        photoBean.setMd5url(url);
        photodata.add(photoBean);
        adapter.notifyDataSetChanged();
        // For example, two existing photos and three picked give Size 5, and the dialog closes
        // when the fifth url arrives.
        if (photodata.size() >= Size) {
            progressDialog.dismiss();
        }

    }

    @Override
    public void callBack(ArrayList<String> paths) {
        // An empty selection uploads nothing and shows no dialog.
        if (paths.size() != 0) {
            Size = photodata.size() + paths.size();
            MyPictureUpload.PictureUpload(this, paths, this);
            progressDialog.setMessage("正在上传");
            progressDialog.show();
            VdsAgent.showDialog((Dialog) progressDialog);
        }
    }

    @Override
    public void success(String url) {
        // A successful submit closes the screen.
        finish();

    }

    @Override
    public void error(String error) {

    }
}
