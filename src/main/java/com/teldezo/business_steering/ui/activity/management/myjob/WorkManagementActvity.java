/*
 * Shows the review status of one posted job and lets it be shared. init reads the title, status
 * and batch id from the intent and starts three requests with the intent's id extra. The menu grid
 * arrives in setdata, the scan data with the job URL in setScan, and the job details in refresh,
 * which rewrites the title, pay, period and gender labels. sharJob works only after setScan has
 * run, and it titles the share with whatever jobTitle holds at that moment.
 */
package com.teldezo.business_steering.ui.activity.management.myjob;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.centent.MenuInfo;
import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.interfaces.home.DetailsPersenter;
import com.teldezo.business_steering.interfaces.management.ScenePresenter;
import com.teldezo.business_steering.interfaces.management.WorkManagementPresenter;
import com.teldezo.business_steering.interfaces.shar.SharListener;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.deteils.ContactsBean;
import com.teldezo.business_steering.mode.response.deteils.DetailsBean;
import com.teldezo.business_steering.mode.response.deteils.JobAdressBean;
import com.teldezo.business_steering.mode.response.manage.IdUrlBean;
import com.teldezo.business_steering.mode.response.manage.ScanBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.share.ShareUtil;
import com.teldezo.business_steering.tools.FloatUtil;
import com.teldezo.business_steering.ui.activity.WebActivity;
import com.teldezo.business_steering.ui.activity.home.DetailsActivity;
import com.teldezo.business_steering.ui.adapter.management.WorkManagementAdapter;
import com.teldezo.business_steering.ui.presenter.home.DetailsPresenterImp;
import com.teldezo.business_steering.ui.presenter.management.WorkManagementImp;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

public class WorkManagementActvity extends TitleBackActivity implements WorkManagementPresenter, View.OnClickListener, DetailsPersenter, ScenePresenter, SharListener {

