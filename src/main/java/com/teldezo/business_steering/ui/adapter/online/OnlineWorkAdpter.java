/*
 * Lists OnlineModel works with a cover image, name, price and tag. The isMy flag chosen at
 * construction selects a different layout and adds a status text. Rows are recycled through a
 * Holder tag. The image height is set once for each inflated row from the screen width, and each
 * bind resizes an underline view to the measured width of the name text.
 */
package com.teldezo.business_steering.ui.adapter.online;

import android.content.Context;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.utils.ConvertUtils;
import com.blankj.utilcode.utils.ScreenUtils;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.online.OnlineModel;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OnlineWorkAdpter extends AbstractAdapter<OnlineModel> {
    /**
     * This flag is fixed for the adapter's lifetime. It picks the row layout and whether the
     * status text is written.
     */
    private boolean isMy;
    public OnlineWorkAdpter(Context context, List<OnlineModel> listData, boolean isMy) {
        super(context, listData);
        this.isMy=isMy;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;

        if (null == convertView) {
            holder = new Holder();
            // Both layouts are searched with the same ids, so each must contain them all. The
            // state view is only written in my-mode.
            if(isMy){
                convertView=inflate(R.layout.online_work_my_item);
            }else{
                convertView = inflate(R.layout.online_work_item);
            }
            holder.name= (TextView) convertView.findViewById(R.id.name);
            holder.line= convertView.findViewById(R.id.line);
            holder.img= (ImageView) convertView.findViewById(R.id.img);
            holder.tag= (TextView) convertView.findViewById(R.id.title);
            holder.money= (TextView) convertView.findViewById(R.id.money);
            holder.state= (TextView) convertView.findViewById(R.id.tag);
            // The image is sized only when the row is inflated. Recycled rows keep the height
            // already set.
            setImgSize(holder.img);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        OnlineModel model=listData.get(position);
        holder.name.setText(model.name);
        // This must run after the name is set so that the measured width matches the new text.
        setLine(holder.name,holder.line);
        // bgimg is appended to a fixed base URL. color_type_3 fills the image while it loads and
        // if the load fails.
        Picasso.with(context).load("https://www.app.example/"+model.bgimg).error(R.color.color_type_3).placeholder(R.color.color_type_3).into(holder.img);
        holder.money.setText(model.money+"元");
        // The tag is wrapped as #tag#. A null tag clears the text.
        if(model.tag!=null){
            holder.tag.setText("#"+model.tag+"#");
        }else{
            holder.tag.setText("");
        }
        if(isMy){
            // getStatusStr turns the numeric status into the text shown.
            holder.state.setText(model.getStatusStr(model.status));
        }
        return convertView;
    }

    private void setImgSize(ImageView view){
        // The height keeps a 125:345 ratio to the screen width minus 30 dp. For example, a 1080 px
        // screen where 30 dp is 90 px gives 990, and the height is 990*125/345 = 358 with integer
        // division.
        int imgWidth=ScreenUtils.getScreenWidth(context)-ConvertUtils.dp2px(context,30.0F);
        ViewGroup.LayoutParams params=view.getLayoutParams();
        params.height=imgWidth*125/345;
        view.setLayoutParams(params);
        Log.e("yjz","w:"+imgWidth+",h:"+imgWidth*125/345);
    }

    /**
     * Sets the line's width to the paint's measured width of the text, cut down to an int. The
     * view's padding is not counted.
     */
    public void setLine(TextView textView,View line){
        TextPaint textPaint = textView.getPaint();
        float textPaintWidth = textPaint.measureText(textView.getText().toString());
        ViewGroup.LayoutParams params=line.getLayoutParams();
        params.width= (int) textPaintWidth;
        line.setLayoutParams(params);
    }
    class Holder{
        TextView name;
        View line;
        ImageView img;
        TextView tag;
        TextView money;
        TextView state;
    }
}
