/*
 * Renders the full detail view of one part-time job and offers a share action for it. onCreate
 * runs init first, which reads the intent extras, builds every detail view inside a ListView
 * header and, when sharing is on, asks DetailsPresenterImp for a share link. onCreate then either
 * requests the job by id, with results arriving later through refresh, jobAddress and setScan, or,
 * when no id was given, renders a DetailsBean passed in the intent with addresses from the
 * "AddressInfo" extra. setData turns the bean's ids into labels by searching the MetaBean lookup
 * lists and falls back to fixed default text when nothing matches. The share button reads state
 * left by three callbacks: Bdetailsbean from refresh, scanBean from setScan and addressSize from
 * jobAddress.
 */
package com.teldezo.business_steering.ui.activity.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps2d.model.LatLng;
import com.bumptech.glide.Glide;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.interfaces.home.DetailsPersenter;
import com.teldezo.business_steering.interfaces.management.ScenePresenter;
import com.teldezo.business_steering.mode.ClassSystemBean;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.parttimeview.PartTimeAddressBean;
import com.teldezo.business_steering.mode.parttimeview.TimeBean;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.deteils.ContactsBean;
import com.teldezo.business_steering.mode.response.deteils.DetailsBean;
import com.teldezo.business_steering.mode.response.deteils.JobAdressBean;
import com.teldezo.business_steering.mode.response.manage.ScanBean;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.myview.CircleImageView;
import com.teldezo.business_steering.myview.FlowLayout;
import com.teldezo.business_steering.myview.MyGridView;
import com.teldezo.business_steering.myview.MySeekBar;
import com.teldezo.business_steering.myview.smilebar.StarBar;
import com.teldezo.business_steering.share.ShareUtil;
import com.teldezo.business_steering.tools.EstablishTextview;
import com.teldezo.business_steering.tools.TimeUtil1;
import com.teldezo.business_steering.tools.glide.GlideShowLoad;
import com.teldezo.business_steering.tools.glide.GlideUrlWithToken;
import com.teldezo.business_steering.ui.adapter.home.Details_TimeAdapter;
import com.teldezo.business_steering.ui.adapter.job.MyWorkAdpter;
import com.teldezo.business_steering.ui.presenter.home.DetailsPresenterImp;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DetailsActivity extends TitleBackActivity implements DetailsPersenter, ScenePresenter {

    /**
     * All of these views live in the inflated list header, so they exist only after init has run.
     */
    private TextView tv_title, tv_money, tv_company,
            tv_copynametwo, tv_authstate, tv_datas,
            tv_sex, tv_age, tv_xueli, tv_zhiwei, tv_time,
            tv_juli, tv_address, tv_conten, tv_count, tv_banci, tv__level;
    private MySeekBar mySeekBar;
    private FlowLayout flowLayout;
    private ArrayList<JobAdressBean> addressdata = new ArrayList<>();
    private Boolean ISCOLL = false;
    private ListView listview;
    private StarBar starBar;
    // 标记ID
    private int id = 0;
    private TextView dizhi;
    private String batch_id;
    private DetailsPresenterImp detailsPresenterImp;
    /**
     * Set only by refresh, so it stays null when the job came from the intent bean; the share
     * action needs it to be non-null.
     */
    private DetailsBean Bdetailsbean = null;
    /**
     * Filled by setScan once the share-link request answers; while null, the share action shows a
     * toast instead of sharing.
     */
    private ScanBean scanBean = null;
    private CircleImageView circleImageView;
    private RelativeLayout re_details, btn_map, btn_RelativeTime;
    private MetaBean metaBean;
    private int cityId = 0;
    public LatLng myLatlng = null;
    /**
     * Backing list of the time-slot grid adapter; setData clears and refills it in place, so the
     * adapter keeps the same list.
     */
    private ArrayList<TimeBean> jobTimesData = new ArrayList<>();
    private MyGridView myGridView;
    private Details_TimeAdapter adapter;
    /**
     * Read from the "shar" extra and defaults to true; when false, no share button is set up and
     * no share link is requested.
     */
    private boolean share = true;
    /**
     * Stays -1 until jobAddress reports a non-empty list. The share text uses the shown address
     * only when exactly one address was reported.
     */
    int addressSize = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detailsactivity1);
        detailsPresenterImp = new DetailsPresenterImp(this);
        init();
        setBack();
        // Used only when no id was given, so a passed bean never overrides a job that is loaded by
        // id.
        DetailsBean detailsbean = (DetailsBean) getIntent().getSerializableExtra("bean");
        // id must already be resolved, so init has to run before this check.
        if (id != 0) {
            detailsPresenterImp.getJobDetails(this, id, batch_id);
        } else{
            if (detailsbean != null) {
                setData(detailsbean);
                setAddress();
                setCompanyData();

            }
        }
    }
    private void init() {
        id = getIntent().getIntExtra("id", 0);
        // Some callers, such as ResultsActivity, put the id as a String; getIntExtra then returns
        // the default 0, so the String form is parsed here. A non-numeric String makes parseInt
        // throw.
        if (id == 0 && getIntent().getStringExtra("id") != null) id = Integer.parseInt(getIntent().getStringExtra("id"));
        batch_id = getIntent().getStringExtra("batch_id");
        share = getIntent().getBooleanExtra("shar", true);
        cityId = getIntent().getIntExtra("cityid", 0);
        setTitle("兼职详情");
        if (share) {
            setEditTitle("分享");
            // The activity passes itself as the callback, so the answer arrives in setScan. This
            // request is sent even when id is still 0.
            detailsPresenterImp.getQRcode(this, id, this);
            setTopCallBack(new TitleBackActivity.TopViewCallBack() {
                @Override
                public void onBack() {
                    finish();
                }

                @Override
                public void onEdit() {
                    // Sharing needs the loaded job and a known id; on the intent-bean path
                    // Bdetailsbean stays null, so a tap does nothing.
                    if (id != 0 && Bdetailsbean != null) {
                        if (scanBean == null) {
                            Toast.makeText(DetailsActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                        } else {
                            if (scanBean.getJob_url() != null) {
                                UMImage imagelocal = new UMImage(DetailsActivity.this, R.mipmap.ic_launcher);//本地图片
                                String url = "";
                                if (Bdetailsbean.getExtra() != null) {
                                    url = Bdetailsbean.getExtra().sub_title;
                                }
                                // The share text is the job subtitle followed by the single
                                // address, or by fixed fallback text when addressSize is anything
                                // but 1, including the -1 left when no address list arrived.
                                String tvtext = "" +
                                        Bdetailsbean.getSubtitle(DetailsActivity.this) +
                                        (addressSize == 1 ? tv_address.getText().toString() : "全市就近分配");
                                UMWeb web = new UMWeb(scanBean.getJob_url());
                                web.setTitle(Bdetailsbean.getTitle());//标题
                                web.setThumb(imagelocal);  //缩略图
                                new ShareAction(DetailsActivity.this).withText(tvtext)
                                        .withMedia(web)
                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                        .setCallback(ShareUtil.getunShareListener(DetailsActivity.this))
                                        .open();
                            }
                        }
                    }
                }
            });
        }
        listview = (ListView) findViewById(R.id.listview_de);
        // Inflated without a parent and used as the list header, so everything below it scrolls as
        // one list.
        View view = LayoutInflater.from(this).inflate(R.layout.detailsactivity, null);
        dizhi = (TextView) view.findViewById(R.id.dizhi);
        listview.addHeaderView(view);
        // The adapter starts with an empty list, so the ListView shows only the header.
        MyWorkAdpter mianAdpter = new MyWorkAdpter(this, new ArrayList<>(), view);
        listview.setAdapter(mianAdpter);
        mianAdpter.notifyDataSetChanged();
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_money = (TextView) view.findViewById(R.id.tv_money);
        tv_company = (TextView) view.findViewById(R.id.tv_company);
        tv_copynametwo = (TextView) view.findViewById(R.id.tv_copynametwo);
        tv_authstate = (TextView) view.findViewById(R.id.tv_authstate);
        circleImageView = (CircleImageView) view.findViewById(R.id.iv_avatar);
        tv__level = (TextView) view.findViewById(R.id.tv_level);
        tv_datas = (TextView) view.findViewById(R.id.tv_datas);
        flowLayout = (FlowLayout) view.findViewById(R.id.flowlayout);
        re_details = (RelativeLayout) view.findViewById(R.id.re_details);
        btn_map = (RelativeLayout) view.findViewById(R.id.btn_map);
        tv_sex = (TextView) view.findViewById(R.id.tv_sex);
        tv_age = (TextView) view.findViewById(R.id.tv_age);
        tv_xueli = (TextView) view.findViewById(R.id.tv_xueli);
        tv_zhiwei = (TextView) view.findViewById(R.id.tv_zhiwei);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        tv_juli = (TextView) view.findViewById(R.id.tv_juli);
        // Unlike the other views, this one is looked up in the activity's own layout, not in the
        // header.
        btn_RelativeTime = (RelativeLayout) findViewById(R.id.btn_RelativeTime);
        tv_address = (TextView) view.findViewById(R.id.tv_address);
        tv_conten = (TextView) view.findViewById(R.id.tv_conten);
        mySeekBar = (MySeekBar) view.findViewById(R.id.dseekbar);
        tv_count = (TextView) view.findViewById(R.id.tv_count);
        starBar = (StarBar)view.findViewById(R.id.starbar);
        starBar.setSlide(false);
        tv_banci = (TextView) view.findViewById(R.id.tv_banci);
        myGridView = (MyGridView) view.findViewById(R.id.gridview);
        adapter = new Details_TimeAdapter(this, jobTimesData);
        myGridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        metaBean = new MetaBean();
    }



    @Override
    public void refresh(DetailsBean data) {
        // Stored before rendering so the share action can use it. Addresses are not set here; they
        // arrive separately through jobAddress.
        Bdetailsbean = data;
        setData(data);
        setCompanyData();


    }
    /**
     * Fills the header's publisher block from the profile returned by MationsBean.getResume, not
     * from the job bean. When isOrg is 1 it shows the organisation's logo, name and star rating;
     * otherwise it shows the personal avatar, name and star rating. The image is requested at 40
     * dp square, converted to pixels, with de_head shown both while loading and on error.
     */
    public void setCompanyData() {
        MationsBean mation = MationsBean.getResume(this);
        if (mation.getExtra().isOrg == 1) {
            Glide.with(this).load(new GlideUrlWithToken(GlideShowLoad.fileUploadTool.getFileURL(mation.getExtra().org_logo, dp2px(this, 40), dp2px(this, 40))))
                    .placeholder(R.drawable.de_head)
                    .error(R.drawable.de_head)
                    .into(circleImageView);
            tv_copynametwo.setText(mation.getExtra().org_name);
            starBar.setStarMark(mation.getExtra().org_star);
        } else {
            Glide.with(this).load(new GlideUrlWithToken(GlideShowLoad.fileUploadTool.getFileURL(mation.getAvatar(), dp2px(this, 40), dp2px(this, 40))))
                    .placeholder(R.drawable.de_head)
                    .error(R.drawable.de_head)
                    .into(circleImageView);
            tv_copynametwo.setText(mation.getName());
            starBar.setStarMark(mation.getStar());
        }
    }

    @Override
    public void jobAddress(ArrayList<JobAdressBean> addressdata) {
        // Logs the whole address list as JSON before it is used.
        Log.e("DetailsActivity", JSON.toJSONString(addressdata));
        // For a null or empty list the address views keep their text and addressSize stays -1.
        if (addressdata != null && addressdata.size() > 0) {
            String name = addressdata.get(0).getName();
            tv_address.setText(name);
            dizhi.setText(addressdata.size() + "个地址");
            addressSize = addressdata.size();
        }


    }




    @Override
    public void jobContacts(ArrayList<ContactsBean> addressdata) {

    }

    @Override
    public void shoemsg(String string) {


    }

    @Override
    public void success(String string) {

    }

    @Override
    public void error(String string) {

    }

    /**
     * Only null and "" become the placeholder; a string of spaces is shown as it is.
     */
    public String getTextViewStr(String str) {
        return str == null || str.equals("") ? "未填写" : str;
    }



    public void setData(final DetailsBean bean) {
        tv_title.setText(getTextViewStr(bean.getTitle()));
        // Each lookup searches a MetaBean list for the entry whose id matches the bean's field;
        // when no entry matches, the code below shows a default label.
        IdNameBean unit = Finder.findFromList(MetaBean.getInstance(this).getSalary_units(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == bean.getSalary_unit_id();
            }
        });

        // The default-locale number format drops trailing zeros and keeps at most three fraction
        // digits. For example, 150.0 becomes "150", and 0.0001 becomes "0", so it counts as
        // negotiable as well.
        String money = DecimalFormat.getNumberInstance().format(bean.getSalary());
        if(TextUtils.isEmpty(money)||"0".equals(money)){
            tv_money.setText("");
            tv_company.setText("面议");
        }else{
            tv_money.setText(money);
            // The default unit text is shown when no unit id matches.
            tv_company.setText(unit != null ? unit.getName() : "元/天");
        }


        IdNameBean period = Finder.findFromList(MetaBean.getInstance(this).getSalary_periods(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == bean.getSalary_period_id();
            }
        });
        tv_datas.setText(period != null ? period.getName() : "日结");
        tv__level.setVisibility(View.GONE);
        IdNameBean gender = Finder.findFromList(MetaBean.getInstance(this).getGenders(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == bean.getGender_id();
            }
        });
        tv_sex.setText(gender != null ? gender.getName() : "男女不限");
        IdNameBean edu = Finder.findFromList(MetaBean.getInstance(this).getEducations(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == bean.getEducation_id();
            }
        });
        tv_xueli.setText(edu != null ? edu.getName() : "学历不限");
        // For min 18 and max 30 this shows "18－30岁". With only one bound set, only that number is
        // shown. With neither, the "no limit" text is shown.
        if (bean.getAge_max() != null && bean.getAge_min() != null) {
            tv_age.setText(bean.getAge_min() + "－" + bean.getAge_max() + "岁");
        } else if (bean.getAge_max() != null && bean.getAge_min() == null) {
            tv_age.setText(bean.getAge_max() + "岁");
        } else if (bean.getAge_max() == null && bean.getAge_min() != null) {
            tv_age.setText(bean.getAge_min() + "岁");
        } else {
            tv_age.setText("年龄不限");
        }
        MetaBean.JobTypesV2Bean TYPES = Finder.findFromList(MetaBean.getInstance(this).getJob_types_v2(), new Matcher<MetaBean.JobTypesV2Bean>() {
            @Override
            public boolean match(MetaBean.JobTypesV2Bean item) {
                // The ids here are compared with equals, so they are compared by value rather than
                // by reference.
                return item.getId().equals(bean.getType_id_v2());
            }
        });
        final IdNameBean J_TYPES = Finder.findFromList(MetaBean.getInstance(this).getJob_types2(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId().equals(bean.getSub_type_id_v2());
            }
        });
        // Both the type and the sub-type must resolve; their names are joined with no separator.
        if (TYPES != null && J_TYPES != null) {
            tv_zhiwei.setText(TYPES.getName() + J_TYPES.getName());
        } else {
            tv_zhiwei.setText("未填写");
        }

        if(bean.getExtra() != null){

        }


        tv_conten.setText(getTextViewStr(bean.getDetail()));
        if (bean.getExtra() != null) {
            if (bean.getExtra().getLabels() != null) {
                flowLayout.setVisibility(View.VISIBLE);
                // Each label becomes a text view added to the flow layout through
                // EstablishTextview.
                for (DetailsBean.ExtraBean.LabelsBean datas : bean.getExtra().getLabels()) {
                    EstablishTextview.detailsTextview(DetailsActivity.this, flowLayout, datas.getName());
                }
            } else {
                flowLayout.setVisibility(View.GONE);
            }
            if (bean.getExtra().getJob_times() != null) {
                // Cleared first so that a second call does not append the same time slots again.
                if (jobTimesData.size() != 0) {
                    jobTimesData.clear();
                }
                for (TimeBean TimesDatas : bean.getExtra().getJob_times()) {
                    jobTimesData.add(TimesDatas);
                    adapter.notifyDataSetChanged();
                }
            }
            // When job_date_type is 2 the time line lists template names, each followed by a
            // comma. For example, templates A and B give "A,B,". An empty template list gives "",
            // which getTextViewStr turns into the placeholder.
            if (bean.getExtra().job_date_type == 2) {
                if (null == bean.getExtra().job_date_templates) {
                    tv_time.setText("长期招聘");
                } else {
                    String time = "";
                    for (int i = 0; i < bean.getExtra().job_date_templates.size(); i++) {
                        time = time + bean.getExtra().job_date_templates.get(i).name + ",";
                    }
                    tv_time.setText(getTextViewStr(time));
                }

            } else {
                if (bean.getExtra().getJob_dates() != null) {
                    // Shows the start and end in yyyy.MM.dd format and the number of job_dates
                    // entries. For example, three entries end with "，共3天".
                    if (bean.getStart_at() != null && bean.getEnd_at() != null) {
                        tv_time.setText(
                                getTextViewStr(TimeUtil1.getTime(bean.getStart_at(), "yyyy.MM.dd") +
                                        "至" +
                                        TimeUtil1.getTime(bean.getEnd_at(), "yyyy.MM.dd") +
                                        "，共" +
                                        bean.getExtra().getJob_dates().size() +
                                        "天"));
                    } else {
                        tv_time.setText("未填写");
                    }
                } else {
                    tv_time.setText("未填写");
                }
            }
        }
        // When need is 0 the progress bar keeps its previous values.
        if (bean.getNeed() != 0) {


            mySeekBar.setMaxCount(bean.getNeed());
            //设置职位的时候设置岗位
            if(bean.getSign_up()+bean.getAccept()+bean.getInterview()>bean.getNeed()){
                mySeekBar.setCurrentCount(bean.getNeed());

            }else{
                mySeekBar.setCurrentCount(bean.getSign_up()+bean.getAccept()+bean.getInterview());
            }
        }
        SpannableStringBuilder spannableString = null;
        //数字颜色
        try {
            int bstart = 0;
            int bend = 0;
            // The text shows the uncapped total, for example "名额(6/5)". The prefix holds no
            // digits, so indexOf finds the total right after the bracket, and that span gets the
            // highlight colour.
            String substring1 = "" + (bean.getSign_up() + bean.getAccept() + bean.getInterview());
            String substring = "名额(" + substring1 + "/" + bean.getNeed() + ")";

            if (substring.length() >= substring1.length()) {
                bstart = substring.indexOf(substring1);
                bend = bstart + substring1.length();
                spannableString = new SpannableStringBuilder(substring);
                if (bstart >= 0 && bend >= 0)
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff473d")), bstart, bend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            // Any exception while building the span is swallowed, and the count text is then left
            // unchanged.
            tv_count.setText(spannableString);
        } catch (Exception e) {

        }


        if (bean.getExtra() != null) {
            // The shift-type label is looked up by the extra's job_time_type; tv_banci is hidden
            // when no entry matches.
            final ClassSystemBean BANCI = Finder.findFromList(MetaBean.getInstance(this).getJob_time_types(), new Matcher<ClassSystemBean>() {

                @Override
                public boolean match(ClassSystemBean item) {
                    return item.id == bean.getExtra().job_time_type;
                }
            });
            if (BANCI != null) {
                tv_banci.setVisibility(View.VISIBLE);
                tv_banci.setText(BANCI.name);
            } else {
                tv_banci.setVisibility(View.GONE);
            }
        }
        // For long-term jobs the shift line is replaced by the long-term text and shown, whatever
        // the lookup found.
        if (bean.getExtra() != null && bean.getExtra().job_date_type == 2) {
            tv_banci.setText("长期招聘");
            tv_banci.setVisibility(View.VISIBLE);
        }
        // Redraws the bar after its max and current counts may have changed.
        mySeekBar.invalidate();
    }

    /**
     * Used only on the intent-bean path. It shows the first address and the count, the same way
     * jobAddress does, but it does not update addressSize, so a share would fall back to the
     * generic address text.
     */
    public void setAddress() {
        List<PartTimeAddressBean> partTimeAddressBeanList = (List<PartTimeAddressBean>) getIntent().getSerializableExtra("AddressInfo");
        if (partTimeAddressBeanList != null && partTimeAddressBeanList.size() > 0) {
            String name = partTimeAddressBeanList.get(0).address;
            tv_address.setText(name);
            dizhi.setText(partTimeAddressBeanList.size() + "个地址");
        }
    }

    @Override
    public void setScan(ScanBean scanBean) {
        // Kept for the share action, which reads its job URL.
        this.scanBean = scanBean;
    }



}