	private ArrayList<MenuInfo> data = new ArrayList<MenuInfo>();
	private WorkManagementAdapter adapter;
	/**
	 * Starts as the intent's jobtitle extra and is overwritten by refresh. setdata and sharJob
	 * therefore use whichever value is current when they run.
	 */
	private String jobTitle = null;
	/**
	 * Stays null until setScan runs. sharJob checks it to choose between an error message and the
	 * share panel.
	 */
	private ScanBean scanBean = null;
	private TextView tv_title;
	private TextView tv_money;
	private TextView tv_company;
	private TextView tv_datas;
	private TextView tv_sex;
	private LinearLayout linearlayout_details;
	private WorkManagementImp workManagementImp;
	private DetailsPresenterImp detailsPresenterImp;
	private TextView tv_state;
	private TextView tv_content;
	private int job_statuse = 0;
	/**
	 * Holds the cached meta rule with id 1. It is looked up only when the status is not 4, and it
	 * stays null if no rule matches.
	 */
	private IdUrlBean idUrlBean = null;
	String bid = "";


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activityworkmanagement);
		init();
	}

	private void init() {
		setBack();
		setTitle("审核详情");
		jobTitle = getIntent().getStringExtra("jobtitle");
		job_statuse = getIntent().getIntExtra("status",0);
		// When the batch_id extra is absent, getStringExtra returns null, which replaces the empty
		// default and is passed on as is.
		bid = getIntent().getStringExtra("batch_id");
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_money = (TextView) findViewById(R.id.tv_money);
		tv_company = (TextView) findViewById(R.id.tv_company);
		tv_datas = (TextView) findViewById(R.id.tv_datas);
		tv_sex = (TextView) findViewById(R.id.tv_sex);
		linearlayout_details = (LinearLayout) findViewById(R.id.linearlayout_details);
		linearlayout_details.setOnClickListener(this);
		tv_state = (TextView) findViewById(R.id.tv_state);
		tv_content = (TextView) findViewById(R.id.tv_buchong);
		// Each request uses the intent's id extra with default 0, so a missing id asks the
		// presenters for job 0.
		workManagementImp = new WorkManagementImp(this, this);
		workManagementImp.getdata();
		workManagementImp.getQRcode(this, getIntent().getIntExtra("id", 0), this);
		detailsPresenterImp = new DetailsPresenterImp(this);
		detailsPresenterImp.getJobDetails(this, getIntent().getIntExtra("id", 0), bid);
		// 状态 4：审核未通过
		if(job_statuse==4){
			tv_content.setTextColor(Color.parseColor("#333333"));
			tv_content.setText(getIntent().getStringExtra("status_str"));
			tv_state.setText("审核未通过");
		} else {
			// Any status other than 4 shows the pending label and turns tv_content into a link.
			// Tapping the link opens WebActivity with the rule's name and url, and does nothing if
			// no id-1 rule was found.
			idUrlBean = Finder.findFromList(MetaBean.getInstance(this).getRules(), new Matcher<IdUrlBean>() {
				@Override
				public boolean match(IdUrlBean item) {
					return item.id==1;
				}
			});
			tv_content.setTextColor(Color.parseColor("#78a5d3"));
			tv_content.setText("查看审核规则");
			tv_state.setText("待审核");
			tv_content.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(idUrlBean!=null){
						Intent it = new Intent(WorkManagementActvity.this,WebActivity.class);
						it.putExtra("title",idUrlBean.name);
						it.putExtra("url",idUrlBean.url);
						startActivity(it);
					}
				}
			});
		}

	}

	@Override
	public void setdata(ArrayList<MenuInfo> datac) {
		// Builds a new adapter on each call, passing the job id and the jobTitle current at that
		// moment. That title is the intent value unless refresh has already run.
		adapter = new WorkManagementAdapter(this, datac, this, getIntent().getIntExtra("id", 0), jobTitle);
		((GridView) findViewById(R.id.gridview)).setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.linearlayout_details:
				// Opens the full job view with the shar extra set to false, passing on the same
				// batch id and job id this screen received.
				startActivity(new Intent(this, DetailsActivity.class).putExtra("shar", false).putExtra("batch_id",bid).putExtra("id", getIntent().getIntExtra("id", 0)));
				break;

			default:
				break;
		}
	}

	@Override
	public void onClick() {
	}

	@Override
	public void refresh(final DetailsBean details) {
		jobTitle = details.getTitle();
		tv_title.setText(details.getTitle());
		// Each meta lookup falls back to a fixed label when no entry matches the detail's id. The
		// fallbacks are the per-day unit here, the daily period for salary periods, and the
		// any-gender label for genders.
		final IdNameBean salaryUnitsBean = Finder.findFromList(MetaBean.getInstance(this).getSalary_units(), new Matcher<IdNameBean>() {
			@Override
			public boolean match(IdNameBean item) {
				return item.getId().intValue() ==  details.getSalary_unit_id();
			}
		});
		// The amount is shown only when the formatted salary is non-null, non-empty and not "0".
		// For example, a salary formatting to "0" shows an empty amount with the negotiable label
		// instead of a unit.
		if (FloatUtil.toFloat(details.getSalary()) != null && !FloatUtil.toFloat(details.getSalary()).equals("") && !FloatUtil.toFloat(details.getSalary()).equals("0")) {
			tv_money.setText(FloatUtil.toFloat(details.getSalary()));
			tv_company.setText(salaryUnitsBean!=null?salaryUnitsBean.getName():"元/天");
		} else {
			tv_money.setText("");
			tv_company.setText("面议");
		}
		final IdNameBean salaryPeriodsBean = Finder.findFromList(MetaBean.getInstance(this).getSalary_periods(), new Matcher<IdNameBean>() {
			@Override
			public boolean match(IdNameBean item) {
				return item.getId().intValue() == details.getSalary_period_id();
			}
		});
		tv_datas.setText(salaryPeriodsBean!=null?salaryPeriodsBean.getName():"日结");
		final IdNameBean genders = Finder.findFromList(MetaBean.getInstance(this).getGenders(), new Matcher<IdNameBean>() {
			@Override
			public boolean match(IdNameBean item) {
				return item.getId().intValue() == details.getGender_id();
			}
		});
		tv_sex.setText(genders!=null?genders.getName():"男女不限");
	}

	@Override
	public void jobAddress(ArrayList<JobAdressBean> addressdata) {
	}

	@Override
	public void jobContacts(ArrayList<ContactsBean> addressdata) {
	}

	@Override
	public void shoemsg(String string) {
	}

	@Override
	public void success(String string) {
	}

	@Override
	public void error(String string) {
	}

	@Override
	public void setScan(ScanBean scan) {
		scanBean = scan;
	}

	@Override
	public void sharJob(int job) {
		// scanBean is null until the QR request answers, so sharing before then only shows a
		// network-failure message.
		if (scanBean == null) {
			Showmsg("网络连接失败");
		} else {
			// Shares a web link to the job URL, titled with jobTitle and using the launcher icon
			// as thumbnail. It is offered on the four listed platforms, and results go to the
			// listener from ShareUtil.
			UMImage localImage = new UMImage(this, R.mipmap.ic_launcher);
			UMWeb umWeb = new UMWeb(scanBean.getJob_url());
			umWeb.setTitle(jobTitle);
			umWeb.setThumb(localImage);
			new ShareAction(this).withText("我在乐业汇发现一个很不错的兼职岗位,感觉很适合你,快去看看吧").withMedia(umWeb).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).setCallback(ShareUtil.getunShareListener(this)).open();
		}

	}

}
