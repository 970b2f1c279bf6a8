/*
 * Lists phone numbers on an invitation screen, one row per Phone in the list held by
 * AbstractAdapter. Each row shows the number, a colored status message and a delete icon. getView
 * reuses a recycled row through the Viewhode stored in its tag and fills it from the item at the
 * position. The delete icon calls the presenter's delete with that position, and the presenter
 * handles the removal.
 */
package com.teldezo.business_steering.ui.adapter.personal.management;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.centent.Phone;
import com.teldezo.business_steering.interfaces.centent.management.AccountInvitationPresenter;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class AccountInvitationAdapter extends AbstractAdapter<Phone> {

	/**
	 * Overwritten on every getView call, so it holds whichever item was bound last, not one item
	 * per row.
	 */
	private Phone phone;
	private Context mcontext;
	private  AccountInvitationPresenter accountInvitationPresenter;

	public AccountInvitationAdapter(Context context, List<Phone> listData,AccountInvitationPresenter accountInvitationPresenter) {
		super(context, listData); 
		this.mcontext=context; 
		this.accountInvitationPresenter=accountInvitationPresenter;
	} 

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		Viewhode mviewhode;
		if (view == null) {
			mviewhode = new Viewhode();
			view = LayoutInflater.from(mcontext).inflate(R.layout.adapteraccountinvitation, null);
			mviewhode.tv_phone=(EditText) view.findViewById(R.id.ed_phone);
			mviewhode.tv_start=(TextView) view.findViewById(R.id.tv_start);
			mviewhode.iv_delete=(ImageView) view.findViewById(R.id.iv_delete);
			view.setTag(mviewhode);
		}else{
			mviewhode = (Viewhode) view.getTag();
		}
		phone=listData.get(position);
		mviewhode.tv_phone.setText(phone.getPhone());
		// A failed item gets one color and a successful item another. Both branches set a color
		// because a recycled row keeps the color it had before.
		if (!phone.isSuccess()) {
			mviewhode.tv_start.setTextColor(Color.parseColor("#ff473d"));
		}else {
			mviewhode.tv_start.setTextColor(Color.parseColor("#0cc99c"));
		}
		// A null message clears the text, so a reused row does not show the previous phone's
		// status.
		if (phone.getMessage()!=null) {
			mviewhode.tv_start.setText(phone.getMessage());
		}else {
			mviewhode.tv_start.setText("");
		}
		// A new listener on each bind captures this call's position, so a reused row never reports
		// the index it had before.
		mviewhode.iv_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				accountInvitationPresenter.delete(position);

			}
		});
		return view;
	}

	static public class Viewhode {
		EditText tv_phone;
		TextView tv_start;
		ImageView iv_delete;
	}
	
}
