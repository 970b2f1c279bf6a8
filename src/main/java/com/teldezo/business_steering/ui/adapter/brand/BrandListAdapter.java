/*
 * Lists BrandListBean entries as rows with a round logo and the brand name, reusing rows through a
 * ViewHolder kept in the view tag. Two regions of each row, the info layout and the store layout,
 * get MyonClick listeners. MyonClick stores the row index and picks onBrandInfo or onBrandStore on
 * the BrandOnClick callback by the clicked view's id. Logos come through Glide from a URL that
 * FileUploadTool builds for a 60 dp square, with a default drawable used when there is no logo or
 * loading fails.
 */
package com.teldezo.business_steering.ui.adapter.brand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.http.FileUploadTool;
import com.teldezo.business_steering.interfaces.brand.BrandOnClick;
import com.teldezo.business_steering.mode.response.brand.BrandListBean;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.myview.CircleImageView;
import com.teldezo.business_steering.tools.EstablishTextview;
import com.teldezo.business_steering.tools.glide.GlideUrlWithToken;

import java.util.List;

public class BrandListAdapter extends AbstractAdapter<BrandListBean> {
    /**
     * Builds the sized image URL for each logo; one instance serves every row.
     */
    private FileUploadTool fileUploadTool = new FileUploadTool();
    private BrandOnClick brandOnClick;

    public BrandListAdapter(Context context, List<BrandListBean> listData, BrandOnClick brandOnClick) {
        super(context, listData);
        this.brandOnClick = brandOnClick;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adapterbrandlist, null);
            viewHolder.iv_head = (CircleImageView) view.findViewById(R.id.iv_avatar);
            viewHolder.tv_content = (TextView) view.findViewById(R.id.tv_brandname);
            viewHolder.linear_brandinfo = (LinearLayout) view.findViewById(R.id.layout_info);
            viewHolder.linear_brandstore = (LinearLayout) view.findViewById(R.id.linear_store);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        BrandListBean brandListBean = listData.get(i);
        // New listeners on each bind carry the current index i, so a recycled row never reports
        // the position it had before.
        viewHolder.linear_brandinfo.setOnClickListener(new MyonClick(i));
        viewHolder.linear_brandstore.setOnClickListener(new MyonClick(i));

        // For a non-empty logo, width and height are both 60 dp converted to pixels for the URL,
        // and GlideUrlWithToken also receives the raw logo key. The same default drawable serves
        // as placeholder and error image. A null or empty logo loads the default directly, so a
        // recycled row does not keep the previous brand's logo.
        if(brandListBean.logo!=null&&!brandListBean.logo.equals(""))
            Glide.with(context)
                    .load(new GlideUrlWithToken(fileUploadTool.getFileURL(brandListBean.logo, EstablishTextview.dp2px(context, 60.0F), EstablishTextview.dp2px(context, 60.0F)), brandListBean.logo))
                    .placeholder(R.drawable.user_moren)
                    .error(R.drawable.user_moren)
                    .into(viewHolder.iv_head);
        else
            Glide.with(context).load(R.drawable.user_moren).into(viewHolder.iv_head);
        // Text is set when name is non-null and cleared otherwise.
        if(brandListBean.name!=null){
            viewHolder.tv_content.setText(brandListBean.name);
        } else {
            viewHolder.tv_content.setText("");
        }

        return view;
    }

    public static class ViewHolder {
        CircleImageView iv_head;
        LinearLayout linear_brandinfo, linear_brandstore;
        TextView tv_content;
        TextView address;
    }
    /**
     * One listener per region; the captured position is fixed when the row is bound.
     */
    public class MyonClick implements View.OnClickListener {

        int position;

        public MyonClick(int position) {

            this.position = position;
        }

        @Override
        public void onClick(View v) {

            // The id decides the callback: layout_info goes to onBrandInfo, linear_store to
            // onBrandStore. A click from any other view does nothing.
            switch (v.getId()) {
                case R.id.layout_info:
                    brandOnClick.onBrandInfo(position);
                    break;
                case R.id.linear_store:
                    brandOnClick.onBrandStore(position);
                    break;
            }

        }

    }
}
