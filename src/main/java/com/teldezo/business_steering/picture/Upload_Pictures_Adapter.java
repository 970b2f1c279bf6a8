/*
 * Draws all_list's entries in the upload grid, plus one trailing add cell, showing each picture
 * from its local path with an upload-progress overlay. The list is the activity's own instance, so
 * removals here and additions there act on one list. The add cell calls selectClick(), so mContext
 * must be an Upload_Pictures_Activity.
 */
package com.teldezo.business_steering.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.myview.ProcessImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.util.ArrayList;

public class Upload_Pictures_Adapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<UpImgBean> img_list;

    public Upload_Pictures_Adapter(Context mContext, ArrayList<UpImgBean> img_list) {
        this.mContext = mContext;
        this.img_list = img_list;
    }

    @Override
    public int getCount() {
        // One extra cell for the add button: 3 pictures give 4 cells, positions 0 to 2 for
        // pictures and 3 for add.
        return img_list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return img_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view keeps its holder in its tag, so lookups run only when a cell is first
        // inflated.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.upload_pictures_adapter, null);
            holder.image = (ImageView) convertView.findViewById(R.id.iv);
            holder.btn = (Button) convertView.findViewById(R.id.delete);
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.processimageview = (ProcessImageView) convertView.findViewById(R.id.view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reset on every bind, because a recycled view may have had its image hidden as the add
        // cell at position 9.
        holder.image.setVisibility(View.VISIBLE);
        // The last position is always the add cell.
        if (position == img_list.size()) {
            holder.btn.setVisibility(View.GONE);
            holder.processimageview.setVisibility(View.GONE);
            holder.image.setImageResource(R.drawable.icon_addpic);
            // the add button is hidden once nine pictures are in the list
            if (position == 9) {
                holder.image.setVisibility(View.GONE);
            } else {
                holder.image.setClickable(true);
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((Upload_Pictures_Activity) mContext).selectClick();
                    }
                });
            }
        } else {
            // The overlay stays until the entry reaches 100 percent.
            if (img_list.get(position).getProgress() < 100) {
                holder.processimageview.setVisibility(View.VISIBLE);
                holder.processimageview.setProgress(img_list.get(position).getProgress());
            } else {
                holder.processimageview.setVisibility(View.GONE);
            }
            holder.image.setClickable(false);
            holder.btn.setVisibility(View.VISIBLE);
            ImageSize targetSize = new ImageSize(100, 100);
            DisplayImageOptions bitmap = new DisplayImageOptions.Builder()
                    .showImageOnFail(R.drawable.em_empty_photo)
                    .cacheInMemory(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            ImageLoader.getInstance().displayImage("file://" + img_list.get(position).getUrl(), holder.image, bitmap);
            Log.e("yp", "" + img_list.get(position).getUrl());
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion is refused while any entry is pending, which keeps the running
                    // upload's Index and pos pointing at the same entry.
                    for (UpImgBean li : img_list) {
                        if (!li.getIsloading()) {
                            Toast.makeText(mContext, "图片正在上传，请稍后", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Removes by the position bound when the cell was drawn; the redraw binds
                    // every cell again with its new position.
                    img_list.remove(position);
                    Upload_Pictures_Adapter.this.notifyDataSetChanged();
                }
            });
        }
        return convertView;
    }

    public class ViewHolder {
        public ImageView image;
        public Button btn;
        public ProcessImageView processimageview;
    }
}
