/*
 * Lets the user fill in and submit an enterprise profile: name, industry, nature, city and region,
 * address, contacts, introduction, website and a logo image. init loads the province/region,
 * industry and nature lists and builds pickers over them. It then fills the form from the saved
 * profile returned by MationsBean.getResume. Picker choices, the city screen and the picture
 * upload write into shared fields (industryId, natureId, citydata, headUrl). The commit path and
 * confirm() read those fields and pass them to InformationImp.updateinformation, which reports
 * back through showStr and success.
 */
package com.teldezo.business_steering.ui.activity.information;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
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
import com.teldezo.business_steering.interfaces.release.InformationPresenter;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.city.CitiesBean;
import com.teldezo.business_steering.mode.response.city.CityNameBean;
import com.teldezo.business_steering.mode.response.mation.EnterpriseAddressesBean;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.myview.CircleImageView;
import com.teldezo.business_steering.myview.ProcessImageView;
import com.teldezo.business_steering.selectcity.OptionsPickerView;
import com.teldezo.business_steering.tools.MyPictureUpload;
import com.teldezo.business_steering.tools.SelectpictureUtil;
import com.teldezo.business_steering.tools.ToastShow;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.tools.glide.GlideUrlWithToken;
import com.teldezo.business_steering.ui.activity.city.CityBean;
import com.teldezo.business_steering.ui.activity.city.SelectCityActivity;
import com.teldezo.business_steering.ui.presenter.release.InformationImp;
import com.teldezo.dlrbase.base.BaseActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * Serves as the view for InformationImp (showStr, success), the picture-selection callback, the
 * click listener for the form, and the confirm/cancel handler for the re-review dialog.
 */
