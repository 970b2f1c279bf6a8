/*
 * Binds evaluations of a resume into list rows, showing the enterprise's avatar and name, the
 * evaluation text under a fixed "商家评价：" prefix, a relative time, a star bar and a text label
 * chosen from the star value. The last row swaps its divider for another view. The adapter holds
 * no state beyond the list it is given and sets no click handlers.
 */
package com.teldezo.business_steering.ui.adapter.evaluate;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.request.evaluate.ResumeEvaluateBean;
import com.teldezo.business_steering.mode.response.meta.ElementBena;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.myview.CircleImageView;
import com.teldezo.business_steering.myview.smilebar.StarBar;
import com.teldezo.business_steering.tools.EstablishTextview;
import com.teldezo.business_steering.tools.TimeUtil1;
import com.teldezo.business_steering.tools.glide.GlideUrlWithToken;

import java.util.List;

public class ResumeEvaluateAdapter extends AbstractAdapter<ResumeEvaluateBean> {
    public ResumeEvaluateAdapter(Context context, List<ResumeEvaluateBean> listData) {
         super(context, listData);
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder= new ViewHolder();
            // The layout is inflated with a null parent, unlike HaveEvaluateAdapter, which passes
            // viewGroup with attach set to false.
            view = LayoutInflater.from(context).inflate(R.layout.adapterresumeevaluate,
                    null);
            holder.iv_avatar= (CircleImageView) view.findViewById(R.id.iv_avatar);
            holder.starBar= (StarBar) view.findViewById(R.id.starbar);
            holder.starBar.setSlide(false);
            holder.tv_name= (TextView) view.findViewById(R.id.tv_name);
            holder.tv_time= (TextView) view.findViewById(R.id.tv_time);
            holder.tv_state= (TextView) view.findViewById(R.id.tv_state);
            holder.tv_evaluate= (TextView) view.findViewById(R.id.tv_evaluate);
            holder.view_line=view.findViewById(R.id.view_line);
            holder.view_tv=view.findViewById(R.id.view_tv);
            holder.relativeLayout=(RelativeLayout) view.findViewById(R.id.rela_btn);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        ResumeEvaluateBean resumeEvaluateBean=listData.get(i);
        // Only the last position shows view_tv instead of view_line. Both views are set on every
        // bind because recycled rows keep their previous visibility.
        if(i==listData.size()-1){
            holder.view_line.setVisibility(View.GONE);
            holder.view_tv.setVisibility(View.VISIBLE);}
        else {
            holder.view_tv.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.VISIBLE);
        }
        // As in the other evaluate adapter, rela_btn is visible only when stand equals 2.
        if(resumeEvaluateBean.getStand()==2){
            holder.relativeLayout.setVisibility(View.VISIBLE);
        }else{
            holder.relativeLayout.setVisibility(View.GONE);}
        if(resumeEvaluateBean.getExtra()!=null) {
            // With no enterprise avatar, a fixed key is passed to getFileURL instead, with de_head
            // as the placeholder and the error image. The same load is used when extra is null.
            if (resumeEvaluateBean.getExtra().getEnterprise_avatar() != null && !resumeEvaluateBean.getExtra().getEnterprise_avatar().equals("")) {
                Glide.with(context).load(
                        new GlideUrlWithToken(fileUploadTool.getFileURL(resumeEvaluateBean.getExtra().getEnterprise_avatar(), EstablishTextview.dp2px(context, 35f), EstablishTextview.dp2px(context, 35f)), resumeEvaluateBean.getExtra().getEnterprise_avatar())
                ).placeholder(R.drawable.de_head).error(R.drawable.de_head).into(holder.iv_avatar);
            }else{Glide.with(context).load(
                    new GlideUrlWithToken(fileUploadTool.getFileURL("bbbbbbb", EstablishTextview.dp2px(context, 35f), EstablishTextview.dp2px(context, 35f)), "bbbbbbb")
            ).placeholder(R.drawable.de_head).error(R.drawable.de_head).into(holder.iv_avatar);
            }
            if (resumeEvaluateBean.getExtra().getEnterprise_name() != null&&!resumeEvaluateBean.getExtra().getEnterprise_name().equals("")){
                holder.tv_name.setText(resumeEvaluateBean.getExtra().getEnterprise_name());
            }else{
                holder.tv_name.setText("");
            }
        }else{
            Glide.with(context).load(
                    new GlideUrlWithToken(fileUploadTool.getFileURL("bbbbbbb", EstablishTextview.dp2px(context, 35f), EstablishTextview.dp2px(context, 35f)), "bbbbbbb")
            ).placeholder(R.drawable.de_head).error(R.drawable.de_head).into(holder.iv_avatar);
            holder.tv_name.setText("");
        }
        // Real text is drawn in #7d7d7d, and the default "暂无文字评价" in the lighter #BCBCBC, so the
        // fallback text looks muted.
        if(resumeEvaluateBean.getContent()!=null&&!resumeEvaluateBean.getContent().equals("")){
            holder.tv_evaluate.setTextColor(Color.parseColor("#7d7d7d"));
            holder.tv_evaluate.setText("商家评价："+resumeEvaluateBean.getContent());
        }else{
            holder.tv_evaluate.setTextColor(Color.parseColor("#BCBCBC"));
            holder.tv_evaluate.setText("商家评价："+"暂无文字评价");
    }
        // The time text is cleared when create_at is null.
        if(resumeEvaluateBean.getCreate_at()!=null){
            holder.tv_time.setText(TimeUtil1.differTimeToString(resumeEvaluateBean.getCreate_at()));
        }else{
            holder.tv_time.setText("");
        }
        // The halved star value is truncated for the label while the bar keeps the fraction, so a
        // value of 7 draws 3.5 stars and picks getStarName[3]. A value of 12 halves to 6 and is
        // clamped to index 5, so indexes 0 to 5 are read.
        int star=(int)(resumeEvaluateBean.getStar()/2f);
        holder.starBar.setStarMark(resumeEvaluateBean.getStar()/2f);
        if(star>5){
            holder.  tv_state.setText(ElementBena.getStarName[5]);
        }else{
            holder.  tv_state.setText(ElementBena.getStarName[star]);
    }
         return view;
    }

    /**
     * Created once per inflated row and kept in the view's tag for reuse.
     */
    public static class ViewHolder{
        /**
         * view_line and view_tv are the two views that alternate at the end of the list; only the
         * last row shows view_tv.
         */
        View view_line;
        View view_tv;
        /**头像*/
        CircleImageView iv_avatar;
        /**名字*/
        TextView tv_name;
        /**时间*/
        TextView tv_time;
        /**
         * Holds the star label taken from ElementBena.getStarName.
         */
        TextView tv_state;
        /**评分*/
        StarBar starBar;
        /**点评*/
        TextView tv_evaluate;
        RelativeLayout relativeLayout;

    }

}
