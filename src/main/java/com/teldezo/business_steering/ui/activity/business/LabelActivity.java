/*
 * Shows the part-time job label picker. It fetches the full label list and a second list of
 * labels, then drops from the first list every label whose id appears in the second. Labels whose
 * ids came in the "list" extra are marked as selected, and the result is shown in a flow layout.
 * The "isMvp" extra chooses which request supplies the full list. Pressing 完成 returns the selected
 * ids with result code 500, with at most five allowed.
 */
package com.teldezo.business_steering.ui.activity.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.WorkLabelBean;
import com.teldezo.business_steering.mode.parttimeview.LabelBean;
import com.teldezo.business_steering.tools.recycler_manage.FlowLayoutManager;
import com.teldezo.business_steering.ui.activity.business.mvp.PartTimeJobMvpApi;
import com.teldezo.business_steering.ui.adapter.part_time.LabelAdapter;
import com.teldezo.common.http.HttpSuccessListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 兼职 工作标签 页面
 */
public class LabelActivity extends TitleBackActivity implements View.OnClickListener {

	RecyclerView recyclerview;
	/**
	 * Label ids passed in by the caller under "list". This is null when the extra is absent, and
	 * then nothing starts selected.
	 */
	List<Integer> intentList;
	Http2request  http2request;
	private TextView edit_bt_id;
	/**
	 * Labels shown in the adapter. It stays null until both requests have answered, which is why
	 * onClick may swap it for an empty list.
	 */
	private List<WorkLabelBean> labels;

	@Override
	protected void onCreate (@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_label);
		setTitle("工作标签");
		edit_bt_id = (TextView) findViewById(R.id.edit_bt_id);
		edit_bt_id.setText("完成");
		edit_bt_id.setOnClickListener(this);
		setBack();
		recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
		intentList = getIntent().getIntegerArrayListExtra("list");
		http2request = new Http2request(this);
		boolean isMvp = getIntent().getBooleanExtra("isMvp", false);
		if (isMvp) {
			// Both branches nest the second request inside the first one's callback, so both
			// responses are at hand before the list is built.
			new PartTimeJobMvpApi(this).getWorkLabel().execute(new HttpSuccessListener<List<WorkLabelBean>>() {
				@Override
				public void onSuccess (final List<WorkLabelBean> labelBeans) {
					http2request.labelsActivity(new Http2Interface() {
						@Override
						public void ok (String s) {
							HttpJsonBean<LabelBean> jsonBean = new HttpJsonBean<LabelBean>(s, LabelBean.class);
							// The adapter and layout manager are set up only here, after both
							// responses have arrived.
							labels = cleanLable(labelBeans, jsonBean.getBeanList());
							setSelect(labels);
							LabelAdapter labelAdapter = new LabelAdapter(labels);
							recyclerview.setAdapter(labelAdapter);
							recyclerview.setLayoutManager(new FlowLayoutManager(LabelActivity.this));//设置流式布局
						}
					});
				}
			});
		} else {
			http2request = new Http2request(this);
			http2request.getLabels(new Http2Interface() {
				@Override
				public void ok (final String s) {
					http2request.labelsActivity(new Http2Interface() {
						@Override
						public void ok (String s1) {
							HttpJsonBean<LabelBean> jsonBean = new HttpJsonBean<LabelBean>(s1, LabelBean.class);
							// The outer response s holds the full label list, and s1 holds the
							// labels to exclude.
							HttpJsonBean<WorkLabelBean> labelBeanHttpJsonBean = new HttpJsonBean<WorkLabelBean>(s, WorkLabelBean.class);
							labels = cleanLable(labelBeanHttpJsonBean.getBeanList(), jsonBean.getBeanList());
							setSelect(labels);
							LabelAdapter labelAdapter = new LabelAdapter(labels);
							recyclerview.setAdapter(labelAdapter);
							recyclerview.setLayoutManager(new FlowLayoutManager(LabelActivity.this));//设置流式布局
						}
					});
				}
			});
		}
	}

	/**
	 * 清除不用的标签
	 */
	private List<WorkLabelBean> cleanLable(List<WorkLabelBean> workLabler, List<LabelBean> labelBeen) {
		// Removes matches in place from workLabler and returns that same list. After a removal the
		// next element slides into index i, so i-- makes the loop check it too. The break ends the
		// inner search at the first match. Example: ids [3,7,9] with excluded label_id 7 gives
		// [3,9].
		for (int i = 0; i < workLabler.size(); i++) {
			for (int j = 0; j < labelBeen.size(); j++) {
				if (workLabler.get(i).getId() == labelBeen.get(j).getLabel_id().intValue()) {
					workLabler.remove(i);
					i--;
					break;
				}
			}
		}
		return workLabler;
	}


	/**
	 * Sets isSelect on each label whose id is in intentList. It never clears a flag, and it does
	 * nothing when no list was passed in.
	 */
	public void setSelect (List<WorkLabelBean> select) {
		if (intentList != null) {
			for (int i = 0; i < select.size(); i++) {
				for (int j = 0; j < intentList.size(); j++) {
					if (intentList.get(j) == select.get(i).getId()) {
						select.get(i).isSelect = true;
					}
				}
			}
		}
	}

	@Override
	@Instrumented
	public void onClick (View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.edit_bt_id:
				if (labels == null) {
					labels = new ArrayList<>();
				}
				// Collects the ids of the selected labels in display order.
				List<Integer> list = Stream.of(labels).filter(new Predicate<WorkLabelBean>() {
					@Override
					public boolean test (WorkLabelBean value) {
						return value.isSelect;
					}
				}).map(new Function<WorkLabelBean, Integer>() {
					@Override
					public Integer apply (WorkLabelBean workLabelBean) {
						return workLabelBean.getId();
					}
				}).toList();
				// With more than five selected, only a toast shows and the screen stays open. Six
				// selected labels are rejected; five are accepted.
				if (list.size()>5){
					Toast toast = Toast.makeText(this, "标签最多选取5个", Toast.LENGTH_SHORT);
					toast.show();
					VdsAgent.showToast(toast);
				}else {
					// Result code 500 carries the ids under the same "list" key that onCreate
					// reads, so the caller can pass them back in next time.
					setResult(500, new Intent().putIntegerArrayListExtra("list", (ArrayList<Integer>) list));
					finish();
				}
				break;
		}
	}
}
