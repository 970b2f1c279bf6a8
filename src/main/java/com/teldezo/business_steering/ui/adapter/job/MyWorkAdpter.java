/*
 * Renders each JobBean as a row of a job-management list and wires its buttons to MyWorkClick. The
 * constructor loads four button icons and reads lookup lists and status groups from MetaBean.
 * getView reuses or inflates a row, then classifies the job with getType by finding its status in
 * one of four status lists. setViewVis, setView (with setTag, setDetailView and setRefreshTv) and
 * setClick all act on that group, in that order. Every bind creates a new MyWorkClick for each
 * clickable part, carrying the job, its group, this adapter and the outer view.
 */
package com.teldezo.business_steering.ui.adapter.job;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.manage.JobBean;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.tools.ArrayTool;
import com.teldezo.business_steering.tools.FloatUtil;
import com.teldezo.business_steering.tools.TimeUtil1;
import com.teldezo.business_steering.ui.on_click.MyWorkClick;

import java.util.ArrayList;
import java.util.List;

public class MyWorkAdpter extends AbstractAdapter<JobBean> {
	/**
	 * Icons for the third and fourth buttons. Bounds are set once in the constructor because
	 * setCompoundDrawables draws a drawable only within bounds already set on it.
	 */
	private Drawable managerIcon;
	private Drawable buluIcon;
	private Drawable shanchuIcon;
	private Drawable chongfaIcon;
	/**
	 * Outer view handed unchanged to every MyWorkClick this adapter creates.
	 */
	private final View view;
	
	// 待审核
		public static final int DAI_SHEN_HE_STATUS = 1;
		// 招募中
		public static final int ZHAO_MU_ZHONG_STATUS = 2;
		// 已下架
		public static final int YI_XIA_JIA_STATUS = 3;
		// 上岗
		public static final int SHANG_GANG_STATUS = 4;
		// 系统下架
		public static final int XI_TONG_XIA_JIA_STATUS = 5;
		// 审核状态定义
		public static final int JOB_STATUS_AUDIT = 1;// 待审核
		/**
		 * These status values are compared directly with JobBean.status in setRefreshTv,
		 * setDetailView, setTag and setViewVis, apart from the list lookups.
		 */
		public static final int JOB_STATUS_RECRUITING = 2;// 招募中
		public static final int JOB_STATUS_REMOVE = 3;// 已下架
		public static final int JOB_STATUS_NOT_PASS = 4;// 未通过
		public static final int JOB_STATUS_MANAGER_REMOVE = 5;// 系统下架
		// 未通过
		public static final int WEI_TONG_GUO_STATUS = 4;
	/**
	 * Status ids for each group, filled from indexes 1 to 4 of the job category lists. Index 0 is
	 * never read, and the initial empty lists remain if loading fails.
	 */
	private List<Integer> dshList = new ArrayList<>();// 待审核列表
	private List<Integer> zzzList = new ArrayList<>();// 招募中的列表
	private List<Integer> yxjList = new ArrayList<>();// 已下架的列表
	private List<Integer> ylyList = new ArrayList<>();// 已录用列表
	List<IdNameBean> salaryUnits;
	List<IdNameBean> salaryPeriods;
	List<IdNameBean> sexList;
	/**
	 * Status id and name pairs, used in setTag to label jobs in group 3.
	 */
	private final List<IdNameBean> jobStatus;
	private List<List<Integer>> ts = new ArrayList<>();

