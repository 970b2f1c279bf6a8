/*
 * Collects how many days a week a part-time post needs, and edits the PartTimeViewSelectBean
 * passed in the "bean" extra. The bean's extra.days_type picks the mode: type 1 takes one
 * days-per-week count, and type 2 takes separate workday and weekend counts. select switches
 * between these modes from the two option rows. setView redraws the option icons, enables only the
 * fields of the chosen mode and greys the next button when no mode is set. onEdit checks the
 * numbers, stores them in the bean and forwards it to SelectClassSystemActivity; a result code 400
 * from there is passed back up by onActivityResult.
 */
package com.teldezo.business_steering.ui.activity.business.mvp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.mode.parttimeview.PartTimeViewSelectBean;
import com.teldezo.business_steering.ui.activity.business.SelectClassSystemActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class SelectDayActivity extends TitleBackActivity {
    ImageView iv1,iv2;
    EditText et1,et2,et3;
    PartTimeViewSelectBean bean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_day);
        initView();
        // The bean is read before setView and init because both dereference bean.extra.
        // SelectJobTimeTypeActivity creates extra before sending the bean, so a bean from there
        // always carries one.
        bean= (PartTimeViewSelectBean) getIntent().getSerializableExtra("bean");
        setView();
        setTitle("每周具体上岗天数");
        // init refills the fields from the bean's earlier values and runs setView again, so each
        // cursor lands after the restored text.
        init();
        setTopCallBack(new TopViewCallBack() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onEdit() {
                // An empty or non-numeric field makes parseInt throw, and the catch below shows a
                // hint asking for the days.
                try {
                    if(bean.extra.days_type==1){
                        if(Integer.parseInt(et1.getText().toString())==0){
                            Toast toast = Toast.makeText(SelectDayActivity.this, "一周上岗时间不能是0", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);
                            return;
                        }

                        // A count above 7, such as "8", stops at this toast, and the bean keeps
                        // its old count.
                        if(Integer.parseInt(et1.getText().toString())>7){
                            Toast toast = Toast.makeText(SelectDayActivity.this, "一周最多7天", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);
                            return;
                        }
                        bean.extra.days_per_week=Integer.parseInt(et1.getText().toString());
                    }else if(bean.extra.days_type==2){
                        // Only the total must be non-zero. For example, workdays "3" and weekend
                        // "0" pass here, pass the two limits below (3 ≤ 5, 0 ≤ 2) and are stored
                        // as 3 and 0.
                        if(Integer.parseInt(et2.getText().toString())==0&&Integer.parseInt(et3.getText().toString())==0){
                            Toast toast = Toast.makeText(SelectDayActivity.this, "一周上岗时间不能是0", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);
                            return;
                        }

                        if(Integer.parseInt(et2.getText().toString())>5){
                            Toast toast = Toast.makeText(SelectDayActivity.this, "工作日最多5天", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);
                            return;
                        }
                        if(Integer.parseInt(et3.getText().toString())>2){
                            Toast toast = Toast.makeText(SelectDayActivity.this, "工作日最多2天", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);
                            return;
                        }
                        // Both values are written only after every check has passed, so a rejected
                        // entry leaves the bean as it was.
                        bean.extra.days_per_workday=Integer.parseInt(et2.getText().toString());
                        bean.extra.days_per_weekend=Integer.parseInt(et3.getText().toString());
                    }
                    // Request code 1 is not checked on return; onActivityResult reacts only to
                    // result code 400.
                    startActivityForResult(new Intent(SelectDayActivity.this, SelectClassSystemActivity.class).putExtra("isMvp",true)
                            .putExtra("bean",bean),1);

                }catch (NumberFormatException e){
                    Toast toast = Toast.makeText(SelectDayActivity.this, "请输入天数", Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                }catch (Exception e){

                }

            }
        });
    }

    private void init() {
        if(bean.extra!=null){
            et1.setText(""+bean.extra.days_per_week);
            et2.setText(""+bean.extra.days_per_workday);
            et3.setText(""+bean.extra.days_per_weekend);
            setView();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 400 is passed up with the same data and this screen closes, so the result travels
        // back through each earlier screen that also forwards 400.
        if(resultCode==400){
            setResult(400,data);
            finish();
        }
    }

    private void setView() {
        // Type 1 lights the first icon and opens only et1; type 2 lights the second icon and opens
        // et2 and et3. Any other value leaves the icons and enabled states as they are and only
        // greys the next button.
        if(bean.extra.days_type==1){
            iv1.setImageResource(R.drawable.bulet_choice);
            iv2.setImageResource(R.drawable.bulef_choice);
            setEditTitle("下一步",Color.parseColor("#459bff") );
            et1.setEnabled(true);
            et2.setEnabled(false);
            et3.setEnabled(false);
        }else if(bean.extra.days_type==2){
            iv2.setImageResource(R.drawable.bulet_choice);
            iv1.setImageResource(R.drawable.bulef_choice);
            setEditTitle("下一步",Color.parseColor("#459bff") );
            et1.setEnabled(false);
            et2.setEnabled(true);
            et3.setEnabled(true);
        }else {
            setEditTitle("下一步",Color.parseColor("#dddddd"));
        }
        // Each cursor is placed after its existing text, so a restored value can be edited from
        // its end.
        et1.setSelection(et1.getText().length());
        et2.setSelection(et2.getText().length());
        et3.setSelection(et3.getText().length());
    }

    /**
     * Click handler for the two option rows: rl sets type 1 and rl1 sets type 2. Any other view id
     * only redraws.
     */
    public void select(View v){
        switch (v.getId()){
            case R.id.rl:
                bean.extra.days_type=1;
                break;
            case R.id.rl1:
                bean.extra.days_type=2;
                break;
        }
        setView();
    }
    /**
     * The field ids are offset from the field names: et1 is R.id.et, et2 is R.id.et1 and et3 is
     * R.id.et2.
     */
    private void initView() {
        et1=(EditText)findViewById(R.id.et);
        et2=(EditText)findViewById(R.id.et1);
        et3=(EditText)findViewById(R.id.et2);
        iv1=(ImageView)findViewById(R.id.iv1);
        iv2=(ImageView)findViewById(R.id.iv2);

    }

}
