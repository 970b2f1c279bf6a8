/*
 * Builds and submits a part-time job posting from one form, either blank or prefilled from an
 * existing job fetched by the "id" extra. Picker listeners, child-screen results and server
 * replies all write into the shared partTimeViewSelectBean and mirror the choice in a TextView.
 * setHttpBean copies the remaining form fields, date groups, time slots, contacts and addresses
 * into that bean just before preview or publish. Publishing first offers the server's publish
 * labels, then validates the bean with PartTimeTest and sends it with jobCreate. A repeating poll
 * shows how many posts remain today and closes the screen once none are left.
 */
package com.teldezo.business_steering.ui.activity.business;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.blankj.utilcode.utils.SPUtils;
import com.teldezo.business_steering.MainActivity;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.interfaces.dialog.OnSelectedList;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.AverageSalaryResp;
import com.teldezo.business_steering.mode.ClassSystemBean;
import com.teldezo.business_steering.mode.WorkLabelBean;
import com.teldezo.business_steering.mode.base.IdBean;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.base.StoreIdBean;
import com.teldezo.business_steering.mode.parttimeview.ContactBean;
import com.teldezo.business_steering.mode.parttimeview.DateTemplateBean;
import com.teldezo.business_steering.mode.parttimeview.LabelBean;
import com.teldezo.business_steering.mode.parttimeview.PartTimeAddressBean;
import com.teldezo.business_steering.mode.parttimeview.PartTimeCountBean;
import com.teldezo.business_steering.mode.parttimeview.PartTimeExtra;
import com.teldezo.business_steering.mode.parttimeview.PartTimeViewSelectBean;
import com.teldezo.business_steering.mode.parttimeview.RequirementBean;
import com.teldezo.business_steering.mode.parttimeview.TimeBean;
import com.teldezo.business_steering.mode.parttimeview.ZxAdpterBean;
import com.teldezo.business_steering.mode.request.AverageSalaryReq;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.deteils.ContactsBean;
import com.teldezo.business_steering.mode.response.deteils.DetailsBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.myview.edittext.ContainsEmojiEditText;
import com.teldezo.business_steering.myview.listview.ScrollViewListView;
import com.teldezo.business_steering.selectcity.AgePickerView;
import com.teldezo.business_steering.selectcity.OptionsPickerView;
import com.teldezo.business_steering.selectcity.TwoTimePickerView;
import com.teldezo.business_steering.tools.LoginUtils;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.tools.dialg.PartTimeWorkTimeDialog;
import com.teldezo.business_steering.tools.verification.PartTimeTest;
import com.teldezo.business_steering.ui.activity.home.DetailsActivity;
import com.teldezo.business_steering.ui.adapter.release.partTime.PartTimeJobCalendarAdapter;
import com.teldezo.business_steering.ui.adapter.release.partTime.ZxAdapter;
import com.teldezo.business_steering.ui.presenter.city.CityValue;
import com.teldezo.calendarselector.library.FullDay;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

public class PartTimeJobActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack {

    /**
     * Request code for the time-slot screen; onActivityResult accepts its reply only when the
     * result code is 200.
     */
    public static final int CLASS_SYSTEM_REQUEST = 123;

    private Http2request http2request;
    PartTimeJobCalendarAdapter riliAdapter;
    PartTimeJobCalendarAdapter sjAdapter;
    PartTimeJobCalendarAdapter dzAdpter;
    ScrollViewListView rl_listView;
    ScrollViewListView contact_list;
    private ZxAdapter zxAdapter;
    SPUtils spUtils;
    ArrayList<ZxAdpterBean> arrayList;
    TextView xzdwTv;
    TextView jszqTv;
    TextView xbyqTv;
    TextView xlyqTv;
    TextView nlyqTv;
    TextView gdyqTv;
    private TextView gzbqTv;
    TextView gznrTv;
    TextView jzlxTv;
    TextView add_rili_tv;
    TextView add_sj_tv;
    private int jobId = 0;
    private String batch_id = null;
    private boolean isMoreAddress = false;
    private RadioGroup rg;
    /**
     * Created in onAttachedToWindow rather than onCreate, and shares mSelectedIndex with this
     * activity, so selected days live in one set.
     */
    private CalendarPopupWindow popupWindow;
    private ArrayList<IdNameBean> types;
    /**
     * Index-aligned with types: type2s.get(i) holds the sub types of types.get(i), which matches
     * the picker's options1 and option2.
     */
    private ArrayList<ArrayList<IdNameBean>> type2s;  // 职位类型
    private OptionsPickerView jzlxPickerView;  // 基本类型弹窗
    private OptionsPickerView xzdwPickerView; // 选择单位弹窗
    private OptionsPickerView jszqRlPickerView; // 结算周期弹窗
    private OptionsPickerView xbyqRlPickerView; // 性别要求弹窗
    private OptionsPickerView xlyqRlPickerView; // 学历要求弹窗
    public final String TJGZSD = "添加工作时间";
    public final String XZGZYQ = "选择工作时间要求";
    /**
     * One TreeSet of day values per date group shown in the short-term list; deleting a row
     * removes its days from mSelectedIndex as well.
     */
    private List<TreeSet<Long>> mSelectedDays = new ArrayList<>();//选择结果
    /**
     * Flat set of every selected day; setHttpBean copies it into job_dates when the short-term
     * mode is active.
     */
    private TreeSet<Long> mSelectedIndex = new TreeSet<>();//选择结果
    ArrayList<TimeBean> timeList = new ArrayList<>();
    ArrayList<AddressInfo> addressInfos = new ArrayList<>();
    List<WorkLabelBean> loadLables = new ArrayList<>();
    /**
     * True for the short-term mode (explicit calendar dates, job_date_type 1), false for the
     * long-term mode (date templates, job_date_type 2).
     */
    boolean isDuanqi = true;
    private ArrayList<MetaBean.JobTypesV2Bean> jzlxMetaList;
    private ArrayList<IdNameBean> xzdwMetaList;
    private ArrayList<IdNameBean> jszqMetaList;
    private ArrayList<IdNameBean> xbyqMetaList;
    private ArrayList<IdNameBean> xlyqMetaList;

