/*
 * Shows a QR code for one job. init asks WorkManagementImp for the job's scan data using the
 * intent's id extra, or 0 if it is absent. The presenter answers through setScan, which encodes
 * the job URL into a bitmap as wide as the image view's layout width, read in init.
 */
package com.teldezo.business_steering.ui.activity.management.myjob;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.interfaces.management.ScenePresenter;
import com.teldezo.business_steering.mode.response.manage.ScanBean;
import com.teldezo.business_steering.ui.presenter.management.WorkManagementImp;
import com.zxing.encoding.EncodingHandler;

public class SceneEmploymentActivity extends TitleBackActivity  implements ScenePresenter {

	private ImageView iv_code;
	private WorkManagementImp workManagementImp;
	private Bitmap qrcode = null;
    private android.view.ViewGroup.LayoutParams layoutParams;
	
	@Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitysceneemployment);
        init();
	}

	private void init() {
		setBack();
		setTitle("现场录用");
		iv_code = (ImageView) findViewById(R.id.iv_code);
		layoutParams = iv_code.getLayoutParams();
		workManagementImp = new WorkManagementImp(this);
		workManagementImp.getQRcode(this, getIntent().getIntExtra("id", 0), this);
	}

	@Override
	public void setScan(ScanBean scan) {
         try {  
        	// If encoding throws, qrcode keeps its earlier value, which is null before any
        	// success, and the image view then shows that value.
        	qrcode = EncodingHandler.createQRCode(scan.getJob_url(), layoutParams.width); 
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
		iv_code.setImageBitmap(qrcode);
	}

}
