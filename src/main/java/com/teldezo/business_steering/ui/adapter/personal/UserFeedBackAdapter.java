/*
 * Feeds a photo grid for user feedback: one cell per PhotoBean, followed by an add cell while
 * fewer than nine photos exist. Photo cells load a server image through Glide with a
 * GlideUrlWithToken and report taps back as see or delete with the cell position. The add cell
 * reports add. The adapter never changes the list or notifies itself, so any change to the grid
 * comes from the UserFeedBack owner.
 */
package com.teldezo.business_steering.ui.adapter.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.http.FileUploadTool;
import com.teldezo.business_steering.interfaces.userfeed.UserFeedBack;
import com.teldezo.business_steering.mode.response.resume.PhotoBean;
import com.teldezo.business_steering.tools.EstablishTextview;
import com.teldezo.business_steering.tools.glide.GlideUrlWithToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class UserFeedBackAdapter extends BaseAdapter {
	private Context mcontext;
	private UserFeedBack userFeedBack;
	/**
	 * Builds the image URLs for the cells at 110 by 80 dp, converted to pixels.
	 */
	private FileUploadTool fileUploadTool = new FileUploadTool();

	private List<PhotoBean> data;

	public UserFeedBackAdapter(Context context, List<PhotoBean> listData, UserFeedBack userFeedBack) {

		mcontext = context;
		data = listData;
		this.userFeedBack = userFeedBack;
	}

	@Override
	public int getCount() {
		// Example: 3 photos give 4 cells, the last being the add cell, and 9 photos give 9 cells
		// with no add cell. With more than nine, only the first nine are shown.
		return data.size()<9?data.size()+1:9;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not a PhotoBean, so callers must read the list directly.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		ViewHolder viewHolder;
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(mcontext).inflate(R.layout.adapteruserfeedback, null);
			viewHolder.iv_view = (ImageView) view.findViewById(R.id.iv_image);
			viewHolder.iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		// Photo cells always show the delete icon. Only entries with a non-empty md5url load their
		// photo and get see/delete listeners.
		if (position < data.size()) {
			viewHolder.iv_delete.setVisibility(View.VISIBLE);
			if (data.get(position).getMd5url()!=null&&!data.get(position).getMd5url().equals("")) {
				Glide.with(mcontext).load(new GlideUrlWithToken(fileUploadTool.getFileURL(data.get(position).getMd5url() ,  EstablishTextview.dp2px(mcontext, 110f),  EstablishTextview.dp2px(mcontext, 80f)),  data.get(position).getMd5url())).placeholder(R.drawable.user_moren).error(R.drawable.user_moren).into(viewHolder.iv_view);
				viewHolder.iv_view.setOnClickListener(new View.OnClickListener() {
					@Override
@Instrumented
					public void onClick(View view) {
						VdsAgent.onClick(this, view);
						userFeedBack.see(position);
					}
				});
				viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
					@Override
@Instrumented
					public void onClick(View view) {
						VdsAgent.onClick(this, view);
						userFeedBack.delete(position);
					}
				});
			} else {
				Glide.with(mcontext).load(R.drawable.user_moren).into(viewHolder.iv_view);
				// Clearing the listeners stops a recycled cell from acting on the photo it showed
				// before.
				viewHolder.iv_view.setOnClickListener(null);
				viewHolder.iv_delete.setOnClickListener(null);
			}
		}
		// The add cell sits just after the last photo and appears only while the list holds fewer
		// than nine.
		if (position==data.size()&&data.size()!=9){
			viewHolder.iv_view.setImageResource(R.drawable.user_add);
			// Placeholder and error image are both the add drawable, and the setImageResource
			// above already shows it before Glide starts.
			Glide.with(mcontext).load(new GlideUrlWithToken(fileUploadTool.getFileURL("BBBBBBBBBBBB",  EstablishTextview.dp2px(mcontext, 110f),  EstablishTextview.dp2px(mcontext, 80f)),"nnnnnnnnnnnn")).placeholder(R.drawable.user_add).error(R.drawable.user_add).into(viewHolder.iv_view);
			// A recycled photo cell had its delete icon made visible, so the add cell must hide it
			// again.
			viewHolder.iv_delete.setVisibility(View.GONE);
			viewHolder.iv_view.setOnClickListener(new View.OnClickListener() {
				@Override
@Instrumented
				public void onClick(View view) {
					VdsAgent.onClick(this, view);
					// The position passed here equals the current photo count.
					userFeedBack.add(position);
				}
			});
		}
		return view;
	}

	public static class ViewHolder {
		ImageView iv_view, iv_delete;
	}

}
