/*
 * Lists saved addresses by name, each with a delete icon that sends the row's position and id to
 * SelectAddressPresenter.delete. Rows are reused through the Viewhode tag, and the click listener
 * is rebuilt on every bind.
 */
package com.teldezo.business_steering.ui.adapter.release;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.interfaces.release.SelectAddressPresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class SelectAddressAdapter extends BaseAdapter{

	private List<AddressInfo> datas;
	private Context mcontext;
	private SelectAddressPresenter presenter;

	public SelectAddressAdapter(Context mcontext,List<AddressInfo> datas,SelectAddressPresenter presenter) {
		super();
		this.datas=datas;
		this.mcontext=mcontext;
		this.presenter=presenter;

	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list view asks for no rows.
		return datas == null ? 0 : datas.size();
	}

	@Override
	public Object getItem(int position) {
		// On a null list this returns the Integer 0 rather than an AddressInfo.
		return datas == null ? 0 : datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		Viewhode mviewhode;
		if (convertView == null) {
			mviewhode = new Viewhode();
			convertView = LayoutInflater.from(mcontext).inflate(R.layout.search_listitem, null); 
			mviewhode.code_name=(TextView) convertView.findViewById(R.id.tv_name);
			mviewhode.delete=(ImageView) convertView.findViewById(R.id.btn_detele);
			convertView.setTag(mviewhode);
		}else{
			mviewhode = (Viewhode) convertView.getTag();
		}
		mviewhode.code_name.setText(datas.get(position).getName());
		// Set visible on every bind so that a reused row shows the icon.
		mviewhode.delete.setVisibility(View.VISIBLE);
		mviewhode.delete.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// datas is read at click time, so the position indexes the list as it is then. The
				// id becomes a String through concatenation with the empty string.
				presenter.delete(position,""+datas.get(position).id);
			}
		});
		return convertView;
	}

	static public class Viewhode {
		TextView code_name ;
		ImageView delete ;
	}
}
