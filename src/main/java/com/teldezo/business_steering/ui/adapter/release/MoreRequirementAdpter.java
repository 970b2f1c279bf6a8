/*
 * Lists MoreRequirement entries, each as a title with a check image showing whether it is
 * selected. The adapter reads the constructor's list directly on every call.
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
import com.teldezo.business_steering.beans.release.MoreRequirement;

import java.util.ArrayList;

public class MoreRequirementAdpter extends BaseAdapter{

	private ArrayList<MoreRequirement> data;
	private Context mcontext;
	
	public MoreRequirementAdpter(Context mcontext,ArrayList<MoreRequirement> data) {
		super();
		this.data=data;
		this.mcontext=mcontext;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	/**
	 * Returns the position itself, boxed, not the MoreRequirement at that position. Callers who
	 * want the item have to index the list.
	 */
	@Override
	public Object getItem(int i) {
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		Viewhode mviewhode;
		if (convertView == null) {
			mviewhode = new Viewhode();
			convertView = LayoutInflater.from(mcontext).inflate(R.layout.adptermorerequirement, null); 
			mviewhode.tv_name=(TextView) convertView.findViewById(R.id.tv_title);
			mviewhode.iv_selected=(ImageView) convertView.findViewById(R.id.iv_selected);
			convertView.setTag(mviewhode);
		}else{
			mviewhode = (Viewhode) convertView.getTag();
		}
		// getSelection is a Boolean that may be null. In that case the image is not set, and a
		// reused row keeps the image it showed before.
		if (!(data.get(position).getSelection()==null)) {
			if ( data.get(position).getSelection()) {
				mviewhode.iv_selected.setImageResource(R.drawable.selected_true);
			}else {
				mviewhode.iv_selected.setImageResource(R.drawable.selected_flase);
			}
		}
		mviewhode.tv_name.setText(data.get(position).getTitle());
		return convertView;
	}
	/**
	 * Holds the looked-up title and image views in the row's tag so that reused rows skip
	 * findViewById.
	 */
	static public class Viewhode {
		TextView tv_name;
		ImageView iv_selected; 
	}


}
