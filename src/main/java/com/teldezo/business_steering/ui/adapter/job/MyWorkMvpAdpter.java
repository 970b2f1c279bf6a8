/*
 * Binds a list of job postings to rows of the manage_item layout. Each job is sorted into one of
 * three categories by looking up its status in lists taken from MetaBean's job_b_categories table.
 * getView reuses a Holder cached on the row, then calls three steps: setViewVis shows or hides
 * sections, setView fills text, tags and button labels, and setClick attaches MyMvpWorkClick
 * handlers. The category from getType (1, 2, 3, or 0 for none) drives all three steps, so the
 * three status lists decide how every row looks and behaves.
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
import com.teldezo.business_steering.ui.on_click.MyMvpWorkClick;

import java.util.ArrayList;
import java.util.List;

public class MyWorkMvpAdpter extends AbstractAdapter<JobBean> {
	/**
	 * Id/name lookup tables read once from MetaBean in the constructor and searched by id in
	 * setDetailView, turning a job's salary unit, salary period and gender ids into display names.
	 */
	List<IdNameBean> salaryUnits;
	List<IdNameBean> salaryPeriods;
	List<IdNameBean> sexList;
	/**
	 * Status id/name table, searched only for category 3, where the tag shows the name matching
	 * job.status.
	 */
	private final List<IdNameBean> jobStatus;
	/**
	 * Host view handed to every MyMvpWorkClick, so click handlers can reach it.
	 */
	private final View view;
	/**
	 * Action-button icons are given bounds once in the constructor because setCompoundDrawables
	 * draws with the drawable's own bounds.
	 */
	private Drawable shanchuIcon;
	private Drawable buluIcon;
	private Drawable chongfaIcon;
	private Drawable managerIcon;

	public MyWorkMvpAdpter(Context context, List<JobBean> listData, View view) {
		super(context, listData);
		this.view = view;
		// Each icon is sized to its minimum width and height so setView can pass it straight to
		// setCompoundDrawables.
		shanchuIcon = context.getResources().getDrawable(R.drawable.shanchu_icon);
		shanchuIcon.setBounds(0, 0, shanchuIcon.getMinimumWidth(), shanchuIcon.getMinimumHeight());

		buluIcon = context.getResources().getDrawable(R.drawable.bulu);
		buluIcon.setBounds(0, 0, buluIcon.getMinimumWidth(), buluIcon.getMinimumHeight());

		chongfaIcon = context.getResources().getDrawable(R.drawable.chongfa_icon);
		chongfaIcon.setBounds(0, 0, chongfaIcon.getMinimumWidth(), chongfaIcon.getMinimumHeight());

		managerIcon = context.getResources().getDrawable(R.drawable.job_manager);
		managerIcon.setBounds(0, 0, managerIcon.getMinimumWidth(), managerIcon.getMinimumHeight());
		salaryUnits = MetaBean.getInstance(context).getSalary_units();
		salaryPeriods = MetaBean.getInstance(context).getSalary_periods();
		sexList = MetaBean.getInstance(context).getGenders();
		jobStatus = MetaBean.getInstance(context).getJob_statuses();
		// The new list is replaced at once by MetaBean's table, whose entries at index 1, 2 and 3
		// hold the status ids of categories 1, 2 and 3.
		ts = new ArrayList<List<Integer>>();
		ts = MetaBean.getInstance(context).getJob_b_categories();
		// If the table is too short, get throws and the exception is dropped, so lists from the
		// failing index onward keep their empty field initializers. Example: a table of size 3
		// fills dshList and zzzList but leaves yxjList empty, and getType then returns 0 for
		// off-shelf statuses.
		try {
			dshList = ts.get(1);
			zzzList = ts.get(2);
			yxjList = ts.get(3);
		} catch (Exception e) {

		}
	}

	private List<List<Integer>> ts;
	/**
	 * View holder stored as the row's tag, so findViewById runs only when a row is first inflated.
	 */
	class Holder {
		TextView ybmTv;
		TextView mszTv;
		TextView ylyTv;
		TextView zxstv;
		TextView ybmNbTv;
		TextView mszNbTv;
		TextView ylyNbTv;
		TextView zxsNBtv;
		LinearLayout dsh_ll;
		LinearLayout resumeLl;
		LinearLayout btn1;
		LinearLayout btn2;
		LinearLayout btn3;
		LinearLayout btn4;
		View btn1Lint;
		LinearLayout layout_Yibaoming;
		LinearLayout layout_Mianshi;
		LinearLayout layout_Yiluyong;
		LinearLayout layout_Zixun;
		LinearLayout layout_Yishangang;
		TextView name;
		TextView tag;
		TextView money;
		TextView money_type;
		TextView sex;
		TextView job_day;
		TextView bomleftTv;
		TextView bomRightTv;
		TextView btnTv4;
		TextView btnTv3;
		TextView ysgNbTv;
		TextView refreshTv;
	}

	/**
	 * Status ids compared directly in setTag and setViewVis; category membership itself comes from
	 * the MetaBean lists below.
	 */
	public static final int DAI_SHEN_HE_STATUS = 1;
	public static final int ZHAO_MU_ZHONG_STATUS = 2;
	public static final int YI_XIA_JIA_STATUS = 3;
	public static final int WEI_TONG_GUO_STATUS = 4;
	public static final int XI_TONG_XIA_JIA_STATUS = 5;
	/**
	 * Status ids for categories 1, 2 and 3 of getType. They start empty, so a missing category
	 * table leaves jobs at type 0.
	 */
	private List<Integer> dshList=new ArrayList<>();
	private List<Integer> zzzList=new ArrayList<>();
	private List<Integer> yxjList=new ArrayList<>();
	
	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		// A recycled row already carries its Holder; only a new row is inflated and looked up.
		if (convertView == null) {
			convertView = inflate(R.layout.manage_item);
			holder = new Holder();
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.tag = (TextView) convertView.findViewById(R.id.tag);
			holder.money = (TextView) convertView.findViewById(R.id.money);
			holder.money_type = (TextView) convertView.findViewById(R.id.money_type);
			holder.sex = (TextView) convertView.findViewById(R.id.sex);
			holder.job_day = (TextView) convertView.findViewById(R.id.job_day);
			holder.ybmNbTv = (TextView) convertView.findViewById(R.id.ybmNbTv);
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

			holder.btn1Lint = (View) convertView.findViewById(R.id.btn1Lint);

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
		final JobBean job = listData.get(position);
		// Order matters: setViewVis runs before setView, whose setDetailView sets bomRightTv
		// again. So for category 1, a status other than 1 ends INVISIBLE rather than GONE.
		setViewVis(holder,job);
		setView(holder, job);
		int t = getType(job);
		// Listeners are reattached on every call so a recycled row acts on the job it now shows,
		// not the one it held before.
		setClick(holder,job,t);
		return convertView;
	}

	/**
	 * Each clickable view gets its own MyMvpWorkClick carrying the job, its category t, this
	 * adapter and the host view; which action runs is decided inside that handler.
	 */
	private void setClick(Holder holder,JobBean job,int t) {
		holder.btn1.setOnClickListener(new MyMvpWorkClick(job,context,t,this,this.view));
		holder.btn2.setOnClickListener(new MyMvpWorkClick(job,context,t,this,this.view));
		holder.btn3.setOnClickListener(new MyMvpWorkClick(job,context,t,this,this.view));
		holder.btn4.setOnClickListener(new MyMvpWorkClick(job,context,t,this,this.view));
		holder.bomleftTv.setOnClickListener(new MyMvpWorkClick(job,context,t,this,this.view));
		holder.bomRightTv.setOnClickListener(new MyMvpWorkClick(job,context,t,this,this.view));
		holder.layout_Yibaoming.setOnClickListener(new MyMvpWorkClick(job,context,t,this,this.view));
		holder.layout_Mianshi.setOnClickListener(new MyMvpWorkClick(job,context,t,this,this.view));
		holder.layout_Yiluyong.setOnClickListener(new MyMvpWorkClick(job,context,t,this,this.view));
		holder.layout_Zixun.setOnClickListener(new MyMvpWorkClick(job,context,t,this,this.view));
		holder.layout_Yishangang.setOnClickListener(new MyMvpWorkClick(job,context,t,this,this.view));
		
	}

	private void setView(Holder holder, final JobBean job) {
		holder.name.setText(job.getTitle());
		setTag(holder, job);
		// Category 1 fills the detail fields and offers 重发/删除. Categories 2 and 3 show the five
		// counters from getExtra, with 补录/管理 for 2 and 重发/删除 for 3. A job in no category keeps the
		// labels and counters of the row's previous job.
		if(ArrayTool.contains(dshList, job.status)){
			setDetailView(holder, job);
			holder.btnTv3.setText("重发");
			holder.btnTv3.setCompoundDrawables(chongfaIcon, null, null, null);
			holder.btnTv4.setText("删除");
			holder.btnTv4.setCompoundDrawables(shanchuIcon, null, null, null);
		}else if(ArrayTool.contains(zzzList, job.status) || ArrayTool.contains(yxjList, job.status)){
			holder.ybmNbTv.setText(job.getExtra().sign_up_t + "");
			holder.mszNbTv.setText(job.getExtra().interview_t + "");
			holder.ylyNbTv.setText(job.getExtra().accept_t + "");
			holder.zxsNBtv.setText(job.getExtra().comment_t + "");
			holder.ysgNbTv.setText(job.getExtra().work_t + "");
			if(ArrayTool.contains(zzzList, job.status)){
				holder.btnTv3.setText("补录");
				holder.btnTv3.setCompoundDrawables(buluIcon, null, null, null);
				holder.btnTv4.setText("管理");
				holder.btnTv4.setCompoundDrawables(managerIcon, null, null, null);
			}else{
				holder.btnTv3.setText("重发");
				holder.btnTv3.setCompoundDrawables(chongfaIcon, null, null, null);
				holder.btnTv4.setText("删除");
				holder.btnTv4.setCompoundDrawables(shanchuIcon, null, null, null);
			}
		}
		
		setRefreshTv(holder, job);

	}

	private void setRefreshTv(Holder holder, final JobBean job) {
		// A refreshed job shows its refresh time with the refresh icon. This check comes first, so
		// it wins even for an off-shelf job. Otherwise an off-shelf job shows 下架时间 with refresh_at
		// in the same format, and any other job hides the line.
		if (job.refresh_at != null && job.isRefreshed()) {
			holder.refreshTv.setText(String.format("刷新时间%s", TimeUtil1.timestampToString(job.refresh_at,"yyyy-MM-dd HH:mm")));
			holder.refreshTv.setVisibility(View.VISIBLE);
			holder.refreshTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.small_refresh,0,0,0);
		} else if(ArrayTool.contains(yxjList, job.status)){
			holder.refreshTv.setText(String.format("下架时间%s", TimeUtil1.timestampToString(job.refresh_at,"yyyy-MM-dd HH:mm")));
			holder.refreshTv.setVisibility(View.VISIBLE);
			holder.refreshTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xiajia_icon,0,0,0);
		}else{
			holder.refreshTv.setVisibility(View.GONE);
		}
	}

	private void setDetailView(Holder holder, final JobBean job) {
		String salary_unit_id = "";
		// When no unit id matches, Finder yields null and the unit suffix stays empty.
		IdNameBean bean = Finder.findFromList(salaryUnits, new Matcher<IdNameBean>() {
			@Override
			public boolean match(IdNameBean item) {
				return item.getId() == job.getSalary_unit_id();
			}
		});
		if (bean != null) {
			salary_unit_id = bean.getName();
		}
		// The salary reads 面议 when the converted value is null, empty or "0"; otherwise it is the
		// converted value followed by the unit name found above.
		if (FloatUtil.toFloat(job.getSalary()) == null || FloatUtil.toFloat(job.getSalary()).equals("") || FloatUtil.toFloat(job.getSalary()).equals("0")) {
			holder.money.setText("面议");
		} else {
			holder.money.setText(FloatUtil.toFloat(job.getSalary()) + salary_unit_id + "");

		}
		IdNameBean periodBean = Finder.findFromList(salaryPeriods, new Matcher<IdNameBean>() {
			@Override
			public boolean match(IdNameBean item) {
				return item.getId() == job.getSalary_period_id();
			}
		});
		// If no period or gender matches, the view keeps whatever text it held, which on a
		// recycled row is the previous job's value.
		if (periodBean != null) {
			holder.money_type.setText(periodBean.getName());
		}

		IdNameBean sexBean = Finder.findFromList(sexList, new Matcher<IdNameBean>() {
			@Override
			public boolean match(IdNameBean item) {
				return item.getId() == job.getGender_id();
			}
		});
		if (sexBean != null) {
			holder.sex.setText(sexBean.getName());
		}
		// A start of 0 marks an open-ended posting. Otherwise start and end are shown as a
		// month.day range such as 03.01-03.31.
		if (job.getStart_at() == 0) {
			holder.job_day.setText("长期招聘");
		} else {
			holder.job_day.setText(TimeUtil1.timestampToString(job.getStart_at(), "MM.dd") + "-" + TimeUtil1.timestampToString(job.getEnd_at(), "MM.dd"));
		}
		holder.bomleftTv.setText(TimeUtil1.timestampToString(job.getUpdate_at(), "yyyy.MM.dd"));
		// Repeats the choice made in setViewVis, but uses INVISIBLE instead of GONE. Because it
		// runs later, it decides the final state, so the view keeps its space.
		if (job.status == 1) {
			holder.bomRightTv.setVisibility(View.VISIBLE);
		} else {
			holder.bomRightTv.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Category 1 sets 待审核 or 未通过 only for statuses 1 and 4, category 2 shows 预览, and category 3
	 * shows the jobStatus name or empty text when none matches. Category 0, and a category-1
	 * status other than 1 or 4, leave the tag unchanged.
	 */
	private void setTag(Holder holder, final JobBean job) {
		int t = getType(job);
		switch (t) {
		case 1:
			if (job.status == DAI_SHEN_HE_STATUS) {
				holder.tag.setText("待审核");
				holder.tag.setTextColor(Color.parseColor("#0cc99c"));
			} else if (job.status == WEI_TONG_GUO_STATUS) {
				holder.tag.setText("未通过");
				holder.tag.setTextColor(Color.parseColor("#ff473d"));
			}
			break;
		case 2:
			holder.tag.setText("预览");
			holder.tag.setTextColor(Color.parseColor("#7e858b"));
			break;
		case 3:
			IdNameBean idNameBean = Finder.findFromList(jobStatus, new Matcher<IdNameBean>() {

				@Override
				public boolean match(IdNameBean item) {
					return item.getId() == job.status;
				}
			});
			if (idNameBean != null) {
				holder.tag.setText(idNameBean.getName());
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
	 * Shows the pending block for category 1 and the resume block for 2 and 3. Type 0 changes
	 * nothing, so a recycled row keeps the visibility of the job it last showed. Only category 2
	 * sets btn4 and btn1Lint visible, and no branch hides them.
	 */
	public void setViewVis(Holder viewVis, JobBean job) {
		switch (getType(job)) {
		case 1:
			// 待审核，未通过的工作
			viewVis.dsh_ll.setVisibility(View.VISIBLE);
			viewVis.bomleftTv.setVisibility(View.VISIBLE);
			if (job.status == DAI_SHEN_HE_STATUS) {
				// 待审核的工作
				viewVis.bomRightTv.setVisibility(View.VISIBLE);
			} else {
				// 未通过的工作
				viewVis.bomRightTv.setVisibility(View.GONE);
			}
			viewVis.resumeLl.setVisibility(View.GONE);
			break;
		case 2://招募中的工作
			viewVis.dsh_ll.setVisibility(View.GONE);
			viewVis.resumeLl.setVisibility(View.VISIBLE);
			viewVis.btn4.setVisibility(View.VISIBLE);
			viewVis.btn1Lint.setVisibility(View.VISIBLE);
			viewVis.bomleftTv.setVisibility(View.GONE);
			viewVis.bomRightTv.setVisibility(View.GONE);
			break;
		case 3:
			// 已下架的工作
			viewVis.dsh_ll.setVisibility(View.GONE);
			viewVis.resumeLl.setVisibility(View.VISIBLE);
			viewVis.bomleftTv.setVisibility(View.VISIBLE);
			viewVis.bomRightTv.setVisibility(View.GONE);
			break;
		default:
			break;
		}

	}

	/**
	 * Lists are checked in this order, so a status present in more than one list takes the first
	 * match. A status in none gives 0, which every setter here treats as no change.
	 */
	public int getType(JobBean job) {
		if (ArrayTool.contains(dshList, job.status)) {
			return 1;
		} else if (ArrayTool.contains(zzzList, job.status)) {
			return 2;
		} else if (ArrayTool.contains(yxjList, job.status)) {
			return 3;
		}
		return 0;
	}

}