    /**
     * The request bean that every picker, child screen and setHttpBean writes into; jobCreate
     * sends it and onEdit converts it for preview.
     */
    private PartTimeViewSelectBean partTimeViewSelectBean;
    private ScrollViewListView listView_shiduan;
    private PartTimeJobCalendarAdapter shiduanAdapter;
    private TextView shiduan1;
    private TextView count_tv;
    /**
     * Handle to the remaining-posts poll started by loadCount; onDestroy disposes it.
     */
    private Disposable subscribe_auto;
    private EditText need, xinzi, lxrdhName;
    private ContainsEmojiEditText lxrName;
    private ContainsEmojiEditText title;
    /**
     * Both indices go into the aligned types/type2s lists, so a choice of (1, 2) takes parent
     * types[1] and its third sub type. The label shows both names joined, and the sub type id
     * drives the salary-hint request.
     */
    private OptionsPickerView.OnOptionsSelectListener jzlxOnptionListerner = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3) {
            // 工作类型
            jzlxTv.setText(types.get(options1).getName() + type2s.get(options1).get(option2).getName());
            partTimeViewSelectBean.type_id_v2 = types.get(options1).getId();
            partTimeViewSelectBean.sub_type_id_v2 = type2s.get(options1).get(option2).getId();
            //获取平均薪资
            getAverageSalary(partTimeViewSelectBean.sub_type_id_v2);
        }
    };
    /**
     * The options1 index maps straight into xzdwMetaList, the same list the picker was filled with
     * in selectData.
     */
    private OptionsPickerView.OnOptionsSelectListener xzdwOnptionListerner = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3) {
            // 薪资单位
            xzdwTv.setText(xzdwMetaList.get(options1).getName());
            partTimeViewSelectBean.salary_unit_id = xzdwMetaList.get(options1).getId();
        }
    };
    private OptionsPickerView.OnOptionsSelectListener jszqRlOnptionListerner = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3) {
            // 结算周期
            jszqTv.setText(jszqMetaList.get(options1).getName());
            partTimeViewSelectBean.salary_period_id = jszqMetaList.get(options1).getId();
        }
    };
    private OptionsPickerView.OnOptionsSelectListener xbyqRlOnptionListerner = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3) {
            // 性别要求
            xbyqTv.setText(xbyqMetaList.get(options1).getName());
            partTimeViewSelectBean.gender_id = xbyqMetaList.get(options1).getId();
        }
    };
    private OptionsPickerView.OnOptionsSelectListener xlyqRlOnptionListerner = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3) {
            //学历要求
            xlyqTv.setText(xlyqMetaList.get(options1).getName());
            partTimeViewSelectBean.education_id = xlyqMetaList.get(options1).getId();

        }
    };
    //自定义工作时间
    private TwoTimePickerView.OnTimeSelectListener timeSelectListener = new TwoTimePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(String time, TimeBean time2) {
            sjAdapter.deleteCallBack = new PartTimeJobCalendarAdapter.DeleteCallBack() {
                @Override
                public void deletePostion(int postion) {
                }
            };
        }
    };
    //年纪选择滚动轴
    private AgePickerView agePickerView;
    /**
     * Stores the chosen range on the bean and shows it as "min-max", for example 18 and 30 give
     * "18-30".
     */
    private AgePickerView.OnTimeSelectListener ageSelectListener = new AgePickerView.OnTimeSelectListener() {

        @Override
        public void onTimeSelect(int min, int max) {
            partTimeViewSelectBean.age_min = min;
            partTimeViewSelectBean.age_max = max;
            nlyqTv.setText(min + "-" + max);
        }
    };
    private List<LabelBean> labels = new ArrayList<>();
    private Gson gson = new Gson();
    List<PartTimeAddressBean> addressBeans = new ArrayList<>();
    DetailsBean detailsBean = null;
    /**
     * Set once the no-posts-left dialog has appeared; both the poll tick and the count reply check
     * it, so that dialog opens at most once.
     */
    private boolean isShowDialog =false;
    /**
     * Label id added to job_labels on the last publish attempt, kept so the next attempt can take
     * it back out before adding its own.
     */
    private Integer publishLabelId = null;
    /**
     * Date templates for long-term mode, replaced wholesale by the work-time dialog or refilled in
     * place from loaded details.
     */
    List<DateTemplateBean> dateTemplateBeans = new ArrayList<>();
    final int STATUS_OK = 200;
    final int STATUS_UNAUTHORIZED = 401;
    final int STATUS_INTERNAL_SERVER_ERROR = 500;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here: meta lists must exist before pickers and views use them, and views
        // must exist before loadData's replies write to them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_time_job);
        spUtils = new SPUtils(this, "rlyd");
        // A missing "id" gives -1; together with a null batch_id, loadData treats that as a new
        // job rather than an edit.
        jobId = getIntent().getIntExtra("id", -1);
        batch_id = getIntent().getStringExtra("batch_id");
        isMoreAddress = getIntent().getBooleanExtra("isMoreAddress", false);
        loadLables.clear();
        http2request = new Http2request(this);
        partTimeViewSelectBean = new PartTimeViewSelectBean();
        PartTimeExtra partTimeExtra = new PartTimeExtra();
        partTimeViewSelectBean.extra = partTimeExtra;
        // job_labels is made non-null up front because fabu adds and removes publish labels on it
        // before any label load may have finished.
        partTimeViewSelectBean.extra.job_labels = new ArrayList<>();
        initMetaList(); // 初始化工作类型、薪资单位等选项数据
        initPickerView();
        initView();
        setBack();
        setTitle("发布兼职");
        setTopCallBack(this);
        setEditTitle("预览", Color.parseColor("#ff473d"));
        mProgressDialog.setMessage("正在发布");
        partTimeViewSelectBean.extra.job_requirements = new ArrayList<>();
        // Details are fetched only on a fresh start; after recreation the form keeps what was
        // restored instead of reloading from the server.
        if (savedInstanceState == null) {
            loadData(jobId);
        }
        initAddress();
        //获取标签
        loadLabe();
    }

    private void initAddress() {
        // Replaces the address list with the stores handed over by the caller, so setNeed is run
        // again to sum their head counts into the need field.
        addressBeans = (List<PartTimeAddressBean>) getIntent().getSerializableExtra("address");
        Log.e("yjz", JSON.toJSONString(getIntent().getSerializableExtra("address")));
        setNeed();
    }

    private void loadLabe() {
        // Fetches the publish labels offered in selectLabel's dialog. A fixed first entry stands
        // for a plain post, and each server label's name is wrapped in the same prefix and suffix.
        // A null list leaves any earlier labels untouched.
        http2request.labelsActivity(new Http2Interface() {
            @Override
            public void ok(String string) {
                HttpJsonBean<LabelBean> data = new HttpJsonBean<>(string, LabelBean.class);
                ArrayList<LabelBean> loadLabels = (ArrayList<LabelBean>) data.getBeanList();
                if (loadLabels != null) {
                    labels.clear();
                    LabelBean bean = new LabelBean();
                    bean.setName("作为普通兼职发布");
                    labels.add(bean);
                    for (LabelBean labelBean : loadLabels) {
                        labelBean.setName("作为" + labelBean.getName() + "发布");
                        labels.add(labelBean);
                    }
                }
            }
        });
    }

    /**
     * Sets the salary field's hint from the server's average for the chosen sub type. A city is
     * added to the query only when exactly one address is set, since several stores may lie in
     * different cities.
     */
    private void getAverageSalary(int jobType) {
        AverageSalaryReq modelRequire = new AverageSalaryReq();
        modelRequire.setJobType(jobType);
        if (addressBeans != null && addressBeans.size() == 1) {
            modelRequire.setCityId(addressBeans.get(0).getCity_id());
        }
        http2request.getAverageSalary(modelRequire, new Http2Interface() {
            @Override
            public void ok(String string) {
                AverageSalaryResp resp = gson.fromJson(string, AverageSalaryResp.class);
                // With no data in the reply the hint falls back to the default text instead of
                // showing an average.
                if (resp == null || resp.getData() == null) {
                    xinzi.setHint("0元表示面议");
                } else {
                    xinzi.setHint("平均薪资" + resp.getData().getAvgSalary());
                }

            }

            @Override
            public void error(Context context, int code, String msg) {
                super.error(context, code, msg);

            }
        });
    }

    /**
     * With no job id and no batch id this is a new post, so only the quota and labels load.
     * Otherwise the job's details load first, and their reply starts loadCount and loadWorkLabels
     * so label filtering can use detailsBean. Contacts load at the same time.
     */
    private void loadData(int jobId) {
        if (jobId == -1 && batch_id == null) {
            loadCount();
            loadWorkLabels();
        } else {
            IdBean idNameBean = new IdBean();
            idNameBean.setId(jobId);
            http2request.getJobdetails(idNameBean, new Http2Interface() {

                @Override
                public void ok(String string) {
                    detailsBean = new HttpJsonBean<>(string, DetailsBean.class).getBean();
                    PartTimeAddressBean addressBean = new PartTimeAddressBean();
                    // With several addresses the list handed in by the caller is kept; otherwise
                    // the single store and head count from the details replace it.
                    if (!isMoreAddress) {
                        addressBean.id = detailsBean.store_id;
                        addressBean.number = detailsBean.getNeed() + "";
                        addressBeans.clear();
                        addressBeans.add(addressBean);
                        setNeed();
                    }
                    partTimeViewSelectBean.extra.job_date_template_ids = detailsBean.getExtra().job_date_template_ids;
                    setDetailsToView(detailsBean);
                    loadCount();
                    loadWorkLabels();
                }
            });
            loadContactsData(jobId);
        }
    }


    private void loadWorkLabels() {

        // Chains two requests: the work-label list, then the publish labels. Only after both
        // replies arrive are the job's saved labels filtered, so filter gets both lists at once.
        http2request.getLabels(new Http2Interface() {
            @Override
            public void ok(String string) {
                http2request.labelsActivity(new Http2Interface() {
                    @Override
                    public void ok(String string1) {
                        HttpJsonBean<WorkLabelBean> data = new HttpJsonBean<>(string, WorkLabelBean.class);
                        HttpJsonBean<LabelBean> labelBeanHttpJsonBean = new HttpJsonBean<>(string1, LabelBean.class);
                        loadLables = data.getBeanList();
                        List<Integer> filter;
                        // A new post, or details without labels, starts with no labels selected.
                        if (detailsBean != null && detailsBean.getExtra() != null && detailsBean.getExtra().getLabels() != null) {
                            filter = filter(detailsBean.getExtra().getLabels(), loadLables, labelBeanHttpJsonBean.getBeanList());
                            partTimeViewSelectBean.extra.job_labels = filter;
                        } else {
                            partTimeViewSelectBean.extra.job_labels = new ArrayList<Integer>();
                        }
                        setLabelsView(partTimeViewSelectBean.extra.job_labels, false);
                    }
                });

            }
        });
    }

    /**
     * Returns the ids of saved labels that still exist in beanList, with duplicate beans dropped
     * through distinct() and publish labels (those whose label_id appears in list) removed. For
     * example, saved ids 3, 5, 9 with work labels 3 and 5 and publish label 5 give [3]. This keeps
     * publish labels out of job_labels so fabu can add its own.
     */
    public static List<Integer> filter(List<DetailsBean.ExtraBean.LabelsBean> labels, List<WorkLabelBean> beanList, List<LabelBean> list) {
        List<Integer> rtList = Stream.of(labels).filter(new Predicate<DetailsBean.ExtraBean.LabelsBean>() {
            @Override
            public boolean test(final DetailsBean.ExtraBean.LabelsBean value1) {
                return Stream.of(beanList)
                        .filter(new Predicate<WorkLabelBean>() {
                            @Override
                            public boolean test(WorkLabelBean value) {
                                return value.getId() == value1.getId();
                            }
                        }).count() > 0;
            }
        }).distinct().map(new Function<DetailsBean.ExtraBean.LabelsBean, Integer>() {
            @Override
            public Integer apply(DetailsBean.ExtraBean.LabelsBean labelsBean) {
                return labelsBean.getId();
            }
        }).toList();
        for (int i = 0; i < rtList.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (rtList.get(i) == list.get(j).getLabel_id()) {
                    // remove(int) removes by position here, and i-- makes the next pass check the
                    // element that moved into slot i.
                    rtList.remove(i);
                    // 删除后下标回退，重新检查当前位置的元素
                    i--;
                    break;
                }
            }
        }

        return rtList;
    }

    private void loadCount() {
        try {
            // The first tick fires after 10 ms and later ticks every 100 seconds, each asking the
            // server for today's quota while no dialog is showing.
            subscribe_auto = Observable.interval(10, 100000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (!isShowDialog) {
                                StoreIdBean storeIdBean = new StoreIdBean();
                                http2request.partTimeCount(storeIdBean, new Http2Interface() {
                                    @Override
                                    public void ok(String string) {
                                        HttpJsonBean<PartTimeCountBean> countJson = new HttpJsonBean<>(string, PartTimeCountBean.class);
                                        PartTimeCountBean bean = countJson.getBean();
                                        // Remaining posts equal the maximum minus the count
                                        // already used; for example 5 and 3 give 2.
                                        int count = bean.getMax_job_publish() - bean.getCount_job_publish();
                                        // At zero a dialog whose button closes the screen appears,
                                        // and the flag stops later ticks from asking again.
                                        if (count == 0&&!isShowDialog) {
                                            DialgTools dialgTools = new DialgTools();
                                            dialgTools.baseOkNoDialog(PartTimeJobActivity.this, "提示", "您今天已没有可使用的发布次数", "确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                @Instrumented
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    VdsAgent.onClick(this, dialogInterface, i);
                                                    finish();
                                                }
                                            });
                                            isShowDialog = true;
                                        }
                                        String str = "今天还可以发布 " + count + " 个兼职岗位";
                                        count_tv.setText(str);
                                    }
                                });
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("yjz", " loadCount()Rx报错");
        }
    }


    /**
     * Loads the job's saved contact methods and copies them into the contact list rows through
     * setContact.
     */
    private void loadContactsData(int jobId) {
        http2request.jobContacts(jobId, new Http2Interface() {

            @Override
            public void ok(String string) {
                HttpJsonBean<ContactsBean> jsonBean = new HttpJsonBean<>(string, ContactsBean.class);
                List<ContactsBean> contactBeans = jsonBean.getBeanList();
                setContact(contactBeans);
            }
        });
    }

    /**
     * Reads the option lists for every picker from MetaBean; the job types are also flattened into
     * types/type2s for the two-level picker.
     */
    private void initMetaList() {
        jzlxMetaList = (ArrayList<MetaBean.JobTypesV2Bean>) MetaBean.getInstance(this).getJob_types_v2();
        setTypes(jzlxMetaList);

        xzdwMetaList = (ArrayList<IdNameBean>) MetaBean.getInstance(this).getSalary_units();

        jszqMetaList = (ArrayList<IdNameBean>) MetaBean.getInstance(this).getSalary_periods();

        xbyqMetaList = (ArrayList<IdNameBean>) MetaBean.getInstance(this).getGenders();

        xlyqMetaList = (ArrayList<IdNameBean>) MetaBean.getInstance(this).getEducations();
    }


    private void initPickerView() {
        // 工作类型
        jzlxPickerView = new OptionsPickerView<>(this);
        jzlxPickerView.setOnoptionsSelectListener(jzlxOnptionListerner);
        // 选择单位
        xzdwPickerView = new OptionsPickerView<>(this);
        xzdwPickerView.setOnoptionsSelectListener(xzdwOnptionListerner);
        // 结算周期
        jszqRlPickerView = new OptionsPickerView<>(this);
        jszqRlPickerView.setOnoptionsSelectListener(jszqRlOnptionListerner);
        // 性别要求
        xbyqRlPickerView = new OptionsPickerView<>(this);
        xbyqRlPickerView.setOnoptionsSelectListener(xbyqRlOnptionListerner);
        // 学历要求
        xlyqRlPickerView = new OptionsPickerView<>(this);
        xlyqRlPickerView.setOnoptionsSelectListener(xlyqRlOnptionListerner);
        twoTimePickerView = new TwoTimePickerView(this);
        twoTimePickerView.setOnTimeSelectListener(timeSelectListener);
        agePickerView = new AgePickerView(this);
        agePickerView.setOnTimeSelectListener(ageSelectListener);

    }

    private TwoTimePickerView twoTimePickerView;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Builds the calendar popup once the window exists; each confirmed, non-empty selection
        // becomes a new row group in the short-term list.
        popupWindow = new CalendarPopupWindow(this, mSelectedIndex);
        popupWindow.setCalendarSelectCallback(new CalendarPopupWindow.CalendarSelectCallback() {
            @Override
            public void selectedDays(TreeSet<Long> onceDays) {
                if (onceDays == null || onceDays.size() == 0) return;
                mSelectedDays.add(onceDays);
                // riliAdapter wraps mSelectedDays, so refreshing it shows the group just added.
                riliAdapter.notifyDataSetChanged();
            }

        });
    }

    private void initView() {
        listView_shiduan = (ScrollViewListView) findViewById(R.id.listView_shiduan);
        shiduan1 = (TextView) findViewById(R.id.shiduan1);
        count_tv = (TextView) findViewById(R.id.count_tv);
        title = (ContainsEmojiEditText) findViewById(R.id.title);
        need = (EditText) findViewById(R.id.need);
        // Runs before initAddress replaces the list, so at this point the need field shows the sum
        // over the starting address list.
        setNeed();
        xinzi = (EditText) findViewById(R.id.xinzi);
        // Allows digits and a decimal point so setHttpBean can parse the salary as a float.
        xinzi.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);// 只可输入数字和小数点
        lxrName = (ContainsEmojiEditText) findViewById(R.id.lxrName);
        lxrdhName = (EditText) findViewById(R.id.lxrdhName);
        // The phone field starts with the logged-in account's number; setContact overwrites it
        // when a saved contact of type 1 arrives.
        lxrdhName.setText(LoginUtils.getPhone());
        jzlxTv = (TextView) findViewById(R.id.jzlxTv);
        xzdwTv = (TextView) findViewById(R.id.xzdwTv);
        jszqTv = (TextView) findViewById(R.id.jszqTv);
        xbyqTv = (TextView) findViewById(R.id.xbyqTv);
        xlyqTv = (TextView) findViewById(R.id.xlyqTv);
        nlyqTv = (TextView) findViewById(R.id.nlyqTv);
        gdyqTv = (TextView) findViewById(R.id.gdyqTv);
        gzbqTv = (TextView) findViewById(R.id.gzbqTv);
        gznrTv = (TextView) findViewById(R.id.gznrTv);
        add_rili_tv = (TextView) findViewById(R.id.add_rili_tv);
        add_sj_tv = (TextView) findViewById(R.id.add_sj_tv);
        rl_listView = (ScrollViewListView) findViewById(R.id.rl_listView);
        contact_list = (ScrollViewListView) findViewById(R.id.contact_list);
        dzAdpter = new PartTimeJobCalendarAdapter<>(PartTimeJobActivity.this, addressInfos);
        dzAdpter.deleteCallBack = new PartTimeJobCalendarAdapter.DeleteCallBack() {
            @Override
            public void deletePostion(int postion) {
            }
        };
        //联系方式内容
        List<IdNameBean> contactList = MetaBean.getInstance(this).getContact_types();
        // One row per contact type from the meta data, all unselected until setContact or the user
        // marks them.
        arrayList = new ArrayList<>();
        for (int i = 0; i < contactList.size(); i++) {
            ZxAdpterBean zxAdpterBean = new ZxAdpterBean();
            zxAdpterBean.idNameBean = contactList.get(i);
            zxAdpterBean.isSelect = false;
            arrayList.add(zxAdpterBean);
        }
        zxAdapter = new ZxAdapter(this, arrayList);
        contact_list.setAdapter(zxAdapter);

        rg = (RadioGroup) findViewById(R.id.rg);
        // Switching mode changes the button text, which addListData later reads to decide what the
        // button opens, and rebuilds the list adapter for the new mode through getTime.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkId) {
                VdsAgent.onCheckedChanged(this, radioGroup, checkId);
                if (checkId == R.id.duanqi) {
                    add_rili_tv.setText(TJGZSD);
                    isDuanqi = true;
                } else if (checkId == R.id.changqi) {
                    isDuanqi = false;
                    add_rili_tv.setText(XZGZYQ);
                }
                getTime();
                add_rili_tv.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Sums each address's head count into the need field; counts that do not parse as integers are
     * skipped, so "3", "2" and "x" give 5.
     */
    private void setNeed() {
        int needCount = 0;
        for (int i = 0; i < addressBeans.size(); i++) {
            try {
                needCount += Integer.parseInt(addressBeans.get(i).number);
            } catch (Exception e) {

            }
        }
        need.setText(needCount + "");
        // With several addresses the total cannot be edited directly; tapping opens
        // PeopleNumberActivity with request 700, and its reply sets counts per address.
        if (addressBeans.size() > 1) {
            need.setFocusable(false);
            need.setFocusableInTouchMode(false);
            need.setOnClickListener(new View.OnClickListener() {


                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    startActivityForResult(new Intent(PartTimeJobActivity.this, PeopleNumberActivity.class).putExtra("address", (Serializable) addressBeans), 700);
                }
            });
        }
    }

    /**
     * Click handler for the add button; its current text, set by the radio group or setDateType,
     * selects the calendar popup or the template dialog.
     */
    public void addListData(View v) {
        switch (v.getId()) {
            case R.id.add_rili_tv:
                if (add_rili_tv.getText().toString().equals(TJGZSD)) {
                    popupWindow.show();
                    isDuanqi = true;
                } else if (add_rili_tv.getText().toString().equals(XZGZYQ)) {
                    isDuanqi = false;
                    final PartTimeWorkTimeDialog partTimeWorkTimeDialog = new PartTimeWorkTimeDialog();
                    partTimeWorkTimeDialog.show(PartTimeJobActivity.this, new PartTimeWorkTimeDialog.WorkTimeListener() {

                        @Override
                        public void selectBean(List<DateTemplateBean> data) {
                            if (data != null) {
                                // The dialog's list replaces dateTemplateBeans, and a null reply
                                // becomes an empty list; getTime then rebuilds the adapter, since
                                // the old one still holds the previous list object.
                                dateTemplateBeans = data;
                            } else {
                                dateTemplateBeans = new ArrayList<>();
                            }
                            getTime();
                        }
                    });
                }
                break;

            default:
                break;
        }
    }


    /**
     * Click handler for the form rows; each picker row hides the keyboard so the picker is not
     * covered.
     */
    public void selectData(View v) {

        switch (v.getId()) {
            // Publishing goes through the label choice first; selectLabel calls fabu with the
            // chosen label or with null.
            case R.id.fabu:
                selectLabel();
                break;
            case R.id.jzlxRl:
                //选择基本工作类型，先设置标准化数据，在设置级别（true false）
                jzlxPickerView.setPicker(types, type2s, true);
                //设置不循环
                jzlxPickerView.setCyclic(false);
                //显示
                jzlxPickerView.show();
                closeKey(v);
                break;
            case R.id.xzdwTv:
                xzdwPickerView.setPicker(xzdwMetaList);
                xzdwPickerView.setCyclic(false);
                xzdwPickerView.show();
                closeKey(v);
                break;
            case R.id.jszqRl:
                jszqRlPickerView.setPicker(jszqMetaList);
                jszqRlPickerView.setCyclic(false);
                jszqRlPickerView.show();
                closeKey(v);
                break;
            case R.id.xbyqRl:
                xbyqRlPickerView.setPicker(xbyqMetaList);
                xbyqRlPickerView.setCyclic(false);
                xbyqRlPickerView.show();
                closeKey(v);
                break;
            case R.id.xlyqRl:
                xlyqRlPickerView.setPicker(xlyqMetaList);
                xlyqRlPickerView.setCyclic(false);
                xlyqRlPickerView.show();
                closeKey(v);
                break;
            case R.id.nlyqRl:
                agePickerView.show();
                closeKey(v);
                break;
            case R.id.gznrRl://获取工作内容
            {
                // -1 is passed when no job type is chosen yet; the content screen replies with
                // result code 300 and the text under "value".
                Integer type_id = partTimeViewSelectBean.type_id_v2;
                if (type_id == null) {
                    type_id = -1;
                }
                partTimeViewSelectBean.detail = gznrTv.getText().toString();
                Intent it = new Intent(this, PartTimeJobContextActivity.class);
                if (partTimeViewSelectBean.detail != null) {
                    it.putExtra("value", partTimeViewSelectBean.detail);
                }
                it.putExtra("id", type_id);
                startActivityForResult(it, 0);
                break;
            }
            case R.id.rlv_shiduan:
                // Passes the whole bean to the time-slot screen under request
                // CLASS_SYSTEM_REQUEST; its reply with code 200 fills job_times.
                startActivityForResult(new Intent(this, SelectTimeIntervalActivity.class).putExtra("isMvp", false).putExtra("bean", partTimeViewSelectBean), CLASS_SYSTEM_REQUEST);
                break;
            default:
                break;
        }
    }


    /**
     * Shows the publish-label dialog when labels have loaded; otherwise it publishes with no
     * label.
     */
    private void selectLabel() {
        DialgTools dialgTools = new DialgTools();
        if (labels != null && labels.size() != 0) {
            dialgTools.showComplaint(this, labels, new OnSelectedList() {
                @Override
                public void onselected(LabelBean bean) {
                    fabu(bean.getLabel_id());
                }
            });
            dialgTools.showComplaintWindow();
        } else {
            fabu(null);
        }
    }

    private void fabu(Integer label_id) {
        // The publish label chosen on an earlier attempt is replaced by the current choice.
        if (publishLabelId != null) {
            // publishLabelId is an Integer, so this calls remove(Object) and removes that label
            // value rather than an index.
            partTimeViewSelectBean.extra.job_labels.remove(publishLabelId);
        }
        publishLabelId = label_id;
        if (label_id != null) {
            partTimeViewSelectBean.extra.job_labels.add(label_id);
        }
        fabu();
    }

    /**
     * Syncs the form into the bean, then checks time slots before the validator's result, so a
     * missing slot is reported even if other fields also fail. PartTimeTest returns "ok" on
     * success, or a message shown in a dialog.
     */
    private void fabu() {
        setHttpBean();

        String str = PartTimeTest.test(partTimeViewSelectBean);
        if (partTimeViewSelectBean.extra.job_times != null && partTimeViewSelectBean.extra.job_times.size() != 0) {

            if (str.equals("ok")) {
                mProgressDialog.show();
                VdsAgent.showDialog((Dialog) mProgressDialog);
                http2request.jobCreate(partTimeViewSelectBean, new Http2Interface() {

                    @Override
                    public void ok(String json) {
                        // On success it opens the main screen with the published flag set and
                        // closes this one; on failure it shows the server's message.
                        mProgressDialog.dismiss();
                        Toast toast = Toast.makeText(PartTimeJobActivity.this, "发布成功", Toast.LENGTH_SHORT);
                        toast.show();
                        VdsAgent.showToast(toast);
                        startActivity(new Intent(PartTimeJobActivity.this, MainActivity.class).putExtra("isFabuOk", true));
                        finish();
                    }


                    @Override
                    public void error(Context c, int errorCode, String msg) {
                        mProgressDialog.dismiss();
                        DialgTools dialgTools = new DialgTools();
                        dialgTools.toastDialog(PartTimeJobActivity.this, msg, "提示");

                    }
                });
            } else {
                DialgTools dialgTools = new DialgTools();
                dialgTools.toastDialog(this, str, "提示");
            }
        } else {
            Toast toast = Toast.makeText(this, "请添加工作时段", Toast.LENGTH_LONG);
            toast.show();
            VdsAgent.showToast(toast);
        }
    }

    /**
     * Copies the form into the bean; both preview and publish call it first, so the bean matches
     * what is on screen.
     */
    private void setHttpBean() {
        partTimeViewSelectBean.title = title.getText().toString();
        try {
            // Text that does not parse leaves the previous salary on the bean unchanged.
            partTimeViewSelectBean.salary = Float.parseFloat(xinzi.getText().toString());
        } catch (NumberFormatException e) {
        }
        if (isDuanqi) {
            // Short-term mode sends a copy of every selected day; long-term mode sends no dates
            // and relies on template ids instead.
            partTimeViewSelectBean.extra.job_dates = new ArrayList<>(mSelectedIndex);
        } else {
            partTimeViewSelectBean.extra.job_dates = new ArrayList<>();
        }

        partTimeViewSelectBean.extra.job_times = timeList;
        partTimeViewSelectBean.officer = lxrName.getText().toString();
        partTimeViewSelectBean.extra.job_contacts = getContacts();
        partTimeViewSelectBean.detail = gznrTv.getText().toString();
        // With several addresses the counts set in PeopleNumberActivity are kept; with one, the
        // need field's value becomes its count. An empty list makes get(0) throw, which is logged,
        // and an empty address list is then sent.
        if (addressBeans.size() > 1) {
            partTimeViewSelectBean.extra.job_addresses = PartTimeAddressBean.toPartTimeList(addressBeans);
        } else {
            try {
                addressBeans.get(0).number = need.getText().toString();
            } catch (Exception e) {
                Log.e("yjz", "地址为空了");
            }
            partTimeViewSelectBean.extra.job_addresses = PartTimeAddressBean.toPartTimeList(addressBeans);
        }
        // Date type 1 means short-term calendar dates and 2 means long-term templates; the same
        // values are read back in setDateType.
        partTimeViewSelectBean.extra.job_date_type = isDuanqi ? 1 : 2;
        partTimeViewSelectBean.extra.job_date_template_ids = Stream.of(dateTemplateBeans).map(new Function<DateTemplateBean, Integer>() {
            @Override
            public Integer apply(DateTemplateBean dateTemplateBean) {
                return dateTemplateBean.getId();
            }
        }).toList();
    }

    /**
     * 根据工作日期类型刷新时间列表
     */
    public void getTime() {

        // Rebinds the shared list view to the current mode's data: date groups for short-term,
        // templates for long-term. A fresh adapter is built each time, so it always wraps the
        // current list object.
        if (isDuanqi) {
            riliAdapter = new PartTimeJobCalendarAdapter<>(PartTimeJobActivity.this, mSelectedDays);
            rl_listView.setAdapter(riliAdapter);
            riliAdapter.deleteCallBack = new PartTimeJobCalendarAdapter.DeleteCallBack() {
                @Override
                public void deletePostion(int postion) {
                    // Deleting a group also takes its days out of mSelectedIndex, so setHttpBean
                    // no longer sends them.
                    TreeSet<Long> delete = mSelectedDays.get(postion);
                    mSelectedIndex.removeAll(delete);
                    mSelectedDays.remove(postion);
                    riliAdapter.notifyDataSetChanged();
                }
            };
        } else {
            dateTemplateAdapter = new PartTimeJobCalendarAdapter<>(PartTimeJobActivity.this, dateTemplateBeans);
            rl_listView.setAdapter(dateTemplateAdapter);
            dateTemplateAdapter.deleteCallBack = new PartTimeJobCalendarAdapter.DeleteCallBack() {
                @Override
                public void deletePostion(int postion) {
                }
            };
        }

    }

    PartTimeJobCalendarAdapter dateTemplateAdapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The first three branches match on result code alone, whatever the request: 100 adds a
        // picked city, 300 returns work content and 500 returns labels. Request codes 700 and
        // CLASS_SYSTEM_REQUEST are checked only after those.
        if (resultCode == 100) {
            AddressInfo addressInfo = CityValue.getCityValue(data);
            addressInfos.add(addressInfo);
            dzAdpter.notifyDataSetChanged();

        } else if (resultCode == 300) {
            String str = data.getStringExtra("value");
            if (str != null) {
                gznrTv.setText(str);
            }

        } else if (resultCode == 500) {
            // The label screen replies with the full id list, which replaces job_labels and
            // redraws the label text.
            partTimeViewSelectBean.extra.job_labels = data.getIntegerArrayListExtra("list");
            setLabelsView(partTimeViewSelectBean.extra.job_labels, true);
        } else if (requestCode == 700) {// 选择人数
            if (resultCode == 700) {
                // The people-count screen returns the updated address list together with the total
                // it computed.
                addressBeans = (List<PartTimeAddressBean>) data.getSerializableExtra("address");
                need.setText(data.getIntExtra("need", 0) + "");
            }
        } else if (requestCode == CLASS_SYSTEM_REQUEST) {
            if (resultCode == 200) {
                if (partTimeViewSelectBean.extra == null) {
                    partTimeViewSelectBean.extra = new PartTimeExtra();
                }
                List<ClassSystemBean> metaList = MetaBean.getInstance(this).getJob_time_types();
                // The time type is set to the meta entry whose name equals that fixed label; if
                // none matches, the earlier value stays.
                for (int i = 0; i < metaList.size(); i++) {
                    ClassSystemBean classSystemBean = metaList.get(i);
                    if (classSystemBean.name.equals("自由工时")) {
                        partTimeViewSelectBean.extra.job_time_type = classSystemBean.id;
                        break;
                    }
                }
                // timeList and job_times each get their own deserialized list from the same extra;
                // setHttpBean later sets job_times to timeList again.
                timeList = (ArrayList<TimeBean>) data.getSerializableExtra("dateList");
                partTimeViewSelectBean.extra.job_times = (ArrayList<TimeBean>) data.getSerializableExtra("dateList");
                shiduanAdapter = new PartTimeJobCalendarAdapter<>(PartTimeJobActivity.this, partTimeViewSelectBean.extra.job_times, false);
                listView_shiduan.setAdapter(shiduanAdapter);
                if (partTimeViewSelectBean.extra.job_times == null || partTimeViewSelectBean.extra.job_times.size() == 0) {
                    shiduan1.setVisibility(View.GONE);
                } else {
                    shiduan1.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    /**
     * Builds the contacts to send. Type 1 is always included, using the phone field's value, with
     * hidden 1 when its row is selected and 2 when not. Other types are sent only when selected,
     * always with hidden 1 and the row's stored value. For example, rows 1 (unselected) and 2
     * (selected) give two contacts, hidden 2 and hidden 1.
     */
    public List<ContactBean> getContacts() {
        ArrayList<ContactBean> list = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            ZxAdpterBean bean = arrayList.get(i);
            if (bean.idNameBean.getId().intValue() == 1) {
                ContactBean contactBean = new ContactBean();
                if (bean.isSelect) {
                    contactBean.hidden = 1;
                } else {
                    contactBean.hidden = 2;
                }
                contactBean.type_id = bean.idNameBean.getId();
                contactBean.value = lxrdhName.getText().toString();
                list.add(contactBean);
            } else if (bean.isSelect) {
                ContactBean contactBean = new ContactBean();
                contactBean.hidden = 1;
                contactBean.type_id = bean.idNameBean.getId();
                contactBean.value = bean.value;
                list.add(contactBean);
            }

        }
        return list;
    }

    /**
     * Opens the label screen with the current ids; it replies with result code 500, handled in
     * onActivityResult.
     */
    public void toMore(View view) {
        Intent it = new Intent(PartTimeJobActivity.this, LabelActivity.class).putIntegerArrayListExtra("list", (ArrayList<Integer>) partTimeViewSelectBean.extra.job_labels);
        startActivityForResult(it, 0);
    }


    /**
     * Fills the form and the bean from an existing job. Each id is matched against the meta lists
     * so the label shows its name. Calendar dates are split into runs of consecutive days, time
     * slots and the date mode are restored, and the template list is refilled.
     */
    public void setDetailsToView(final DetailsBean bean) {
        title.setText(bean.getTitle());
        final MetaBean.JobTypesV2Bean typeIdBean = Finder.findFromList(jzlxMetaList, new Matcher<MetaBean.JobTypesV2Bean>() {
            @Override
            public boolean match(MetaBean.JobTypesV2Bean item) {
                return item.getId() == bean.getType_id_v2();
            }
        });
        final IdNameBean sutIdName = typeIdBean == null ? null : Finder.findFromList(typeIdBean.getSub_types(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId().equals(bean.getSub_type_id_v2());
            }
        });
        // If either the type or the sub type is missing from the meta data the exception is
        // swallowed, leaving the label text and sub type id as they were.
        try {
            jzlxTv.setText(typeIdBean.getName() + sutIdName.getName());
            partTimeViewSelectBean.sub_type_id_v2 = sutIdName.getId();
        } catch (Exception e) {

        }
        // Set only when the parent type is found in jzlxMetaList.
        if (typeIdBean != null) {
            partTimeViewSelectBean.type_id_v2 = typeIdBean.getId();
        }
        xinzi.setText(bean.getSalary() + "");

        IdNameBean xzdwBean = Finder.findFromList(xzdwMetaList, new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId().intValue() == bean.getSalary_unit_id();
            }
        });
        xzdwTv.setText(xzdwBean.getName());
        partTimeViewSelectBean.salary_unit_id = xzdwBean.getId();
        IdNameBean jszqBean = Finder.findFromList(jszqMetaList, new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId().intValue() == bean.getSalary_period_id();
            }
        });
        jszqTv.setText(jszqBean.getName());
        partTimeViewSelectBean.salary_period_id = jszqBean.getId();

        IdNameBean xbyqBean = Finder.findFromList(xbyqMetaList, new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId().intValue() == bean.getGender_id();
            }
        });
        xbyqTv.setText(xbyqBean.getName());
        partTimeViewSelectBean.gender_id = xbyqBean.getId();
        IdNameBean xlyqBean = Finder.findFromList(xlyqMetaList, new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId().intValue() == bean.getEducation_id();
            }
        });
        xlyqTv.setText(xlyqBean.getName());
        partTimeViewSelectBean.education_id = xlyqBean.getId();
        List<Long> dates = bean.getExtra().getJob_dates();

        // 把连续的日期分成一组
        TreeSet<Long> tempSet = new TreeSet<>();
        // Each day goes into mSelectedIndex and the current run; a run closes when the following
        // date is not the next day per FullDay, or at the last date. Days d1, d2, d4 give groups
        // {d1, d2} and {d4}. Each group is cloned because tempSet is reused.
        for (int i = 0; i < dates.size(); i++) {
            Long day = dates.get(i);
            mSelectedIndex.add(day);
            tempSet.add(dates.get(i));
            if (i < dates.size() - 1) {
                if (!new FullDay(day).isNextDay(dates.get(i + 1))) {
                    mSelectedDays.add((TreeSet<Long>) tempSet.clone());
                    tempSet.clear();
                }
            } else {
                mSelectedDays.add((TreeSet<Long>) tempSet.clone());
                tempSet.clear();
            }
        }

        partTimeViewSelectBean.extra.job_dates = bean.getExtra().getJob_dates();

        timeList.clear();
        // Copies the slots into timeList, which stays the same object that setHttpBean later
        // sends, while job_times gets the details' own list.
        timeList.addAll(bean.getExtra().getJob_times());
        sjAdapter = new PartTimeJobCalendarAdapter<>(PartTimeJobActivity.this, timeList, false);
        listView_shiduan.setAdapter(sjAdapter);
        if (timeList==null || timeList.size()==0) {
            shiduan1.setVisibility(View.GONE);
        }else {
        	shiduan1.setVisibility(View.VISIBLE);
		}

        partTimeViewSelectBean.extra.job_times = bean.getExtra().getJob_times();
        gznrTv.setText(bean.getDetail());

        lxrName.setText(bean.getOfficer());
        partTimeViewSelectBean.age_min = bean.age_min;
        partTimeViewSelectBean.age_max = bean.age_max;
        nlyqTv.setText(bean.age_min + "-" + bean.age_max);
        List<ClassSystemBean> timeTypes = MetaBean.getInstance(this).getJob_time_types();
        ClassSystemBean classSystemBean = Finder.findFromList(timeTypes, new Matcher<ClassSystemBean>() {
            @Override
            public boolean match(ClassSystemBean item) {
                return item.id == bean.getExtra().job_time_type;
            }
        });
        // Must run before setClassSystem and the template refill: it picks the mode and binds the
        // matching adapter.
        setDateType(bean);
        if (classSystemBean != null) {
            setClassSystem(classSystemBean);
        }

        dateTemplateBeans.clear();

        // Saved templates come back as id and name pairs and become DateTemplateBeans marked
        // selected. dateTemplateBeans is cleared and filled in place so an adapter already
        // wrapping it sees the change after notifyDataSetChanged.
        List<DateTemplateBean> dateBeans = new ArrayList<>();
        for (int i = 0; i < bean.getExtra().job_date_templates.size(); i++) {
            IdNameBean idNameBean = bean.getExtra().job_date_templates.get(i);
            DateTemplateBean dateTemplateBean = new DateTemplateBean();
            dateTemplateBean.setId(idNameBean.id);
            dateTemplateBean.setName(idNameBean.name);
            dateTemplateBean.isSelect = true;
            dateBeans.add(dateTemplateBean);
        }
        dateTemplateBeans.addAll(dateBeans);
        if (dateTemplateAdapter != null) {
            dateTemplateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies each requirement's name and explanation into a new RequirementBean, keeping their
     * order.
     */
    private List<RequirementBean> requiremtsToBean(List<DetailsBean.ExtraBean.RequirementsBean> requirements) {
        List<RequirementBean> list = new ArrayList<>();
        for (int i = 0; i < requirements.size(); i++) {
            RequirementBean bean = new RequirementBean();
            bean.setExplain(requirements.get(i).getExplain());
            bean.setName(requirements.get(i).getName());
            list.add(bean);
        }
        return list;
    }

    /**
     * For each saved contact, marks the row of the same type as selected when hidden is 1. A
     * type-1 value goes into the phone field, and other values are stored on the row for
     * getContacts.
     */
    public void setContact(List<ContactsBean> contacts) {
        for (int i = 0; i < contacts.size(); i++) {
            ContactsBean bean = contacts.get(i);

            for (int j = 0; j < arrayList.size(); j++) {
                ZxAdpterBean contactBean = arrayList.get(j);
                if (contactBean.idNameBean.getId().intValue() == bean.getContact_type_id()) {
                    contactBean.isSelect = bean.getHidden() == 1;
                    if (contactBean.idNameBean.getId().intValue() != 1) {
                        contactBean.value = bean.getValue();
                    } else {
                        lxrdhName.setText(bean.getValue());
                    }
                }
            }


        }
        zxAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks for confirmation instead of closing; other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            tishi();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Confirms leaving without publishing. Confirming returns RESULT_OK with the job id, -1 for a
     * new post, then closes the screen; cancelling only dismisses the dialog.
     */
    private void tishi() {
        DialgTools dialgTools = new DialgTools();
        dialgTools.baseOkNoDialog(this, "提示", "确定放弃发布吗", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        dialog.dismiss();
                        if (jobId != -1) {
                            setResult(RESULT_OK, new Intent(PartTimeJobActivity.this, MainActivity.class).putExtra("jobId", jobId));
                        } else {
                            setResult(RESULT_OK, new Intent(PartTimeJobActivity.this, PartTimeSelectStoreActivity.class).putExtra("jobId", jobId));
                        }
                        finish();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    public void onBack() {
        // The title bar's back button leads to the same confirmation as the hardware back key.
        tishi();
    }

    @Override
    public void onEdit() {
        // Preview syncs the form into the bean first, then converts it with the loaded work labels
        // and templates so the details screen can show names instead of ids.
        Intent intent = new Intent(PartTimeJobActivity.this, DetailsActivity.class);
        intent.putExtra("isfabu", true);
        setHttpBean();
        intent.putExtra("bean", partTimeViewSelectBean.toDetailsBean(loadLables, dateTemplateBeans));
        intent.putExtra("AddressInfo", (Serializable) addressBeans);
        intent.putExtra("shar", false);
        startActivity(intent);

    }

    public void closeKey(View view) {
        // Hides the soft keyboard attached to the given view's window before a picker opens.
        InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the quota poll so no further requests or dialogs start after the screen
        // is gone.
        if (subscribe_auto != null) {
            subscribe_auto.dispose();
            subscribe_auto = null;
        }
    }

    /**
     * Shows the time type's name and stores its id; onActivityResult sets the id separately when
     * the time-slot screen returns.
     */
    public void setClassSystem(ClassSystemBean classSystem) {
        add_sj_tv.setText(classSystem.name);
        partTimeViewSelectBean.extra.job_time_type = classSystem.id;
    }

    /**
     * Shows the names of loaded work labels whose id is in the list, each followed by a comma, in
     * loadLables order. For example, loadLables A(1), B(2), C(3) and ids [3, 1] give "A,C,".
     */
    public void setLabelsView(final List<Integer> labels, boolean isSelect) {
        String str = "";
        final List<Integer> finalLabels = labels;
        final List<String> list = Stream.of(loadLables).filter(new Predicate<WorkLabelBean>() {
            @Override
            public boolean test(final WorkLabelBean value1) {
                return Stream.of(finalLabels).filter(new Predicate<Integer>() {
                    @Override
                    public boolean test(Integer value) {
                        return value == value1.getId();
                    }
                }).count() > 0;
            }
        }).map(new Function<WorkLabelBean, String>() {
            @Override
            public String apply(WorkLabelBean workLabelBean) {
                return workLabelBean.getName() + ",";
            }
        }).toList();
        for (int i = 0; i < list.size(); i++) {
            str = str + list.get(i);
        }
        gzbqTv.setText(str);


    }

    /**
     * Job date type 1 selects short-term and any other value long-term. rg.check fires the radio
     * listener when the selection changes, and the button text is set here as well for the case
     * where it does not.
     */
    public void setDateType(DetailsBean bean) {
        isDuanqi = bean.getExtra().job_date_type == 1;
        getTime();
        if (isDuanqi) {
            rg.check(R.id.duanqi);
        } else {
            rg.check(R.id.changqi);
        }
        add_rili_tv.setText(isDuanqi ? TJGZSD : XZGZYQ);
    }

    /**
     * Splits the job types into the two aligned lists used by the two-level picker, with parents
     * as new id and name copies and each parent's sub type objects in their own list.
     */
    public void setTypes(ArrayList<MetaBean.JobTypesV2Bean> data) {
        types = new ArrayList<IdNameBean>();
        type2s = new ArrayList<ArrayList<IdNameBean>>();
        for (int i = 0; i < data.size(); i++) {
            MetaBean.JobTypesV2Bean d1 = data.get(i);

            IdNameBean i1 = new IdNameBean();
            i1.setName(d1.name);
            i1.setId(d1.id);
            types.add(i1);
            ArrayList<IdNameBean> list = new ArrayList<IdNameBean>();
            for (int j = 0; j < d1.getSub_types().size(); j++) {
                list.add(d1.getSub_types().get(j));
            }
            type2s.add(list);
        }
    }
}
