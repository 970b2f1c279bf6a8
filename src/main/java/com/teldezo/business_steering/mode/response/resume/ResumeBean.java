/*
 * Holds a resume record that fastjson reads from and writes to JSON, with nested ExtraBean sign-up
 * data and ResumeEducationBean school data. The static savaResume turns a bean into one JSON
 * string and stores it in the SharedPreferences file named by SP_TAG. The static getResume reads
 * that string back and parses it. Both methods use SP_TAG as the file name and as the key, so they
 * must change together. Property names in the JSON come from the getter and setter names, which is
 * why those keep the underscore style.
 */
package com.teldezo.business_steering.mode.response.resume;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.SPUtils;
import com.teldezo.business_steering.beans.release.AddressInfo;

import java.util.List;

public class ResumeBean {

    /**
     * Used both as the preferences file name and as the single key inside it; getResume reads with
     * the same value, so changing it leaves resumes that were already saved unreadable.
     */
    private static String SP_TAG = "ResumeBean";
    private Integer id;
    private String name;
    private Integer gender_id;
    private Long birthday;
    private String avatar;
    private Integer city_id;
    private Integer region_id;
    private Integer identity_card_status_id;
    private Integer credit;
    private Integer credit_refresh_at;
    private String phone;
    private Integer figure_id;
    private Integer height;
    private Integer weight;
    private String evaluation;
    private String experience;
    private Integer english_level_id;
    private Integer education_id;
    /**
     * Each getter hands back the list field itself rather than a copy, so a caller that edits the
     * returned list edits the bean.
     */
    private List<String> health_certificate;
    private List<String> photos;
    private List<String> identity_cards;
    private String identity_card_name;
    private String identity_card_number;
    /**
     * Nested object that stays null when the parsed JSON has no extra key, so callers must check
     * it before reading sign-up or education data.
     */
    private ExtraBean extra;
    /**
     * Primitives, so unlike the boxed fields above they read as 0 rather than null when the JSON
     * lacks them.
     */
    private  float star;
    private int stand;

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public int getStand() {
        return stand;
    }

