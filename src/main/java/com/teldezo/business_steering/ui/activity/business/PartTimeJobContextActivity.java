/*
 * Edits the free-text job description of a part-time posting. Text from the "value" extra is
 * loaded into the editor, a counter tracks its length, and 完成 returns the text with result code
 * 300 once it has at least 30 characters. Templates for the job type in the "id" extra are
 * gathered from MetaBean, shuffled, and cycled one at a time in a preview panel that can be copied
 * into the editor. Both the title back action and the hardware back key open a confirmation dialog
 * before the screen closes.
 */
package com.teldezo.business_steering.ui.activity.business;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.mode.response.meta.JobTypeBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 兼职 工作内容 页面
 */
public class PartTimeJobContextActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack, TextWatcher, View.OnClickListener {

	private TextView count;
	private EditText editText;
	private TextView otherBtn;
	private TextView loadContent;
	/**
	 * Shuffled template texts, which showMode steps through using page.
	 */
	private ArrayList<String> strList;
	RelativeLayout modeRl;

	@Override
	protected void onCreate (@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_part_time_job_context);
		setBack();
		setTitle("工作内容");
		setEditTitle("完成", Color.parseColor("#ff473d"));
		setTopCallBack(this);

		count = (TextView) findViewById(R.id.count);
		editText = (EditText) findViewById(R.id.editText);
		// The watcher is added before setText, so the counter already shows the length of the
		// passed-in text.
		editText.addTextChangedListener(this);
		editText.setText(getIntent().getStringExtra("value"));
		otherBtn = (TextView) findViewById(R.id.otherBtn);
		otherBtn.setOnClickListener(this);
		findViewById(R.id.nextBtn).setOnClickListener(this);
		loadContent = (TextView) findViewById(R.id.loadContent);
		loadContent.setMovementMethod(ScrollingMovementMethod.getInstance());
		modeRl = (RelativeLayout) findViewById(R.id.modeRl);
		strList = (ArrayList<String>) getTemplates(getIntent().getIntExtra("id", -1));
		Collections.shuffle(strList);
	}


	@Override
	public void onBack () {
		tishi();
	}

	@Override
	public void onEdit () {
		// Length counts characters: 29 characters shows the toast, while 30 returns the text and
		// closes the screen.
		if (editText.getText().length() < 30) {
			Toast toast = Toast.makeText(this, "工作内容至少需要填写30字", Toast.LENGTH_SHORT);
			toast.show();
			VdsAgent.showToast(toast);
		} else {
			Intent it = new Intent();
			it.putExtra("value",editText.getText().toString());
			setResult(300, it);
			finish();
		}
	}

	/**
	 * Back asks for confirmation instead of closing. Other keys keep their default handling.
	 */
	@Override
	public boolean onKeyDown (int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			tishi();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void tishi () {
		DialgTools dialgTools = new DialgTools();
		// Only 确认 finishes the screen. 再等等 just dismisses the dialog and keeps the edit.
		dialgTools.baseOkNoDialog(this, "提示", "退出此次编辑？", "确认", "再等等", new DialogInterface.OnClickListener() {
			@Override
			@Instrumented
			public void onClick (DialogInterface dialog, int which) {
				VdsAgent.onClick(this, dialog, which);
				switch (which) {
					case DialogInterface.BUTTON_NEGATIVE://再等等
						dialog.dismiss();
						break;
					case DialogInterface.BUTTON_POSITIVE://确认退出
						dialog.dismiss();
						PartTimeJobContextActivity.this.finish();
						break;
				}
			}
		});
	}


	@Override
	public void beforeTextChanged (CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged (CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged (Editable s) {
		// Shows the current length over 500, for example "42/500". This method only updates the
		// counter text.
		count.setText(s.length() + "/500");

	}

	/**
	 * Index of the next template that showMode will display. It wraps to 0 after the last
	 * template.
	 */
	int page = 0;

	/**
	 * Copies each job type from MetaBean into a JobTypeBean with its template list, then collects
	 * templates. With id -1, the default when there is no "id" extra, it takes all of them.
	 * Otherwise it takes the matching job type's templates.
	 */
	public List<String> getTemplates (final int id) {
		List<MetaBean.JobTypesV2Bean> metas = MetaBean.getInstance(this).getJob_types_v2();
		ArrayList<JobTypeBean> metas1 = new ArrayList<>();
		for (int i = 0; i < metas.size(); i++) {
			MetaBean.JobTypesV2Bean metaBean = metas.get(i);
			JobTypeBean jobTypeBean = new JobTypeBean();
			jobTypeBean.name = metaBean.name;
			jobTypeBean.id = metaBean.id;
			jobTypeBean.setTemplate(metaBean.template);
			metas1.add(jobTypeBean);
		}
		return id == -1 ? getAllData(metas1) : idFindData(id, metas1);
	}

	private List<String> idFindData (final int id, ArrayList<JobTypeBean> metas1) {
		List<JobTypeBean> job = Stream.of(metas1).filter(new Predicate<JobTypeBean>() {
			@Override
			public boolean test (JobTypeBean value) {
				return value.id == id;
			}
		}).toList();
		// Falls back to every template when no job type has this id or the matched type has no
		// templates. So a known id with an empty template list still gets the full set.
		return (job == null || job.size() == 0) ? getAllData(metas1) : (getAllData((ArrayList<JobTypeBean>) job).size() == 0) ? getAllData(metas1) : getAllData((ArrayList<JobTypeBean>) job);
	}

	/**
	 * Flattens the template lists of the given job types, in order, into one list.
	 */
	private List<String> getAllData (ArrayList<JobTypeBean> metas1) {
		List<String> list = new ArrayList<>();
		for (int i = 0; i < metas1.size(); i++) {
			for (int j = 0; j < metas1.get(i).getTemplate().size(); j++) {
				list.add(metas1.get(i).getTemplate().get(j));
			}
		}

		Log.e("yjz", JSON.toJSONString(list));
		return list;
	}

	@Override
	@Instrumented
	public void onClick (View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.otherBtn:
				// The first press reveals the preview panel and shows a template. Later presses
				// while the panel is visible do nothing; nextBtn advances instead.
				if (modeRl.getVisibility() == View.GONE) {
					modeRl.setVisibility(View.VISIBLE);
					showMode();
				}
				break;
			case R.id.nextBtn:
				showMode();
				break;
		}
	}


	private void showMode () {
		if (strList.size() == 0) {
			loadContent.setText("暂未找到模板...");
			return;
		}

		// Wraps to the start after the last template. Example with three templates: page 0, 1 and
		// 2 show them, then page 3 resets to 0. With a single template, every press after the
		// first shows the toast.
		if (page >= strList.size()) {
			//只有在这个地方show toast
			if (strList.size() == 1) {
				Toast toast = Toast.makeText(this, "该工作类型只有1个模板", Toast.LENGTH_SHORT);
				toast.show();
				VdsAgent.showToast(toast);
			}
			page = 0;
		}
		loadContent.setText(strList.get(page));
		// Resets the scroll so a long template starts at its top in the scrollable preview.
		loadContent.scrollTo(0, 0);
		page++;
	}


	/**
	 * Copies the previewed template into the editor, replacing its text, and places the cursor at
	 * the end.
	 */
	public void use (View view) {
		editText.setText(loadContent.getText());
		try {
			editText.setSelection(loadContent.getText().length());
		} catch (Exception e) {
		}
	}
}
