/*
 * First step of the weekly time requirement: the user picks either a day-count requirement or
 * specific attendance days, and the choice is stored in the bean's extra.days_type. setView makes
 * sure the bean has an extra, or closes the screen when no bean arrived. setImg marks the chosen
 * row, and setEdite colours the next button. Types 1 and 2 continue to SelectDayActivity and type
 * 3 continues to SelectTimeActivity, with the bean sent along. A result code 400 from either is
 * forwarded back and closes this screen.
 */
package com.teldezo.business_steering.ui.activity.business.mvp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.mode.parttimeview.PartTimeExtra;
import com.teldezo.business_steering.mode.parttimeview.PartTimeViewSelectBean;

public class SelectJobTimeTypeActivity extends TitleBackActivity {
    TextView tv1,tv2;
    ImageView iv1,iv2;
    PartTimeViewSelectBean bean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_job_time_type);
        initView();
        bean = (PartTimeViewSelectBean) getIntent().getSerializableExtra("bean");
        setView();
        setTitle("周时间要求");
        setEdite();
        setTopCallBack(new TopViewCallBack() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onEdit() {
                // Any other type, such as a bean with no type chosen yet, makes this tap do
                // nothing, which matches the grey button set by setEdite.
                if ( bean.extra.days_type == 1||bean.extra.days_type==2) {
                    startActivityForResult(new Intent(SelectJobTimeTypeActivity.this, SelectDayActivity.class).putExtra("bean", bean), 1);
                } else if(bean.extra.days_type==3){
                    startActivityForResult(new Intent(SelectJobTimeTypeActivity.this, SelectTimeActivity.class).putExtra("bean", bean), 1);

                }
            }

        });
    }

    private void setEdite() {
        if ( bean.extra.days_type == 1||bean.extra.days_type==2 ||bean.extra.days_type==3) {
            setEditTitle("下一步", Color.parseColor("#459bff"));
        }else {
            setEditTitle("下一步",Color.parseColor("#dddddd"));
        }
    }

    private void setView() {
        if(bean==null){
            finish();
        }else {
            if(bean.extra==null) {
                // The extra is created here so the following screens can read and write bean.extra
                // directly.
                bean.extra = new PartTimeExtra();
            }
            setImg(bean.extra.days_type);
        }

    }

    public void select(View v){
        switch (v.getId()){
            // Picking the first row always sets type 1, so a type 2 chosen earlier falls back to
            // the single weekly count until it is changed on the next screen.
            case R.id.rl1:
                bean.extra.days_type=1;
                break;
            case R.id.rl2:
                bean.extra.days_type=3;
                break;
        }
        setImg(bean.extra.days_type);
        setEdite();
    }

    public void setImg(int i){
        // Types 1 and 2 share the first icon because both lead to SelectDayActivity, which tells
        // them apart. Type 3 marks the second icon, and any other value clears both.
        if(i==1||i==2){
            iv1.setImageResource(R.drawable.bulet_choice);
            iv2.setImageResource(R.drawable.bulef_choice);
        }else if(i==3){
            iv2.setImageResource(R.drawable.bulet_choice);
            iv1.setImageResource(R.drawable.bulef_choice);
        }else {
            iv2.setImageResource(R.drawable.bulef_choice);
            iv1.setImageResource(R.drawable.bulef_choice);
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==400){
            setResult(400,data);
            finish();
        }
    }

    private void initView() {
        tv1=(TextView)findViewById(R.id.tv1);
        tv2=(TextView)findViewById(R.id.tv2);
        iv1=(ImageView)findViewById(R.id.iv1);
        iv2=(ImageView)findViewById(R.id.iv2);

    }

}
