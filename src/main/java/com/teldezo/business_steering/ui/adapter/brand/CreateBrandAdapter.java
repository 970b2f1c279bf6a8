/*
 * Backs a grid of photo cells from a PhotoBean list, plus one trailing add cell while there are
 * fewer than four photos, so at most four cells show. Photo cells send taps on the image to see
 * and taps on the delete icon to delete on UserFeedBack. The add cell sends taps to add. All three
 * calls pass the cell index. getItem and getItemId both return the index itself.
 */
package com.teldezo.business_steering.ui.adapter.brand;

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

import java.util.List;

public class CreateBrandAdapter extends BaseAdapter {
    private Context mcontext;
    /**
     * The caller's list object itself, not a copy; counts and cells follow its current size, so
     * the caller must notify the adapter after changing it.
     */
    private List<PhotoBean> data;
    private FileUploadTool fileUploadTool = new FileUploadTool();
    private UserFeedBack userFeedBack;

    public CreateBrandAdapter(Context context, List<PhotoBean> listData, UserFeedBack userFeedBack) {
        this.userFeedBack = userFeedBack;
        this.mcontext = context;
        data = listData;

    }

    @Override
    public int getCount() {
        // Examples: 0 photos gives 1 cell (add only); 3 gives 4 (three photos plus add); 4 gives 4
        // with no add cell; 5 still gives 4, so the fifth photo is never shown.
        return data.size() < 4 ? data.size() + 1 : 4;
    }

    @Override
    public Object getItem(int i) {
        // Returns the boxed index, not the PhotoBean at that index.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mcontext).inflate(R.layout.adaptercreatebrand, null);
            viewHolder.iv_view = (ImageView) view.findViewById(R.id.iv_image);
            viewHolder.iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Photo cells always show the delete icon and both click listeners. The image is loaded only
        // when md5url is non-empty, else the placeholder is shown. The image is requested at 345 by 200 dp in pixels.
        if (i < data.size()) {
            viewHolder.iv_delete.setVisibility(View.VISIBLE);
            if (data.get(i).getMd5url() != null && !data.get(i).getMd5url().equals("")) {

                Glide.with(mcontext)
                        .load(new GlideUrlWithToken(fileUploadTool.getFileURL(data.get(i).getMd5url(), EstablishTextview.dp2px(mcontext, 345.0F), EstablishTextview.dp2px(mcontext, 200.0F)), data.get(i).getMd5url()))
                        .placeholder(R.drawable.stores_bg)
                        .error(R.drawable.stores_bg)
                        .into(viewHolder.iv_view);
            } else {
                Glide.with(mcontext).load(R.drawable.stores_bg).into(viewHolder.iv_view);
            }

            // The image of a photo cell opens it; the delete icon below removes it, both keyed by
            // the cell index.
            viewHolder.iv_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    userFeedBack.see(i);
                }
            });

                viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        userFeedBack.delete(i);
                    }
                });
        }

        // The add cell sits at index == size and exists only while size is not 4; getCount caps
        // the cells at four, so larger lists never reach this index. Hiding the delete icon
        // matters because a recycled photo cell would still show it.
        if (i == data.size() && data.size() != 4) {
            viewHolder.iv_delete.setVisibility(View.GONE);
            // The add icon is set directly rather than through Glide, and the image listener is
            // replaced so a tap here calls add instead of see.
            viewHolder.iv_view.setImageResource(R.drawable.add_brand);
            viewHolder.iv_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    userFeedBack.add(i);
                }
            });
        }


        return view;
    }

    public static class ViewHolder {

        ImageView iv_view, iv_delete;

    }
}
