/*
 * Form for creating or editing a brand: logo, name, type, slogan, introduction and up to four
 * gallery images. With intent extra "insert" false, setValue pre-fills the form from the passed
 * BrandListBean, and the title action takes the place of the commit button. Chosen pictures arrive
 * in callBack and are uploaded by MyPictureUpload, which reports progress to setProgress and each
 * finished URL to setUrl. The ishead flag, set before choosing, decides whether that URL becomes
 * the logo or a gallery image. Submissions pass CreateBrandImp.isEmpty and then insertBrand or
 * updateBrand; success returns 200 with the insert flag to the caller.
 */
package com.teldezo.business_steering.ui.activity.brand;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.teldezo.business_steering.Picture_Activity;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.http.FileUploadTool;
import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.interfaces.StateInterfaces;
import com.teldezo.business_steering.interfaces.UploadPicture;
import com.teldezo.business_steering.interfaces.userfeed.UserFeedBack;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.brand.BrandListBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.mode.response.resume.PhotoBean;
import com.teldezo.business_steering.myview.CircleImageView;
import com.teldezo.business_steering.myview.MyListView;
import com.teldezo.business_steering.selectcity.OptionsPickerView;
import com.teldezo.business_steering.tools.MyPictureUpload;
import com.teldezo.business_steering.tools.SelectpictureUtil;
import com.teldezo.business_steering.tools.ToastShow;
import com.teldezo.business_steering.tools.glide.GlideUrlWithToken;
import com.teldezo.business_steering.ui.adapter.brand.CreateBrandAdapter;
import com.teldezo.business_steering.ui.presenter.brand.CreateBrandImp;
import com.teldezo.dlrbase.base.BaseActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class CreateBrandActivity extends TitleBackActivity implements UserFeedBack, View.OnClickListener, UploadPicture, BaseActivity.PictureCallBack, StateInterfaces, TitleBackActivity.TopViewCallBack {
    private CircleImageView iv_head;
    private EditText ed_brandname;
    private EditText ed_brandtype;
    private EditText ed_introduce;
    private EditText ed_introduction;
    private OptionsPickerView BradtypeOptions;
    private ArrayList<PhotoBean> photodata = new ArrayList<>();
    private CreateBrandAdapter adapter;
    private MyListView myListView;
    private TextView tv_commit;
    private ProgressDialog progressDialog;
    private CreateBrandImp createBrandImp;
    private String logo_url = null;
    /**
     * Filled by initJsonDatas from the metadata organization types; the picker reads it in init.
     */
    private ArrayList<IdNameBean> bradtypedata = new ArrayList<>();
    /**
     * Stays 0 until the picker sets it or edit mode copies the brand's type_id.
     */
    private int BrandTypeId = 0;
    /**
     * True while the pending picture choice is for the logo, false for gallery images; setUrl
     * reads it to route each uploaded URL.
     */
    private Boolean ishead = true;
    /**
     * Photo count expected once the current upload batch completes; e.g. 1 existing image plus 2
     * chosen gives 3, and the progress dialog closes when photodata reaches 3.
     */
    private int Size = 0;
    private FileUploadTool fileUploadTool = new FileUploadTool();
    private Boolean isInsert = true;
    private BrandListBean brandListBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createbrand);
        init();
    }

    private void init() {
        // Must run before the picker is set up, since setPicker and the initial selection use
        // bradtypedata.
        initJsonDatas();
        setPictureCallBack(this);
        setTopCallBack(this);
        setTitle("品牌资料");
        progressDialog = new ProgressDialog(this);
        iv_head = (CircleImageView) findViewById(R.id.iv_avatar);
        iv_head.setOnClickListener(this);
        ed_brandname = (EditText) findViewById(R.id.ed_brandname);
        ed_brandtype = (EditText) findViewById(R.id.ed_brandtype);
        ed_brandtype.setOnClickListener(this);
        ed_introduce = (EditText) findViewById(R.id.ed_introduce);
        ed_introduction = (EditText) findViewById(R.id.ed_introduction);
        myListView = (MyListView) findViewById(R.id.mylistview);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(this);
        BradtypeOptions = new OptionsPickerView(this);
        BradtypeOptions.setTitle("品牌类型");
        BradtypeOptions.setPicker(bradtypedata);
        BradtypeOptions.setCyclic(false);
        // Starts on the middle entry; e.g. 5 types select index 2.
        BradtypeOptions.setSelectOptions(bradtypedata.size() / 2);
        BradtypeOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 indexes bradtypedata; the field shows the name while BrandTypeId keeps
                // the id that is submitted.
                ed_brandtype.setText(bradtypedata.get(options1).getName());
                BrandTypeId = (bradtypedata.get(options1)).getId();
            }
        });
        adapter = new CreateBrandAdapter(this, photodata, this);
        myListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        createBrandImp = new CreateBrandImp(this, this);
        // A missing extra means create mode.
        isInsert = getIntent().getBooleanExtra("insert", true);
        if (!isInsert) {
            brandListBean = (BrandListBean) getIntent().getSerializableExtra("brandinfo");
            if (brandListBean != null) {
                setValue(brandListBean);
            }
        }
    }

    private void setValue(final BrandListBean brandListBean) {
        // Keeps the stored logo key so an update without a new logo sends the existing one again.
        logo_url = brandListBean.logo;
        BrandTypeId = brandListBean.type_id;
        // In edit mode the commit button is hidden and the "修改" title action submits through
        // onEdit.
        tv_commit.setVisibility(View.GONE);
        setEditTitle("修改", Color.parseColor("#ff473d"));
        if (brandListBean.logo != null && !brandListBean.logo.equals("")) {
            // The stored key is turned into a 100dp-square file URL via FileUploadTool; de_head is
            // shown while loading and on failure.
            Glide.with(this).load(new GlideUrlWithToken(fileUploadTool.getFileURL(brandListBean.logo, dp2px(this, 100), dp2px(this, 100)), brandListBean.logo)).placeholder(R.drawable.de_head).error(R.drawable.de_head).into(iv_head);
        }
        if (brandListBean.name != null) {
            ed_brandname.setText(brandListBean.name);
        }
        // The type name comes from metadata by type_id; with no match the field stays blank but
        // BrandTypeId still holds the id.
        IdNameBean typebean = Finder.findFromList(MetaBean.getInstance(this).getOrganization_types(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == brandListBean.type_id;
            }
        });
        if (typebean != null) {
            ed_brandtype.setText(typebean.getName());
        }
        if (brandListBean.slogan != null) {
            ed_introduce.setText(brandListBean.slogan);
        }
        if (brandListBean.introduction != null) {
            ed_introduction.setText(brandListBean.introduction);
        }
        if (brandListBean.images != null && brandListBean.images.size() != 0) {
            // Existing image keys are wrapped as PhotoBeans so they are submitted again alongside
            // newly uploaded ones.
            for (String url : brandListBean.images) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setMd5url(url);
                photodata.add(photoBean);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_avatar:
                ishead = true;
                // The logo allows a single picture.
                SelectpictureUtil.selectClick(this, new ArrayList<String>(), 1);
                break;
            case R.id.ed_brandtype:
                BradtypeOptions.show();
                disskey(v);
                break;
            case R.id.tv_commit:
                // Only the md5url of each photo is sent.
                ArrayList<String> data = new ArrayList<>();
                for (PhotoBean photoBean : photodata) {
                    data.add(photoBean.getMd5url());
                }
                // insertBrand runs only when isEmpty returns true; the base class's
                // mProgressDialog is passed, not the upload dialog.
                if (createBrandImp.isEmpty(logo_url, ed_brandname.getText().toString(), BrandTypeId, ed_introduce.getText().toString(), ed_introduction.getText().toString(), data)) {
                    createBrandImp.insertBrand(logo_url, ed_brandname.getText().toString(), BrandTypeId, ed_introduce.getText().toString(), ed_introduction.getText().toString(), data, mProgressDialog);
                }
                break;
        }
    }

    @Override
    public void delete(int position) {
        photodata.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void add(int position) {
        ishead = false;
        // Limits the choice to the free slots of four; e.g. 1 existing image allows 3 more.
        SelectpictureUtil.selectClick(this, new ArrayList<String>(), 4 - photodata.size());
    }

    @Override
    public void see(int position) {
        // Passes the tapped URL plus the whole photo list as JSON so the viewer can page through
        // it.
        startActivity(new Intent(this, Picture_Activity.class).putExtra("url", photodata.get(position).getMd5url()).putExtra("list_url", JSON.toJSONString(photodata)));
    }

    @Override
    public void setProgress(final float p) {
        progressDialog.setMessage("正在上传" + p);
    }

    @Override
    public void setUrl(String url) {
        if (ishead) {
            // A new logo upload replaces logo_url and closes the dialog at once.
            logo_url = url;
            Glide.with(this).load(new GlideUrlWithToken(fileUploadTool.getFileURL(url, dp2px(this, 100), dp2px(this, 100)), url)).placeholder(R.drawable.de_head).error(R.drawable.de_head).into(iv_head);
            progressDialog.dismiss();
        } else {
            PhotoBean photoBean = new PhotoBean();
            photoBean.setMd5url(url);
            photodata.add(photoBean);
            adapter.notifyDataSetChanged();
            // Gallery uploads arrive one per call, so the dialog stays open until the count
            // reaches Size.
            if (photodata.size() >= Size) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void callBack(ArrayList<String> data) {
        // An empty selection starts nothing and shows no dialog.
        if (data.size() != 0) {
            // Size is fixed before uploading starts, as setUrl compares against it.
            Size = photodata.size() + data.size();
            MyPictureUpload.PictureUpload(this, data, this);
            progressDialog.setMessage("正在上传");
            progressDialog.show();
            // Reports the shown dialog to the GrowingIO analytics agent.
            VdsAgent.showDialog((Dialog) progressDialog);
        }
    }

    @Override
    public void success(String message) {
        ToastShow.Show(this, message);
        Intent intent = new Intent();
        // BrandListActivity uses this flag to decide whether to lower its remaining-creation
        // count.
        intent.putExtra("insert", isInsert);
        setResult(200, intent);
        finish();
    }

    @Override
    public void error(String s) {

    }

    private void initJsonDatas() {
        for (IdNameBean nature : MetaBean.getInstance(this).getOrganization_types()) {
            bradtypedata.add(nature);
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEdit() {
        // The title action submits only in edit mode; new brands go through tv_commit.
        if (!isInsert) {
            ArrayList<String> data = new ArrayList<>();
            for (PhotoBean photoBean : photodata) {
                data.add(photoBean.getMd5url());
            }
            if (createBrandImp.isEmpty(logo_url, ed_brandname.getText().toString(), BrandTypeId, ed_introduce.getText().toString(), ed_introduction.getText().toString(), data)) {
                // Updates the brand whose id came in the "brandinfo" extra.
                createBrandImp.updateBrand(brandListBean.id, logo_url, ed_brandname.getText().toString(), BrandTypeId, ed_introduce.getText().toString(), ed_introduction.getText().toString(), data, mProgressDialog);
            }
        }
    }
}
