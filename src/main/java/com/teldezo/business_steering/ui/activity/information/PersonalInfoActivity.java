/*
 * Fills in and submits a personal profile form: on creation it loads local province, region and
 * industry lists, then prefills the fields, logo and address list from the saved MationsBean. The
 * logo goes through picture selection, then an upload with a progress overlay, then a Glide
 * display of the returned URL, which becomes headUrl. Business areas come back from
 * SelectCityActivity and build up in a list shown by RegionAdapter, whose delete callback removes
 * them. Commit checks areas, logo and fields, may ask for confirmation, then hands everything to
 * InformationImp; its success() callback returns result 200 and closes the screen.
 */
package com.teldezo.business_steering.ui.activity.information;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.http.FileUploadTool;
import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.interfaces.UploadPicture;
import com.teldezo.business_steering.interfaces.WindowButton;
import com.teldezo.business_steering.interfaces.mation.RegionDelete;
import com.teldezo.business_steering.interfaces.release.InformationPresenter;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.city.CitiesBean;
import com.teldezo.business_steering.mode.response.city.CityNameBean;
import com.teldezo.business_steering.mode.response.mation.EnterpriseAddressesBean;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.myview.CircleImageView;
import com.teldezo.business_steering.myview.MyListView;
import com.teldezo.business_steering.myview.ProcessImageView;
import com.teldezo.business_steering.selectcity.OptionsPickerView;
import com.teldezo.business_steering.tools.MyPictureUpload;
import com.teldezo.business_steering.tools.SelectpictureUtil;
import com.teldezo.business_steering.tools.ToastShow;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.tools.glide.GlideUrlWithToken;
import com.teldezo.business_steering.ui.activity.city.CityBean;
import com.teldezo.business_steering.ui.activity.city.SelectCityActivity;
import com.teldezo.business_steering.ui.adapter.mation.RegionAdapter;
import com.teldezo.business_steering.ui.presenter.release.InformationImp;
import com.teldezo.dlrbase.base.BaseActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * Acts as its own presenter view, picture callback, click listener, area delete target and dialog
 * button handler, so all of these callbacks land on the fields below.
 */
public class PersonalInfoActivity extends TitleBackActivity implements InformationPresenter , BaseActivity.PictureCallBack, View.OnClickListener, RegionDelete, WindowButton {
    private EditText ed_Name, ed_Industry, ed_Region, ed_Contacts, ed_Telephone, ed_Mailbox, ed_Introduction;
    private CircleImageView iv_Head;
    private MyListView myListView;

    /**
     * Same list object the adapter displays; every add or remove here must be followed by
     * notifyDataSetChanged for the list view to update.
     */
    private ArrayList<EnterpriseAddressesBean> data = new ArrayList<>();
    private InformationImp informationImp;
    private MationsBean mationsBean;
    private TextView btn_commit;
    private ProcessImageView processview;//图片上传进度
    private RegionAdapter adapter;

    //区域
    private ArrayList<IdNameBean> mListProvinceID = new ArrayList<>();
    /**
     * Index-aligned with mListProvinceID: entry i holds the regions of province i, because the
     * picker reads both lists with the same first index.
     */
    private ArrayList<ArrayList<IdNameBean>> mListCiryId = new ArrayList<>();
    private OptionsPickerView CityOptions;

    //行业
    private ArrayList<IdNameBean> industryData = new ArrayList<>();
    private OptionsPickerView IndustryOptions;
    /**
     * Stays -1 until an industry is picked or matched from saved data, and is sent as is when
     * neither happens.
     */
    private int industryId = -1;



