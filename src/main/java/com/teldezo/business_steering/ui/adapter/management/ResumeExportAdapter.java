/*
 * Lists resumes (ResumesBean) for selection, each row showing an avatar, the name, a one-line
 * summary and a selection marker. getView stores the current item in the resumes field and loads
 * the avatar through Glide with a token-bearing URL. It builds the summary from gender, age, city
 * and region, and education, and looks up gender and education in MetaBean. Tapping the marker
 * only reports the row's position to WorkResumePresenter through MyonClick. The marker image is
 * chosen from the item's getSelected flag each time the row binds.
 */
package com.teldezo.business_steering.ui.adapter.management;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.management.ResumesBean;
import com.teldezo.business_steering.http.FileUploadTool;
import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.interfaces.management.WorkResumePresenter;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.city.CitiesBean;
import com.teldezo.business_steering.mode.response.city.CityNameBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.myview.CircleImageView;
import com.teldezo.business_steering.tools.EstablishTextview;
import com.teldezo.business_steering.tools.TimeUtil1;
import com.teldezo.business_steering.tools.glide.GlideUrlWithToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

 public class ResumeExportAdapter extends AbstractAdapter<ResumesBean> {
     private WorkResumePresenter workResumePresenter;
     /**
      * Holds the item of the row being bound; the gender and education matchers read this field,
      * so it must be assigned before they run.
      */
     private ResumesBean resumes;
     /**
      * Builds the sized avatar URL from the avatar key stored on each resume.
      */
     private FileUploadTool fileUploadTool = new FileUploadTool();
  private Context mcontext;
  public ResumeExportAdapter(Context context, List<ResumesBean> listData,WorkResumePresenter workResumePresenter) {
    super(context, listData);
    this.mcontext=context;
    this.workResumePresenter=workResumePresenter;

  }
     @Override
     public View getView(int i, View view, ViewGroup viewGroup) {
     Viewhode mviewhode=null;
     if(view==null){
       mviewhode=new Viewhode();
       view= LayoutInflater.from(mcontext).inflate(R.layout.adapterresumeexport,null);
       mviewhode.iv_Head=(CircleImageView)view.findViewById(R.id.iv_head);
       mviewhode.iv_Selection=(ImageView)view.findViewById(R.id.iv_selected);
       mviewhode.tv_Name=(TextView)view.findViewById(R.id.tv_name);
       mviewhode.tv_Content=(TextView)view.findViewById(R.id.tv_conten);
       view.setTag(mviewhode);
     } else{
       mviewhode= (Viewhode)view.getTag();
     }
     resumes=listData.get(i);
     workResumePresenter.refreshData();

       mviewhode.tv_Name.setText(resumes.getName()!=null?resumes.getName():"");
       // Only a non-empty avatar is loaded from the URL, requested at 60dp square with de_head as
       // placeholder and error image. Otherwise de_head is loaded directly, so a recycled row does
       // not keep another person's photo.
       if (resumes.getAvatar()!=null&&!resumes.getAvatar().equals("")) {
           Glide.with(mcontext).load(new GlideUrlWithToken(fileUploadTool
               .getFileURL(resumes.getAvatar(), EstablishTextview.dp2px(mcontext, 60F),
                   EstablishTextview.dp2px(mcontext, 60F)),resumes.getAvatar())).placeholder(R.drawable.de_head)
               .error(R.drawable.de_head).into(mviewhode.iv_Head);//加载图片
       } else {
           Glide.with(mcontext).load(R.drawable.de_head).into(mviewhode.iv_Head);
       }
       mviewhode.tv_Name.setText(resumes.getName());
       IdNameBean Genders = Finder.findFromList(MetaBean.getInstance(mcontext).getGenders(),
         new Matcher<IdNameBean>() {
             @Override
             public boolean match(IdNameBean item) {

                 return item.getId() == resumes.getGender_id();
             }
         });
       // Parts are joined with "、" only when text already precedes them, so missing pieces leave
       // no stray separator: gender 男 and age 25 with no city or education give "男、25岁", and with
       // no gender the text is just "25岁".
       StringBuffer content = new StringBuffer();
       if (Genders!=null){
           content.append(Genders.getName());
       }
       if (resumes.getBirthday()!=null&&!resumes.getBirthday().equals("")) {
           if (content.length()>0) {
               content.append("、");
           }
           // A birthday less than one year back still shows as 1岁, never 0岁.
           if (TimeUtil1.timeDifference(resumes.getBirthday()).getYears()<1){
               content.append("1岁");
           }else {
               content.append(TimeUtil1.timeDifference(resumes.getBirthday().longValue())
                   .getYears() + "岁");
           }
       }
       //所在城市 区县 转化
       CitiesBean citiesBean =new CitiesBean();
       // With both city and region ids, the combined lookup appends the city and region with no
       // separator, or only the city when the region name is missing. With only a city id, the
       // single-id lookup supplies the name; with no city id, nothing is added.
       if (resumes.getCity_id()!=null && resumes.getRegion_id()!=null) {
           CityNameBean cityName = citiesBean
               .getCityName(mcontext, resumes.getCity_id(), resumes.getRegion_id());
           if (cityName.getCityname()!=null && cityName.getRegion()!=null) {
               content.append((content.length()>0?"、":"") + cityName.getCityname() + cityName.getRegion());
           } else if (cityName.getCityname()!=null) {
               content.append((content.length()>0?"、":"") + cityName.getCityname());
           }
       }else if (resumes.getCity_id()!=null){
           CitiesBean cityName = citiesBean
               .getCityName(mcontext, resumes.getCity_id());
           if (cityName.getName()!=null){
               content.append((content.length()>0?"、":"") + cityName.getName());
           }
       }

       IdNameBean Education = Finder.findFromList(MetaBean.getInstance(mcontext).getEducations(),
         new Matcher<IdNameBean>() {
             @Override
             public boolean match(IdNameBean item) {
                 return item.getId() == resumes.getEducation_id();
             }
         });
       if (Education!=null){
           content.append((content.length()>0?"、":"")+Education.getName());
       }

       mviewhode.tv_Content.setText(content);

       // The marker image is set on every bind from the item's flag, so a recycled row never shows
       // another item's selection.
       if (resumes.getSelected()){
           mviewhode.iv_Selection.setImageResource(R.drawable.selected_true);
       }else {
           mviewhode.iv_Selection.setImageResource(R.drawable.selected_flase);
       }
       // A fresh MyonClick on each bind carries this row's index, so a recycled marker reports the
       // row it now shows.
       mviewhode.iv_Selection.setOnClickListener(new MyonClick(i));
         return view;

     }
       /**
        * Keeps the index it was created with and forwards taps on iv_selected to the presenter's
        * selected method; other ids are ignored.
        */
       public class MyonClick implements View.OnClickListener {
           int position;
           public MyonClick(int position){
               this.position=position;
           }
           @Override
           @Instrumented
           public void onClick(View view) {
           VdsAgent.onClick(this, view);
           switch (view.getId()){
               case R.id.iv_selected:
                   workResumePresenter.selected(position);
                   break;
               default:break;
           }
           }
       }
     public static class Viewhode {
         CircleImageView iv_Head;
         TextView tv_Name;
         TextView tv_Content;
         ImageView iv_Selection;

     }
     }
