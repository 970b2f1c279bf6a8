/*
 * Feeds a grid of users, showing each name and a round avatar. Picasso loads the avatar scaled to
 * 125 by 125 pixels and shows a default head image while loading and on error. The image address
 * joins a fixed host prefix with the user's header path, and an uploads folder is inserted when
 * the header does not already contain it.
 */
package com.teldezo.business_steering.ui.adapter.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.news.UserInfo;
import com.teldezo.business_steering.myview.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GridAdpter_view extends BaseAdapter {
     private ArrayList<UserInfo> list_user;
     private Context mcontext;

    public GridAdpter_view(Context mcontext, ArrayList<UserInfo> usermodel) {
        this.mcontext = mcontext;
        this.list_user = usermodel;
    }

    @Override
    public int getCount() {
        return list_user.size();
    }

    @Override
    public Object getItem(int position) {
        return list_user.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so an id does not follow a user when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       Viewhode mviewhode;
        // A recycled cell reuses its tagged holder, so views are looked up only when the cell is
        // first inflated.
        if (convertView == null) {
            mviewhode = new Viewhode();
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.userinfo_adapter, null);
            mviewhode.txt_name = (TextView) convertView.findViewById(R.id.tv_name);
            mviewhode.iv_avatar = (CircleImageView) convertView.findViewById(R.id.iv_avatar);
            convertView.setTag(mviewhode);
        } else {
            mviewhode = (Viewhode) convertView.getTag();
        }
        mviewhode.txt_name.setText(list_user.get(position).getName());
        // Url is only used to choose a case below: the host prefix followed by the header path.
        String Url = "http://www.parttime" + ".example" + list_user.get(position).getHeader();


        // This case and the last one both load from the prefix plus "/Uploads" plus the header.
        // Only a header that already contains "Uploads" is used as it stands.
        if (Url.equals("http://www.parttime" + ".example")) {
            Picasso.with(mcontext).load("http://www.parttime" + ".example/Uploads" + list_user.get(position).getHeader())
                    .resize(125, 125).placeholder(R.drawable.de_head).error(R.drawable.de_head).into(mviewhode.iv_avatar);
        } else if (Url.contains("Uploads")) {
            // A header such as "/Uploads/a.png" already names its folder, so the joined address is
            // loaded unchanged.
            Picasso.with(mcontext).load(Url).resize(125, 125).placeholder(R.drawable.de_head).error(R.drawable.de_head)
                    .into(mviewhode.iv_avatar);
        } else {
            // For a header such as "/a.png", the request goes to the prefix followed by
            // "/Uploads/a.png".
            Picasso.with(mcontext).load("http://www.parttime" + ".example/Uploads" +
                    list_user.get(position).getHeader()).resize(125, 125)
                    .placeholder(R.drawable.de_head).error(R.drawable.de_head).into(mviewhode.iv_avatar);
        }
        return  convertView;
    }

    public static  class Viewhode{
        public TextView txt_name ;
        public CircleImageView iv_avatar;
    }
}
