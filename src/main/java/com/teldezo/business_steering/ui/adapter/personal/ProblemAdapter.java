/*
 * Lists IdUrlBean entries as tappable rows that each open their page in WebActivity. getView
 * reuses the row holder, sets the entry name as the title and gives the last row a thinner divider
 * than the rest. Each tap passes the entry's name and url to WebActivity as the title and url
 * extras.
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
import com.teldezo.business_steering.mode.response.manage.IdUrlBean;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.tools.EstablishTextview;
import com.teldezo.business_steering.ui.activity.WebActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class ProblemAdapter extends AbstractAdapter<IdUrlBean> {

	public ProblemAdapter(Context context, List<IdUrlBean> listData) {
		super(context, listData);

	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		Viewhode mviewhode;
		if (view == null) {
			mviewhode = new Viewhode();
			// A null parent means the layout root's own layout parameters are not applied.
			view = LayoutInflater.from(context).inflate(R.layout.adapter_problem, null);
			mviewhode.tv_title = (TextView) view.findViewById(R.id.tv_title);
			mviewhode.relyout_btn = (RelativeLayout) view.findViewById(R.id.relyout_btn);
			mviewhode.view_line = (View) view.findViewById(R.id.view_line);
			view.setTag(mviewhode);
		} else {
			mviewhode = (Viewhode) view.getTag();
		}
		final IdUrlBean menuInfo = listData.get(position);
		// The cast requires the divider's parent to be a LinearLayout.
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mviewhode.view_line.getLayoutParams();
		// Example: with 4 entries, row 3 gets a 0.5 dp divider and rows 0 to 2 get 1 dp, each
		// converted to pixels.
		if (position == listData.size() - 1) {
			linearParams.height = EstablishTextview.dp2px(context, 0.5f);
		} else {
			linearParams.height = EstablishTextview.dp2px(context, 1f);
		}
		mviewhode.tv_title.setText(menuInfo.name);
		mviewhode.view_line.setLayoutParams(linearParams);
		// A fresh listener is set on each getView so a recycled row opens the entry it now shows.
		mviewhode.relyout_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View view) {
				VdsAgent.onClick(this, view);
				Intent it = new Intent(context, WebActivity.class);
				it.putExtra("title",menuInfo.name);
				it.putExtra("url",menuInfo.url);
				context.startActivity(it);

			}
		});
		return view;
	}

	public static class Viewhode {
		RelativeLayout relyout_btn;
		TextView tv_title;
		View view_line;
	}


}