	/**
	 * Reads every lookup list once. Metadata that changes later does not reach an existing
	 * adapter.
	 */
	public MyWorkAdpter(Context context, List<JobBean> listData,View view) {
		super(context, listData);
		this.view = view;
		shanchuIcon = context.getResources().getDrawable(
				R.drawable.shanchu_icon);
		// Bounds are the drawable's minimum size, so the icon shows at its natural size next to
		// the button text.
		shanchuIcon.setBounds(0, 0, shanchuIcon.getMinimumWidth(),
				shanchuIcon.getMinimumHeight());
		buluIcon = context.getResources().getDrawable(R.drawable.bulu);
		buluIcon.setBounds(0, 0, buluIcon.getMinimumWidth(),
				buluIcon.getMinimumHeight());
		chongfaIcon = context.getResources().getDrawable(R.drawable.chongfa_icon);
		chongfaIcon.setBounds(0, 0, chongfaIcon.getMinimumWidth(), chongfaIcon.getMinimumHeight());
		managerIcon = context.getResources().getDrawable(R.drawable.job_manager);
		managerIcon.setBounds(0, 0, managerIcon.getMinimumWidth(), managerIcon.getMinimumHeight());
		salaryUnits = MetaBean.getInstance(context).getSalary_units();
		salaryPeriods = MetaBean.getInstance(context).getSalary_periods();
		sexList = MetaBean.getInstance(context).getGenders();
		jobStatus = MetaBean.getInstance(context).getJob_statuses();
		ts = new ArrayList<>();
		ts = MetaBean.getInstance(context).getJob_b_categories();
		// Indexes map to the groups: 1 is pending review, 2 recruiting, 3 removed and 4 hired. If
		// the list is null or too short, the exception is swallowed. Lists already assigned keep
		// their new values and the rest stay empty. For example, with three entries only dshList
		// and zzzList are filled, and jobs with other statuses get group 0.
		try {
			dshList = ts.get(1);
			zzzList = ts.get(2);
			yxjList = ts.get(3);
			ylyList = ts.get(4);
		} catch (Exception e) {
		}

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		// A new row has its child views looked up once and cached in a Holder stored as the view
		// tag. A recycled row keeps whatever text and visibility the earlier job left, unless the
		// set methods below overwrite them.
		if (convertView == null) {
			convertView = inflate(R.layout.manage_item);
			holder = new Holder();
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.tag = (TextView) convertView.findViewById(R.id.tag);
			holder.money = (TextView) convertView.findViewById(R.id.money);
			holder.money_type = (TextView) convertView
					.findViewById(R.id.money_type);
			holder.sex = (TextView) convertView.findViewById(R.id.sex);
			holder.job_day = (TextView) convertView.findViewById(R.id.job_day);

			holder.ybmNbTv = (TextView) convertView
					.findViewById(R.id.ybmNbTv);
			holder.mszNbTv = (TextView) convertView.findViewById(R.id.mszNbTv);
			holder.ylyNbTv = (TextView) convertView.findViewById(R.id.ylyNbTv);
			holder.zxsNBtv = (TextView) convertView.findViewById(R.id.zxsNBtv);
			holder.ysgNbTv = (TextView) convertView.findViewById(R.id.ysgNbTv);
			holder.ybmTv = (TextView) convertView.findViewById(R.id.ybm_tv);
			holder.mszTv = (TextView) convertView.findViewById(R.id.mszTv);
			holder.ylyTv = (TextView) convertView.findViewById(R.id.ylyTv);
			holder.zxstv = (TextView) convertView.findViewById(R.id.zxsTv);
			holder.bomleftTv = (TextView) convertView.findViewById(R.id.bomleftTv);
			holder.bomRightTv = (TextView) convertView.findViewById(R.id.bomRightTv);
			holder.dsh_ll = (LinearLayout) convertView.findViewById(R.id.dsh_ll);

			holder.resumeLl = (LinearLayout) convertView.findViewById(R.id.resumeLl);
			
			holder.btn1 = (LinearLayout) convertView.findViewById(R.id.btn1);
			holder.btn2 = (LinearLayout) convertView.findViewById(R.id.btn2);
			holder.btn3 = (LinearLayout) convertView.findViewById(R.id.btn3);
			holder.btn4 = (LinearLayout) convertView.findViewById(R.id.btn4);
			holder.btnTv3 = (TextView) convertView.findViewById(R.id.btnTv3);
			holder.btnTv4 = (TextView) convertView.findViewById(R.id.btnTv4);
			holder.btn1Lint = convertView.findViewById(R.id.btn1Lint);
			holder.layout_Yibaoming = (LinearLayout) convertView.findViewById(R.id.yibaomign);
			holder.layout_Mianshi = (LinearLayout) convertView.findViewById(R.id.mianshi);
			holder.layout_Yiluyong = (LinearLayout) convertView.findViewById(R.id.yiluyong);
			holder.layout_Zixun = (LinearLayout) convertView.findViewById(R.id.zixun);
			holder.layout_Yishangang = (LinearLayout) convertView.findViewById(R.id.shanggang);
			holder.refreshTv = (TextView) convertView.findViewById(R.id.refresh_tv);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// setViewVis runs before setView, so setDetailView's choice for bomRightTv wins. For a
		// status-4 job in group 1, setViewVis sets GONE and setDetailView then sets INVISIBLE.
		final JobBean jobBean = listData.get(position);
		setViewVis(holder, jobBean);
		setView(holder, jobBean);
		setClick(holder, jobBean, getType(jobBean));
		return convertView;
	}

	/**
	 * Every clickable part gets its own listener with the same job and group t, so MyWorkClick can
	 * act according to the group. Rebinding a recycled row replaces the old listeners.
	 */
	private void setClick(Holder holder, JobBean jobBean, int t) {
		holder.btn1.setOnClickListener(new MyWorkClick(jobBean, context, t, this,view));
		holder.btn2.setOnClickListener(new MyWorkClick(jobBean, context, t, this,view));
		holder.btn3.setOnClickListener(new MyWorkClick(jobBean, context, t, this,view));
		holder.btn4.setOnClickListener(new MyWorkClick(jobBean, context, t, this,view));
		holder.bomleftTv.setOnClickListener(new MyWorkClick(jobBean, context, t, this,view));
		holder.bomRightTv.setOnClickListener(new MyWorkClick(jobBean, context, t, this,view));
		holder.layout_Yibaoming.setOnClickListener(new MyWorkClick(jobBean, context, t, this,view));
		holder.layout_Mianshi.setOnClickListener(new MyWorkClick(jobBean, context, t, this,view));
		holder.layout_Yiluyong.setOnClickListener(new MyWorkClick(jobBean, context, t, this,view));
		holder.layout_Zixun.setOnClickListener(new MyWorkClick(jobBean, context, t, this,view));
		holder.layout_Yishangang.setOnClickListener(new MyWorkClick(jobBean, context, t, this,view));
	}

	/**
	 * Group 1 gets the salary and date details. Groups 2 and 3 get the applicant counters. Rows in
	 * groups 0 and 4 get only the name, tag and refresh line. Buttons 3 and 4 read "重发" and "删除"
	 * for pending and removed jobs, and "补录" and "管理" for recruiting ones.
	 */
	private void setView(Holder holder, final JobBean jobBean) {
		holder.name.setText(jobBean.getTitle());
		setTag(holder,jobBean);
		if (ArrayTool.contains(dshList, jobBean.status)) {// 待审核
			setDetailView(holder, jobBean);
			holder.btnTv3.setText("重发");
			holder.btnTv3.setCompoundDrawables(chongfaIcon, null, null, null);
			holder.btnTv4.setText("删除");
			holder.btnTv4.setCompoundDrawables(shanchuIcon, null, null, null);
		} else if (ArrayTool.contains(zzzList, jobBean.status)
				||ArrayTool.contains(yxjList, jobBean.status)) {
			// The counters are written from extra data when it exists, and reset to 0 without it.
			if (jobBean.getExtra() != null) {
				holder.ybmNbTv.setText(jobBean.getExtra().sign_up_t+"");
				holder.mszNbTv.setText(jobBean.getExtra().interview_t+"");
				holder.ylyNbTv.setText(jobBean.getExtra().accept_t+"");
				holder.zxsNBtv.setText(jobBean.getExtra().comment_t+"");
				holder.ysgNbTv.setText(jobBean.getExtra().work_t+"");
			} else {
				holder.ybmNbTv.setText("0");
				holder.mszNbTv.setText("0");
				holder.ylyNbTv.setText("0");
				holder.zxsNBtv.setText("0");
				holder.ysgNbTv.setText("0");
			}
			// A status in both zzzList and yxjList takes the recruiting labels, matching the order
			// getType checks.
			if (ArrayTool.contains(zzzList, jobBean.status )) {
				holder.btnTv3.setText("补录");
				holder.btnTv3.setCompoundDrawables(buluIcon, null, null, null);
				holder.btnTv4.setText("管理");
				holder.btnTv4.setCompoundDrawables(managerIcon, null, null, null);
				
			} else{
				holder.btnTv3.setText("重发");
				holder.btnTv3.setCompoundDrawables(chongfaIcon, null, null, null);
				holder.btnTv4.setText("删除");
				holder.btnTv4.setCompoundDrawables(shanchuIcon, null, null, null);
			}
		}
		setRefreshTv(holder, jobBean);
	}

	/**
	 * There are three outcomes. The refresh time shows only for status 2 that was refreshed and
	 * has a refresh_at. The removal time, taken from update_at, shows for status 3 or 5 when that
	 * status is also in yxjList. Otherwise the line is hidden.
	 */
	private void setRefreshTv(Holder holder,JobBean jobBean) {
		if (jobBean.status == JOB_STATUS_RECRUITING  && jobBean.isRefreshed() && jobBean.refresh_at != null) {
			holder.refreshTv.setText(String.format("刷新时间%s", TimeUtil1.timestampToString(jobBean.refresh_at.longValue(),"yyyy-MM-dd HH:mm")));
			holder.refreshTv.setVisibility(View.VISIBLE);
			holder.refreshTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.small_refresh, 0, 0, 0);
		} else if((jobBean.status ==JOB_STATUS_MANAGER_REMOVE ||jobBean.status == JOB_STATUS_REMOVE)&&ArrayTool.contains(yxjList, jobBean.status)){
			holder.refreshTv.setText(String.format("下架时间%s", TimeUtil1.timestampToString(jobBean.getUpdate_at(),"yyyy-MM-dd HH:mm")));
			holder.refreshTv.setVisibility(View.VISIBLE);
			holder.refreshTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xiajia_icon, 0, 0, 0);
		}else{
			holder.refreshTv.setVisibility(View.GONE);
		}
	}

	/**
	 * Salary unit, period and gender names are found by matching ids against the metadata lists.
	 * When no match is found for period or gender, that TextView keeps its previous text.
	 */
	private void setDetailView(Holder holder,final JobBean jobBean) {
		String salary_unit_id = "";
		IdNameBean bean = Finder.findFromList(salaryUnits, new com.teldezo.business_steering.interfaces.Matcher<IdNameBean>() {
			@Override
			public boolean match(IdNameBean item) {
				return item.getId() == jobBean.getSalary_unit_id();
			}
		});
		if (bean != null){
			salary_unit_id = bean.getName();
		}
		// A salary whose converted form is null, empty or "0" shows "面议". Otherwise the unit name
		// is appended. For example, a converted "15" with a matched unit gives "15" followed by
		// the unit name, and with no match just "15".
		if (FloatUtil.toFloat(jobBean.getSalary()) != null && !FloatUtil.toFloat(jobBean.getSalary()).equals("") && !FloatUtil.toFloat(jobBean.getSalary()).equals("0")){
			holder.money.setText(FloatUtil.toFloat(jobBean.getSalary())+ salary_unit_id);
		} else {
			holder.money.setText("面议");
		}
		IdNameBean periodBean = Finder.findFromList(salaryPeriods, new Matcher<IdNameBean>() {
			@Override
			public boolean match(IdNameBean item) {
				return item.getId() == jobBean.getSalary_period_id();
			}
		});
		if(periodBean != null){
			holder.money_type.setText(periodBean.getName());
		}
		IdNameBean sexBean = Finder.findFromList(sexList, new Matcher<IdNameBean>() {
			@Override
			public boolean match(IdNameBean item) {
				return item.getId() == jobBean.getGender_id();
			}
		});
		if(sexBean != null){
			holder.sex.setText(sexBean.getName());
		}
		// A start_at of 0 means no date range, so "长期招聘" is shown. Otherwise the text is start and
		// end formatted as MM.dd and joined by a dash.
		if (jobBean.getStart_at() == 0){
			holder.job_day.setText("长期招聘");
		} else {
			holder.job_day.setText(TimeUtil1.timestampToString(jobBean.getStart_at(),"MM.dd") + "-"
					+ TimeUtil1.timestampToString(jobBean.getEnd_at(),"MM.dd"));
		}
		holder.bomleftTv.setText(TimeUtil1.timestampToString(jobBean.getUpdate_at(),"yyyy.MM.dd"));
		// INVISIBLE keeps the space of bomRightTv for statuses other than 1, where setViewVis may
		// have used GONE.
		if (jobBean.status == JOB_STATUS_AUDIT) {
			holder.bomRightTv.setVisibility(View.VISIBLE);
		} else {
			holder.bomRightTv.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Group 1 labels status 1 "待审核" in green and status 4 "未通过" in red. Other statuses in that
	 * group keep the old tag. Group 2 always shows "预览". Group 3 shows the status name from
	 * jobStatus, or empty text if it is missing. Groups 0 and 4 leave the tag unchanged.
	 */
	private void setTag(Holder holder,final JobBean jobBean) {
		int t = getType(jobBean);
		switch (t) {
		case 1://待审核
			if (jobBean.status == JOB_STATUS_AUDIT) {
				holder.tag.setText("待审核");
				holder.tag.setTextColor(Color.parseColor("#0cc99c"));
			} else if (jobBean.status == JOB_STATUS_NOT_PASS) {
				holder.tag.setText("未通过");
				holder.tag.setTextColor(Color.parseColor("#ff473d"));
			}
			break;
		case 2://预览
			holder.tag.setText("预览");
			holder.tag.setTextColor(Color.parseColor("#7e858b"));
			break;
		case 3://已下岗
			IdNameBean bean = Finder.findFromList(jobStatus, new Matcher<IdNameBean>() {
				@Override
				public boolean match(IdNameBean item) {
					return item.getId() == jobBean.status;
				}
			});
			if (bean != null){
				holder.tag.setText(bean.getName());
			} else {
				holder.tag.setText("");
			}
			holder.tag.setTextColor(Color.parseColor("#7e858b"));
			break;
		default:
			break;
		}
	}
	
	/**
	 * Switches between the review block (dsh_ll) and the counter block (resumeLl) by group. No
	 * case hides btn4 or btn1Lint; only group 2 shows them.
	 */
	public void setViewVis(Holder viewVis,JobBean jobBean) {
		int t = getType(jobBean);
		switch (t) {
		case 1://待审核
			viewVis.dsh_ll.setVisibility(View.VISIBLE);
			viewVis.bomleftTv.setVisibility(View.VISIBLE);
			if (jobBean.status == JOB_STATUS_AUDIT) {
				viewVis.bomRightTv.setVisibility(View.VISIBLE);
			} else {
				viewVis.bomRightTv.setVisibility(View.GONE);
			}
			viewVis.resumeLl.setVisibility(View.GONE);
			break;
		case 2://预览
			viewVis.dsh_ll.setVisibility(View.GONE);
			viewVis.resumeLl.setVisibility(View.VISIBLE);
			viewVis.btn4.setVisibility(View.VISIBLE);
			viewVis.btn1Lint.setVisibility(View.VISIBLE);
			viewVis.bomleftTv.setVisibility(View.GONE);
			viewVis.bomRightTv.setVisibility(View.GONE);
			break;
		case 3://已下岗
			viewVis.dsh_ll.setVisibility(View.GONE);
			viewVis.resumeLl.setVisibility(View.VISIBLE);
			viewVis.bomleftTv.setVisibility(View.VISIBLE);
			viewVis.bomRightTv.setVisibility(View.GONE);
			break;
		// Group 4, like group 0, changes no visibility here.
		case 4:
			
			break;
		default:
			break;
		}
	}
	/**
	 * Returns the first group whose list holds the status, checking pending, recruiting, removed
	 * and hired in that order, or 0 if none does. For example, with 2 only in zzzList, status 2
	 * gives 2. The result also goes to MyWorkClick as its type.
	 */
	public int getType(JobBean jobBean) {
		int t = 0;
		if (ArrayTool.contains(dshList, jobBean.status)) {
			t = 1;
		} else if (ArrayTool.contains(zzzList, jobBean.status)) {
			t= 2;
		}else if (ArrayTool.contains(yxjList, jobBean.status)) {
			t= 3;
		}else if (ArrayTool.contains(ylyList, jobBean.status)) {
			t= 4;
		}
		return t;
	}

	/**
	 * Caches the child views of one inflated row, so findViewById runs only when the row is
	 * created.
	 */
	class Holder {
		TextView name, tag, money, money_type, sex, job_day, mszNbTv, ylyNbTv,
				zxsNBtv, ysgNbTv, ybmNbTv, bomleftTv, mszTv, zxstv, ylyTv,
				ybmTv, btnTv3, btnTv4,bomRightTv,refreshTv;
		LinearLayout dsh_ll, resumeLl;
		LinearLayout btn1,btn2,btn3,btn4,layout_Yibaoming,layout_Mianshi,layout_Yiluyong,
			layout_Yishangang,layout_Zixun;
		View btn1Lint;

	}
}