    public void setStand(int stand) {
        this.stand = stand;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * fastjson maps this getter and setter pair to the key gender_id, and every other
     * underscore-named accessor maps the same way, so renaming one changes its JSON key.
     */
    public Integer getGender_id() {
        return gender_id;
    }

    public void setGender_id(Integer gender_id) {
        this.gender_id = gender_id;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getCity_id() {
        return city_id;
    }

    public void setCity_id(Integer city_id) {
        this.city_id = city_id;
    }

    public Integer getRegion_id() {
        return region_id;
    }

    public void setRegion_id(Integer region_id) {
        this.region_id = region_id;
    }

    public Integer getIdentity_card_status_id() {
        return identity_card_status_id;
    }

    public void setIdentity_card_status_id(Integer identity_card_status_id) {
        this.identity_card_status_id = identity_card_status_id;
    }

    public Integer getCredit() {
        return credit;
    }

    public void setCredit(Integer credit) {
        this.credit = credit;
    }

    public Integer getCredit_refresh_at() {
        return credit_refresh_at;
    }

    public void setCredit_refresh_at(Integer credit_refresh_at) {
        this.credit_refresh_at = credit_refresh_at;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getFigure_id() {
        return figure_id;
    }

    public void setFigure_id(Integer figure_id) {
        this.figure_id = figure_id;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public Integer getEnglish_level_id() {
        return english_level_id;
    }

    public void setEnglish_level_id(Integer english_level_id) {
        this.english_level_id = english_level_id;
    }

    public Integer getEducation_id() {
        return education_id;
    }

    public void setEducation_id(Integer education_id) {
        this.education_id = education_id;
    }

    public List<String> getHealth_certificate() {
        return health_certificate;
    }

    public void setHealth_certificate(List<String> health_certificate) {
        this.health_certificate = health_certificate;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public List<String> getIdentity_cards() {
        return identity_cards;
    }

    public void setIdentity_cards(List<String> identity_cards) {
        this.identity_cards = identity_cards;
    }

    public String getIdentity_card_name() {
        return identity_card_name;
    }

    public void setIdentity_card_name(String identity_card_name) {
        this.identity_card_name = identity_card_name;
    }

    public String getIdentity_card_number() {
        return identity_card_number;
    }

    public void setIdentity_card_number(String identity_card_number) {
        this.identity_card_number = identity_card_number;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * Serializes the whole bean, nested beans included, and returns true only if serializing,
     * clearing and writing all finish without an exception; any exception is swallowed and
     * reported as false.
     */
    public static Boolean savaResume(Context mcontext, ResumeBean resumeBean) {

        Boolean res=false;

        try {
            // Serializing before clearing means a bean that fails to serialize leaves the stored
            // copy untouched.
            String str = JSON.toJSONString(resumeBean);
            // Clearing drops every key in this file, not just the resume key. If writing then
            // fails, the previously stored resume is already gone.
            new SPUtils(mcontext, SP_TAG).clear();
            // A fresh SPUtils on the same file name writes the string under the key SP_TAG.
            new SPUtils(mcontext, SP_TAG).putString(SP_TAG,str);
            res=true;
        }catch (Exception e){
        }
        return res;
    }

    /**
     * Returns the stored resume, or a new bean with every field unset when nothing is stored or
     * the text fails to parse, so those cases come back as an object rather than an exception.
     */
    public static ResumeBean getResume(Context mcontext) {
        String  str=new SPUtils(mcontext, SP_TAG).getString(SP_TAG);
        ResumeBean  screenPropBean1=new ResumeBean();
        // A missing key reads as null, which skips parsing and keeps the empty bean built just
        // above.
        if (str!=null){
            try{
                screenPropBean1 = JSON.parseObject(str, ResumeBean.class);
            }catch (Exception e){

            }
        }
        return  screenPropBean1;
    }

    /**
     * Extra data attached to a resume: completion values, education details, and sign-up id,
     * status, time and addresses; the int sign-up fields read as 0 when absent.
     */
    public static class ExtraBean {
        private List<Float> completions;
        private ResumeEducationBean resume_education;

        public int getSign_up_id() {
            return sign_up_id;
        }

        public void setSign_up_id(int sign_up_id) {
            this.sign_up_id = sign_up_id;
        }

        private int sign_up_id;//报名id
        private int sign_up_status_id;//报名状态


        private int sign_up_create_at;//报名时间

        public int getSign_up_status_id() {
            return sign_up_status_id;
        }

        public void setSign_up_status_id(int sign_up_status_id) {
            this.sign_up_status_id = sign_up_status_id;
        }

        public int getSign_up_create_at() {
            return sign_up_create_at;
        }

        public void setSign_up_create_at(int sign_up_create_at) {
            this.sign_up_create_at = sign_up_create_at;
        }

        private List<AddressInfo> sign_up_address;//面谈地址

        public List<AddressInfo> getSign_up_address() {
            return sign_up_address;
        }

        public void setSign_up_address(List<AddressInfo> sign_up_address) {
            this.sign_up_address = sign_up_address;
        }
        public List<Float> getCompletions() {
            return completions;
        }

        public void setCompletions(List<Float> completions) {
            this.completions = completions;
        }

        public ResumeEducationBean getResume_education() {
            return resume_education;
        }

        public void setResume_education(ResumeEducationBean resume_education) {
            this.resume_education = resume_education;
        }

    }

    /**
     * Education entry nested in ExtraBean. The id and year fields are boxed, so an absent JSON key
     * leaves them null. The int getters turn that null into 0, so callers cannot tell a missing
     * value from a real 0.
     */
    public static class ResumeEducationBean {

        private Integer university_id;
        private Integer department_id;
        private Integer entrance_year;
        private String university_name;
        private String department_name;

        /**
         * Unboxing a null Integer would throw, so null is mapped to 0 here; the other two int
         * getters do the same.
         */
        public int getUniversity_id() {
            return university_id == null ? 0 : university_id;
        }

        /**
         * Takes a primitive, so through this setter the field can only be given a number, never
         * set back to null.
         */
        public void setUniversity_id(int university_id) {
            this.university_id = university_id;
        }

        public int getDepartment_id() {
            return department_id == null ? 0 : department_id;
        }

        public void setDepartment_id(int department_id) {
            this.department_id = department_id;
        }

        public int getEntrance_year() {
            return entrance_year == null ? 0 : entrance_year;
        }

        public void setEntrance_year(int entrance_year) {
            this.entrance_year = entrance_year;
        }

        /**
         * The name strings have no null guard and come back null when the JSON lacks them.
         */
        public String getUniversity_name() {
            return university_name;
        }

        public void setUniversity_name(String university_name) {
            this.university_name = university_name;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }
    }
}
