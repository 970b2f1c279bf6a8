/*
 * Shows address rows with a name line built from getRemarks and a city line from getName, in two
 * modes. The two-argument constructor leaves search false. In that mode position 0 is marked as
 * the current location with a prefix and larger text. The four-argument constructor can turn on
 * search mode, where every row looks alike and each bind calls the presenter's pull.
 */
package com.teldezo.business_steering.ui.adapter.release;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.interfaces.release.SearchPresenter;
import com.teldezo.business_steering.myview.AbstractAdapter;

import java.util.List;

public class GaoDeMapAdapter extends AbstractAdapter<AddressInfo> {

	private Context mcontext;
	private Boolean search=false;
	private SearchPresenter searchPresenter=null;
	public GaoDeMapAdapter(Context context, List<AddressInfo> listData) {
		super(context, listData); 
		mcontext=context;
	}

	public GaoDeMapAdapter(Context context, List<AddressInfo> listData,Boolean search,SearchPresenter searchPresenter) {
		super(context, listData); 
		mcontext=context;
		this.search=search;
		this.searchPresenter=searchPresenter;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		Viewhode mviewhode;
		if (convertView == null) {
			mviewhode = new Viewhode();
			convertView = LayoutInflater.from(mcontext).inflate(R.layout.adaptergaodemap, null);
			mviewhode.code_name=(TextView) convertView.findViewById(R.id.address_name);
			mviewhode.code_city=(TextView) convertView.findViewById(R.id.tv_city);
			convertView.setTag(mviewhode);
		}else{
			mviewhode = (Viewhode) convertView.getTag();
		}
		AddressInfo addressInfo=listData.get(position);
		// Text size is set in every branch because a recycled first row would otherwise carry size
		// 16 to a later position.
		if (!search) {
			if (position == 0) {
				mviewhode.code_name.setTextSize(16);
				mviewhode.code_name.setText("【当前位置】"+ addressInfo.getRemarks());
			} else {
				mviewhode.code_name.setTextSize(15);
				mviewhode.code_name.setText(addressInfo.getRemarks());
			}
		}else {
			mviewhode.code_name.setTextSize(15);
			mviewhode.code_name.setText(addressInfo.getRemarks());
			// pull runs once for each row bound, including rebinds while scrolling. The null check
			// lets search mode work without a presenter.
			if (searchPresenter!=null) {
				searchPresenter.pull();
			}

		}
		mviewhode.code_city.setText(addressInfo.getName());
		return convertView;
	}

	static public class Viewhode {
		TextView code_name,code_city;
	}

}
