/*
 * Binds the user's own evaluations into list rows, each showing a star mark, a relative time, the
 * optional text, and the evaluated person's avatar, name and a one-line summary of gender, age,
 * city and education. Gender and education names are looked up from the MetaBean lists, and city
 * names from CitiesBean. Only rows whose is_evaluate equals 1 get update and delete buttons.
 * Update opens UserEvaluationActivity for a result. Delete asks for confirmation and then calls
 * the presenter with this adapter as the callback, and onDeleteSucess later removes the row
 * recorded in targetBean.
 */
package com.teldezo.business_steering.ui.adapter.evaluate;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.interfaces.evaluate.MyEvaluatePresenter;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.request.evaluate.MyEvaluateBean;
import com.teldezo.business_steering.mode.request.evaluate.UserEvBean;
import com.teldezo.business_steering.mode.response.city.CitiesBean;
import com.teldezo.business_steering.mode.response.city.CityNameBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.myview.CircleImageView;
import com.teldezo.business_steering.myview.smilebar.StarBar;
import com.teldezo.business_steering.tools.EstablishTextview;
import com.teldezo.business_steering.tools.TimeUtil1;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.tools.glide.GlideUrlWithToken;
import com.teldezo.business_steering.ui.activity.evaluate.UserEvaluationActivity;

import java.util.List;

