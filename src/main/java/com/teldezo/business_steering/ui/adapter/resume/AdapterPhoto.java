/*
 * Shows resume photos with Glide, one image per PhotoBean, reusing rows through the VHoder kept in
 * each view's tag. Each image URL comes from FileUploadTool.getFileURL with the bean's md5url.
 * That URL is wrapped, together with the md5url, in a GlideUrlWithToken before loading.
 */
package com.teldezo.business_steering.ui.adapter.resume;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.http.FileUploadTool;
import com.teldezo.business_steering.interfaces.resume.PhotoCall;
import com.teldezo.business_steering.mode.response.resume.PhotoBean;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.tools.glide.GlideUrlWithToken;

import java.util.List;

public class AdapterPhoto extends AbstractAdapter<PhotoBean> {

    private PhotoCall photoCall;
    private Context mcontext;
    /**
     * One FileUploadTool per adapter, shared by every getView call.
     */
    private FileUploadTool fileUploadTool = new FileUploadTool();

    public AdapterPhoto(Context context, List<PhotoBean> listData, PhotoCall photoCall) {
        super(context, listData);
        this.mcontext = context;
        this.photoCall = photoCall;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VHoder hoder ;
        if (convertView == null){
            hoder = new VHoder();
            // Inflated without a parent, so the item layout's root layout parameters are not
            // applied from a parent.
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.resume_photo, null);
            hoder.iv_photo = (ImageView)convertView.findViewById(R.id.resume_photo);
            convertView.setTag(hoder);
        }else {
            hoder = (VHoder)convertView.getTag();
        }
        PhotoBean photoBean = listData.get(position);
        // Images are decoded at 80dp square, converted to pixels by dp2px, then center-cropped,
        // and the empty-photo drawable is shown both while loading and on failure.
        Glide.with(mcontext)
                .load(new GlideUrlWithToken(fileUploadTool.getFileURL(photoBean.getMd5url(), 0, 0),photoBean.getMd5url()))
                .override(dp2px(mcontext,80),dp2px(mcontext,80))
                .centerCrop()
                .placeholder(R.drawable.em_empty_photo)
                .error(R.drawable.em_empty_photo)
                .into(hoder.iv_photo);

        return convertView;
    }

    public static class VHoder {
        ImageView iv_photo;
    }

    /**
     * Converts dp to pixels using the display density and truncates through the int cast; for
     * example, 80dp at density 2.0 gives 160 and at density 1.5 gives 120.
     */
    public static int dp2px(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }

}
