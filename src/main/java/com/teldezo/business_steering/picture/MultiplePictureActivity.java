/*
 * Sets the picture-grid layout and stores the cid and uid strings from the launching intent in
 * fields.
 */
package com.teldezo.business_steering.picture;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;

import java.util.ArrayList;
import java.util.List;

public class MultiplePictureActivity extends TitleBackActivity {
	private List<ImgBean> data = new ArrayList<ImgBean>();
	private GridView gridView;
	private MultiplePictureAdpter mMultiplePictureAdpter;
	private boolean isLoad = false;
	private int page = 1;
	private TextView btn_pingzheng;
	private String cid, uid;
	/**
	 * Static, so the value 32 is shared by every instance and by other classes.
	 */
	public static int count = 32;
	/**
	 * Starts at -2, while page starts at 1.
	 */
	public int total = -2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.multiple_picture_activity);
		
		// getStringExtra gives null when the launching intent carries no such extra.
		cid = getIntent().getStringExtra("cid");
		uid = getIntent().getStringExtra("uid");

	}

}
