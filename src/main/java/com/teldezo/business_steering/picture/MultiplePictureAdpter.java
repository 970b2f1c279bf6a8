/*
 * A grid adapter over ImgBean items. Each cell is a square ImageView whose side is width, filled
 * by Picasso from baseURL plus the item's path, scaled to half that side and center-cropped, with
 * a placeholder while loading. Tapping a cell starts ImageViewActivity with the path and the
 * bitmap now on show as its preview. If startActivity throws, the adapter logs the error and
 * retries without the bitmap.
 */
package com.teldezo.business_steering.picture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.teldezo.business_steering.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MultiplePictureAdpter extends BaseAdapter {
	private List<ImgBean> data;
	private Activity activity;
	/**
	 * Static and public; ImageViewActivity uses the same prefix for the full image.
	 */
	public static String baseURL = "http://www.images.example";
	/**
	 * getView sizes cells by width alone; high is stored but not read there.
	 */
	private int width, high;

	public MultiplePictureAdpter(List<ImgBean> data, Activity activity,
			int width, int high) {
		super();
		this.data = data;
		this.activity = activity;
		this.width = width;
		this.high = high;
	}

	@Override
	public int getCount() {
		// The list is held by reference, so changes to it appear after notifyDataSetChanged.
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		ImageView mImageView;
		// The ImageView is kept as the row's tag, so recycled rows skip inflation and
		// findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.multiple_picture_item, null);
			mImageView = (ImageView) convertView.findViewById(R.id.img);
			ViewGroup.LayoutParams params = mImageView.getLayoutParams();
			// Both sides are set to width, which makes each cell square.
			params.height = width;
			params.width = width;
			mImageView.setLayoutParams(params);
			convertView.setTag(mImageView);
		} else {
			mImageView = (ImageView) convertView.getTag();
		}
		final ImageView view = mImageView;
		// The listener is set again on every bind, so a recycled view opens its current position
		// and not the one it first showed.
		mImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				Intent minten = new Intent(activity,
						ImageViewActivity.class);
				minten.putExtra("url", data.get(position).path);
				// Takes whatever drawable is showing, either the placeholder or the loaded image.
				Bitmap bitmap = ((BitmapDrawable) view.getDrawable())
						.getBitmap();
				minten.putExtra("bitmap", bitmap);
				try {
					activity.startActivity(minten);
				} catch (Exception e) {
					Log.w("MultiplePictureAdpter", "startActivity failed, retrying without preview bitmap", e);
					minten.removeExtra("bitmap");
					// The retry is not wrapped, so a second failure propagates out of onClick.
					activity.startActivity(minten);
				}
			}
		});
		// Picasso replaces any pending load into this recycled view with the new URL, which keeps
		// a slow earlier load from landing in it.
		Picasso.with(mImageView.getContext()).load(baseURL + data.get(position).path).resize(width / 2, width / 2).centerCrop().placeholder(R.drawable.em_empty_photo).into(mImageView);
		return convertView;
	}
}
