/*
 * Shows account rows on a management screen: a name, an avatar, the last-update time and four
 * action buttons. getView reuses rows through the Viewhode tag, reads enterprise data from the
 * bean's extra and loads the avatar with Glide. isShow decides whether the manager icon and the
 * delete and manager action columns appear. Each action button gets a MyonClick bound to the row's
 * position. MyonClick forwards the tap to the matching AccounManagementPresenter method, and the
 * presenter carries out the call, message, delete or role change.
 */
package com.teldezo.business_steering.ui.adapter.personal.management;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.centent.AccountManagementBean;
import com.teldezo.business_steering.http.FileUploadTool;
import com.teldezo.business_steering.interfaces.centent.management.AccounManagementPresenter;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.myview.CircleImageView;
import com.teldezo.business_steering.tools.EstablishTextview;
import com.teldezo.business_steering.tools.TimeUtil1;
import com.teldezo.business_steering.tools.glide.GlideUrlWithToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class AccountManagementAdapter extends AbstractAdapter<AccountManagementBean> {

	private Context mcontext;
	/**
	 * Reassigned on each getView call, so it is only meaningful for the row currently being bound.
	 */
	private AccountManagementBean accountBean;
	private int start=0;
	private FileUploadTool fileUploadTool=new FileUploadTool();
	private AccounManagementPresenter accounManagementPresenter;
	/**
	 * False hides the manager icon and both action columns on every row. True shows the columns
	 * and lets role-2 rows show the icon.
	 */
	private Boolean isShow=true;
	public AccountManagementAdapter(Context context, List<AccountManagementBean> listData,
			int start,AccounManagementPresenter accounManagementPresenter,Boolean isShow) {
		super(context, listData);  
		this.mcontext=context;
		this.start=start;
		this.accounManagementPresenter=accounManagementPresenter;
		this.isShow=isShow;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {


		Viewhode mviewhode;
		if (view == null) {
			mviewhode = new Viewhode();
			view = LayoutInflater.from(mcontext).inflate(R.layout.adapteraccountmanagement, null);
			mviewhode.tv_name=(TextView) view.findViewById(R.id.tv_name);
			mviewhode.iv_icon=(CircleImageView) view.findViewById(R.id.iv_head);
			mviewhode.tv_time=(TextView) view.findViewById(R.id.tv_time);
			mviewhode.call_phone=(TextView) view.findViewById(R.id.call_phone);
			mviewhode.send_message=(TextView) view.findViewById(R.id.send_message);
			mviewhode.tv_delete=(TextView) view.findViewById(R.id.tv_delete);
			mviewhode.btn_shopowner=(TextView) view.findViewById(R.id.btn_shopowner);
			mviewhode.view_shopowner=view.findViewById(R.id.view_shopowner);
			mviewhode.view_delete=view.findViewById(R.id.view_delete);
			mviewhode.linear_shopowner=(LinearLayout) view.findViewById(R.id.linear_shopowner);
			mviewhode.linear_delete=(LinearLayout) view.findViewById(R.id.linear_delete);
			view.setTag(mviewhode);
		}else{
			mviewhode = (Viewhode) view.getTag();
		}

		accountBean=listData.get(position);
		// If extra or its enterprise is null, the row gets an empty name and the fixed-key avatar
		// request in the else branch.
		if (!(accountBean.getExtra()==null)&&!(accountBean.getExtra().getEnterprise()==null)) {
			if (!(accountBean.getExtra().getEnterprise().getName()==null)) {
				mviewhode.tv_name.setText(accountBean.getExtra().getEnterprise().getName());
			}else {
				mviewhode.tv_name.setText("");
			}
			// A null or empty avatar key loads de_head instead of the file URL.
			if (!(accountBean.getExtra().getEnterprise().getAvatar()==null)&&!accountBean.getExtra().getEnterprise().getAvatar().equals("")) {
                // Width and height are both 60dp converted to pixels, and de_head is shown while
                // loading and if the load fails.
                Glide.with(mcontext).load(new GlideUrlWithToken(fileUploadTool.getFileURL(accountBean.getExtra().getEnterprise().getAvatar(),EstablishTextview.dp2px(mcontext, 60),
                        EstablishTextview.dp2px(mcontext, 60)),accountBean.getExtra().getEnterprise().getAvatar())).placeholder(R.drawable.de_head).error(R.drawable.de_head).into(mviewhode.iv_icon);
			}else {
				Glide.with(mcontext).load(R.drawable.de_head).into(mviewhode.iv_icon);
			}
		}else {
			mviewhode.tv_name.setText("");
			// With no enterprise data, a request is still built from a fixed key, with de_head as
			// both placeholder and error image.
			Glide.with(mcontext).load(new GlideUrlWithToken(fileUploadTool.getFileURL("bbbb",EstablishTextview.dp2px(mcontext, 60),
					EstablishTextview.dp2px(mcontext, 60)),"bbb")).placeholder(R.drawable.de_head).error(R.drawable.de_head).into(mviewhode.iv_icon);
		}
		// A null or empty update_at clears the time, so a recycled row does not keep the previous
		// account's time.
		if (!(accountBean.getUpdate_at()==null)&&!accountBean.getUpdate_at().equals("")) {
			mviewhode.tv_time.setText(TimeUtil1.differTimeToString(accountBean.getUpdate_at()));
		}else {
			mviewhode.tv_time.setText("");
		}

		// Only role 2 takes this branch. Its button gets the role-2 label, and the name shows the
		// manager icon only when isShow is true. Every other role gets the other label and no
		// icon.
		if (!(accountBean.getRole()==0)&&accountBean.getRole()==2) {
			mviewhode.btn_shopowner.setText("取消店长");
			if (!isShow) {
				setDrawable(mviewhode.tv_name, R.drawable.manager, false);
			}else {
				setDrawable(mviewhode.tv_name, R.drawable.manager, true);
			}
		}else {
			mviewhode.btn_shopowner.setText("设为店长");
			setDrawable(mviewhode.tv_name, R.drawable.manager, false);
		}
		// The two separator views and the two action containers are all set explicitly in each
		// branch because rows are reused.
		if (!isShow) {
			mviewhode.view_shopowner.setVisibility(View.GONE);
			mviewhode.view_delete.setVisibility(View.GONE);
			mviewhode.linear_shopowner.setVisibility(View.GONE);
			mviewhode.linear_delete.setVisibility(View.GONE);
		}else {
			mviewhode.view_shopowner.setVisibility(View.VISIBLE);
			mviewhode.view_delete.setVisibility(View.VISIBLE);
			mviewhode.linear_shopowner.setVisibility(View.VISIBLE);
			mviewhode.linear_delete.setVisibility(View.VISIBLE);
		}
		// A new MyonClick on each bind keeps every button's position current after recycling. All
		// four buttons share one dispatch by view id.
		mviewhode.call_phone.setOnClickListener(new MyonClick(position));
		mviewhode.send_message.setOnClickListener(new MyonClick(position));
		mviewhode.tv_delete.setOnClickListener(new MyonClick(position));
		mviewhode.btn_shopowner.setOnClickListener(new MyonClick(position));
		return view;
	}
	/**
	 * Puts dw to the right of the text when is is true and removes all compound drawables
	 * otherwise. setBounds is needed because setCompoundDrawables draws with the drawable's
	 * existing bounds, which would otherwise leave the icon with no size.
	 */
	public void setDrawable (TextView textView ,int dw,boolean is){
		if (is) {
			Drawable drawable = mcontext.getResources().getDrawable(dw);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  
			textView.setCompoundDrawables(null,null, drawable, null);  
		}else {
			textView.setCompoundDrawables(null,null, null, null);  
		}
	}
	static public class Viewhode {
		TextView tv_name;
		CircleImageView iv_icon;
		TextView tv_time;
		TextView call_phone;
		TextView send_message;
		TextView tv_delete;
		TextView btn_shopowner;
		View view_shopowner;
		View view_delete;
		LinearLayout linear_shopowner;
		LinearLayout linear_delete;
	}

	/**
	 * Keeps the position of the row it was created for and routes a click to the presenter by the
	 * clicked view's id. An id not listed does nothing. VdsAgent.onClick hands the click to the
	 * GrowingIO agent first.
	 */
	public class MyonClick implements View.OnClickListener{
		int position;
		public MyonClick(int position){
			this.position=position;
		}

		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			switch (v.getId()) {
			case R.id.call_phone:
				accounManagementPresenter.callPhone(position);
				break;
			case R.id.send_message:
				 accounManagementPresenter.sendMessage(position);
				break;
			case R.id.tv_delete:
				accounManagementPresenter.delete(position);
				break;
			case R.id.btn_shopowner:
				accounManagementPresenter.shopowner(position);
				break;
			}
		}
	}

}
