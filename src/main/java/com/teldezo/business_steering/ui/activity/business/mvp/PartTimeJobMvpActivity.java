/*
 * Builds and submits a part-time job posting form, either empty or pre-filled from an existing
 * job's details. onCreate reads the job id, batch id, address list and organization id from the
 * launching intent. It loads the pickers from MetaBean metadata, binds the views, and fetches
 * labels and, when editing, the job's details over HTTP. Choices from pickers, radio groups,
 * dialogs and child activities are written straight into the shared mPublishJobRequest, while
 * address and headcount data live in addressBeans. fabu copies the text fields into that request,
 * checks that every required value is set, posts it, and returns to MainActivity on success.
 */
package com.teldezo.business_steering.ui.activity.business.mvp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import com.teldezo.business_steering.interfaces.dialog.SelectedList;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.WorkLabelBean;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.parttimeview.LabelBean;
import com.teldezo.business_steering.mode.parttimeview.PartTimeAddressBean;
import com.teldezo.business_steering.mode.parttimeview.ZxAdpterBean;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.deteils.DetailsBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.myview.edittext.ContainsEmojiEditText;
import com.teldezo.business_steering.selectcity.OptionsPickerView;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.ui.activity.business.LabelActivity;
import com.teldezo.business_steering.ui.activity.business.PartTimeJobContextActivity;
import com.teldezo.business_steering.ui.activity.business.PartTimeSelectStoreActivity;
import com.teldezo.business_steering.ui.activity.business.PeopleNumberActivity;
import com.teldezo.business_steering.ui.adapter.release.partTime.PartTimeJobCalendarAdapter;
import com.teldezo.business_steering.ui.presenter.city.CityValue;
import com.teldezo.common.http.HttpBaseListener;
import com.teldezo.common.http.HttpSuccessListener;
import com.teldezo.common.retrofit_rx.http.HttpResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartTimeJobMvpActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack {
    /**
     * Defaults to -1 when the intent has no "id" extra. loadData treats -1 together with a null
     * batch_id as a new posting, and tishi picks the result intent's target by comparing with -1.
     */
    private int jobId = 0;//岗位id  大于0 代表修改
    /**
     * Read from the intent; a non-null value makes loadData fetch job details even when jobId is
     * -1.
     */
    private String batch_id = null;
    private TextView tvJobLabel;
    private TextView tvJobProfile;
    /**
     * Set from the "organizationId" extra with -1 as default. selectJobLabel fetches portraits
     * only when it is not -1, while loadPortraits passes it unchanged.
     */
    private long organizationId;
    private RadioGroup rgMvpLabel;

    /**
     * When true, the detail response leaves addressBeans as received from the intent instead of
     * replacing it with a single store entry.
     */
    private boolean isMoreAddress = false;

    /**
     * Full label list from the getLabels response. setLabelsView maps selected ids back to names
     * through it, so names only appear once it is loaded.
     */
    List<WorkLabelBean> loadLables = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The steps run in a fixed order: the content view must be set before initView looks up
        // its widgets, and initAddress runs after initView because setNeed writes into the need
        // field.
        spUtils = new SPUtils(PartTimeJobMvpActivity.this,"rlyd");
        jobId = getIntent().getIntExtra("id", -1);//岗位id  大于0 代表修改
        batch_id = getIntent().getStringExtra("batch_id");
        isMoreAddress = getIntent().getBooleanExtra("isMoreAddress", false);
        super.onCreate(savedInstanceState);
        loadLables.clear();
        http2request = new Http2request(PartTimeJobMvpActivity.this);
        setContentView(R.layout.activity_part_time_mvp_job);
        initMetaList();
        initPickerView();
        initView();
        setBack();
        setTitle("发布尖职");
        setTopCallBack(this);
        mProgressDialog.setMessage("正在发布");
        organizationId = getIntent().getLongExtra("organizationId", -1L);//发布尖职时供招聘标签选择使用

        // Details and labels load only on first creation; a recreated activity skips these
        // requests.
        if (savedInstanceState == null) {
            loadData(jobId);
        }

        // initView already called setNeed with the empty default list, showing 0. This replaces
        // addressBeans with the intent's "address" list and recomputes the total.
        initAddress();

    }

    private void initAddress() {
        addressBeans = (List<PartTimeAddressBean>) getIntent().getSerializableExtra("address");
        setNeed();
    }

    /**
     * 加载编辑详细
     *
     * @param jobId
     */
    private void loadData(int jobId) {
        if (jobId == -1 && batch_id == null) {
            loadWorkLabels();
            return;
        }
        // Edit path: the fetched job fills the form, and labels load only after it, so filter2 can
        // read the job's own label ids.
        new PartTimeJobMvpApi(PartTimeJobMvpActivity.this).getMvpJobDetail(jobId).execute(new HttpBaseListener<MvpJobDetailResponse>() {
            @Override
            public void onNext(HttpResult<MvpJobDetailResponse> httpResult) {
                mDataBean = httpResult.getModel().getValue();
                if (mDataBean != null) {
                    PartTimeAddressBean addressBean = new PartTimeAddressBean();
                    // For a single-store job the list is reset to one entry carrying only the
                    // job's store id. fabu later fills its number from the need field.
                    if (!isMoreAddress) {
                        addressBean.store_id = mDataBean.storeId;
                        addressBeans.clear();
                        addressBeans.add(addressBean);
                    }
                    setDetailsToView(mDataBean);
                    loadWorkLabels();
                }
            }
        });
    }

    //加载工作标签
    private void loadWorkLabels() {
        //选择已存在的标签
        http2request.getLabels(new Http2Interface() {
            @Override
            public void ok(final String workLabelsJson) {
                //获取标签
                http2request.labelsActivity(new Http2Interface() {
                    @Override
                    public void ok(String labelsJson) {
                        // Both responses are parsed only after the second request returns, so both
                        // lists are available together. In edit mode the job's label ids pass
                        // through filter2 against the second list; otherwise the selection starts
                        // empty. Either way the names are then shown through setLabelsView.
                        HttpJsonBean<WorkLabelBean> labelBeanHttpJsonBean = new HttpJsonBean<>(workLabelsJson, WorkLabelBean.class);
                        final HttpJsonBean<LabelBean> jsonBean = new HttpJsonBean<>(labelsJson, LabelBean.class);
                        loadLables = labelBeanHttpJsonBean.getBeanList();
                        if (mDataBean != null && mDataBean.jobLabelIds != null) {
                            mPublishJobRequest.jobLabelIds = filter2(mDataBean.jobLabelIds, loadLables, jsonBean.getBeanList());
                        } else {
                            mPublishJobRequest.jobLabelIds = new ArrayList<>();
                        }
                        setLabelsView(mPublishJobRequest.jobLabelIds, false);
                    }
                });
            }
        });
    }

    //去除无效标签
    public static List<Integer> filter(List<DetailsBean.ExtraBean.LabelsBean> labels, final List<WorkLabelBean> beanList, List<LabelBean> list) {
        // Keeps each detail label whose id appears in beanList, drops duplicate entries with
        // distinct, and maps the rest to their ids. The loop below then removes ids that also
        // appear as a label_id in list.
        List<Integer> rtList = Stream.of(labels).filter(new Predicate<DetailsBean.ExtraBean.LabelsBean>() {
            @Override
            public boolean test(final DetailsBean.ExtraBean.LabelsBean value1) {
                return Stream.of(beanList).filter(new Predicate<WorkLabelBean>() {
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

        //去除适用于普通招聘的标签
        for (int i = 0; i < rtList.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (rtList.get(i) == list.get(j).getLabel_id()) {
                    rtList.remove(i);
                    i--;
                    break;
                }
            }
        }
        return rtList;
    }

    /**
     * Same removal as the second step of filter, but done in place on rtList, so the caller's list
     * is changed and then returned; beanList is not read.
     */
    public static List<Integer> filter2(List<Integer> rtList, final List<WorkLabelBean> beanList, List<LabelBean> list) {
        //去除使用于普通招聘的标签
        for (int i = 0; i < rtList.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (rtList.get(i) == list.get(j).getLabel_id()) {
                    rtList.remove(i);
                    i--;
                    break;
                }
            }
        }
        return rtList;
    }

    /**
     * 初始化选择器数据
     */
    private void initMetaList() {
        // Each list is cast from MetaBean's metadata; setTypes then splits the job types into the
        // two picker levels.
        jzlxMetaList = (ArrayList<MetaBean.JobTypesV2Bean>) MetaBean.getInstance(PartTimeJobMvpActivity.this).getJob_types_v2();
        xzdwMetaList = (ArrayList<IdNameBean>) MetaBean.getInstance(PartTimeJobMvpActivity.this).getSalary_units();
        jszqMetaList = (ArrayList<IdNameBean>) MetaBean.getInstance(PartTimeJobMvpActivity.this).getSalary_periods();
        jlyqMetaList = (ArrayList<IdNameBean>) MetaBean.getInstance(PartTimeJobMvpActivity.this).getDistance_options();
        setTypes(jzlxMetaList);
    }

    /**
     * 初始化选择器
     */
    private void initPickerView() {
        // Each picker gets a listener that writes the choice into mPublishJobRequest, except the
        // distance picker, which gets no listener here.
        jzlxPickerView = new OptionsPickerView(PartTimeJobMvpActivity.this);
        jzlxPickerView.setOnoptionsSelectListener(jzlxOnptionListerner);
        xzdwPickerView = new OptionsPickerView(PartTimeJobMvpActivity.this);
        xzdwPickerView.setOnoptionsSelectListener(xzdwOnptionListerner);
        jszqRlPickerView = new OptionsPickerView(PartTimeJobMvpActivity.this);
        jszqRlPickerView.setOnoptionsSelectListener(jszqRlOnptionListerner);
        jlyqPickerView = new OptionsPickerView(PartTimeJobMvpActivity.this);
    }


    /**
     * 数据选择器监听 工作类型
     */
    private OptionsPickerView.OnOptionsSelectListener jzlxOnptionListerner = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3) {
            //返回的分别是三个级别的选中位置
            jzlxTv.setText(types.get(options1).getName() + type2s.get(options1).get(option2).getName());
            mPublishJobRequest.jobTypeId = types.get(options1).getId();
            mPublishJobRequest.subJobTypeId = type2s.get(options1).get(option2).getId();
        }
    };
    /**
     * 数据选择器监听 薪资单位
     */
    private OptionsPickerView.OnOptionsSelectListener xzdwOnptionListerner = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3) {
            // options1 indexes xzdwMetaList, the same list selectData passes to setPicker.
            xzdwTv.setText(xzdwMetaList.get(options1).getName());
            mPublishJobRequest.salaryUnitId = xzdwMetaList.get(options1).getId();
        }
    };
    /**
     * 数据选择器 结算周期
     */
    private OptionsPickerView.OnOptionsSelectListener jszqRlOnptionListerner = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3) {
            jszqTv.setText(jszqMetaList.get(options1).getName());
            mPublishJobRequest.settlePeriodTypeId = jszqMetaList.get(options1).getId();
        }
    };

    private void initView() {
        title = (ContainsEmojiEditText) findViewById(R.id.title);
        need = (EditText) findViewById(R.id.need);

        setNeed();


        xinzi = (EditText) findViewById(R.id.xinzi);
        // Restricts salary input to numbers with a decimal point, which suits Float.parseFloat in
        // fabu; a parse failure there becomes -1.
        xinzi.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        jzlxTv = (TextView) findViewById(R.id.jzlxTv);
        xzdwTv = (TextView) findViewById(R.id.xzdwTv);
        jszqTv = (TextView) findViewById(R.id.jszqTv);
        gdyqTv = (TextView) findViewById(R.id.gdyqTv);
        gzbqTv = (TextView) findViewById(R.id.gzbqTv);
        gznrTv = (TextView) findViewById(R.id.gznrTv);
        add_rili_tv = (TextView) findViewById(R.id.add_rili_tv);

        rgInsurance = (RadioGroup) findViewById(R.id.rg_insurance);

        rgInsurance.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int i) {
                VdsAgent.onCheckedChanged(this, group, i);
                // Child index 0, 1 and 2 map to insurance type ids 1, 2 and 3. setDetailsToView
                // uses the reverse mapping to restore a saved choice.
                if (((RadioButton) group.getChildAt(0)).isChecked()) {
                    mPublishJobRequest.insuranceTypeId = 1;
                } else if (((RadioButton) group.getChildAt(1)).isChecked()) {
                    mPublishJobRequest.insuranceTypeId = 2;
                } else if (((RadioButton) group.getChildAt(2)).isChecked()) {
                    mPublishJobRequest.insuranceTypeId = 3;
                }
            }
        });

        tvJobLabel = (TextView) findViewById(R.id.tv_job_label);
        tvJobProfile = (TextView) findViewById(R.id.tv_job_profile);
        rgMvpLabel = (RadioGroup) findViewById(R.id.rg_mvp_label);

        // The adapter shares addressInfos, so entries appended in onActivityResult for result code
        // 100 reach it after notifyDataSetChanged.
        dzAdpter = new PartTimeJobCalendarAdapter(PartTimeJobMvpActivity.this, addressInfos);
        dzAdpter.deleteCallBack = new PartTimeJobCalendarAdapter.DeleteCallBack() {
            @Override
            public void deletePostion(int postion) {

            }
        };

        // Wraps each contact type from metadata in a ZxAdpterBean that starts unselected.
        List<IdNameBean> contactList = MetaBean.getInstance(PartTimeJobMvpActivity.this).getContact_types();
        arrayList = new ArrayList<>();
        for (int i = 0; i < contactList.size(); i++) {
            ZxAdpterBean zxAdpterBean = new ZxAdpterBean();
            zxAdpterBean.idNameBean = contactList.get(i);
            zxAdpterBean.isSelect = false;
            arrayList.add(zxAdpterBean);
        }
        loadMvpLabel();
    }

    private void loadMvpLabel() {

        // Requests the MVP labels during view setup; initMvpLabel fills the radio group when they
        // arrive.
        new PartTimeJobMvpApi(PartTimeJobMvpActivity.this)
                .getMvpLabel()
                .execute(new HttpSuccessListener<List<WorkLabelBean>>() {
                    @Override
                    public void onSuccess(List<WorkLabelBean> labelBeans) {
                        initMvpLabel(labelBeans);
                    }
                });
    }

    private void initMvpLabel(List<WorkLabelBean> labelBeans) {
        for (WorkLabelBean labelBean : labelBeans) {
            // Each label's id becomes the RadioButton's view id, which the checked-change listener
            // receives as checkedId.
            RadioButton radioButton = new RadioButton(PartTimeJobMvpActivity.this);
            radioButton.setId(labelBean.id);
            radioButton.setText(labelBean.getName());
            radioButton.setMaxLines(1);
            radioButton.setButtonDrawable(R.drawable.selector_check_insurance);
            rgMvpLabel.addView(radioButton);
        }
        // The listener is attached before the first button is checked below, so the initial
        // selection already sets mvpPortrait. fabu rejects a request whose mvpPortrait is 0.
        rgMvpLabel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                mPublishJobRequest.mvpPortrait = checkedId;
            }
        });
        ((RadioButton) rgMvpLabel.getChildAt(0)).setChecked(true);
    }

    /**
     * 设置需要人数
     */
    private void setNeed() {
        // Sums the headcount of every address, skipping values that do not parse. Example: numbers
        // "3", "2" and "x" give 5.
        int needCount = 0;
        for (int i = 0; i < addressBeans.size(); i++) {
            try {
                int number = Integer.parseInt(addressBeans.get(i).number);
                needCount = needCount + number;
            } catch (Exception e) {
            }

        }
        need.setText(needCount + "");

        // With several addresses the total is not typed in. A tap opens PeopleNumberActivity with
        // request code 700, and its result with code 700 replaces addressBeans and stores in
        // onActivityResult.
        if (addressBeans.size() > 1) {
            need.setFocusable(false); //设置输入框不可聚焦，即失去焦点和不可编辑
            need.setFocusableInTouchMode(false);//设置输入框不可聚焦，即失去焦点和不可编辑
            need.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    startActivityForResult(new Intent(PartTimeJobMvpActivity.this, PeopleNumberActivity.class)
                                    .putExtra("address", (Serializable) addressBeans),
                            700);
                }
            });
        }
    }

    public void selectData(View v) {
        // Click handler shared by several views and dispatched on the clicked view's id. The
        // picker cases load their options each time before showing, and most then hide the
        // keyboard.
        switch (v.getId()) { // 遍历每个控件的id,与传入参数对比
            case R.id.fabu:
                selectLabel();

                break;
            case R.id.xzdwTv:
                xzdwPickerView.setPicker(xzdwMetaList);
                xzdwPickerView.setCyclic(false);
                xzdwPickerView.show();
                closeKey(v);
                break;
            case R.id.jlyqRl:
                jlyqPickerView.setPicker(jlyqMetaList);
                jlyqPickerView.show();
                break;
            case R.id.jszqRl:
                jszqRlPickerView.setPicker(jszqMetaList);
                jszqRlPickerView.setCyclic(false);
                jszqRlPickerView.show();
                closeKey(v);
                break;
            case R.id.jzlxRl:
                // Two-level picker built from the parallel types and type2s lists.
                jzlxPickerView.setPicker(types, type2s, true);
                jzlxPickerView.setCyclic(false);
                jzlxPickerView.show();
                closeKey(v);
                break;
            case R.id.gznrRl:
                // Result code 300 from this screen brings the job content back in the "value"
                // extra.
                Intent it = new Intent(this, PartTimeJobContextActivity.class);
                startActivityForResult(it, 0);
                break;
        }
    }

    private void selectLabel() {
        DialgTools dialgTools = new DialgTools();
        // With no labels the choice dialog is skipped and publishing starts at once; choosing a
        // label in the dialog also leads to fabu.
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
        fabu();
    }

    /**
     * 发布岗位
     */
    private void fabu() {
        // Only the title, the salary and, for one address, the headcount are read from the form
        // here. Every other value was stored in mPublishJobRequest when the user picked it.
        mPublishJobRequest.jobTitle = title.getText().toString();
        try {
            mPublishJobRequest.salary = Float.parseFloat(xinzi.getText().toString());
        } catch (Exception e) {
            mPublishJobRequest.salary = -1;
        }

        String numberPeople = need.getText().toString();
        // For one address the typed headcount becomes its number and a single-store list is built.
        // With several addresses, stores come from the PeopleNumberActivity result instead.
        if (addressBeans.size() == 1 && !TextUtils.isEmpty(numberPeople)) {
            addressBeans.get(0).number = numberPeople;
            List<PublishJobRequest.StoresBean> storesBeans = new ArrayList<>();
            for (PartTimeAddressBean addressBean : addressBeans) {
                PublishJobRequest.StoresBean storesBean = new PublishJobRequest.StoresBean();
                storesBean.id = addressBean.store_id;
                storesBean.need = Long.parseLong(addressBean.number);
                storesBeans.add(storesBean);
            }
            mPublishJobRequest.stores = storesBeans;
        }

        // Any unset value fails the whole check: 0 for ids, -1 for salary, 0L for portraitId, an
        // empty title or content, and a null or empty store list. The null test comes before
        // isEmpty, so short-circuit evaluation keeps isEmpty from running on null.
        if (!(TextUtils.isEmpty(mPublishJobRequest.jobTitle)
                || mPublishJobRequest.jobTypeId == 0
                || mPublishJobRequest.subJobTypeId == 0
                || mPublishJobRequest.salary == -1
                || mPublishJobRequest.salaryUnitId == 0
                || mPublishJobRequest.settlePeriodTypeId == 0
                || mPublishJobRequest.jobLabelIds.isEmpty()
                || mPublishJobRequest.portraitId == 0L
                || TextUtils.isEmpty(mPublishJobRequest.jobContent)
                || mPublishJobRequest.stores == null
                || mPublishJobRequest.mvpPortrait == 0
                || mPublishJobRequest.stores.isEmpty())) {

            // Even a complete request is refused when any store needs zero people; the toast is
            // shown and nothing is posted.
            for (PublishJobRequest.StoresBean storesBean : mPublishJobRequest.stores) {
                if (storesBean.need == 0) {
                    Toast toast = Toast.makeText(this, "招聘人数不能为0", Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                    return;
                }
            }

            // On success the server's message is shown, and MainActivity starts with isFabuOk set
            // to false before this screen finishes.
            new PartTimeJobMvpApi(PartTimeJobMvpActivity.this).postPublish(mPublishJobRequest).execute(new HttpBaseListener<PublishJobResponse>() {
                @Override
                public void onNext(HttpResult<PublishJobResponse> httpResult) {
                    Toast toast = Toast.makeText(PartTimeJobMvpActivity.this, httpResult.getMessage(), Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                    startActivity(new Intent(PartTimeJobMvpActivity.this, MainActivity.class).putExtra("isFabuOk", false));
                    finish();
                }
            });
        } else {
            Toast toast = Toast.makeText(PartTimeJobMvpActivity.this, "信息请填写完整", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches are chosen by result code alone, except the last, which also needs request code
        // 700; code 200 is accepted and ignored.
        if (resultCode == 100) {//地址选择后的返回
            AddressInfo addressInfo = CityValue.getCityValue(data);
            addressInfos.add(addressInfo);
            dzAdpter.notifyDataSetChanged();
        } else if (resultCode == 200) {

        } else if (resultCode == 300) {
            // The content is stored even when null, but the label text only changes for a non-null
            // value.
            String str = data.getStringExtra("value");
            mPublishJobRequest.jobContent = str;
            if (str != null) {
                gznrTv.setText(str);
            }
        } else if (resultCode == 500) {
            // LabelActivity returns the chosen label ids under "list"; they replace the current
            // selection and are shown again.
            mPublishJobRequest.jobLabelIds = data.getIntegerArrayListExtra("list");
            setLabelsView(mPublishJobRequest.jobLabelIds, true);
        } else if (requestCode == 700 && resultCode == 700) {
            // Replaces the address list and rebuilds stores from each entry's number, while the
            // shown total comes from the "need" extra, which is 0 when absent.
            addressBeans = (List<PartTimeAddressBean>) data.getSerializableExtra("address");
            need.setText("" + data.getIntExtra("need", 0));
            List<PublishJobRequest.StoresBean> storesBeans = new ArrayList<>();
            for (PartTimeAddressBean addressBean : addressBeans) {
                PublishJobRequest.StoresBean storesBean = new PublishJobRequest.StoresBean();
                storesBean.id = addressBean.store_id;
                storesBean.need = Integer.parseInt(addressBean.number);
                storesBeans.add(storesBean);
            }
            mPublishJobRequest.stores = storesBeans;
        }
    }

    public void toMore(View view) {
        Intent intent = new Intent(this, LabelActivity.class);
        // Marks the label screen as MVP; its result arrives with result code 500.
        intent.putExtra("isMvp", true);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onBack() {
        tishi();
    }

    @Override
    public void onEdit() {

    }

    /**
     * 设置详情给UI
     *
     * @param bean
     */
    public void setDetailsToView(final MvpJobDetailResponse bean) {
        // Fills the form from a fetched job and stores the matching ids in mPublishJobRequest, so
        // an unchanged form can be posted again.
        title.setText(bean.jobTitle);

        // Finds the job type's metadata entry by id, then the sub-type within that entry, so the
        // sub-type id is looked up only among that type's sub-types.
        MetaBean.JobTypesV2Bean typeIdBean = Finder.findFromList(jzlxMetaList, new Matcher<MetaBean.JobTypesV2Bean>() {
            @Override
            public boolean match(MetaBean.JobTypesV2Bean item) {
                return item.getId() == bean.jobTypeId;
            }
        });

        mPublishJobRequest.jobTypeId = typeIdBean.id;

        IdNameBean sutIdName = Finder.findFromList(typeIdBean.getSub_types(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == bean.subJobTypeId;
            }
        });
        mPublishJobRequest.subJobTypeId = sutIdName.id;

        // The name text is set inside a try, so a failure here does not stop the remaining fields
        // from being filled.
        try {
            jzlxTv.setText(typeIdBean.getName() + sutIdName.getName());
        } catch (Exception e) {
        }

        xinzi.setText(bean.salary + "");

        IdNameBean xzdwBean = Finder.findFromList(xzdwMetaList, new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == bean.salaryUnitId;
            }
        });

        // Stores the job's own salary unit id, while the settle period below stores the id of the
        // entry that was found.
        mPublishJobRequest.salaryUnitId = bean.salaryUnitId;
        xzdwTv.setText(xzdwBean.getName());

        IdNameBean jszqBean = Finder.findFromList(jszqMetaList, new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == bean.settlePeriodTypeId;
            }
        });
        mPublishJobRequest.settlePeriodTypeId = jszqBean.id;

        jszqTv.setText(jszqBean.getName());

        ((RadioButton) rgInsurance.getChildAt(bean.insuranceTypeId - 1)).setChecked(true);

        // The insurance line above checks child insuranceTypeId - 1, which fires the group
        // listener and writes the same id back. portraitId is set here and matched again in
        // loadPortraits.
        mPublishJobRequest.portraitId = bean.portraitId;

        mPublishJobRequest.jobContent = bean.jobContent;
        gznrTv.setText(bean.jobContent);
        loadPortraits();

    }

    /**
     * 判断返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key leaves the screen only through the dialog in tishi; other keys keep their
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            tishi();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回的提示
     */
    private void tishi() {
        DialgTools dialgTools = new DialgTools();
        // Only the positive button sets a result and finishes; the negative button just closes the
        // dialog and leaves the user on the form.
        dialgTools.baseOkNoDialog(this, "提示", "确定放弃发布吗", "确定", "取消", (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    dialog.dismiss();

                    // Both branches return RESULT_OK with the same jobId extra; only the
                    // intent's target class differs.
                    if (jobId != -1) {
                        setResult(RESULT_OK, new Intent(PartTimeJobMvpActivity.this, MainActivity.class).putExtra("jobId", jobId));
                    } else {
                        setResult(RESULT_OK, new Intent(PartTimeJobMvpActivity.this, PartTimeSelectStoreActivity.class).putExtra("jobId", jobId));
                    }
                    finish();

                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        });
    }

    public void closeKey(View view) {
        // Hides the soft keyboard for the window of the given view; selectData calls it after
        // showing a picker.
        InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private Http2request http2request;
    /**
     * First-level picker entries built by setTypes, one per job type.
     */
    private ArrayList<IdNameBean> types;
    /**
     * Second picker level: type2s.get(i) holds the sub-types of types.get(i).
     */
    private ArrayList<ArrayList<IdNameBean>> type2s;
    private ArrayList<IdNameBean> jlyqMetaList;
    /**
     * The job fetched in loadData, null for a new posting. loadWorkLabels reads its label ids, and
     * loadPortraits reads its portraitId.
     */
    private MvpJobDetailResponse mDataBean;
    SPUtils spUtils;

    private RadioGroup rgInsurance;

    //显示已选标签
    public void setLabelsView(List<Integer> labels, boolean isSelect) {
        // Keeps each loaded label whose id is in labels, in loadLables order, and joins their
        // names with a comma after each. Example: ids [7, 2] with loaded labels 2 "A" and 7 "B"
        // give "A,B,".
        String str = "";
        final List<Integer> finalLabels = labels;
        List<String> list = Stream.of(loadLables).filter(new Predicate<WorkLabelBean>() {
            @Override
            public boolean test(WorkLabelBean value1) {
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
            str += list.get(i);
        }
        gzbqTv.setText(str);
    }

    /**
     * 发布请求实体类
     */
    private PublishJobRequest mPublishJobRequest = new PublishJobRequest();

    /**
     * 初始化工作类型数据
     *
     * @param data
     */
    public void setTypes(ArrayList<MetaBean.JobTypesV2Bean> data) {
        // Turns each job type into a first-level IdNameBean with its name and id, and copies its
        // sub_types into a new list at the same index of type2s.
        types = new ArrayList<>();
        type2s = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MetaBean.JobTypesV2Bean d1 = data.get(i);
            IdNameBean i1 = new IdNameBean();
            i1.setName(d1.name);
            i1.setId(d1.id);
            types.add(i1);

            ArrayList<IdNameBean> list = new ArrayList<>();
            for (int j = 0; j < d1.getSub_types().size(); j++) {
                list.add(d1.getSub_types().get(j));
            }
            type2s.add(list);
        }
    }

    /**
     * 选择招聘标签
     */
    public void selectJobLabel(View view) {
        // Portraits are fetched only when the intent supplied an organization id; otherwise the
        // tap does nothing.
        if (organizationId != -1L) {
            getPortraits();
        }
    }

    private void getPortraits() {
        new PartTimeJobMvpApi(PartTimeJobMvpActivity.this).getPortraits(organizationId)
                .execute(new HttpBaseListener<List<PortraitsResponse>>() {
                    @Override
                    public void onNext(HttpResult<List<PortraitsResponse>> httpResult) {
                        // The dialog opens only for a non-empty list. Picking an entry shows its
                        // name and conditions and sets portraitId, which fabu requires.
                        List<PortraitsResponse> value = httpResult.getModel().getValue();
                        DialgTools dialgTools = new DialgTools();
                        if (value != null && !value.isEmpty()) {
                            dialgTools.showJobLabel(PartTimeJobMvpActivity.this, value, new SelectedList() {
                                @Override
                                public void onselected(PortraitsResponse dataBean) {
                                    tvJobLabel.setText(dataBean.name);
                                    tvJobProfile.setText(dataBean.conditions);
                                    mPublishJobRequest.portraitId = dataBean.portraitId;
                                }
                            });
                            dialgTools.showComplaintWindow();
                        }
                    }
                });
    }

    /**
     * 回显编辑岗位的招聘标签
     */
    private void loadPortraits() {
        new PartTimeJobMvpApi(PartTimeJobMvpActivity.this).getPortraits(organizationId)
                .execute(new HttpBaseListener<List<PortraitsResponse>>() {
                    @Override
                    public void onNext(HttpResult<List<PortraitsResponse>> httpResult) {
                        // Shows the portrait whose id matches the edited job's portraitId. With no
                        // match, the views keep their text and portraitId keeps the value set in
                        // setDetailsToView.
                        List<PortraitsResponse> value = httpResult.getModel().getValue();
                        for (PortraitsResponse dataBean : value) {
                            if (mDataBean.portraitId == dataBean.portraitId) {
                                tvJobLabel.setText(dataBean.name);
                                tvJobProfile.setText(dataBean.conditions);
                                mPublishJobRequest.portraitId = dataBean.portraitId;
                            }
                        }
                    }
                });
    }

    /**
     * 工作类型选择器
     */
    private OptionsPickerView jzlxPickerView;
    /**
     * 薪资单位选择器
     */
    private OptionsPickerView xzdwPickerView;
    /**
     * 结算周期
     */
    private OptionsPickerView jszqRlPickerView;
    /**
     * 界面布局
     */
    private ContainsEmojiEditText title; // 标题
    private EditText xinzi;// 薪资
    /**
     * Editable for a single address; setNeed makes it tap-only when there are several.
     */
    private EditText need;// 需要人数
    TextView xzdwTv, jszqTv,
            gdyqTv, gznrTv,
            add_rili_tv, jzlxTv;
    private TextView gzbqTv;

    /**
     * 元数据变量
     */
    private ArrayList<IdNameBean> xzdwMetaList;//薪资单位元数据
    private ArrayList<MetaBean.JobTypesV2Bean> jzlxMetaList;//工作类型元数据
    private ArrayList<IdNameBean> jszqMetaList;//结算周期元数据
    /**
     * Created in initPickerView without a select listener.
     */
    private OptionsPickerView jlyqPickerView;

    /**
     * 地址列表
     */
    ArrayList<AddressInfo> addressInfos = new ArrayList<>();
    /**
     * Adapter over addressInfos, built in initView with an empty delete callback.
     */
    PartTimeJobCalendarAdapter dzAdpter;
    /**
     * Contact type entries built in initView, all unselected at start.
     */
    ArrayList<ZxAdpterBean> arrayList;
    /**
     * Label list given to the choice dialog in selectLabel; when it is empty, fabu runs without
     * the dialog.
     */
    private List<LabelBean> labels = new ArrayList<>();

    //分多地点时的地点数据
    List<PartTimeAddressBean> addressBeans = new ArrayList<>();
}