public class InformationActivity extends TitleBackActivity implements InformationPresenter
, BaseActivity.PictureCallBack , View.OnClickListener, WindowButton {


    /**
     * 提交按钮
     */
    private TextView btn_commit;

    /**
     * 进度
     */
    private ProcessImageView processview;

    private EditText ed_Name;//名称

    private EditText ed_Industry;// 所属行业

    private EditText ed_Region;//所在城市

    private EditText ed_Nature;// 所属性质

    private EditText ed_Address;// 公司地址


    private EditText ed_Contacts;// 联系人

    private EditText ed_Telephone;// 联系电话

    private EditText ed_Mailbox;// 邮箱

    private EditText ed_Introduction;// 简介

    private EditText ed_website;// 网址


    private CircleImageView iv_Head;//头像

    /**
     * 表示省的集合
     */
    private ArrayList<IdNameBean> mListProvinceID = new ArrayList<>();

    /**
     * 表示城市的集合
     */
    private ArrayList<ArrayList<IdNameBean>> mListCiryId = new ArrayList<>();

    private OptionsPickerView CityOptions;//选择市

    private ArrayList<IdNameBean> industryData = new ArrayList<>();//行业数据

    private ArrayList<IdNameBean> natureData = new ArrayList<>();//企业性质

    private OptionsPickerView IndustryOptions;//选择行业

    private OptionsPickerView NatureOptions;//选择性质


    private InformationImp informationImp;


    /**
     * Address entries for the chosen city and region. The pickers and onActivityResult replace its
     * contents with a single entry, while setAssignment fills it from the saved profile.
     */
    private ArrayList<EnterpriseAddressesBean> citydata = new ArrayList<>();

    /**
     * Saved profile that fills the form; its verification id decides whether commit asks for
     * confirmation first.
     */
    private MationsBean mationsBean;

    private String headUrl = null;//上传的头像路径

    /**
     * Stays -1 until the user picks an industry or setAssignment finds the saved one in the meta
     * list; that value is then sent on commit.
     */
    private int industryId = -1;

    private int natureId = -1;

    private FileUploadTool fileUploadTool = new FileUploadTool();

    private DialgTools dialgTools = null;

    /**
     * Rebuilt from citydata on every commit attempt that gets past the checks, then passed to
     * updateinformation; confirm() sends whatever the last such attempt left here.
     */
    private ArrayList<EnterpriseAddressesBean> commitdata = new ArrayList<EnterpriseAddressesBean>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityinformation);
        init();
    }

    private void init()
    {
        // Runs first because the pickers below receive these lists and take their starting index
        // from the list sizes; with empty lists they would start at 0.
        initJsonDatas();
        setBack();setTitle("资料填写");
        setPictureCallBack(this);
        dialgTools = new DialgTools();
        mationsBean = MationsBean.getResume(this);
        ed_Name = (EditText)findViewById(R.id.ed_name);
        ed_Industry = (EditText)findViewById(R.id.ed_industry);
        ed_Industry.setOnClickListener(this);
        ed_Nature = (EditText)findViewById(R.id.ed_nature);
        ed_Nature.setOnClickListener(this);
        ed_Region = (EditText)findViewById(R.id.ed_region);
        ed_Region.setOnClickListener(this);
        ed_Address = (EditText)findViewById(R.id.ed_address);
        ed_Contacts = (EditText)findViewById(R.id.ed_contacts);
        ed_Telephone = (EditText)findViewById(R.id.ed_telephone);
        ed_Mailbox = (EditText)findViewById(R.id.ed_mailbox);
        ed_website = (EditText)findViewById(R.id.ed_website);

        ed_Introduction = (EditText)findViewById(R.id.ed_introduction);
        iv_Head = (CircleImageView) findViewById(R.id.iv_head);
        iv_Head.setImageResource(R.drawable.de_head);
        iv_Head.setOnClickListener(this);
        btn_commit = (TextView)findViewById(R.id.tv_commit);
        btn_commit.setOnClickListener(this);
        processview = (ProcessImageView)findViewById(R.id.progress);


        CityOptions = new OptionsPickerView(this);
        //城市选择器
        CityOptions.setTitle("选择城市");
        CityOptions.setPicker(mListProvinceID, mListCiryId, true);
        CityOptions.setCyclic(false, false, false);
        // Starts both wheels at the middle province, e.g. 34 provinces give index 17.
        CityOptions.setSelectOptions(mListProvinceID.size() / 2, mListProvinceID.size() / 2);
        //监听确定选择按钮
        CityOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Keeps at most one address entry: the old one is dropped and a new one takes the
                // province id as city_id. The region id and region name are added only when that
                // province has regions, so a province with none shows its own name alone.
                if(citydata.size()!=0) citydata.clear();
                EnterpriseAddressesBean enterpriseAddressesBean = new EnterpriseAddressesBean();
                enterpriseAddressesBean.setCity_id(mListProvinceID.get(options1).getId());
                ed_Region.setText(mListProvinceID.get(options1).getName());
                if(mListCiryId.get(options1).size()!=0) {
                    ed_Region.setText(mListProvinceID.get(options1).getName() + mListCiryId.get(options1).get(option2).getName());
                    enterpriseAddressesBean.setRegion_id(mListCiryId.get(options1).get(option2).getId());
                }
                citydata.add(enterpriseAddressesBean);
            }
        });

        IndustryOptions = new  OptionsPickerView(this);
        //行业选择器
        IndustryOptions.setTitle("所属行业");
        IndustryOptions.setPicker(industryData);
        IndustryOptions.setCyclic(false);
        // The middle entry is preselected, e.g. 20 industries start at index 10; the nature picker
        // below does the same.
        IndustryOptions.setSelectOptions(industryData.size() / 2);
        //监听确定选择按钮
        IndustryOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                ed_Industry.setText(industryData.get(options1).getName());
                industryId = industryData.get(options1).getId();
            }
        });



        NatureOptions = new  OptionsPickerView(this);
        //性质选择器
        NatureOptions.setTitle("所属性质");
        NatureOptions.setPicker(natureData);
        NatureOptions.setCyclic(false);
        NatureOptions.setSelectOptions(natureData.size() / 2);
        //监听确定选择按钮
        NatureOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                ed_Nature.setText(natureData.get(options1).getName());
                natureId = natureData.get(options1).getId();
            }
        });


        informationImp = new InformationImp(this);

        // Must run after the views, the meta lists and informationImp exist, since it writes to
        // those fields and reads the meta lists.
        setAssignment();//界面赋值


    }

    @Override
    public void showStr(String str) {
// Shows messages coming back from InformationImp.
Showmsg(str);
    }

    @Override
    public void success() {
        // Result code 200 tells the caller the update went through, and the screen closes.
        setResult(200);
        finish();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId())
        {
            case R.id.ed_industry:
                IndustryOptions.show();
                disskey(v);
                break;

            case R.id.ed_nature:
                NatureOptions.show();
                disskey(v);
                break;

            case R.id.ed_region:
                // The chosen city comes back in onActivityResult under request code 100.
                startActivityForResult(new Intent(this, SelectCityActivity.class), 100);

                break;

            case R.id.iv_head:
                // Opens picture selection with no preselected paths and a limit of 1; the chosen
                // paths arrive in callBack.
                SelectpictureUtil.selectClick(InformationActivity.this, new ArrayList<String>(), 1);
                break;

            case R.id.tv_commit:
                // A logo, either uploaded now or taken from the saved profile, is required before
                // any other field is checked.
                if(headUrl==null||headUrl.equals(""))
                {
                    ToastShow.Show(this,"请上传公司LOGO");
                    break;
                }


                // Goes on only when isEmpty returns true; otherwise nothing is sent from this
                // click.
                if(informationImp.isEmpty(ed_Name,ed_Industry,ed_Nature,ed_Region,ed_Address,ed_Contacts,ed_Telephone,
                        ed_Mailbox,ed_Introduction))
                {
                    // The beans added are the same objects held in citydata, so the address text
                    // is written into those entries too. With no city chosen, the list sent is
                    // empty.
                    if(commitdata.size()!=0) commitdata.clear();
                    for(EnterpriseAddressesBean enterpriseAddressesBean:citydata)
                    {
                        enterpriseAddressesBean.setName( ed_Address.getText().toString());
                        commitdata.add(enterpriseAddressesBean);
                    }
                    //已认证时先提示确认
                    if (mationsBean.getVerification_id() != null && mationsBean.getVerification_id() != 0 && mationsBean.getVerification_id() == 4) {
                        dialgTools.showWindowButton(this, "您已通过认证，若修改资料则会重新进入审核状态，是否修改？", this);
                        break;
                    } else {
                        informationImp.updateinformation(this,headUrl,ed_Name.getText().toString(),
                                industryId,natureId,commitdata,ed_Contacts.getText().toString(),
                                ed_Telephone.getText().toString(),ed_Mailbox.getText().toString(),
                                ed_Introduction.getText().toString(),ed_website.getText().toString(),mProgressDialog);
                    }



                }

                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the city screen's reply (request 100) when it returned result 200; any
        // other result leaves citydata untouched.
        if(requestCode == 100 && resultCode == 200)
        {
            CityBean cityBean = (CityBean)data.getSerializableExtra("city");
            // As in the picker, the previous entry is replaced by a single new one holding the
            // city and region ids.
            if(citydata.size()!=0) citydata.clear();
            EnterpriseAddressesBean enterpriseAddressesBean = new EnterpriseAddressesBean();
            enterpriseAddressesBean.setCity_id(cityBean.getCityid());
            enterpriseAddressesBean.setRegion_id(cityBean.getRegionid());
            ed_Region.setText(cityBean.getCityname() + cityBean.getRegionname());
            citydata.add(enterpriseAddressesBean);
        }
    }

    private void initJsonDatas() {



        // Builds two parallel lists in which mListProvinceID[i] is a province and mListCiryId[i]
        // holds that province's regions. The city picker's second wheel therefore shows the
        // regions for the index chosen on the first.
        CitiesBean citiesBean = new CitiesBean();
        //解析省市区数据
        for(CitiesBean citiesBeanid : citiesBean.getCity(this) )
        {
            IdNameBean Province=new IdNameBean();
            Province.setId(citiesBeanid.getId());
            Province.setName(citiesBeanid.getName());
            ArrayList<IdNameBean> RegionsDataID =new ArrayList<>();
            for(IdNameBean RegionsBean : citiesBean.getRegions(this,citiesBeanid.getId()))
            {
                RegionsDataID.add(RegionsBean);
            }
            mListCiryId.add(RegionsDataID);
            mListProvinceID.add(Province);
        }
        //解析行业数据
        for( IdNameBean industry : MetaBean.getInstance(this).getEnterprise_industries())
        {
            industryData.add(industry);
        }
        //企业性质
        for(IdNameBean nature : MetaBean.getInstance(this).getEnterprise_properties())
        {
            natureData.add(nature);
        }



    }

    @Override
    public void callBack(ArrayList<String> paths) {
        // An empty selection starts no upload and leaves headUrl as it was.
        if(paths.size() != 0)
        {
            processview.setVisibility(View.VISIBLE);
            MyPictureUpload.PictureUpload(this, paths, new UploadPicture() {
                @Override
                public void setProgress(float progress) {
                    // The float progress is truncated to an int, so 99.7 shows as 99; the bar
                    // hides once progress reaches 100.
                    processview.setProgress((int)progress);
                    if(progress >= 100)
                        processview.setVisibility(View.GONE);

                }

                @Override
                public void setUrl(String url) {
                    // headUrl is set even if the screen is no longer shown, so a later commit uses
                    // the newly uploaded logo.
                    headUrl = url;

                    // The image is loaded only while the activity is neither finishing nor
                    // destroyed. The file URL is requested at 100 by 80 dp converted to pixels,
                    // with the default head as placeholder and error image.
                    if (InformationActivity.this != null && headUrl != null && !headUrl.equals("") && isAlived(InformationActivity.this))
                        Glide.with(InformationActivity.this)
                                .load(new GlideUrlWithToken(fileUploadTool.getFileURL(headUrl, dp2px(InformationActivity.this, 100), dp2px(InformationActivity.this, 80)), headUrl))
                                .placeholder(R.drawable.de_head)
                                .error(R.drawable.de_head)
                                .into(iv_Head);
                }

                @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
                private boolean isAlived(Activity activity) {
                    return !activity.isFinishing() && !activity.isDestroyed();
                }
            });

        }
    }

    /**
     * 界面赋值
     */
    private void setAssignment()
    {

        // The saved avatar is copied even when null or empty. Null or empty blocks commit at the
        // logo check.
        headUrl = mationsBean.getAvatar();
        // Only a non-empty avatar is loaded; otherwise the default head image set in init stays.
        if (mationsBean.getAvatar() !=null && !mationsBean.getAvatar().equals(""))
            Glide.with(this)
                    .load(new GlideUrlWithToken(fileUploadTool.getFileURL(headUrl, dp2px(this,100), dp2px(this, 80)), headUrl))
                    .placeholder(R.drawable.de_head)
                    .error(R.drawable.de_head)
                    .into(iv_Head);

        ed_Name.setText(mationsBean.getName()!=null?mationsBean.getName():"");//公司名称
      // Looks up the saved industry id in the meta list. If nothing matches, industryId stays -1
      // and the industry field stays blank; the nature lookup below works the same way.
      IdNameBean IndustryBean = Finder.findFromList(MetaBean.getInstance(this).getEnterprise_industries(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.id == mationsBean.getIndustry_id();
            }
        });
       if (IndustryBean!=null) {
            industryId = IndustryBean.getId();
            ed_Industry.setText(IndustryBean.getName());
        }
   IdNameBean natureBean =Finder.findFromList(MetaBean.getInstance(this).getEnterprise_properties(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == mationsBean.getProperty_id();
            }
        });
        if(natureBean!=null)
        {
            natureId = mationsBean.getProperty_id();
            ed_Nature.setText(natureBean.getName());
        }

        // Every saved address is copied into citydata, so an unchanged commit resends them all,
        // but only the first one fills the address and region fields.
        if(mationsBean.getExtra()!=null&&mationsBean.getExtra().getEnterprise_addresses()!=null) {
            for(EnterpriseAddressesBean enterpriseAddressesBean:mationsBean.getExtra().getEnterprise_addresses())
            {
                citydata.add(enterpriseAddressesBean);
            }
            if (citydata.size() != 0) {

                ed_Address.setText(citydata.get(0).getName() != null ? citydata.get(0).getName() : "");//公司地址
                CitiesBean citiesBean = new CitiesBean();
                // With both ids, the region field shows the city name followed by the region name;
                // with only a city id it shows that city's name; with no city id it stays empty.
                if(citydata.get(0).getCity_id()!=null&&citydata.get(0).getRegion_id()!=null) {
                    CityNameBean cityNameBean = citiesBean.getCityName(this, citydata.get(0).getCity_id().intValue(),citydata.get(0).getRegion_id().intValue());
                    ed_Region.setText(cityNameBean.getCityname() + cityNameBean.getRegion());
                }else if(citydata.get(0).getCity_id()!=null)
                {
                    CitiesBean cityNameBean = citiesBean.getCityName(this, citydata.get(0).getCity_id().intValue());
                    ed_Region.setText(cityNameBean.getName());
                }
            }
        }


        // Each text field falls back to an empty string when the saved value is null.
        ed_Contacts.setText(mationsBean.getOfficer()!=null?mationsBean.getOfficer():"");//联系人
        ed_Telephone.setText(mationsBean.getOfficer_phone()!=null?mationsBean.getOfficer_phone():"");//电话
        ed_Mailbox.setText(mationsBean.getOfficer_mail()!=null?mationsBean.getOfficer_mail():"");//邮件
        ed_Introduction.setText(mationsBean.getIntroduction()!=null?mationsBean.getIntroduction():"");//介绍
        ed_website.setText(mationsBean.getWebsite()!=null?mationsBean.getWebsite():"");//网址


    }

    @Override
    public void confirm() {
        // Called when the user accepts the re-review dialog. It reads the form fields again and
        // uses the commitdata built when commit was clicked.
        informationImp.updateinformation(this,headUrl,ed_Name.getText().toString(),
                industryId,natureId,commitdata,ed_Contacts.getText().toString(),
                ed_Telephone.getText().toString(),ed_Mailbox.getText().toString(),
                ed_Introduction.getText().toString(),ed_website.getText().toString(),mProgressDialog);
    }

    @Override
    public void cancel() {

    }
}
