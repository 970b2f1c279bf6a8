/*
 * Shows one resume in a fragment: a photo grid, personal fields, city, health certificate image
 * and education details. onCreateView binds the views, and onActivityCreated then calls init,
 * which builds the photo adapter over the shared photodata list. setTextValue fills everything
 * from a ResumeBean; if it is called before init, the bean waits in pending and init replays it.
 * Tapping a grid photo or the certificate image goes through toPhoto, which opens Picture_Activity
 * with the tapped URL and, for grid taps, the whole photo list as JSON.
 */
package com.teldezo.business_steering.ui.fragment.management.resume;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.teldezo.business_steering.Picture_Activity;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.LazyLoadFragment;
import com.teldezo.business_steering.http.FileUploadTool;
import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.interfaces.resume.PhotoCall;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.city.CitiesBean;
import com.teldezo.business_steering.mode.response.city.CityNameBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.mode.response.resume.PhotoBean;
import com.teldezo.business_steering.mode.response.resume.ResumeBean;
import com.teldezo.business_steering.tools.TimeUtil1;
import com.teldezo.business_steering.tools.glide.GlideUrlWithToken;
import com.teldezo.business_steering.ui.adapter.resume.AdapterPhoto;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class ResumeInfoFragment extends LazyLoadFragment implements PhotoCall {

    private View view;
    private TextView tv_user, tv_sex, tv_age, tv_city, tv_phone, tv_jingli, tv_pingjia, tv_shenfen, tv_school, tv_weixin;
    private TextView tv_shengao, tv_tizhong, tv_yingyu, tv_jiankang, tv_schoolname, tv_college, tv_school_time, tv_education;
    private RelativeLayout photo_bg;
    private ImageView iv_health;
    /**
     * Backing list for adapterPhoto, appended to by setTextValue and read by the grid click
     * handler and toPhoto, so grid positions index straight into it.
     */
    private ArrayList<PhotoBean> photodata = new ArrayList<>();
    private AdapterPhoto adapterPhoto;
    private GridView gridView;

    /**
     * Alternate containers for the health section: LinearLayout_bg is shown when a certificate
     * exists and linearLayout_h when it does not, so exactly one is visible after setTextValue.
     */
    private LinearLayout linearLayout_h, LinearLayout_bg;

    /**
     * Used only to build the sized certificate image URL passed to Glide.
     */
    private FileUploadTool fileUploadTool = new FileUploadTool();
    /** A resume that came before the views existed; init shows it. */
    private ResumeBean pending;

    /**
     * The Bundle is attached empty; position is not stored in it.
     */
    public static Fragment newInstance(int position) {
        ResumeInfoFragment fragment = new ResumeInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means the layout's root parameters are not resolved against
        // the container.
        view = inflater.inflate(R.layout.fragmentresumeinfo, null);
        tv_user = (TextView) view.findViewById(R.id.tv_user);
        tv_sex = (TextView) view.findViewById(R.id.tv_sex);
        tv_age = (TextView) view.findViewById(R.id.tv_age);
        tv_city = (TextView) view.findViewById(R.id.tv_city);
        tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        tv_jingli = (TextView) view.findViewById(R.id.tv_jingli);
        tv_pingjia = (TextView) view.findViewById(R.id.tv_pingjia);
        tv_shenfen = (TextView) view.findViewById(R.id.tv_shenfen);
        tv_school = (TextView) view.findViewById(R.id.tv_school);
        tv_weixin = (TextView) view.findViewById(R.id.tv_weixin);
        tv_shengao = (TextView) view.findViewById(R.id.tv_shengao);
        tv_tizhong = (TextView) view.findViewById(R.id.tv_tizhong);
        tv_yingyu = (TextView) view.findViewById(R.id.tv_yingyu);
        tv_jiankang = (TextView) view.findViewById(R.id.tv_jiankang);
        photo_bg = (RelativeLayout) view.findViewById(R.id.resume_photo);
        iv_health = (ImageView) view.findViewById(R.id.iv_health);
        tv_schoolname = (TextView) view.findViewById(R.id.tv_schoolname);
        tv_college = (TextView) view.findViewById(R.id.tv_college);
        tv_school_time = (TextView) view.findViewById(R.id.tv_school_time);
        tv_education = (TextView) view.findViewById(R.id.tv_education);
        gridView = (GridView) view.findViewById(R.id.gridview);
        linearLayout_h = (LinearLayout) view.findViewById(R.id.linearlayout_h);
        LinearLayout_bg = (LinearLayout) view.findViewById(R.id.linearlayout_bg);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so every view field used by init and setTextValue is already
        // bound here.
        init();
    }

    /**
     * Creates the adapter that setTextValue checks for, so after this point resume data is
     * rendered immediately instead of being deferred.
     */
    private void init() {
        adapterPhoto = new AdapterPhoto(getActivity(), photodata, this);
        gridView.setAdapter(adapterPhoto);
        // Replays a bean that setTextValue parked earlier, then clears it so it is not shown
        // twice.
        if (pending != null) {
            setTextValue(pending);
            pending = null;
        }
        adapterPhoto.notifyDataSetChanged();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
               VdsAgent.onItemClick(this, parent, view, position, id);
               // The adapter and this handler share photodata, so the clicked position maps to the
               // same PhotoBean the grid displays; true also sends the full list to the viewer.
               toPhoto(photodata.get(position).getMd5url(),true);
            }
        });
    }

    /**
     * No lazy loading is done here; content arrives only through setTextValue.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void onclick(int position, String pic) {

    }

    @Override
    public void addphoto(int state) {

    }

    public void setTextValue(final ResumeBean resumeBean) {
        // adapterPhoto is null until init runs, which means the views may not be usable yet; the
        // bean is kept and shown later by init. A second early call replaces the first bean.
        if (adapterPhoto == null) { pending = resumeBean; return; }
        // Each photo string becomes a PhotoBean holding it as its md5url, appended to the list the
        // grid shows.
        for (String one : resumeBean.getPhotos()) {
            PhotoBean photoBean = new PhotoBean();
            photoBean.setMd5url(one);
            photodata.add(photoBean);
            adapterPhoto.notifyDataSetChanged();
        }
        // The photo area is only ever made visible here, never hidden, so an empty photo list
        // leaves it as the layout sets it.
        if (resumeBean.getPhotos().size() != 0){
            photo_bg.setVisibility(View.VISIBLE);
        }

        tv_user.setText(resumeBean.getName() != null ? resumeBean.getName() : "");
        // The gender id is looked up in the shared meta list; when no match is returned the field
        // is blanked rather than showing a raw id.
        IdNameBean gender = Finder.findFromList(MetaBean.getInstance(getActivity()).getGenders(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == resumeBean.getGender_id();
            }
        });
        tv_sex.setText(gender != null ? gender.getName() : "");
        // Only a non-null, non-empty birthday is formatted with the "yyyy-MM" pattern; otherwise
        // tv_age keeps its previous text.
        if (resumeBean.getBirthday() != null && !resumeBean.getBirthday().equals("")) {
            tv_age.setText(TimeUtil1.getTime(resumeBean.getBirthday(), "yyyy-MM"));
        }

        CitiesBean citiesBean = new CitiesBean();

        // With both ids the city name and region are joined with no separator, e.g. "A" and "B"
        // show as "AB"; with only a city id just its name is shown; with no city id the text is
        // cleared.
        if (resumeBean.getCity_id() != null && resumeBean.getRegion_id() != null) {
            CityNameBean cityNameBean = citiesBean.getCityName(getActivity(), resumeBean.getCity_id(), resumeBean.getRegion_id());

            tv_city.setText(cityNameBean.getCityname() + cityNameBean.getRegion());
        } else if (resumeBean.getCity_id() != null) {
            citiesBean = citiesBean.getCityName(getActivity(), resumeBean.getCity_id());
            tv_city.setText(citiesBean.getName());
        } else {
            tv_city.setText(null);
        }

        tv_phone.setText(resumeBean.getPhone());
        tv_jingli.setText(resumeBean.getExperience() != null ? resumeBean.getExperience() : "");
        tv_pingjia.setText(resumeBean.getEvaluation() != null ? resumeBean.getEvaluation() : "");
        if (resumeBean.getExtra() != null && resumeBean.getExtra().getResume_education() != null) {
            tv_school.setText(resumeBean.getExtra().getResume_education().getUniversity_name() != null ? resumeBean.getExtra().getResume_education().getUniversity_name() : "");
        }
        // The unit is appended directly, so a height of 170 shows as "170CM"; a null height or
        // weight leaves the field untouched.
        if (resumeBean.getHeight() != null)
            tv_shengao.setText(resumeBean.getHeight() + "CM");
        if (resumeBean.getWeight() != null)
            tv_tizhong.setText(resumeBean.getWeight() + "KG");

        // The figure and English-level lookups follow the same pattern as gender: a missing match
        // gives empty text.
        IdNameBean identity = Finder.findFromList(MetaBean.getInstance(getActivity()).getFigures(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == resumeBean.getFigure_id();
            }
        });
        tv_shenfen.setText(identity != null ? identity.getName() : "");

        IdNameBean english = Finder.findFromList(MetaBean.getInstance(getActivity()).getEnglish_levels(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == resumeBean.getEnglish_level_id();
            }
        });
        tv_yingyu.setText(english != null ? english.getName() : "");
        // A null or empty certificate list takes the else branch; otherwise only the first entry
        // is used, both for the preview and for the tap handler.
        if (resumeBean.getHealth_certificate() != null && resumeBean.getHealth_certificate().size() != 0) {
            iv_health.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // false keeps the certificate out of the photo-list extra, so the viewer
                    // receives only this single URL.
                    toPhoto(resumeBean.getHealth_certificate().get(0),false);
                }
            });
            // The file URL is requested at 345 by 164 dp converted through dp2px and wrapped with
            // the raw certificate value; the same empty-photo drawable serves as placeholder and
            // error image.
            Glide.with(this).load(new GlideUrlWithToken(fileUploadTool
                    .getFileURL(resumeBean.getHealth_certificate().get(0), dp2px(getActivity(), 345.0F),
                            dp2px(getActivity(), 164.0F)), resumeBean.getHealth_certificate().get(0)))
                    .placeholder(R.drawable.em_empty_photo).error(R.drawable.em_empty_photo)
                    .into(iv_health);
            // Sets the label meaning a certificate is present and swaps the visible container to
            // the image layout.
            tv_jiankang.setText("有");
            linearLayout_h.setVisibility(View.GONE);
            LinearLayout_bg.setVisibility(View.VISIBLE);
        } else {
            tv_jiankang.setText("无");
            linearLayout_h.setVisibility(View.VISIBLE);
            LinearLayout_bg.setVisibility(View.GONE);
        }

        // Education details need both extra and its education object; if either is null these
        // fields keep their previous text.
        if (resumeBean.getExtra() != null) {
            ResumeBean.ResumeEducationBean education = resumeBean.getExtra().getResume_education();
            if (education != null) {
                tv_schoolname.setText(education.getUniversity_name() != null ? education.getUniversity_name() : "");
                tv_college.setText(education.getDepartment_name() != null ? education.getDepartment_name() : "");
                // An entrance year of 0 counts as unset and gives empty text; any other value gets
                // the year suffix appended.
                tv_school_time.setText(education.getEntrance_year() != 0 ? education.getEntrance_year() + "年" : "");
                IdNameBean idNameBean = Finder.findFromList(MetaBean.getInstance(getActivity()).getResume_educations(), new Matcher<IdNameBean>() {
                    @Override
                    public boolean match(IdNameBean item) {
                        return item.getId() == resumeBean.getEducation_id();
                    }
                });
                // Unlike the other lookups, a missing education match leaves tv_education
                // unchanged instead of blanking it.
                if (idNameBean != null) {
                    tv_education.setText(idNameBean.getName());
                }
            }
        }
    }

    /**
     * Always passes "url"; islist adds photodata serialized with fastjson under "list_url", so the
     * viewer can page through the grid photos.
     */
    private void toPhoto(String url,Boolean islist){
        Intent Iinten = new Intent(getActivity(), Picture_Activity.class);
        if (islist)
            Iinten.putExtra("list_url", JSON.toJSONString(photodata));
        Iinten.putExtra("url", url);
        startActivity(Iinten);
    }
}
