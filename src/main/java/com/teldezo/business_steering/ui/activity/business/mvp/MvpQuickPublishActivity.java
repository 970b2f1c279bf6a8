/*
 * Re-publishes or edits an existing part-time job. It reads flags and a job id from the launching
 * intent, and only when the "isMvp" extra is true does it bind views and start a chain of
 * requests: address batches first, then job detail, then portraits to preselect the job's stored
 * label. The addressBeans list and republishRequest carry state between these callbacks and
 * commit. commit turns addresses plus head counts into job/need pairs and posts either an update
 * or a republish, chosen by the "isChange" extra. Back navigation always goes through a
 * confirmation dialog.
 */
package com.teldezo.business_steering.ui.activity.business.mvp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.QuickPublishBean;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.dialog.SelectedList;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.manage.BatchBean;
import com.teldezo.business_steering.mode.parttimeview.BatchListBean;
import com.teldezo.business_steering.mode.parttimeview.PartTimeAddressBean;
import com.teldezo.business_steering.mode.parttimeview.PartTimeExtra;
import com.teldezo.business_steering.mode.parttimeview.PartTimeViewSelectBean;
import com.teldezo.business_steering.my_calendar.Dd1;
import com.teldezo.business_steering.tools.ToastShow;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.ui.activity.business.PeopleNumberActivity;
import com.teldezo.common.http.HttpBaseListener;
import com.teldezo.common.retrofit_rx.http.HttpResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MvpQuickPublishActivity extends TitleBackActivity implements View.OnClickListener, TextWatcher{
	private EditText zprsEt;
	private TextView commit_btn;//发布兼职
	private QuickPublishBean quickPublishBean;// 一键重新发布兼职实体类   数据
	private PartTimeViewSelectBean partTimeViewSelectBean;
	/**
	 * Replaced in onCreate by the "id" extra, which falls back to -1; it stays 0 when isMvp is
	 * false.
	 */
	private int jobId=0;
	private String batch_id=null;
	/**
	 * Chooses whether batches are looked up by batch id or by job id, and whether the job-detail
	 * response may replace addressBeans.
	 */
	private boolean isMoreAddress = false;
	private boolean isMvp = false;
	private TextView tvJobLabel;
	private TextView tvJobProfile;
	/**
	 * Set from the job-detail response; loadPortraits compares against its portraitId, so
	 * loadPortraits is only reached after this is non-null.
	 */
	private MvpJobDetailResponse mDataBean;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mvp_quick_publish);
		isMoreAddress = getIntent().getBooleanExtra("isMoreAddress",false);
		setBack();
		setTitle("发布兼职");

		isMvp = getIntent().getBooleanExtra("isMvp",false);

		// View binding, bean creation and loading all happen only under this flag, so zprsEt and
		// quickPublishBean stay null when it is false.
		if(isMvp) {
			quickPublishBean = new QuickPublishBean();// 一键重新发布的兼职 数据   实体化
			partTimeViewSelectBean = new PartTimeViewSelectBean();// 兼详 数据（实体封装类）
			partTimeViewSelectBean.extra = new PartTimeExtra();// 附加条件

			jobId = getIntent().getIntExtra("id", -1);
			initView();
			// Runs after initView because its callback chain writes into zprsEt and the label
			// views.
			loadAddress();
		}
	}

	/**
	 * Filled by loadAddress, replaced by a one-item list from job detail when not isMoreAddress,
	 * or by the list returned from PeopleNumberActivity; getJobAddress and getOrganizationIds read
	 * it.
	 */
	private List<PartTimeAddressBean> addressBeans = new ArrayList<>();
	private void loadAddress() {
		BatchListBean batchListBean=new BatchListBean();
		if(isMoreAddress){
			batchListBean.setBatch_id(getIntent().getStringExtra("batch_id"));
		}
		else{
			batchListBean.setJob_id(getIntent().getIntExtra("id",-1));
		}
		new Http2request(MvpQuickPublishActivity.this).batchLists(batchListBean, new Http2Interface() {
			@Override
			public void ok(String json) {
				HttpJsonBean<BatchBean> batchList=new HttpJsonBean<>(json,BatchBean.class);
				List<BatchBean> address=batchList.getBeanList();
				List<PartTimeAddressBean> addressInfos=new ArrayList<>();
				for(BatchBean bean:address){
					PartTimeAddressBean addressInfo=new PartTimeAddressBean();
					// Each batch becomes one address keyed by its job id; need is kept as a
					// string, e.g. need 5 becomes "5", which setNeed and getJobAddress parse back.
					addressInfo.id=bean.getJob_id();
					addressInfo.setName(bean.getAddress());
					addressInfo.number=bean.need+"";
					addressInfo.store_id=bean.store_id;
					addressInfos.add(addressInfo);
				}
				addressBeans.addAll(addressInfos);
				setNeed();
			}
		});
	}

	/**
	 * With several addresses the count field cannot be typed into and instead opens
	 * PeopleNumberActivity with request code 700; with one address it shows that address's number;
	 * with none the text is left unchanged. Job detail is then fetched.
	 */
	private void setNeed(){
		if(addressBeans.size()>1){
			zprsEt.setFocusable(false);
			zprsEt.setFocusableInTouchMode(false);
			zprsEt.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View view) {
					VdsAgent.onClick(this, view);
					startActivityForResult(new Intent(MvpQuickPublishActivity.this,PeopleNumberActivity.class).putExtra("address", (Serializable) addressBeans),700);
				}
			});
			// Sums the per-address numbers and skips any that fail to parse, e.g. "3", "abc", "4"
			// gives 7.
			int count=0;
			for(int i=0;i<addressBeans.size();i++){
				try{
					count+=Integer.parseInt(addressBeans.get(i).number);
				}catch (Exception e){

				}
			}
			zprsEt.setText(count+"");
		}else if(addressBeans.size()==1){
			zprsEt.setText(addressBeans.get(0).number);
		}
		// Keeps the cursor after the last character of whatever text was just set.
		zprsEt.setSelection(zprsEt.getText().length());

		new PartTimeJobMvpApi(this).getMvpJobDetail(jobId).execute(new HttpBaseListener<MvpJobDetailResponse>() {
			@Override
			public void onNext(HttpResult<MvpJobDetailResponse> val) {

				mDataBean = val.getModel().getValue();

				if (mDataBean != null) {
					PartTimeAddressBean addressBean = new PartTimeAddressBean();
					// For a single-job screen the list is reduced to one bean with only the detail
					// id set, so later code sees exactly one address.
					if (!isMoreAddress) {
						addressBean.id = mDataBean.id;
						addressBeans.clear();
						addressBeans.add(addressBean);
					}
					getOrganizationIds();
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Accepted only when both request and result code are 700; the returned list replaces
		// addressBeans and the field shows the returned "need" total, 0 if absent.
		if(requestCode==700&&resultCode==700){
			addressBeans=(List<PartTimeAddressBean>)data.getSerializableExtra("address");
			zprsEt.setText(""+data.getIntExtra("need",0));
		}
	}

	private void initView(){
		ImageView back_bt_id = (ImageView) findViewById(R.id.back_bt_id);
		back_bt_id.setOnClickListener(this);
		zprsEt =(EditText)findViewById(R.id.zprsEt);//招聘人数
		zprsEt.addTextChangedListener(this);

		tvJobLabel = findViewById(R.id.tv_job_label);
		tvJobProfile = findViewById(R.id.tv_job_profile);

		commit_btn=(TextView)findViewById(R.id.commit_btn);
		// The same "isChange" extra later chooses between the update and republish endpoints in
		// commit.
		if(getIntent().getBooleanExtra("isChange",false)){
			commit_btn.setText("一键修改");
		}else {
			commit_btn.setText("一键重发");
		}

	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.back_bt_id:
				tishi();
				break;
			default:
				break;
		}
	}

	public void setView(QuickPublishBean quickPublishBean){
		List<Long> dates=quickPublishBean.getJob_dates();
		ArrayList<Dd1> dds=new ArrayList<>();
		for(int i=0;i<dates.size();i++){
			dds.add(Dd1.timestampToDd1(dates.get(i)));
		}
	}

	/**
	 * 回收键盘
	 */
	public void closeKey(View view) {
		// Hides the soft keyboard for the window that holds the given view.
		InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * portraitId is set by selectJobLabel or loadPortraits; jobs is rebuilt on every commit.
	 */
	private RepublishRequest republishRequest = new RepublishRequest();

	/**
	 * jobs is recreated each time so repeated taps do not add pairs twice; long ids and counts are
	 * narrowed to int.
	 */
	public void commit(View v) {
		if (test(isMvp)) {
			republishRequest.jobs = new ArrayList<>();
			for (QuickPublishBean.JobAddressBean bean :
					quickPublishBean.job_addresses) {
				RepublishRequest.JobsBean jobsBean = new RepublishRequest.JobsBean();
				jobsBean.jobId = (int) bean.job_id;
				jobsBean.need = (int) bean.need;
				republishRequest.jobs.add(jobsBean);
			}

			// Nothing is sent and no message is shown while portraitId is still 0, that is until a
			// label has been preselected or picked.
			if (republishRequest.portraitId != 0) {
				if (getIntent().getBooleanExtra("isChange", false)) {
					// On a response the server message is shown as a toast and the screen closes.
					new PartTimeJobMvpApi(MvpQuickPublishActivity.this).postUpdate(republishRequest).execute(new HttpBaseListener<String>() {
						@Override
						public void onNext(HttpResult<String> val) {
							Toast toast = Toast.makeText(MvpQuickPublishActivity.this, val.getMessage(), Toast.LENGTH_SHORT);
							toast.show();
							VdsAgent.showToast(toast);
							finish();
						}
					});
				} else {
					new PartTimeJobMvpApi(MvpQuickPublishActivity.this).postRepublish(republishRequest).execute(new HttpBaseListener<String>() {
						@Override
						public void onNext(HttpResult<String> val) {
							Toast toast = Toast.makeText(MvpQuickPublishActivity.this, val.getMessage(), Toast.LENGTH_SHORT);
							toast.show();
							VdsAgent.showToast(toast);
							finish();
						}
					});
				}
			}
		}
	}

	/**
	 * Consumes only the back key, which asks for confirmation instead of closing directly. Other
	 * keys are passed to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode){
			case KeyEvent.KEYCODE_BACK:
				tishi();
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Positive button finishes the activity; negative only dismisses the dialog.
	 */
	private void tishi(){
		DialgTools dialgTools=new DialgTools();
		dialgTools.baseOkNoDialog(MvpQuickPublishActivity.this, "提示", "确定放弃修改吗", "确定", "取消", new DialogInterface.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(DialogInterface dialog, int which) {
				VdsAgent.onClick(this, dialog, which);
				switch (which){
					case DialogInterface.BUTTON_POSITIVE://确定
						dialog.dismiss();
						MvpQuickPublishActivity.this.finish();
						break;
					case DialogInterface.BUTTON_NEGATIVE://取消
						dialog.dismiss();
						break;
				}
			}
		});
	}

    /**
     * Rebuilds job_addresses from the current inputs and fails on the first entry whose need is 0,
     * showing a toast; an empty list passes.
     */
    private boolean test(boolean isMvp){
		boolean boo=false;
		quickPublishBean.job_addresses=getJobAddress();

		for(int i=0;i<quickPublishBean.job_addresses.size();i++){

			if(quickPublishBean.job_addresses.get(i).need==0){
				Toast toast = Toast.makeText(MvpQuickPublishActivity.this, "人数不能为0", Toast.LENGTH_SHORT);
				toast.show();
				VdsAgent.showToast(toast);
				return boo;
			}
		}

		boo=true;
		return boo;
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
	 * With exactly one address the count comes from the text field, e.g. "12" gives 12 and ""
	 * gives 0; otherwise each count is parsed from that address's number string.
	 */
	public List<QuickPublishBean.JobAddressBean> getJobAddress(){
		List<QuickPublishBean.JobAddressBean> lists=new ArrayList<>();
		if(addressBeans.size()==1){
			PartTimeAddressBean partTimeAddressBean=addressBeans.get(0);
			QuickPublishBean.JobAddressBean bean=new QuickPublishBean.JobAddressBean();
			bean.job_id=partTimeAddressBean.id;
			try{
				bean.need=Integer.parseInt(zprsEt.getText().toString());
			}catch (Exception e){
				bean.need=0;
			}
			lists.add(bean);
		}else{
			for(int i=0;i<addressBeans.size();i++){
				PartTimeAddressBean partTimeAddressBean=addressBeans.get(i);
				QuickPublishBean.JobAddressBean bean=new QuickPublishBean.JobAddressBean();
				bean.job_id=partTimeAddressBean.id;

				try{
					bean.need=Integer.parseInt(partTimeAddressBean.number);
				}catch (Exception e){
					bean.need=0;
				}
				lists.add(bean);
			}
		}
		return lists;
	}

	/**
	 * Returns early on a null or empty list; store ids are narrowed to int before loadPortraits
	 * runs.
	 */
	private void getOrganizationIds(){
		if(addressBeans == null || addressBeans.isEmpty())return;

		List<Integer> ids = new ArrayList<>();
		for (PartTimeAddressBean addressBean : addressBeans) {
			ids.add((int) addressBean.store_id);
		}
		OrganizationIdsRequest requestBody = new OrganizationIdsRequest();
		requestBody.storeIds = ids;

		loadPortraits();
	}

	/**
	 * On failure only the server message is shown; on success with a non-empty list a picker
	 * opens, and picking sets the label, the profile text and portraitId, which unblocks commit.
	 */
	public void selectJobLabel(View view) {
		new PartTimeJobMvpApi(MvpQuickPublishActivity.this).getPortraitsByJobId(jobId).execute(new HttpBaseListener<List<PortraitsResponse>>() {
			@Override
			public void onNext(HttpResult<List<PortraitsResponse>> val) {
				List<PortraitsResponse> mDatas = val.getModel().getValue();

				if(val.getStatus() != HttpResult.Status.SUCCESS) {
					ToastShow.Show(MvpQuickPublishActivity.this,val.getMessage());
				}else{
					DialgTools dialgTools=new DialgTools();
					if (mDatas != null && !mDatas.isEmpty()) {
						dialgTools.showJobLabel(MvpQuickPublishActivity.this, mDatas, new SelectedList() {
							@Override
							public void onselected(PortraitsResponse dataBean) {
								tvJobLabel.setText(dataBean.name);
								tvJobProfile.setText(dataBean.conditions);
								republishRequest.portraitId = dataBean.portraitId;
							}
						});
						dialgTools.showComplaintWindow();
					}
				}
			}
		});
	}

	/**
	 * Preselects the portrait whose id matches the job detail; with no match the label stays empty
	 * and portraitId is unchanged.
	 */
	private void loadPortraits() {
		new PartTimeJobMvpApi(this).getPortraitsByJobId(jobId).execute(new HttpBaseListener<List<PortraitsResponse>>() {
			@Override
			public void onNext(HttpResult<List<PortraitsResponse>> val) {
				List<PortraitsResponse> mDatas = val.getModel().getValue();
				if (val.getStatus() != HttpResult.Status.SUCCESS || mDatas == null) return;
				for (PortraitsResponse dataBean:mDatas) {
					if(mDataBean.portraitId == dataBean.portraitId) {
						tvJobLabel.setText(dataBean.name);
						tvJobProfile.setText(dataBean.conditions);
						republishRequest.portraitId = dataBean.portraitId;
					}
				}
			}
		});
	}
}
