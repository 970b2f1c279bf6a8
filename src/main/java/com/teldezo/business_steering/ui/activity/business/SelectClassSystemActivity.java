/*
 * Lets the user pick a work-shift type for a job and then its dates, and returns both to the
 * caller. The job being edited arrives as the "bean" extra, and its existing dates and shift type
 * seed this screen. Shift types are copied from the cached metadata, using the MVP list when isMvp
 * is set, so selection flags live only on these copies. Tapping a row records the type in
 * bean.extra. The adapter's number callback checks MVP hours and opens the date picker, and a 200
 * result from the picker stores the dates and returns result code 400 with the bean and the chosen
 * type.
 */
package com.teldezo.business_steering.ui.activity.business;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.mode.ClassSystemBean;
import com.teldezo.business_steering.mode.parttimeview.PartTimeExtra;
import com.teldezo.business_steering.mode.parttimeview.PartTimeViewSelectBean;
import com.teldezo.business_steering.mode.parttimeview.TimeBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.ui.adapter.part_time.ClassSystemAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class SelectClassSystemActivity extends TitleBackActivity implements View.OnClickListener, AdapterView.OnItemClickListener {


    ClassSystemAdapter adapter;
    ListView listView;
    List<ClassSystemBean> timeTypes = new ArrayList<>();
    TextView edit_bt_id;
    /**
     * Becomes true once any type is selected and is never set back to false; it only decides the
     * save button's colour.
     */
    boolean isSelect = false;
    boolean isMvp;

    private PartTimeViewSelectBean bean;//上个页面传过来的选择的实体类
    private ArrayList<TimeBean> job_times = new ArrayList<>();//日期选择
    private ClassSystemBean job_time_type_bean;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isMvp = getIntent().getBooleanExtra("isMvp", false);
        bean = (PartTimeViewSelectBean) getIntent().getSerializableExtra("bean");
        // Copies the existing dates so the date picker opens with them; bean itself must be
        // present in the intent.
        if (bean.extra != null && bean.extra.getJob_times() != null) {
            job_times.addAll(bean.extra.getJob_times());
        }
        setContentView(R.layout.activity_select_class);
        setTitle("工作班制");
        setBack();

        // initView runs before bean.extra is created below, which is why it checks extra for null
        // itself.
        initView();
        // From here on bean.extra is non-null, which the row click, the number callback and the
        // result handler all write to without checks.
        if (bean.extra == null) {
            bean.extra = new PartTimeExtra();
        }
        setSelect(bean.extra.job_time_type);

    }

    /**
     * Marks the type whose id equals id and clears all others; a null id changes nothing, while an
     * id matching no row clears every flag. Must run after initView, since it uses the adapter and
     * the button.
     */
    public void setSelect(Integer id) {
        if (timeTypes != null) {
            if (id != null) {
                for (int i = 0; i < timeTypes.size(); i++) {
                    if (timeTypes.get(i).id.equals(id)) {
                        timeTypes.get(i).isSelect = true;
                        isSelect = true;
                        job_time_type_bean = timeTypes.get(i);
                    } else {
                        timeTypes.get(i).isSelect = false;
                    }
                }
                adapter.notifyDataSetChanged();
                setEditColor();
            }
        }
    }

    private void initView() {
        edit_bt_id = (TextView) findViewById(R.id.edit_bt_id);
        setEditColor();
        List<ClassSystemBean> data;
        if (isMvp)
            data = MetaBean.getInstance(SelectClassSystemActivity.this).getMvp_job_time_types();
        else
            data = MetaBean.getInstance(SelectClassSystemActivity.this).getJob_time_types();
        timeTypes.clear();
        for (int i = 0; i < data.size(); i++) {
            ClassSystemBean s = new ClassSystemBean();
            s.isSelect = false;
            s.id = data.get(i).id;
            s.desp = data.get(i).desp;
            s.name = data.get(i).name;
            s.count_time = data.get(i).count_time;
            if (bean.extra != null) {
                // Only the MVP "自由工时" row is prefilled, with the hours per day already saved on
                // the job.
                if (isMvp && s.name.equals("自由工时")) {
                    s.number = String.valueOf(bean.extra.hours_per_day);
                }
            }
            timeTypes.add(s);
        }
        listView = (ListView) findViewById(R.id.listview);

        adapter = new ClassSystemAdapter(this, timeTypes,isMvp);
        adapter.callBack = new ClassSystemAdapter.NumberCallBack() {
            @Override
            public void getNumber(int position) {

                try {
                    ClassSystemBean string = timeTypes.get(position);
                    if (isMvp) {
                        if (string.name.equals("自由工时")) {
                            // Null or "0" hits this toast; text that is not an int throws from
                            // parseInt and is caught below with the same message, so the date
                            // picker does not open.
                            if (string.number == null || Integer.parseInt(string.number) == 0) {
                                Toast toast = Toast.makeText(SelectClassSystemActivity.this, "请填写正确的时间", Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);
                                return;
                            }
                            bean.extra.hours_per_day = Integer.parseInt(string.number);

                        } else if (string.name.equals("固定工时")){
                            // Overwrites the count on this row's copy, not on the shared metadata,
                            // before it is sent to the date picker.
                            string.count_time = 0;
                        }
                    }

                    // Request code 1; the reply is read in onActivityResult, which checks only the
                    // result code.
                    startActivityForResult(new Intent(SelectClassSystemActivity.this, SelectDateActivity.class).putExtra("count_time", string.count_time).putExtra("job_times", job_times), 1);
                } catch (Exception e) {
                    Toast toast = Toast.makeText(SelectClassSystemActivity.this, "请填写正确的时间", Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                }


            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    private void setEditColor() {
        if (isSelect) {
            edit_bt_id.setTextColor(Color.parseColor("#ff473d"));
        } else {
            edit_bt_id.setTextColor(Color.parseColor("#dddddd"));
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.edit_bt_id:
                if(!isSelect){
                }else{
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including cancelling the date picker, leaves this screen open with
        // nothing returned.
        if (resultCode == 200) {

            bean.extra.job_times = (ArrayList<TimeBean>) data.getSerializableExtra("dateList");

            //数据传递完毕,开始跳回上个页面
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean);
            bundle.putSerializable("job_time_type", job_time_type_bean);
            setResult(400, new Intent().putExtras(bundle));
            finish();

        }

    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        Log.e("yjz", "sss");
        //数据存到实体类中
        bean.extra.job_time_type = timeTypes.get(position).id;
        //这个对象在onActivityResult中返回给上个页面
        this.job_time_type_bean = timeTypes.get(position);

        // Refreshes the row flags and turns the save button red.
        setSelect(bean.extra.job_time_type);
    }

}
