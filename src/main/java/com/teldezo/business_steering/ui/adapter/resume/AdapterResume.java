/*
 * Drives a resume screen list whose first row is a header, with back and preview buttons and the
 * user's name and head image. One row per ResumeInfo follows, showing its name and completion
 * percentage. Position 0 maps to the header and any position p above 0 to data[p-1], with two view
 * types so headers and rows recycle only among themselves. MyonClick forwards back presses and row
 * taps to the ResumeBack passed in, while a tap on the head image opens Picture_Activity when the
 * user has a header value.
 */
package com.teldezo.business_steering.ui.adapter.resume;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldezo.business_steering.Picture_Activity;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.resume.ResumeInfo;
import com.teldezo.business_steering.interfaces.resume.ResumeBack;
import com.teldezo.business_steering.myview.CircleImageView;
import com.teldezo.business_steering.myview.DonutProgress;
import com.teldezo.business_steering.ui.presenter.resume.ResumePresenterImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterResume extends BaseAdapter{
    private ArrayList<ResumeInfo> data;
	private Context mcontext;
	private ResumeBack resumeBack;
	
    public AdapterResume(Context con,ArrayList<ResumeInfo> list,ResumeBack resumeBack){
        this.data=list;
        this.mcontext=con;
        this.resumeBack = resumeBack;
    }
	@Override
	public int getCount() {
		// One extra slot for the header: three ResumeInfo entries give a count of 4, with
		// positions 1 to 3 showing data[0] to data[2].
		return data.size()+1;
	}

	@Override
	public Object getItem(int position) {
		return 2;
	}

	@Override
	public long getItemId(int position) {
		// 0 marks the header and 1 every other row; getView branches on this value.
		return position==0?0:1;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Matches getItemId and the two types from getViewTypeCount, so ListView only passes back
		// a convertView inflated from the same layout, and the Hoder taken from its tag has the
		// fields that branch needs.
		return position==0?0:1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(getItemId(position) == 0){
			final Hoder hoder ;
			if(convertView == null){
				hoder = new Hoder();
				convertView = LayoutInflater.from(mcontext).inflate(R.layout.resume_listhead, null);
	        	hoder.back = (ImageView) convertView.findViewById(R.id.back_bt_id);
	        	hoder.tv_edit = (TextView) convertView.findViewById(R.id.edit_bt_id);
	        	hoder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
	        	hoder.resume_head = (CircleImageView)convertView.findViewById(R.id.iv_head);
				convertView.setTag(hoder);		
			}else{
				hoder = (Hoder) convertView.getTag();
			}
        	hoder.tv_edit.setText("  预览");
        	hoder.back.setOnClickListener(new MyonClick(position));
        	hoder.tv_edit.setOnClickListener(new MyonClick(position));
			hoder.resume_head.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View view) {
					VdsAgent.onClick(this, view);
					// The image opens only when the header value is non-null, not the string 0 and
					// not empty; the null check comes first so equals is never called on null.
					if(ResumePresenterImp.getUserBean(mcontext).getHeader() != null){
						if(!ResumePresenterImp.getUserBean(mcontext).getHeader().equals("0")){
							if(!ResumePresenterImp.getUserBean(mcontext).getHeader().equals("")){
								Intent Iinten = new Intent(mcontext, Picture_Activity.class);
								Iinten.putExtra("url", "https://www.app-host.example/" +ResumePresenterImp.getUserBean(mcontext).getHeader());
								mcontext.startActivity(Iinten);
							}
						}
					}
				}
			});
        	try{
				hoder.tv_name.setText(ResumePresenterImp.getUserBean(mcontext).getName());
					// The head image is resized to 300 by 300 pixels and center-cropped, with the
					// default head drawable while loading and on error.
					Picasso.with(mcontext)
							.load("https://www.app-host.example/" + ResumePresenterImp.getUserBean(mcontext).getHeader())
							.resize(300,300).centerCrop()
							.placeholder(R.drawable.de_head)
							.error(R.drawable.de_head)
							.into(hoder.resume_head);
            }catch (Exception e){}
		}else{
			Hoder hoder;
			if(convertView == null){
				hoder = new Hoder();
				convertView = LayoutInflater.from(mcontext).inflate(R.layout.resume_listitem, null);
				hoder.tv_title = (TextView) convertView.findViewById(R.id.resumeinfo);
				hoder.progress = (DonutProgress) convertView.findViewById(R.id.progress);
				hoder.btn_layout = (LinearLayout) convertView.findViewById(R.id.lyout);
				convertView.setTag(hoder);
			}else{
				hoder = (Hoder) convertView.getTag();
			}
			// Offset by one because position 0 is the header.
			hoder.tv_title.setText(data.get(position-1).getName());
			hoder.progress.setText(data.get(position-1).getProgress()+"%");
			hoder.progress.setProgress(data.get(position-1).getProgress());
			// The listener keeps the list position, not the data index, so refresh receives the
			// data index plus one.
			hoder.btn_layout.setOnClickListener(new MyonClick(position));
		}
		return convertView;
	}
	/**
	 * Holds the views of both layouts; each branch of getView fills only the fields of its own
	 * layout.
	 */
	public static class Hoder{
		ImageView back;
		TextView tv_edit;
    	TextView tv_title;
    	TextView tv_mark;
    	DonutProgress progress;
    	LinearLayout btn_layout;
    	TextView tv_name;
    	CircleImageView resume_head;
    }
    
	public class MyonClick implements View.OnClickListener{
        int position;
        public MyonClick(int position){
            this.position=position;
        }
        @Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			// Dispatches on the clicked view's id so one listener class serves several views; ids
			// not listed here do nothing.
			switch(view.getId()){
			case R.id.back_bt_id:
				resumeBack.back();
				break;
			case R.id.iv_head:
				Intent Iinten = new Intent(mcontext, Picture_Activity.class);
				mcontext.startActivity(Iinten);
				break;
			case R.id.lyout:
				resumeBack.refresh(position);
				break;
			}
		}
    }
}
