/*
 * Loads an existing job's details and its address batch, fills an editable form (gender,
 * education, age, head counts, work dates or date templates, work-time type and periods), and
 * sends the result back through jobUpdate. onCreate reads the intent extras, builds the views and
 * pickers, then starts two requests: getJobdetails fills quickPublishBean, the date list and the
 * period list, while batchLists fills addressBeans and the count field. The radio group switches
 * isDuanqi between calendar dates and date templates picked in a dialog. Period screens report
 * back through onActivityResult into partTimeViewSelectBean and timeList. commit merges all of
 * this into quickPublishBean, checks it in test, and finishes with result 9003 on success.
 */
package com.teldezo.business_steering.ui.activity.business;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.QuickPublishBean;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.ClassSystemBean;
import com.teldezo.business_steering.mode.base.IdBean;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.manage.BatchBean;
import com.teldezo.business_steering.mode.parttimeview.BatchListBean;
import com.teldezo.business_steering.mode.parttimeview.DateTemplateBean;
import com.teldezo.business_steering.mode.parttimeview.PartTimeAddressBean;
import com.teldezo.business_steering.mode.parttimeview.PartTimeExtra;
import com.teldezo.business_steering.mode.parttimeview.PartTimeViewSelectBean;
import com.teldezo.business_steering.mode.parttimeview.TimeBean;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.deteils.DetailsBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.my_calendar.Dd1;
import com.teldezo.business_steering.my_calendar.MoreSelectBlock;
import com.teldezo.business_steering.my_calendar.MoreSelectCalendar;
import com.teldezo.business_steering.myview.listview.ScrollViewListView;
import com.teldezo.business_steering.selectcity.AgePickerView;
import com.teldezo.business_steering.selectcity.OptionsPickerView;
import com.teldezo.business_steering.tools.TimeUtil1;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.tools.dialg.PartTimeWorkTimeDialog;
import com.teldezo.business_steering.ui.activity.business.mvp.SelectJobTimeTypeActivity;
import com.teldezo.business_steering.ui.adapter.release.partTime.PartTimeJobCalendarAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuickPublishActivity extends TitleBackActivity implements View.OnClickListener, TextWatcher {
    /**
     * Request code for both period screens opened from rlv_shiduan; onActivityResult matches it
     * only in the resultCode 200 branch, while the resultCode 400 branch ignores the request code.
     */
    private static final int CLASS_SYSTEM_REQUEST = 1; //  选择班制
    TextView xbyqTv;
    TextView xlyqTv;
    TextView nlyqTv;
    LinearLayout riliLl;
    View bg;
    TextView commit_btn;
    TextView add_rili_tv;
    TextView add_sj_tv;
    RadioButton duanqiButton;
    RadioButton changqiButton;
    RelativeLayout rlv_shiduan;

    private AgePickerView agePickerView;
    private OptionsPickerView xbyqRlPickerView;
    private OptionsPickerView xlyqRlPickerView;

    private RadioGroup rg;

    ScrollViewListView rl_listView;//时段或日历
    ScrollViewListView listView_times;//班制时段

    /**
     * Text rows of the dates picked on the calendar, rebuilt by getTime in duanqi mode; the delete
     * callback removes rows from this list and from the calendar together so the two stay aligned.
     */
    ArrayList<String> calendarTimeList;

    private MoreSelectCalendar calendar;

    private ArrayList<IdNameBean> xbyqMetaList;
    EditText zprsEt;

    Http2request http2request;

    private QuickPublishBean quickPublishBean;

    private DetailsBean detailsBean;

    /**
     * Work-time settings sent by commit; it is what the period screens receive as "bean", and
     * their returned bean replaces it.
     */
    private PartTimeViewSelectBean partTimeViewSelectBean;
    /**
     * Per-mode copies of the work-time settings: setBanzhiValue gives job_times and job_time_type
     * only to the bean matching the loaded job_date_type, and onActivityResult swaps in the
     * returned bean for whichever mode is active.
     */
    private PartTimeViewSelectBean changqiBean;
    private PartTimeViewSelectBean duanqiBean;

    private PartTimeJobCalendarAdapter riliAdapter;

    TextView shiduan1;

    PartTimeJobCalendarAdapter dzAdpter;

    /**
     * These label texts double as mode state: onClick compares add_rili_tv's text against them to
     * decide whether to open the calendar or the template dialog, so changing one string changes
     * only its label if both places use the constant.
     */
    public final String TJGZSD = "添加工作时间";
    public final String XZGZYQ = "选择工作时间要求";


    private ArrayList<IdNameBean> xlyqMetaList;

    /**
     * Date templates for changqi mode; filled from the loaded job in setView or replaced by the
     * dialog choice, never null after the dialog because a null choice becomes an empty list.
     */
    List<DateTemplateBean> dateTemplateBeans = new ArrayList<>();

    /**
     * True when dates come from the calendar (job_date_type 1) and false when they come from
     * templates (job_date_type 2); set from the loaded job and then by the radio group or the
     * add_rili_tv branch.
     */
    boolean isDuanqi = true;

    PartTimeJobCalendarAdapter dateTemplateAdapter;
    PartTimeJobCalendarAdapter sjAdapter;

    private int jobId = 0;

    private String batch_id = null;
    private boolean isMoreAddress=false;

    boolean isMvp = false;
    ArrayList<AddressInfo> addressInfos = new ArrayList<>();
    /**
     * Periods shown in listView_times; cleared and refilled in place or replaced by a returned
     * list, and each refill creates a new sjAdapter.
     */
    ArrayList<TimeBean> timeList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_publish);
        // The intent selects how addresses are looked up: with isMoreAddress the batch is fetched
        // by "batch_id", otherwise by the job "id".
        isMoreAddress=getIntent().getBooleanExtra("isMoreAddress", false);
        setBack();
        setTitle("发布兼职");
        isMvp = getIntent().getBooleanExtra("isMvp", false);
        // Needs setContentView above, since it hides the age, education and gender rows by id when
        // isMvp is set.
        setMvpView();
        http2request = new Http2request(this);
        quickPublishBean = new QuickPublishBean();
        partTimeViewSelectBean = new PartTimeViewSelectBean();
        PartTimeExtra extra = new PartTimeExtra();
        partTimeViewSelectBean.extra = extra;

        duanqiBean = new PartTimeViewSelectBean();
        duanqiBean.extra = new PartTimeExtra();

        changqiBean = new PartTimeViewSelectBean();
        changqiBean.extra = new PartTimeExtra();
        // -1 when the intent has no "id"; it is sent as-is to getJobdetails.
        jobId = getIntent().getIntExtra("id", -1);
        // initView must run before both requests below, because their callbacks write into zprsEt,
        // the calendar, the radio group and the list views.
        initView();
        initMetaList();
        initPickerView();
        loadData();
        loadAddress();
    }

    /**
     * Fetches the address batch and converts each BatchBean into a PartTimeAddressBean: id takes
     * the job id, name the address text, and number the need count as a string (need 5 becomes
     * "5"), so later code parses it back with Integer.parseInt.
     */
    private void loadAddress() {
        BatchListBean bean = new BatchListBean();
        if(isMoreAddress){
            bean.setBatch_id(getIntent().getStringExtra("batch_id"));
        }else{
            bean.setJob_id(getIntent().getIntExtra("id", -1));
        }

        http2request.batchLists(bean, new Http2Interface() {
            @Override
            public void ok(String string) {
                HttpJsonBean<BatchBean> httpJsonBean = new HttpJsonBean<>(string, BatchBean.class);
                List<BatchBean> address = httpJsonBean.getBeanList();
                List<PartTimeAddressBean> addressInfos = new ArrayList<PartTimeAddressBean>();
                for (int i = 0; i < address.size(); i++) {
                    BatchBean    bean  = address.get(i);
                    PartTimeAddressBean addressInfo = new PartTimeAddressBean();
                    addressInfo.id = bean.getJob_id();
                    addressInfo.setName(bean.getAddress());
                    addressInfo.number = bean.need + "";
                    addressInfos.add(addressInfo);
                }
                // Appends rather than replaces, so addressBeans only holds the batch once as long
                // as this request runs once per screen.
                addressBeans.addAll(addressInfos);
                setNeed();
            }
        });
    }

    private void setMvpView() {
        if (isMvp) {
            findViewById(R.id.age).setVisibility(View.GONE);
            findViewById(R.id.xlyq_rl).setVisibility(View.GONE);
            findViewById(R.id.xbyq_rl).setVisibility(View.GONE);
        }
    }

    /**
     * With more than one address the count field cannot be typed into; tapping it opens
     * PeopleNumberActivity with request code 700 to edit the per-address counts, and the field
     * shows their sum.
     */
    private void setNeed() {
        if (addressBeans.size() > 1) {
            zprsEt.setFocusable(false);
            zprsEt.setFocusableInTouchMode(false);
            zprsEt.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    startActivityForResult(new Intent(QuickPublishActivity.this, PeopleNumberActivity.class).
                            putExtra("address", (Serializable) addressBeans), 700);
                }
            });
            // Unparseable counts are skipped instead of failing the sum: numbers "3", "5" and "x"
            // give 8.
            int count = 0;
            for (int i = 0; i < addressBeans.size(); i++) {
                try {
                    count = count + Integer.parseInt(addressBeans.get(i).number);
                } catch (Exception e) {
                }
            }
            zprsEt.setText(count+"");
        } else {
            // With no addresses the field keeps its current text; the cursor is still moved to the
            // end below.
            if (addressBeans.size() == 1) {
                zprsEt.setText(addressBeans.get(0).number);
            }
        }
        zprsEt.setSelection(zprsEt.getText().length());
    }

    /**
     * Loads the job details by jobId; in the callback setQuickPublishBean must run first because
     * it sets isDuanqi and the dates that setView and setBanzhiValue read.
     */
    private void loadData() {
        IdBean idNameBean = new IdBean();
        idNameBean.setId(jobId);
        http2request.getJobdetails(idNameBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                detailsBean = new HttpJsonBean<DetailsBean>(string, DetailsBean.class).getBean();
                setQuickPublishBean(detailsBean);
                setView(quickPublishBean);
                setBanzhiValue();
            }
        });
    }

    /**
     * Copies the loaded work-time settings into all three beans and shows the period header only
     * when job_times has at least one entry (null and empty both hide it).
     */
    private void setBanzhiValue() {
        if (detailsBean.getExtra().job_times == null) {
            shiduan1.setVisibility(View.GONE);
        } else if (detailsBean.getExtra().job_times.size() == 0) {
            shiduan1.setVisibility(View.GONE);
        } else {
            shiduan1.setVisibility(View.VISIBLE);
        }
        partTimeViewSelectBean.extra.job_time_type = detailsBean.getExtra().job_time_type;
        partTimeViewSelectBean.extra.setJob_times(detailsBean.getExtra().job_times);
        partTimeViewSelectBean.extra.setDays_type(detailsBean.getExtra().days_type);
        partTimeViewSelectBean.extra.setDays_per_week(detailsBean.getExtra().days_per_week);
        partTimeViewSelectBean.extra.setDays_per_workday(detailsBean.getExtra().days_per_workday);
        partTimeViewSelectBean.extra.setDays_per_weekend(detailsBean.getExtra().days_per_weekend);
        partTimeViewSelectBean.extra.setDays_of_week(detailsBean.getExtra().days_of_week);
        partTimeViewSelectBean.extra.setHours_per_day(detailsBean.getExtra().hours_per_day);
        partTimeViewSelectBean.extra.setTravel_time(detailsBean.getExtra().travel_time);

        // Only the bean for the loaded mode receives job_time_type and job_times; the other mode
        // starts with none, so switching modes shows no periods until new ones are picked.
        if (detailsBean.getExtra().job_date_type == 1) {
            duanqiBean.extra.job_time_type = detailsBean.getExtra().job_time_type;
            duanqiBean.extra.setJob_times(detailsBean.getExtra().job_times);
        }
        duanqiBean.extra.setDays_type(detailsBean.getExtra().days_type);
        duanqiBean.extra.setDays_per_week(detailsBean.getExtra().days_per_week);
        duanqiBean.extra.setDays_per_workday(detailsBean.getExtra().days_per_workday);
        duanqiBean.extra.setDays_per_weekend(detailsBean.getExtra().days_per_weekend);
        duanqiBean.extra.setDays_of_week(detailsBean.getExtra().days_of_week);
        duanqiBean.extra.setHours_per_day(detailsBean.getExtra().hours_per_day);
        duanqiBean.extra.setTravel_time(detailsBean.getExtra().travel_time);


        if (detailsBean.getExtra().job_date_type != 1) {
            changqiBean.extra.job_time_type = detailsBean.getExtra().job_time_type;
            changqiBean.extra.setJob_times(detailsBean.getExtra().job_times);
        }
        changqiBean.extra.setDays_type(detailsBean.getExtra().days_type);
        changqiBean.extra.setDays_per_week(detailsBean.getExtra().days_per_week);
        changqiBean.extra.setDays_per_workday(detailsBean.getExtra().days_per_workday);
        changqiBean.extra.setDays_per_weekend(detailsBean.getExtra().days_per_weekend);
        changqiBean.extra.setDays_of_week(detailsBean.getExtra().days_of_week);
        changqiBean.extra.setHours_per_day(detailsBean.getExtra().hours_per_day);
        changqiBean.extra.setTravel_time(detailsBean.getExtra().travel_time);

        // Rebuilds the period list from the loaded job_times; null leaves it empty.
        timeList.clear();
        if (detailsBean.getExtra().job_times != null) {
            timeList.addAll(detailsBean.getExtra().job_times);
        }
        sjAdapter = new PartTimeJobCalendarAdapter(this, timeList, false) ;
        listView_times.setAdapter(sjAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from PeopleNumberActivity: the edited per-address list replaces addressBeans and
        // the field shows the returned "need" total, 0 when the extra is absent.
        if (requestCode == 700 && resultCode == 700) {   //换成多个地址
            addressBeans = (List<PartTimeAddressBean>) data.getSerializableExtra("address");
            zprsEt.setText(data.getIntExtra("need", 0) + "");
        } else {
            // resultCode 400 comes from the work-time-type screen: the returned "bean" becomes
            // partTimeViewSelectBean and also the bean for the active mode, and its job_times
            // refill timeList.
            if (resultCode == 400) {
                setClassSystem((ClassSystemBean) data.getSerializableExtra("job_time_type"));
                partTimeViewSelectBean = (PartTimeViewSelectBean) data.getSerializableExtra("bean");
                if (isDuanqi) {
                    ClassSystemBean classSystem = (ClassSystemBean) data.getSerializableExtra("job_time_type");
                    add_sj_tv.setText(classSystem.name);
                    duanqiBean.extra.job_time_type = classSystem.id;

                    timeList.clear();
                    duanqiBean = (PartTimeViewSelectBean) data.getSerializableExtra("bean");
                    timeList.addAll(duanqiBean.extra.job_times);
                    sjAdapter = new PartTimeJobCalendarAdapter(this, timeList, false) ;
                    listView_times.setAdapter(sjAdapter);
                } else {
                    ClassSystemBean classSystem = (ClassSystemBean) data.getSerializableExtra("job_time_type");
                    add_sj_tv.setText(classSystem.name);
                    changqiBean.extra.job_time_type = classSystem.id;

                    timeList.clear();
                    changqiBean = (PartTimeViewSelectBean) data.getSerializableExtra("bean");
                    timeList.addAll(changqiBean.extra.job_times);
                    sjAdapter = new PartTimeJobCalendarAdapter(this, timeList, false) ;
                    listView_times.setAdapter(sjAdapter);
                }
            } else if (requestCode == 1 && resultCode == 200) {
                if (partTimeViewSelectBean.extra == null) {
                    partTimeViewSelectBean.extra = new PartTimeExtra();
                }
                List<ClassSystemBean> metaList = MetaBean.getInstance(this).getJob_time_types();
                for (int i = 0; i < metaList.size(); i++) {
                    if (metaList.get(i).name.equals("自由工时")) {
                        partTimeViewSelectBean.extra.job_time_type = metaList.get(i).id;
                        break;
                    }
                }
                // Both the list view and the bean read "dateList", so commit sends exactly the
                // periods shown here.
                timeList = (ArrayList<TimeBean>) data.getSerializableExtra("dateList");
                partTimeViewSelectBean.extra.job_times = (ArrayList<TimeBean>) data.getSerializableExtra("dateList");
                sjAdapter = new PartTimeJobCalendarAdapter(this, partTimeViewSelectBean.extra.job_times, false) ;
                listView_times.setAdapter(sjAdapter);
                // The header follows the returned list: hidden for null or empty, shown otherwise.
                if (partTimeViewSelectBean.extra.job_times == null) {
                    shiduan1.setVisibility(View.GONE);
                } else if (partTimeViewSelectBean.extra.job_times.size() == 0) {
                    shiduan1.setVisibility(View.GONE);
                } else {
                    shiduan1.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Binds the views and their click handlers; the commit label depends on the "isChange" extra,
     * and the same extra later picks the success toast in commit.
     */
    private void initView() {
        shiduan1 = findViewById(R.id.shiduan1);
        rlv_shiduan = findViewById(R.id.rlv_shiduan);
        rlv_shiduan.setOnClickListener(this);
        ImageView back_bt_id = findViewById(R.id.back_bt_id);
        back_bt_id.setOnClickListener(this);
        zprsEt = findViewById(R.id.zprsEt);
        zprsEt.addTextChangedListener(this);
        xbyqTv = findViewById(R.id.xbyqTv);
        xbyqTv.setOnClickListener(this);
        nlyqTv = findViewById(R.id.nlyqTv);
        nlyqTv.setOnClickListener(this);
        xlyqTv = findViewById(R.id.xlyqTv);
        xlyqTv.setOnClickListener(this);
        riliLl = findViewById(R.id.riliLl);
        bg = findViewById(R.id.bg);
        calendar = findViewById(R.id.calendarview);
        calendar.setBaseBlock(new MoreSelectBlock());
        rl_listView = findViewById(R.id.rl_listView);
        commit_btn = findViewById(R.id.commit_btn);
        if (getIntent().getBooleanExtra("isChange", false)) {
            commit_btn.setText("一键修改");
        } else {
            commit_btn.setText("一键重发");
        }
        add_rili_tv = findViewById(R.id.add_rili_tv);
        add_rili_tv.setOnClickListener(this);
        add_rili_tv.setVisibility(View.VISIBLE);
        duanqiButton = findViewById(R.id.duanqi);
        changqiButton = findViewById(R.id.changqi);
        rg = findViewById(R.id.rg);
        dzAdpter = new PartTimeJobCalendarAdapter(this, addressInfos);
        dzAdpter.deleteCallBack = new PartTimeJobCalendarAdapter.DeleteCallBack() {
            @Override
            public void deletePostion(int postion) {
            }
        };


        add_sj_tv = findViewById(R.id.add_sj_tv);
        listView_times = findViewById(R.id.listView_times);
        add_sj_tv.setOnClickListener(this);
    }

    /**
     * Gender and education option lists come from the MetaBean singleton; picker listeners index
     * into these lists by position, so they must be the lists passed to setPicker.
     */
    private void initMetaList() {
        xbyqMetaList = (ArrayList<IdNameBean>) MetaBean.getInstance(this).getGenders();
        xlyqMetaList = (ArrayList<IdNameBean>) MetaBean.getInstance(this).getEducations();
    }

    /**
     * Each picker reports back through one of the listener fields below, which write into
     * quickPublishBean.
     */
    private void initPickerView() {
        xbyqRlPickerView = new OptionsPickerView(this);
        xbyqRlPickerView.setOnoptionsSelectListener(xbyqRlOnptionListerner);
        xlyqRlPickerView = new OptionsPickerView(this);
        xlyqRlPickerView.setOnoptionsSelectListener(xlyqRlOnptionListerner);
        agePickerView = new AgePickerView(this);
        agePickerView.setOnTimeSelectListener(ageSelectListener);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.back_bt_id:
                tishi();
                break;
            case R.id.xbyqTv:
                xbyqRlPickerView.setPicker(xbyqMetaList);
                xbyqRlPickerView.setCyclic(false);
                xbyqRlPickerView.show();
                closeKey(view);
                break;
            case R.id.nlyqTv:
                agePickerView.show();
                closeKey(view);
                break;
            case R.id.xlyqTv:
                xlyqRlPickerView.setPicker(xlyqMetaList);
                xlyqRlPickerView.setCyclic(false);
                xlyqRlPickerView.show();
                closeKey(view);
                break;
            case R.id.add_rili_tv:
                // The label text stands for the mode: TJGZSD opens the calendar overlay, XZGZYQ
                // opens the template dialog; any other text does nothing.
                if (add_rili_tv.getText().toString().equals(TJGZSD)) {
                    isDuanqi = true;
                    bg.setVisibility(View.VISIBLE);
                    riliLl.setVisibility(View.VISIBLE);
                } else if (add_rili_tv.getText().toString().equals(XZGZYQ)) {
                    isDuanqi = false;
                    PartTimeWorkTimeDialog partTimeWorkTimeDialog = new PartTimeWorkTimeDialog();
                    partTimeWorkTimeDialog.show(this, new PartTimeWorkTimeDialog.WorkTimeListener() {
                        @Override
                        public void selectBean(List<DateTemplateBean> data) {
                            if (data != null) {
                                // The dialog's selection replaces the template list wholesale, and
                                // getTime then shows it.
                                dateTemplateBeans = data;
                            } else {
                                dateTemplateBeans = new ArrayList<>();
                            }
                            getTime();
                        }
                    });
                }
                break;
            case R.id.rlv_shiduan:
                // A period screen only opens after a mode radio button is checked.
                if (!duanqiButton.isChecked() && !changqiButton.isChecked()) {
                    Toast toast = Toast.makeText(this, "请先选择工作时间", Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                } else {
                    // Without isMvp, and in isMvp duanqi mode, SelectTimeIntervalActivity opens
                    // with isMvp false; only isMvp changqi mode opens SelectJobTimeTypeActivity.
                    // All three share request code 1, and the screens answer with resultCode 200
                    // or 400 as handled in onActivityResult.
                    if (!isMvp){
                        startActivityForResult(new Intent(this, SelectTimeIntervalActivity.class).putExtra("isMvp", isMvp).putExtra("bean", partTimeViewSelectBean), CLASS_SYSTEM_REQUEST);
                    }else{
                        if (isDuanqi){
                            startActivityForResult(new Intent(this, SelectTimeIntervalActivity.class).putExtra("isMvp", false).putExtra("bean", partTimeViewSelectBean), CLASS_SYSTEM_REQUEST);
                        }else{
                            startActivityForResult(new Intent(this, SelectJobTimeTypeActivity.class).putExtra("bean", partTimeViewSelectBean), CLASS_SYSTEM_REQUEST);
                        }
                    }

                }
                break;

        }
    }

    /**
     * options1 is the index into xbyqMetaList; its id is stored, and setPickerView refreshes all
     * three labels from the bean.
     */
    private OptionsPickerView.OnOptionsSelectListener xbyqRlOnptionListerner = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3) {
            quickPublishBean.setGender_id(xbyqMetaList.get(options1).getId());
            setPickerView(quickPublishBean);
        }
    };

    private OptionsPickerView.OnOptionsSelectListener xlyqRlOnptionListerner = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3) {
            quickPublishBean.setEducation_id(xlyqMetaList.get(options1).getId());
            setPickerView(quickPublishBean);
        }
    };

    /**
     * The age picker hands back a range; both ends are stored and shown as "min-max".
     */
    private AgePickerView.OnTimeSelectListener ageSelectListener = new AgePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(int min, int max) {
            quickPublishBean.setAge_min(min);
            quickPublishBean.setAge_max(max);
            setPickerView(quickPublishBean);
        }
    };

    /**
     * Rebuilds quickPublishBean from the loaded job: addresses are taken from addressBeans as they
     * are at this moment (commit rebuilds them again), isDuanqi is true only for job_date_type 1,
     * and every saved template is marked selected.
     */
    public void setQuickPublishBean(DetailsBean detailsBean) {
        quickPublishBean = new QuickPublishBean();
        quickPublishBean.job_addresses = getJobAddress();
        isDuanqi = detailsBean.getExtra().job_date_type == 1 ? true : false;
        final List<DateTemplateBean> dateBeans = new ArrayList<>();
        for (int i = 0; i < detailsBean.getExtra().job_date_templates.size(); i++) {
            IdNameBean idNameBean = detailsBean.getExtra().job_date_templates.get(i);
            DateTemplateBean dateTemplateBean = new DateTemplateBean();
            dateTemplateBean.setId(idNameBean.id);
            dateTemplateBean.setName(idNameBean.name);
            dateTemplateBean.isSelect = true;
            dateBeans.add(dateTemplateBean);
        }
        quickPublishBean.dateBeans = dateBeans;
        // An exception in any setter here skips the remaining ones silently, so the fields after
        // it keep their defaults.
        try {
            quickPublishBean.setGender_id(detailsBean.getGender_id());
            quickPublishBean.setJob_dates(detailsBean.getExtra().getJob_dates());
            quickPublishBean.setAge_min(detailsBean.age_min);
            quickPublishBean.setAge_max(detailsBean.age_max);
            quickPublishBean.setEducation_id(detailsBean.getEducation_id());
        } catch (Exception e) {
        }
    }

    /**
     * Takes a View so it fits the View-argument click handler signature; it shows the calendar
     * overlay.
     */
    public void addListData(View v) {
        riliLl.setVisibility(View.VISIBLE);
        bg.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the calendar overlay and rebuilds the date list from the calendar's current
     * selection.
     */
    public void selectData(View v) {
        riliLl.setVisibility(View.GONE);
        bg.setVisibility(View.GONE);
        getTime();
    }

    /**
     * Fills the form from the bean: labels, then the calendar selection or the templates depending
     * on isDuanqi, then the matching radio button.
     */
    public void setView(QuickPublishBean quickPublishBean) {
        setPickerView(quickPublishBean);
        List<Long> dates = quickPublishBean.getJob_dates();
        ArrayList<Dd1> dds = new ArrayList<>();
        // Each stored timestamp becomes a Dd1 so the calendar can mark it as selected.
        for (int i = 0; i < dates.size(); i++) {
            dds.add(Dd1.timestampToDd1(dates.get(i)));
        }
        if (isDuanqi) {
            calendar.selectDd1s = dds;
            rg.check(R.id.duanqi);
        } else {
            dateTemplateBeans = quickPublishBean.dateBeans;
            rg.check(R.id.changqi);
        }
        // The radio listener is attached only after rg.check above, so the initial check does not
        // run it; getTime is called directly instead.
        getTime();
        add_rili_tv.setText(isDuanqi ? TJGZSD : XZGZYQ);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, @IdRes int i) {
                VdsAgent.onCheckedChanged(this, group, i);
                // Switching mode changes the label text, which onClick uses to choose the calendar
                // or the template dialog.
                if (i == R.id.duanqi) {
                    add_rili_tv.setText(TJGZSD);
                    isDuanqi = true;
                } else if (i == R.id.changqi) {
                    isDuanqi = false;
                    add_rili_tv.setText(XZGZYQ);
                }
                getTime();
                add_rili_tv.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Looks up the item whose id equals the given id and returns its name, or an empty string when
     * none matches, leaving the label blank.
     */
    public String findStringById(List<IdNameBean> metaList, final int id) {
        IdNameBean xbyqBean = Finder.findFromList(metaList, new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId().intValue() == id;
            }
        });
        return xbyqBean == null ? "" : xbyqBean.getName();
    }

    /**
     * Rebuilds rl_listView for the current mode: calendar date rows in duanqi mode, template rows
     * otherwise; a new adapter is made on each call.
     */
    public void getTime() {
        if (isDuanqi) {
            calendarTimeList = calendar.getTimeStringList();
            riliAdapter = new PartTimeJobCalendarAdapter(this, calendarTimeList);
            rl_listView.setAdapter(riliAdapter);
            riliAdapter.deleteCallBack = new PartTimeJobCalendarAdapter.DeleteCallBack() {
                @Override
                public void deletePostion(int postion) {
                    // Deleting a row removes the same position from the calendar and from
                    // calendarTimeList, keeping both in step before the list is redrawn.
                    calendar.deleteTimeList(postion);
                    calendarTimeList.remove(postion);
                    riliAdapter.notifyDataSetChanged();
                }
            };

        } else {
            dateTemplateAdapter = new PartTimeJobCalendarAdapter(this, dateTemplateBeans);
            rl_listView.setAdapter(dateTemplateAdapter);
            dateTemplateAdapter.deleteCallBack = new PartTimeJobCalendarAdapter.DeleteCallBack() {
                @Override
                public void deletePostion(int postion) {
                }
            };
        }
    }

    /**
     * Hides the soft keyboard using the tapped view's window token, so a picker is not covered.
     */
    public void closeKey(View view) {
        InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Checks that the active mode has dates or templates, merges the work-time settings, dates and
     * addresses into quickPublishBean, runs test, and sends jobUpdate only if test passes.
     */
    public void commit(View v) {
        if (isDuanqi) {
            if (calendar.getTimeStringList() == null || calendar.getTimeStringList().size() == 0) {
                Toast toast = Toast.makeText(this, "请添加工作时间", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                return;
            }
        } else {
            if (dateTemplateBeans == null || dateTemplateBeans.size() == 0) {
                Toast toast = Toast.makeText(this, "请选择工作时间要求", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                return;
            }
        }
        if (partTimeViewSelectBean != null) {
            if (partTimeViewSelectBean != null) {
                // The day and hour fields are sent only in long-term mode. job_time_type is the
                // type picked earlier, else the "自由工时" entry when the meta list has one.
                if (!isDuanqi) {
                    quickPublishBean.setDays_type(partTimeViewSelectBean.extra.days_type);
                    quickPublishBean.setDays_per_week(partTimeViewSelectBean.extra.days_per_week);
                    quickPublishBean.setDays_per_workday(partTimeViewSelectBean.extra.days_per_workday);
                    quickPublishBean.setDays_per_weekend(partTimeViewSelectBean.extra.days_per_weekend);
                    quickPublishBean.setDays_of_week(partTimeViewSelectBean.extra.days_of_week);
                    quickPublishBean.setHours_per_day(partTimeViewSelectBean.extra.hours_per_day);
                    quickPublishBean.setTravel_time(partTimeViewSelectBean.extra.travel_time);
                }
                // job_times is sent in both modes.
                quickPublishBean.setJob_times(partTimeViewSelectBean.extra.job_times);
                List<ClassSystemBean> metaList = MetaBean.getInstance(this).getJob_time_types();
                for (int i = 0; i < metaList.size(); i++) {
                    if (metaList.get(i).name.equals("自由工时")) {
                        quickPublishBean.setJob_time_type(metaList.get(i).id);
                        break;
                    }
                }
                if (partTimeViewSelectBean.extra.job_time_type != null) {
                    quickPublishBean.setJob_time_type(partTimeViewSelectBean.extra.job_time_type);
                }
            }
        }
        // Dates are always taken from the calendar and templates from dateTemplateBeans, whatever
        // the mode; job_date_type tells which set applies (1 or 2).
        quickPublishBean.setJob_dates(getJobDates());
        quickPublishBean.job_date_type = isDuanqi ? 1 : 2;
        quickPublishBean.job_date_template_ids = Stream.of(dateTemplateBeans).map(new Function<DateTemplateBean, Integer>() {
            @Override
            public Integer apply(DateTemplateBean dateTemplateBean) {
                return dateTemplateBean.getId();
            }
        }).toList();
        // Addresses are rebuilt here so the latest count typed into zprsEt, or the latest
        // per-address counts, are sent.
        quickPublishBean.job_addresses = getJobAddress();
        Log.e("dev", JSON.toJSONString(quickPublishBean));
        if (test(isMvp)) {
            http2request.jobUpdate(quickPublishBean, new Http2Interface() {
                @Override
                public void ok(String string) {
                    if (getIntent().getBooleanExtra("isChange", false)) {
                        Toast toast = Toast.makeText(QuickPublishActivity.this, "修改成功！", Toast.LENGTH_SHORT);
                        toast.show();
                        VdsAgent.showToast(toast);
                    } else {
                        Toast toast = Toast.makeText(QuickPublishActivity.this, "发布成功！", Toast.LENGTH_SHORT);
                        toast.show();
                        VdsAgent.showToast(toast);
                    }
                    // Result code 9003 tells the caller that the job was sent successfully.
                    setResult(9003);
                    finish();
                }
            });
        }
    }

    /**
     * The back key is consumed (returns true) and routed through the confirm dialog instead of
     * closing the screen directly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            tishi();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Asks for confirmation; the positive button closes the screen without saving, the negative
     * one only dismisses the dialog.
     */
    private void tishi() {
        DialgTools dt = new DialgTools();
        dt.baseOkNoDialog(this, "提示", "确定放弃修改吗", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface di, int i) {
                VdsAgent.onClick(this, di, i);
                switch (i) {
                    case DialogInterface.BUTTON_POSITIVE:
                        di.dismiss();
                        finish();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        di.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Checks in order and stops at the first failure with a toast: any address with need 0, then
     * in duanqi mode an empty date list or a date before today, otherwise an empty template id
     * list, then the age range.
     */
    private boolean test(boolean isMvp) {
        for (int i = 0; i < quickPublishBean.job_addresses.size(); i++) {
            if (quickPublishBean.job_addresses.get(i).need == 0) {
                Toast toast = Toast.makeText(this, "人数不能为0", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                return false;
            }
        }
        if (isDuanqi) {
            if (quickPublishBean.getJob_dates().size() == 0) {
                Toast toast = Toast.makeText(this, "请填写工作日期", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                return false;
            } else {
                for (Long time : quickPublishBean.getJob_dates()) {
                    if (TimeUtil1.beforeToday(time)) {
                        Toast toast = Toast.makeText(this, "您选择的工作日期已经过期，请重新选择正确的工作日期", Toast.LENGTH_SHORT);
                        toast.show();
                        VdsAgent.showToast(toast);
                        return false;
                    }
                }
            }
        } else {
            if (quickPublishBean.job_date_template_ids.size() == 0) {
                Toast toast = Toast.makeText(this, "请填写工作时间要求", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                return false;
            }
        }
        // With isMvp the age range is cleared to null before sending, since those rows are hidden;
        // this changes quickPublishBean as a side effect.
        if (isMvp) {
            quickPublishBean.setAge_min(null);
            quickPublishBean.setAge_max(null);
        } else {
            if (quickPublishBean.getAge_min() == null || quickPublishBean.getAge_max() == null) {
                Toast toast = Toast.makeText(this, "请填写正确的年龄", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                return false;
            } else {
                // Min above max fails: 30-20 is rejected, while an equal pair such as 25-25
                // passes.
                if (quickPublishBean.getAge_min() > quickPublishBean.getAge_max()) {
                    Toast toast = Toast.makeText(this, "请填写正确的年龄", Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Converts the calendar's selected Dd1 entries to timestamps, keeping their order.
     */
    public List<Long> getJobDates() {
        ArrayList<Dd1> dds = calendar.selectDd1s;
        ArrayList<Long> days = new ArrayList<>();
        for (int i = 0; i < dds.size(); i++) {
            days.add(dds.get(i).getTimestamp());
        }
        return days;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Addresses of the batch: filled by loadAddress, replaced by the PeopleNumberActivity result,
     * and read by setNeed and getJobAddress.
     */
    List<PartTimeAddressBean> addressBeans = new ArrayList<>();

    /**
     * With one address its count is read from zprsEt, because only then is the field typed into;
     * with several, each address uses its own number and the field's sum is ignored. Unparseable
     * text gives 0, for example an empty field, which test then rejects.
     */
    public List<QuickPublishBean.JobAddressBean> getJobAddress() {
        List<QuickPublishBean.JobAddressBean> jobAddress = new ArrayList<>();
        if (addressBeans.size() == 1) {
            PartTimeAddressBean bean = addressBeans.get(0);
            QuickPublishBean.JobAddressBean jobAddressBean = new QuickPublishBean.JobAddressBean();
            jobAddressBean.job_id = bean.id;
            try {
                jobAddressBean.need = Integer.parseInt(zprsEt.getText().toString());
            } catch (Exception e) {
                jobAddressBean.need = 0;
            }
            jobAddress.add(jobAddressBean);
        } else {
            for (int i = 0; i < addressBeans.size(); i++) {
                PartTimeAddressBean bean = addressBeans.get(i);
                QuickPublishBean.JobAddressBean jobAddressBean = new QuickPublishBean.JobAddressBean();
                jobAddressBean.job_id = bean.id;
                try {
                    jobAddressBean.need = Integer.parseInt(bean.number);
                } catch (Exception e) {
                    jobAddressBean.need = 0;
                }
                jobAddress.add(jobAddressBean);
            }
        }
        return jobAddress;
    }

    /**
     * Refreshes the three requirement labels from the bean; a missing age shows as "null-null",
     * since Java string concatenation prints null that way.
     */
    public void setPickerView(QuickPublishBean quickPublishBean) {
        xbyqTv.setText(findStringById(xbyqMetaList, quickPublishBean.getGender_id()));
        xlyqTv.setText(findStringById(xlyqMetaList, quickPublishBean.getEducation_id()));
        nlyqTv.setText(quickPublishBean.getAge_min() + "-" + quickPublishBean.getAge_max());
    }

    /**
     * Shows the chosen type's name and stores its id on the current partTimeViewSelectBean.
     */
    public void setClassSystem(ClassSystemBean classSystem) {
        add_sj_tv.setText(classSystem.name);
        partTimeViewSelectBean.extra.job_time_type = classSystem.id;
    }
}
