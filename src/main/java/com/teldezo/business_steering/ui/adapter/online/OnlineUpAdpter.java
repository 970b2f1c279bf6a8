/*
 * Shows image slots for upload, each backed by an UpImgBean, with a delete mode and a progress
 * overlay for each item. deleteMode and closeDeleteMode flip the shared isDelete flag and redraw
 * every row. getView then shows or hides the delete button to match, except on the picker slot
 * marked isSelectPic. Deleting removes the bean from listData directly and refreshes the list.
 */
package com.teldezo.business_steering.ui.adapter.online;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.blankj.utilcode.utils.ScreenUtils;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.UpImgBean;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.myview.ProcessImageView;
import com.teldezo.business_steering.tools.picasso.CropSquareTransformation;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class OnlineUpAdpter extends AbstractAdapter<UpImgBean> {
    /**
     * This flag is shared by all rows and is read on each getView call, so changing it takes
     * effect only after a notifyDataSetChanged.
     */
    public boolean isDelete = false;
    /**
     * The screen width is read once in the constructor. Thumbnails are resized to a fifth of it,
     * so 1080 px gives 216 by 216.
     */
    int width;
    public OnlineUpAdpter(Context context, List<UpImgBean> listData) {
        super(context, listData);
        width = ScreenUtils.getScreenWidth(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (null == convertView) {
            convertView = inflate(R.layout.upload_pictures_adapter);
            holder = new Holder();
            holder.delete = (Button) convertView.findViewById(R.id.delete);
            holder.iv = (ImageView) convertView.findViewById(R.id.iv);
            holder.view = (ProcessImageView) convertView.findViewById(R.id.view);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        UpImgBean bean = listData.get(position);
        if (isDelete) {
            holder.delete.setVisibility(View.VISIBLE);
        } else {
            holder.delete.setVisibility(View.GONE);
        }

        // The picker slot shows the add-image icon and never offers delete, which overrides the
        // delete-mode choice made above.
        if(bean.isSelectPic){
            holder.iv.setImageResource(R.drawable.icon_img_up);
            holder.delete.setVisibility(View.GONE);
        }

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("yjz","sssss:"+position);
                // This removes the first element equal to the bean at the position captured when
                // the row was bound. notifyDataSetChanged then rebinds the rows, so the rows after
                // it get listeners with their new positions.
                listData.remove(listData.get(position));
                notifyDataSetChanged();
            }
        });
        // The ProcessImageView overlay is visible only while the bean's isUp is set.
        if (bean.isUp) {
            holder.view.setVisibility(View.VISIBLE);
        } else {
            holder.view.setVisibility(View.GONE);
        }
        // Progress is passed to the view only when it is nonzero.
        if (bean.progress != 0) holder.view.setProgress(bean.progress);
        // Picasso loads the local file only when a path is set, center-cropped to a square. A row
        // without a path keeps whatever image iv already holds.
        if(bean.path!=null&&!bean.path.equals(""))
            Picasso.with(context).load(new File(bean.path)).transform(new CropSquareTransformation()).resize(width / 5, width / 5).centerCrop().into(holder.iv);
        return convertView;
    }

    /**
     * Shows the delete button on every slot except the picker.
     */
    public void deleteMode() {
        isDelete = true;
        notifyDataSetChanged();
    }

    public void closeDeleteMode() {
        isDelete = false;
        notifyDataSetChanged();
    }

    class Holder {
        ImageView iv;
        ProcessImageView view;
        Button delete;
    }

}
