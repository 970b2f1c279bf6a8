/*
 * Builds the personal-center menu list from MenuInfo items and turns each row tap into navigation
 * to another screen. getView sets the title, shows a status text from InfoUtil only on the row at
 * position 1, and gives the last row a thinner divider. Each row gets a MyonClick holding the
 * item's id, and that id, not the row position, picks the screen to open. For id 0 the choice also
 * depends on the enterprise type stored in MationsBean.
 */
package com.teldezo.business_steering.ui.adapter.personal;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.centent.MenuInfo;
import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.tools.EstablishTextview;
import com.teldezo.business_steering.tools.InfoUtil;
import com.teldezo.business_steering.ui.activity.WebActivity;
import com.teldezo.business_steering.ui.activity.authentication.AuthenticationActivity;
import com.teldezo.business_steering.ui.activity.authentication.EnterpriseAuthActivity;
import com.teldezo.business_steering.ui.activity.brand.BrandListActivity;
import com.teldezo.business_steering.ui.activity.evaluate.MyEvaluateActivity;
import com.teldezo.business_steering.ui.activity.information.SelectIdentityActivity;
import com.teldezo.business_steering.ui.activity.personal_center.JobDataActivity;
import com.teldezo.business_steering.ui.activity.personal_center.ProblemActivity;
import com.teldezo.business_steering.ui.activity.personal_center.SettingActivity;
import com.teldezo.business_steering.ui.activity.personal_center.UserFeedBackActivity;
import com.teldezo.business_steering.ui.activity.personal_center.addressmanagement.AddressManagementActivity;
import com.teldezo.business_steering.ui.activity.personal_center.addressmanagement.DizhiManagementActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class CenterAdapter extends AbstractAdapter<MenuInfo> {
	/**
	 * Used for inflating, for InfoUtil and for starting activities.
	 */
	private Context mcontext;
	/**
	 * Cast from the constructor argument, so the caller must pass an ArrayList or the cast throws
	 * ClassCastException.
	 */
	private ArrayList<MenuInfo> data;

	public CenterAdapter(Context context, List<MenuInfo> listData) {
		super(context, listData);
		data = (ArrayList<MenuInfo>) listData;
		mcontext = context;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		Viewhode mviewhode;
		if (view == null) {
			mviewhode = new Viewhode();
			// Inflating with a null parent means the layout root's own layout parameters are not
			// applied.
			view = LayoutInflater.from(mcontext).inflate(R.layout.centerafragmentdapter, null);
			mviewhode.tv_title = (TextView) view.findViewById(R.id.tv_title);
			mviewhode.tv_start = (TextView) view.findViewById(R.id.tv_start);
			mviewhode.relyout_btn = (RelativeLayout) view.findViewById(R.id.relyout_btn);
			mviewhode.view_line = (View) view.findViewById(R.id.view_line);
			view.setTag(mviewhode);
		} else {
			mviewhode = (Viewhode) view.getTag();
		}
		final MenuInfo menuInfo = listData.get(position);

		MetaBean.Enterprise_levelsBean enterprise_levelsBean = null;
		if (MationsBean.getResume(context).getExtra() != null) {
			if (MationsBean.getResume(context).getExtra().getInstance_data() != null) {
				enterprise_levelsBean = Finder.findFromList(MetaBean.getInstance(context).getEnterprise_levels(), new Matcher<MetaBean.Enterprise_levelsBean>() {
					@Override
					public boolean match(MetaBean.Enterprise_levelsBean item) {
						return item.getId() == MationsBean.getResume(context).getExtra().getInstance_data().getLevel();
					}
				});
			}
		}
		mviewhode.tv_title.setText(data.get(position).getTitle());
		// Position, not item id, decides which row shows the status text, so reordering the menu
		// moves it.
		if (position == 1) {
			InfoUtil info = new InfoUtil();
			mviewhode.tv_start.setVisibility(View.VISIBLE);
			mviewhode.tv_start.setText(info.getStart(mcontext));
		} else {
			mviewhode.tv_start.setVisibility(View.INVISIBLE);
		}
		// The cast requires the divider's parent to be a LinearLayout.
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mviewhode.view_line.getLayoutParams();
		// Example: with 11 items, rows 0 to 9 get a 1 dp divider and row 10 gets 0.5 dp, both
		// converted to pixels by dp2px.
		if (position == data.size() - 1) {
			linearParams.height = EstablishTextview.dp2px(context, 0.5f);
		} else {
			linearParams.height = EstablishTextview.dp2px(context, 1f);
		}
		mviewhode.view_line.setLayoutParams(linearParams);
		// A new listener takes the id of the item bound now, so a recycled view acts for the row
		// it currently shows.
		mviewhode.relyout_btn.setOnClickListener(new MyonClick(menuInfo.getId()));
		return view;
	}

	public static class Viewhode {
		RelativeLayout relyout_btn;
		TextView tv_title, tv_start;
		View view_line;
	}

	/**
	 * Maps a menu item id to its target screen. Ids with no case, such as 4, do nothing when
	 * tapped.
	 */
	public class MyonClick implements View.OnClickListener {
		int typeid;

		public MyonClick(int typeid) {
			this.typeid = typeid;

		}

		@Override
@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			// Only taps on the row's button area are handled, since this listener is set on
			// nothing else.
			switch (view.getId()) {
			case R.id.relyout_btn:
				switch (typeid) {
				case 0:
					MationsBean mationsBean = MationsBean.getResume(mcontext);
					// Type 1 opens AuthenticationActivity and type 2 opens EnterpriseAuthActivity.
					// A null or any other value opens SelectIdentityActivity, and the null checks
					// keep the Integer comparison from unboxing null.
					if (mationsBean.getEnterprise_type_id() != null && mationsBean.getEnterprise_type_id() == 1)
						AuthenticationActivity.startActivity(mcontext);
					else if (mationsBean.getEnterprise_type_id() != null && mationsBean.getEnterprise_type_id() == 2)
						EnterpriseAuthActivity.startActivity(mcontext);
					else mcontext.startActivity(new Intent(mcontext, SelectIdentityActivity.class));
					break;
				case 1:
					mcontext.startActivity(new Intent(mcontext, BrandListActivity.class));
					break;
				case 5:
					mcontext.startActivity(new Intent(mcontext, UserFeedBackActivity.class));
					break;
				case 6:
					mcontext.startActivity(new Intent(mcontext, SettingActivity.class));
					break;
				case 7:
					mcontext.startActivity(new Intent(mcontext, ProblemActivity.class));
					break;
				case 2:
					mcontext.startActivity(new Intent(mcontext, AddressManagementActivity.class));
					break;
				case 3:
					mcontext.startActivity(new Intent(mcontext, MyEvaluateActivity.class));
					break;
				case 8:
					mcontext.startActivity(new Intent(mcontext, DizhiManagementActivity.class));
					break;
				case 9:
					mcontext.startActivity(new Intent(mcontext, JobDataActivity.class));
					break;
				case 10:
					// WebActivity receives the page to show through its title and url extras.
					Intent intent = new Intent(mcontext, WebActivity.class);
					intent.putExtra("title","隐私政策与用户协议");
					intent.putExtra("url","https://image.app.example/app/privacy-agreement-b.html");
					mcontext.startActivity(intent);
					break;
				}

				break;

			}

		}
	}
}
