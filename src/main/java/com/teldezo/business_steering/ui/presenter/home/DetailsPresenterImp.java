/*
 * Loads a job's details, its work addresses and a scan code for it, and turns a job's date list
 * into display ranges. Network results go to DetailsPersenter or to a ScenePresenter passed by the
 * caller, and only success callbacks are handled. The helpers getTimeList and getTimeStringList
 * sort the dates and join consecutive days into runs, rendered as single dates or "first － last".
 */
package com.teldezo.business_steering.ui.presenter.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.home.DetailsPersenter;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.interfaces.management.ScenePresenter;
import com.teldezo.business_steering.mode.base.IdBean;
import com.teldezo.business_steering.mode.base.JobIdBean;
import com.teldezo.business_steering.mode.response.deteils.DetailsBean;
import com.teldezo.business_steering.mode.response.deteils.JobAdressBean;
import com.teldezo.business_steering.mode.response.manage.ScanBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.my_calendar.Dd1;
import com.teldezo.business_steering.tools.JsonBean;
import com.teldezo.business_steering.tools.TimeUtil1;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DetailsPresenterImp {

	private DetailsPersenter detailsPersenter;
	private MetaBean metaBeanImp;
	private String addressText = null;
	private ArrayList<String> addresslist = new ArrayList<String>();

	/**
	 * This constructor does not set detailsPersenter, so getJobDetails and loadJobsAddresses need
	 * the other one.
	 */
	public DetailsPresenterImp(final Context mcontext, final int job_id) {
		metaBeanImp = new MetaBean();
	}

	public DetailsPresenterImp(DetailsPersenter detailsPersenter) {
		this.detailsPersenter = detailsPersenter;
		metaBeanImp = new MetaBean();
	}

	/**
	 * The parsed scan bean goes to the scenePresenter given per call, not to the stored
	 * detailsPersenter.
	 */
	public void getQRcode(Context mcontext,int job_id,final ScenePresenter scenePresenter){
		JobIdBean jobIdBean=new JobIdBean();
		jobIdBean.setJob_id(job_id);

		Http2request http2request=new Http2request(mcontext);
		http2request.getQRcode(jobIdBean, new Http2Interface() {
			@Override
			public void ok(String result) {
				HttpJsonBean<ScanBean> scanBean=new HttpJsonBean<>(result,ScanBean.class);
				scenePresenter.setScan(scanBean.getBean());
			}
		});
	}

	public void callPhone(Context mcontext,String phone) {
		Intent intent1 = new Intent();
		// The CALL action places the call directly instead of opening the dialer, which needs the
		// CALL_PHONE permission.
		intent1.setAction("android.intent.action.CALL");
		intent1.setData(Uri.parse("tel:" + phone));
		mcontext.startActivity(intent1);
	}

	public void toWeixin(Context mcontext) {
		try {
			// getLaunchIntentForPackage returns null when the package is absent, so startActivity
			// then throws and the catch shows the "not installed" toast.
			Intent it = mcontext.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
			// The copy-success toast shows before the launch is tried, so it also appears when the
			// app is missing.
			Toast toast = Toast.makeText(mcontext, "微信号复制成功", Toast.LENGTH_LONG);
			toast.show();
			VdsAgent.showToast(toast);
			mcontext.startActivity(it);
		} catch (Exception e) {
			Toast toast = Toast.makeText(mcontext, "没有安装", Toast.LENGTH_LONG);
			toast.show();
			VdsAgent.showToast(toast);
		}
	}

	public void getJobDetails(Context mcontext,int job_id,String bid) {

		IdBean job = new IdBean();
		job.setId(job_id);
		Http2request http2request = new Http2request(mcontext);
		http2request.getJobdetails(job, new Http2Interface() {
			@Override
			public void ok(String result) {
				JsonBean<DetailsBean> detailsBean=new JsonBean<>(result,DetailsBean.class);
				detailsPersenter.refresh(detailsBean.getBean());
			}
		});

		// The address request starts right after the details request without waiting for it, so
		// the two results can reach the view in either order.
		loadJobsAddresses(mcontext,job_id,bid);
	}

	public void loadJobsAddresses(Context mcontext, int job_id,String bid) {
		JobIdBean jobIdBean = new JobIdBean();
		jobIdBean.setJob_id(job_id);
		// The batch id is set directly on the field, so addresses are fetched for that batch of
		// the job.
		jobIdBean.batch_id = bid;
		Http2request http2request = new Http2request(mcontext);
		http2request.loadJobsAddresses(jobIdBean, new Http2Interface() {
			@Override
			public void ok(String result) {
				JsonBean<JobAdressBean> arrayList = new JsonBean<>(result, JobAdressBean.class);
				detailsPersenter.jobAddress((ArrayList<JobAdressBean>) arrayList.getBeanList());
			}
		});
	}


	/**
	 * Builds one string per run from getTimeList: the date alone for a single-day run, otherwise
	 * the first and last dates joined by " － ".
	 */
	public ArrayList<String> getTimeStringList(List<Long> datelist) {
		ArrayList<ArrayList<Dd1>> list = getTimeList(datelist);
		String str;
		ArrayList<String> rtList = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			List<Dd1> list1 = list.get(i);
			// Each run from getTimeList has at least one entry, so get(0) is safe.
			if (list1.size() == 1)
				str = list1.get(0).getDateString();
			else
				str = list1.get(0).getDateString() + " － " + list1.get(list1.size() - 1).getDateString();
			rtList.add(str);
		}
		return rtList;
	}

	/**
	 * Converts each timestamp, sorts them, then splits the sorted list into runs wherever
	 * isNextDate is false for a pair. For example, if a links to b and b to c but c not to d, the
	 * result is [[a,b,c],[d]]; an empty input gives an empty list.
	 */
	public ArrayList<ArrayList<Dd1>> getTimeList(List<Long> datelist) {
		ArrayList<Dd1> list = new ArrayList<>();
		for (Long timeDate : datelist) {
			list.add(TimeUtil1.toTimeData(timeDate));
		}
		Collections.sort(list);
		ArrayList<ArrayList<Dd1>> showList = new ArrayList<>();
		ArrayList<Dd1> testList = null;
		boolean isLinked = false;
		for (int i = 0; i < list.size(); i++) {
			// A new run starts only when the previous entry did not link forward, so linked
			// entries keep appending to the same list.
			if (!isLinked)
				testList = new ArrayList<>();
			testList.add(list.get(i));
			if (i + 1 < list.size()) {
				if (list.get(i).isNextDate(list.get(i), list.get(i + 1))) {
					isLinked = true;
				} else {
					isLinked = false;
					showList.add(testList);
				}
			} else {
				// The last entry always closes the current run, whether it was linked or not.
				showList.add(testList);
			}
		}
		return showList;
	}
}