    /**
     * Holds the uploaded or saved logo key; commit refuses to proceed while it is null or empty.
     */
    private String headUrl=null;
    private FileUploadTool fileUploadTool = new FileUploadTool();
    private DialgTools dialgTools=null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitypersonalinfo);
        init();
    }
    private void init() {
        setBack();
        setTitle("资料填写");

        // Must run before the pickers are built, since setPicker receives the lists it fills.
        initJsonDatas();//解析区域数据
        setPictureCallBack(this);

        dialgTools=new DialgTools();
        ed_Name = (EditText) findViewById(R.id.ed_name);
        ed_Industry = (EditText) findViewById(R.id.ed_industry);
        ed_Industry.setOnClickListener(this);
        ed_Region = (EditText) findViewById(R.id.ed_region);
        ed_Region.setOnClickListener(this);
        ed_Contacts = (EditText) findViewById(R.id.ed_contacts);
        ed_Telephone = (EditText) findViewById(R.id.ed_telephone);
        ed_Mailbox = (EditText) findViewById(R.id.ed_mailbox);
        ed_Introduction = (EditText) findViewById(R.id.ed_introduction);
        iv_Head = (CircleImageView) findViewById(R.id.iv_head);
        iv_Head.setImageResource(R.drawable.de_head);
        iv_Head.setOnClickListener(this);

        btn_commit = (TextView) findViewById(R.id.tv_commit);
        btn_commit.setOnClickListener(this);

        processview = (ProcessImageView) findViewById(R.id.progress);


        myListView= (MyListView) findViewById(R.id.mylistview);
        // The activity passes itself as the RegionDelete, so removal requests from list rows come
        // back to delete(int).
        adapter=new RegionAdapter(this,data, this);
        myListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        CityOptions = new OptionsPickerView(this);
        CityOptions.setTitle("选择区域");
        CityOptions.setPicker(mListProvinceID, mListCiryId, true);
        CityOptions.setCyclic(false, false, false);
        // Preselects the middle row; with 34 provinces both wheels start at index 17.
        CityOptions.setSelectOptions(mListProvinceID.size()/2, mListProvinceID.size()/2);
        CityOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Builds an address from the chosen wheels, stripping spaces from names; for a
                // province with no regions only the city id and province name are set, otherwise
                // the region id is added and the name becomes province plus region.
                EnterpriseAddressesBean cityBean=new EnterpriseAddressesBean();
                cityBean.setCity_id(mListProvinceID.get(options1).getId());
                cityBean.setName(mListProvinceID.get(options1).getName().replace(" ", ""));
                if(mListCiryId.get(options1).size()!=0){
                    cityBean.setRegion_id(mListCiryId.get(options1).get(option2).getId());
                    cityBean.setName(mListProvinceID.get(options1).getName().replace(" ", "")+mListCiryId.get(options1).get(option2).getName().replace(" ", ""));
                }
                data.add(cityBean);
                adapter.notifyDataSetChanged();
            }
        });

        IndustryOptions=new OptionsPickerView(this);
        IndustryOptions.setTitle("主攻行业");
        IndustryOptions.setPicker(industryData);
        IndustryOptions.setCyclic(false);
        IndustryOptions.setSelectOptions(industryData.size()/2);
        IndustryOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                industryId = industryData.get(options1).getId();
                ed_Industry.setText(industryData.get(options1).getName());
            }
        });

        // Presenter and saved profile must exist before setAssignment, which reads mationsBean and
        // fills the views found above.
        informationImp=new InformationImp(this);
        mationsBean=MationsBean.getResume(this);
        setAssignment();
    }

    @Override
    public void showStr(String str) {
        Showmsg(str);
    }

    @Override
    public void success() {
        // 200 is the result code SelectIdentityActivity waits for; any other code leaves that
        // screen open.
        setResult(200);
        finish();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.iv_head:
                SelectpictureUtil.selectClick(this, new ArrayList<String>(), 1);
                break ;
            case R.id.ed_industry:
                IndustryOptions.show();
                disskey(v);
                break;
            case R.id.ed_region:
                // Request code 100 pairs with the check in onActivityResult, which appends the
                // returned city to the area list.
                startActivityForResult(new Intent(PersonalInfoActivity.this, SelectCityActivity.class), 100);
                break;
            case R.id.tv_commit:
                // Checks run in order: at least one area, then a logo, then the field check, and
                // each failure stops at its message.
                if (data.size()==0){
                    Showmsg("请添加业务区域");
                    break;
                }
                if (headUrl==null||headUrl.equals("")){
                    ToastShow.Show(this, "请上传公司LOGO");
                    break;
                }

                // Proceeds only when informationImp.isEmpty returns true for these fields; a
                // verification_id of 4 first opens a confirmation dialog whose confirm() sends the
                // same update, while cancel() sends nothing.
                if (informationImp.isEmpty(ed_Name, ed_Industry, ed_Region, ed_Contacts, ed_Telephone, ed_Mailbox, ed_Introduction)) {
                    if (mationsBean.getVerification_id()!=null&&mationsBean.getVerification_id()!=0&&mationsBean.getVerification_id()==4){//已认证
                        dialgTools.showWindowButton(PersonalInfoActivity.this,"您已通过认证，若修改资料则会重新进入审核状态，是否修改？" ,PersonalInfoActivity.this  );
                        break ;
                    }
                    informationImp.updateTeamMtion(this, headUrl, ed_Name.getText().toString(), industryId, data, ed_Contacts.getText().toString(), ed_Telephone.getText().toString(), ed_Mailbox.getText().toString(), ed_Introduction.getText().toString(),mProgressDialog);
                }
                break;
            default:break;
        }
    }

    /**
     * Walks the local city data once: each city becomes an IdNameBean and its regions are copied
     * into a new list added at the same position, then the enterprise industries from MetaBean
     * fill industryData.
     */
    private void initJsonDatas(){
        CitiesBean citiesBean=new CitiesBean();
        for (CitiesBean bean: citiesBean.getCity(PersonalInfoActivity.this)){
            IdNameBean Province=new IdNameBean();
            Province.setId(bean.getId());
            Province.setName(bean.getName());
            ArrayList<IdNameBean> RegionsDataID = new ArrayList<IdNameBean>();
            for(IdNameBean regionsBean: citiesBean.getRegions(PersonalInfoActivity.this,bean.getId())){
                RegionsDataID.add(regionsBean);
            }
            mListCiryId.add(RegionsDataID);
            mListProvinceID.add(Province);
        }
        for (IdNameBean industry: MetaBean.getInstance(PersonalInfoActivity.this).getEnterprise_industries()){
            industryData.add(industry);
        }
    }

    @Override
    public void callBack(ArrayList<String> paths) {
        // An empty selection does nothing; otherwise the progress overlay shows until the upload
        // reports 100 or more.
        if (paths.size()!=0){
            processview.setVisibility(View.VISIBLE);
            MyPictureUpload.PictureUpload(PersonalInfoActivity.this, paths, new UploadPicture() {
                @Override
                public void setProgress(float Progress) {
                    processview.setProgress((int) Progress);
                    if (Progress >= 100) {
                        processview.setVisibility(View.GONE);
                    }
                }
                @Override
                public void setUrl(String url) {
                    // Stored even when null or empty; in that case the old image stays on screen
                    // but commit will ask for a logo again.
                    headUrl=url;
                    if (headUrl!=null&&!headUrl.equals("")){
                        // Loads at 100 by 100 dp, with the default head shown while loading and on
                        // error.
                        Glide.with(PersonalInfoActivity.this)
                                .load(new GlideUrlWithToken(fileUploadTool.getFileURL(headUrl, dp2px(PersonalInfoActivity.this, 100), dp2px(PersonalInfoActivity.this, 100)),headUrl))
                                .placeholder(R.drawable.de_head)
                                .error(R.drawable.de_head)
                                .into(iv_Head);
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 200 result from request 100 is read, and data is then expected to carry a
        // serializable "city" extra; this.data is needed because the parameter named data hides
        // the field.
        if (requestCode == 100 && resultCode ==200){
            CityBean cityBean= (CityBean) data.getSerializableExtra("city");
            EnterpriseAddressesBean addressesBean=new EnterpriseAddressesBean();
            addressesBean.setCity_id(cityBean.getCityid());
            addressesBean.setRegion_id(cityBean.getRegionid());
            addressesBean.setName(cityBean.getCityname()+cityBean.getRegionname());
            this.data.add(addressesBean);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void delete(int index) {
        // The index comes from the adapter row, so list and view change together.
        data.remove(index);
        adapter.notifyDataSetChanged();
    }

    private void setAssignment(){
        // Copying the saved avatar lets an existing profile commit without uploading a new logo.
        headUrl=mationsBean.getAvatar();
        // Requests 100 by 80 dp here, unlike the 100 by 100 used after an upload.
        if (mationsBean.getAvatar()!=null&&!mationsBean.getAvatar().equals("")){
            Glide.with(this)
                    .load(new GlideUrlWithToken(fileUploadTool.getFileURL(headUrl, dp2px(this, 100), dp2px(this, 80)),headUrl))
                    .placeholder(R.drawable.de_head)
                    .error(R.drawable.de_head)
                    .into(iv_Head);
        }
        ed_Name.setText(mationsBean.getName()!=null?mationsBean.getName():"");
        // Matches the saved job type id against industry ids; with no match industryId stays -1
        // and the industry field stays empty.
        IdNameBean IndustryBean=Finder.findFromList(MetaBean.getInstance(PersonalInfoActivity.this).getEnterprise_industries(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.id == mationsBean.getJob_type_id();
            }
        });
        if (IndustryBean!=null){
            industryId=IndustryBean.getId();
            ed_Industry.setText(IndustryBean.getName());
        }

        if (mationsBean.getExtra()!=null&&mationsBean.getExtra().getEnterprise_addresses()!=null) {
            for (EnterpriseAddressesBean enterpriseAddressesBean:mationsBean.getExtra().getEnterprise_addresses()){
                CitiesBean citiesBean=new CitiesBean();
                // Display names are rebuilt from local city data: city plus region name when both
                // ids exist, the city name alone when only the city id exists, and the loaded name
                // is kept when the city id is null.
                if (enterpriseAddressesBean.getCity_id()!=null&&enterpriseAddressesBean.getRegion_id()!=null) {
                    CityNameBean cityNameBean=citiesBean.getCityName(PersonalInfoActivity.this,enterpriseAddressesBean.getCity_id(),enterpriseAddressesBean.getRegion_id());
                    enterpriseAddressesBean.setName(cityNameBean.getCityname()+cityNameBean.getRegion());
                }else if (enterpriseAddressesBean.getCity_id()!=null){
                    CitiesBean mcitiesBean = citiesBean.getCityName(PersonalInfoActivity.this,enterpriseAddressesBean.getCity_id());
                    enterpriseAddressesBean.setName(mcitiesBean.getName());
                }
                data.add(enterpriseAddressesBean);
                adapter.notifyDataSetChanged();
            }
        }
        ed_Contacts.setText(mationsBean.getOfficer()!=null?mationsBean.getOfficer():"");
        ed_Telephone.setText(mationsBean.getOfficer_phone()!=null?mationsBean.getOfficer_phone():"");
        ed_Mailbox.setText(mationsBean.getOfficer_mail()!=null?mationsBean.getOfficer_mail():"");
        ed_Introduction.setText(mationsBean.getIntroduction()!=null?mationsBean.getIntroduction():"");
    }

    /**
     * Called from the confirmation dialog for a verified profile; sends the same update as a
     * normal commit, reading the fields at the moment of confirmation.
     */
    @Override
    public void confirm() {informationImp.updateTeamMtion(PersonalInfoActivity.this, headUrl, ed_Name.getText().toString(), industryId, data, ed_Contacts.getText().toString(), ed_Telephone.getText().toString(), ed_Mailbox.getText().toString(), ed_Introduction.getText().toString(),mProgressDialog);}

    /**
     * Declining leaves the form as it is and sends nothing.
     */
    @Override
    public void cancel() {}
}