public class HaveEvaluateAdapter extends AbstractAdapter<MyEvaluateBean> implements MyEvaluatePresenter.DeleteInterface {
    private MyEvaluatePresenter mPresenter;
    /**
     * The last row whose delete button was tapped; onDeleteSucess removes this bean from listData,
     * so it is overwritten by each tap and stays null until the first one.
     */
    private MyEvaluateBean targetBean;
    public HaveEvaluateAdapter(Context context, List<MyEvaluateBean> listData, MyEvaluatePresenter presenter) {
        super(context, listData);
        mPresenter = presenter;

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row reuses the holder kept in its tag, so every branch below must set every
        // view; otherwise a row would show values left over from an earlier position.
        if (view == null) {
            holder= new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adaptermyevaluate,
                    viewGroup, false);
            holder.starBar= (StarBar) view.findViewById(R.id.starbar);
            holder.starBar.setSlide(false);
            holder.tv_time= (TextView) view.findViewById(R.id.tv_time);
            holder.tv_content= (TextView) view.findViewById(R.id.tv_content);
            holder.tv_name= (TextView) view.findViewById(R.id.tv_name);
            holder.tv_resumeinfo= (TextView) view.findViewById(R.id.tv_resumeinfo);
            holder.iv_avatar= (CircleImageView) view.findViewById(R.id.iv_avatar);
            holder.relativeLayout= (RelativeLayout) view.findViewById(R.id.rela_btn);
            holder.btnUpdate= (Button) view.findViewById(R.id.btn_update);
            holder.btnDelete= (Button) view.findViewById(R.id.btn_delete);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        MyEvaluateBean evaluateBean=listData.get(i);
        // The rela_btn block is shown only when stand equals 2 and hidden for any other value.
        if(evaluateBean.getStand()==2){
            holder.relativeLayout.setVisibility(View.VISIBLE);
        }else{
            holder.relativeLayout.setVisibility(View.GONE);}
        // The stored star value is halved for the bar, so a value of 7 draws 3.5 stars.
        holder.starBar.setStarMark(evaluateBean.getStar()/2f);
        if(evaluateBean.getCreate_at()!=null){
            holder.tv_time.setText(TimeUtil1.differTimeToString(evaluateBean.getCreate_at()));
        }else{holder.tv_time.setText("");}
        if(evaluateBean.getContent()!=null&&!evaluateBean.getContent().equals("")){
            holder.tv_content.setText(evaluateBean.getContent());
            holder.tv_content.setVisibility(View.VISIBLE);
        }else{ holder.tv_content.setText("");
            holder.tv_content.setVisibility(View.GONE);}
        if (evaluateBean.getExtra() != null) {
            MyEvaluateBean.ExtraBean.ResumeBean resumeBean = evaluateBean.getExtra().getResume();
            if (resumeBean.getAvatar()!= null&&!resumeBean.getAvatar().equals("")) {
                // The avatar URL is requested at 35dp square in pixels, with de_head shown while
                // loading or on error; an empty or null avatar loads de_head directly.
                Glide.with(context).load(
                        new GlideUrlWithToken(fileUploadTool.getFileURL(resumeBean.getAvatar(), EstablishTextview.dp2px(context, 35f), EstablishTextview.dp2px(context, 35f)), resumeBean.getAvatar())
                ).placeholder(R.drawable.de_head).error(R.drawable.de_head).into(holder.iv_avatar);
            } else {
                Glide.with(context).load(R.drawable.de_head).into(holder.iv_avatar);
            }
            if(resumeBean.getName()!=null){
                holder.tv_name.setText(resumeBean.getName());
            }else{holder.tv_name.setText("");}
            // Finder returns the gender whose id matches gender_id, or null if none matches, in
            // which case no gender is added to the summary.
            IdNameBean Genders = Finder.findFromList(MetaBean.getInstance(context).getGenders(), new Matcher<IdNameBean>() {
                @Override
                public boolean match(IdNameBean item) {
                    return item.getId().intValue()==resumeBean.getGender_id() ;
                }
            });
            // Parts are joined with "、" only between present parts, so missing fields leave no
            // stray separator; for example a gender name, a birthday 25 years ago and a city name
            // give "name、25岁、city".
            StringBuffer content = new StringBuffer();
            if(Genders!=null) {
                content.append(Genders.getName());
            }
            if (resumeBean.getBirthday() != null && !resumeBean.getBirthday().equals("")){
                if (content.length() > 0) content.append("、");
                // An age below one whole year is shown as 1岁, so a birthday three months ago still
                // reads 1岁.
                if(TimeUtil1.timeDifference(resumeBean.getBirthday()).getYears()<1){
                    content.append("1岁");
                }else{
                    content.append(TimeUtil1.timeDifference(resumeBean.getBirthday()).getYears() + "岁");}}// 年龄
            CitiesBean citiesBean = new CitiesBean();

            // With both city and region ids, the city and region names are appended with no
            // separator between them; with only a city id, the single-argument lookup supplies the
            // name instead.
            if(resumeBean.getCity_id()!=null&&resumeBean.getRegion_id()!=null) {
                CityNameBean cityName = citiesBean.getCityName(context, resumeBean.getCity_id(), resumeBean.getRegion_id());
                if (cityName.getCityname() != null && cityName.getRegion() != null) {
                    content.append((content.length() > 0 ? "、" : "") + cityName.getCityname() + cityName.getRegion());
                } else if (cityName.getCityname()!= null) {
                    content.append((content.length() > 0 ? "、" : "") + cityName.getCityname());
                }
            }else  if(resumeBean.getCity_id()!=null){
                CitiesBean c = citiesBean.getCityName(context, resumeBean.getCity_id());
                if (c.getName() != null) {
                    content.append((content.length() > 0 ? "、" : "") + c.getName());
                }
            }
            IdNameBean Education = Finder.findFromList(MetaBean.getInstance(context).getEducations(), new Matcher<IdNameBean>() {
                @Override
                public boolean match(IdNameBean item) {
                    // Unlike the gender match, this compares getId() directly with education_id,
                    // without intValue().
                    return item.getId()==resumeBean.getEducation_id() ;
                }
            });// 学历
            if(Education!=null) {
                content.append((content.length() > 0 ? "、" : "") + Education.getName());
            }

            holder.tv_resumeinfo.setText(content);
            // The buttons are shown and their listeners set again on each bind, and each lambda
            // captures this position's evaluateBean, so a tap always acts on the row it belongs
            // to.
            if (evaluateBean.is_evaluate == 1) {
                holder.btnUpdate.setVisibility(View.VISIBLE);
                holder.btnUpdate.setOnClickListener(v -> {
                    MyEvaluateBean.ExtraBean.ResumeBean resume = evaluateBean.getExtra().getResume();
                    UserEvBean user = new UserEvBean();
                    user.head = resume.getAvatar();
                    user.name = resume.getName();
                    // The context is cast to Activity so the result comes back to the hosting
                    // Activity with request code 101. The evaluation travels in the "data" extra
                    // with "from" set to "update_evaluate".
                    user.sign_up_id = evaluateBean.getExtra().getJob().getId();
                    ((Activity) context).startActivityForResult(new Intent(context, UserEvaluationActivity.class).
                            putExtra("from", "update_evaluate")
                            .putExtra("user", user)
                            .putExtra("data", evaluateBean), 101);
                });
                holder.btnDelete.setVisibility(View.VISIBLE);
                holder.btnDelete.setOnClickListener(v -> {
                    // delete only shows the dialog; the presenter is called once the user
                    // confirms.
                    delete(evaluateBean);
                    targetBean = evaluateBean;
                });
            } else {
                // Hiding both buttons here matters because a recycled view may still show them
                // from a row with is_evaluate 1.
                holder.btnUpdate.setVisibility(View.GONE);
                holder.btnDelete.setVisibility(View.GONE);
            }
        } else {
            // Without extra there is no resume, so the avatar falls back to de_head and the name,
            // summary and buttons are cleared; the time and text were already set above.
            Glide.with(context).load(R.drawable.de_head).into(holder.iv_avatar);
            holder.tv_name.setText("");
            holder.tv_resumeinfo.setText("");
            holder.btnUpdate.setVisibility(View.GONE);
            holder.btnDelete.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * The positive button sends the evaluation id to mPresenter.delete with this adapter as the
     * DeleteInterface. The negative button only dismisses the dialog, and the list stays
     * unchanged.
     */
    private void delete(MyEvaluateBean evaluateBean) {
        DialgTools dialgTools=new DialgTools();
        dialgTools.baseOkNoDialog(context, "提示", "是否删除该评价", "是", "否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        mPresenter.delete(evaluateBean.getId(),HaveEvaluateAdapter.this);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }});
    }

    @Override
    public void onDeleteSucess() {
        // List.remove(Object) drops the first element equal to targetBean, and
        // notifyDataSetChanged redraws the list without it.
        if (targetBean != null) {
            listData.remove(targetBean);
            notifyDataSetChanged();
        }
    }

    /**
     * Created once per inflated row and stored as the view's tag.
     */
    public static class ViewHolder{
        /**头像*/
        CircleImageView iv_avatar;
        /**名字*/
        TextView tv_name;
        /**时间*/
        TextView tv_time;
        /**个人信息*/
        TextView tv_resumeinfo;
        /**评分*/
        StarBar starBar;
        /**点评*/
        TextView tv_content;

        RelativeLayout relativeLayout;
        Button btnUpdate;
        Button btnDelete;

    }


}
