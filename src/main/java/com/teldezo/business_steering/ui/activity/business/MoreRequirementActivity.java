/*
 * Lets the user tick four fixed requirement checkboxes. Boxes whose text matches a name in the
 * incoming "list" extra start checked. On 完成, the checked ones are returned as RequirementBean
 * objects with result code 200.
 */
package com.teldezo.business_steering.ui.activity.business;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.CheckBox;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.mode.parttimeview.RequirementBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 其他要求
 */
public class MoreRequirementActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack{

	/**
	 * ids and strings are parallel arrays: strings[i] becomes the explain of the checkbox at
	 * ids[i].
	 */
	int[] ids ={R.id.check1,R.id.check2,R.id.check3,R.id.check4,};
	String[] strings={"","","",""};
	ArrayList<CheckBox> checkBoxes;

	@Override
	protected void onCreate (@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_requirement);
		setTopCallBack(this);
		setBack();
		setTitle("工作标签");

		setEditTitle("完成", Color.parseColor("#ff473d"));

		checkBoxes = new ArrayList<>();
		for (int i = 0; i < ids.length; i++) {
			checkBoxes.add((CheckBox) findViewById(ids[i]));
		}

		// Matching uses the exact checkbox text, so an incoming name that matches no checkbox is
		// ignored. The break stops at the first matching box.
		List<RequirementBean> intentList = (List<RequirementBean>) getIntent().getSerializableExtra("list");
		if (intentList != null) {
			for (int i = 0; i < intentList.size(); i++) {
				for (int j = 0; j < checkBoxes.size(); j++) {
					if (intentList.get(i).getName().equals(checkBoxes.get(j).getText().toString())){
						checkBoxes.get(j).setChecked(true);
						break;
					}
				}
			}
		}

	}

	@Override
	public void onBack () {

	}

	@Override
	public void onEdit () {
		// Builds one bean per checked box, in checkbox order, using the box's text as its name.
		List<RequirementBean> requirementBeens = new ArrayList<>();
		for (int i = 0; i < checkBoxes.size(); i++) {
			CheckBox checkBox = checkBoxes.get(i);
			if (checkBox.isChecked()){
				RequirementBean requirementBean = new RequirementBean();
				requirementBean.setName(checkBox.getText().toString());
				requirementBean.setExplain(strings[i]);
				requirementBeens.add(requirementBean);
			}
		}
		for (int i = 0; i <requirementBeens.size(); i++) {
			Log.e("yjz",requirementBeens.get(i).getName());
		}
		Intent it= new Intent();
			// The list goes out as a Serializable extra under "list", the same key that onCreate
			// reads.
			it = it.putExtra("list",(Serializable)requirementBeens);
			setResult(200,it);
			finish();
	}
}
