/*
 * Shows the preview bitmap passed in the intent at once, while Picasso loads the full image from
 * MultiplePictureAdpter.baseURL plus the url extra into the ClipImageView. Picasso's memory cache
 * is neither read nor written. On success or on error, the progress bar and the preview are both
 * hidden; on error the view shows em_empty_photo.
 */
package com.teldezo.business_steering.picture;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.myview.ClipImageView;
import com.teldezo.dlrbase.base.BaseActivity;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

public class ImageViewActivity extends BaseActivity {
	private ClipImageView imageView;
	ImageView samllImg;
	ProgressBar progBar;
	Handler hanlder = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imageview);
		progBar=(ProgressBar)findViewById(R.id.progBar);
		imageView = (ClipImageView) findViewById(R.id.image_view);
		samllImg=(ImageView)findViewById(R.id.samllImg);
		// The adapter removes this extra when its first launch attempt fails, so this can be null;
		// setImageBitmap(null) then leaves the preview empty.
		Bitmap bitmap = getIntent().getParcelableExtra("bitmap");
		samllImg.setImageBitmap(bitmap);
		String mURL=MultiplePictureAdpter.baseURL+getIntent().getStringExtra("url");
		Picasso.with(this).load(mURL).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).error(R.drawable.em_empty_photo).into(imageView, new com.squareup.picasso.Callback() {
			@Override
			public void onSuccess() {
				progBar.setVisibility(View.GONE);
				samllImg.setVisibility(View.GONE);
				// Both callbacks drop the reference once the preview is hidden, so the preview is
				// not touched again.
				samllImg=null;
			}
			@Override
			public void onError() {
				progBar.setVisibility(View.GONE);
				samllImg.setVisibility(View.GONE);
				samllImg=null;
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
