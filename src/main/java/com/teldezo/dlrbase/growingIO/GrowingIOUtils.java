/*
 * Wraps the GrowingIO analytics singleton. setGrowingIOCS copies a resume's id, name, city, phone,
 * gender and age into the user id and people variables, and clearGrowingIOCS blanks those same
 * entries. The setEventTrack and setPageVariable overloads forward events and page variables to
 * the SDK. Every method fetches GrowingIO.getInstance() afresh, so the class holds no state of its
 * own; event-name constants follow.
 */
package com.teldezo.dlrbase.growingIO;

import android.app.Activity;
import android.text.TextUtils;

import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.util.LogUtil;
import com.growingio.android.sdk.collection.GrowingIO;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类名：GrowingIOUtils
 * <p>描述：This is a class controlling GrowingIO Sdk</p>
 */
public class GrowingIOUtils {

    //---------------------------详情埋点----------------------------

    public static void setGrowingIOCS(ResumeBean resumeBean, String city) {
        // resumeBean must be non-null, since it is dereferenced before any check.
        setUserId(String.valueOf(resumeBean.getId()));
        // The phone is used only when the name is null; an empty name still passes through and
        // becomes 未知 in setPeopleVariable.
        setPeopleVariable("user_name", resumeBean.getName() != null ? resumeBean.getName() : resumeBean.getPhone());
        setPeopleVariable("user_address", city);
        setPeopleVariable("user_phone", resumeBean.getPhone());
        // The gender is a boxed value, so this null check keeps the == comparisons below from
        // unboxing null and throwing NullPointerException.
        if (resumeBean.getGender_id() == null)
            setPeopleVariable("user_sex", "未知");
        else {
            // 2 maps to female and 1 to male; any other code, such as 0 or 3, falls to 未知.
            if (resumeBean.getGender_id() == 2) {
                setPeopleVariable("user_sex", "女");
            } else if (resumeBean.getGender_id() == 1) {
                setPeopleVariable("user_sex", "男");
            } else {
                setPeopleVariable("user_sex", "未知");
            }
        }
        // With no birthday, user_age is not sent at all rather than set to 未知; a birthday later
        // than now makes getAge throw IllegalArgumentException out of this method.
        if (resumeBean.getBirthday() != null) {
            setPeopleVariable("user_age", String.valueOf(getAge(new Date(resumeBean.getBirthday()))));
        }
    }

    /**
     * Sends the id directly, without the empty-to-未知 substitution that people variables get.
     */
    private static void setUserId(String Id) {
        GrowingIO growingIO = GrowingIO.getInstance();
        growingIO.setUserId(Id);
    }


    /**
     * 根据生日日期获取年龄
     *
     * @param dateOfBirth
     * @return int
     */
    public static int getAge(Date dateOfBirth) {
        // A null date skips all the work below and returns this 0.
        int age = 0;
        Calendar born = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        if (dateOfBirth != null) {
            now.setTime(new Date()); // 当前时间
            born.setTime(dateOfBirth);
            // after is strict, so a birth instant equal to now yields age 0 instead of an
            // exception.
            if (born.after(now)) { // 如果传入的时间，在当前时间的后面，抛出异常
                throw new IllegalArgumentException("年龄不能超过当前日期");
            } else {
                // Starts from the plain year difference, then removes one year if this year's
                // birthday has not come yet. Example: years differ by 24, with born day 15 and now
                // day 14 of the same month, giving 23.
                age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
                int nowMonth = now.get(Calendar.MONTH);
                int bornMonth = born.get(Calendar.MONTH);
                // Only month and day are compared, so the time of day is ignored. A Feb 29
                // birthday counts as reached on Mar 1 in a non-leap year, because on Feb 28 the
                // day 28 is less than 29.
                if (nowMonth < bornMonth || (nowMonth == bornMonth
                        && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) { // 如果生日在当前日期的后面，
                    age -= 1; // 跟周岁计算法则有关，所以减1
                }
            }
        }
        return age;
    }


    /**
     * 事件参数：String类型
     * 单值伴随类型：String
     */
    public static void setEventTrack(String event, String tag, String value) {
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        try {
            // If put throws, the exception is only printed and the event is still tracked below
            // with an empty object.
            jsonObject.put(tag, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        growingIO.track(event, jsonObject);
        // Every logged call uses the tag "SSSS".
        LogUtil.d("SSSS", "track :" + event + " with object: " + jsonObject);

    }

    /**
     * 事件参数：nothing类型
     * 单值伴随类型：无
     */
    public static void setEventTrack(String event) {
        GrowingIO growingIO = GrowingIO.getInstance();
        growingIO.track(event);
        LogUtil.d("SSSS", "track :" + event);
    }

    /**
     * 事件参数：int类型
     * 无单值伴随类型,
     */
    public static void setEventTrack(String event, int value) {
        GrowingIO growingIO = GrowingIO.getInstance();
        // Sends a bare int with no attribute name, unlike the String overload.
        growingIO.track(event, value);
        LogUtil.d("SSSS", "track :" + event + " with value: " + value);
    }


    /**
     * 上报事件
     * 页面变量Page Variable
     * 经常用来标注某个页面中某个内容版块，将页面进行一次进一步的分类，通常可以用在同一个子模块下可以进一步细分，是经常在电子商务页面出现的一些信息
     * <p>
     * 设置/添加Page Variable（页面变量）
     * 支持String（字符串）、Number（数字）、Boolean（布尔）这3种
     *
     * @param activity
     * @param key
     * @param value
     */
    public static void setPageVariable(Activity activity, String key, String value) {
        GrowingIO growingIO = GrowingIO.getInstance();
        // Unlike setPeopleVariable, an empty or null value is passed on unchanged.
        growingIO.setPageVariable(activity, key, value);
        LogUtil.d("SSSS", "pagevariable :" + key + " with value: " + value);
    }

    public static void setPageVariable(Activity activity, String key, Number value) {
        GrowingIO growingIO = GrowingIO.getInstance();
        growingIO.setPageVariable(activity, key, value);
        LogUtil.d("SSSS", "pagevariable :" + key + " with value: " + value);
    }

    public static void setPageVariable(Activity activity, String key, Boolean value) {
        GrowingIO growingIO = GrowingIO.getInstance();
        // Unboxing means a null Boolean throws NullPointerException here.
        growingIO.setPageVariable(activity, key, value.booleanValue());
        LogUtil.d("SSSS", "pagevariable :" + key + " with value: " + value);
    }

    /**
     * 设置/添加1个或多个Page Variable（页面变量）
     *
     * @param activity
     * @param jsonObject
     */
    public static void setPageVariable(Activity activity, JSONObject jsonObject) {
        GrowingIO growingIO = GrowingIO.getInstance();
        // The only setPageVariable overload that does not log.
        growingIO.setPageVariable(activity, jsonObject);
    }

    /**
     * 设置People Variable（用户变量）
     * <p>
     * String 类型，空值时记为“未知”
     *
     * @param key
     * @param value
     */
    public static void setPeopleVariable(String key, String value) {
        GrowingIO growingIO = GrowingIO.getInstance();
        // TextUtils.isEmpty is true for both null and "", so either becomes 未知.
        if (TextUtils.isEmpty(value))
            value = "未知";
        growingIO.setPeopleVariable(key, value);
    }

    /**
     * 清除GrowingIO埋点数据
     */
    public static void clearGrowingIOCS() {
        GrowingIO growingIO = GrowingIO.getInstance();
        // Calls the SDK directly rather than setPeopleVariable, so these empty strings are not
        // replaced by 未知. The keys must stay in step with those set in setGrowingIOCS.
        growingIO.setUserId("");
        growingIO.setPeopleVariable("user_name", "");
        growingIO.setPeopleVariable("user_address", "");
        growingIO.setPeopleVariable("user_phone", "");
        growingIO.setPeopleVariable("user_sex", "");
        growingIO.setPeopleVariable("user_age", "");
    }


    /**
     * 进入到职位详情页面事件 参数 MVP 或者 NORMAL
     */
    public final static String GIO_VB_JOB_DETAIL_IS_MVP = "category_enter_job_detail";


    /**
     * 职位 MVP 或者 NORMAL
     */
    public final static String GIO_EVENT_CONSTANT_MVP = "MVP";
    /**
     * Pair with GIO_VB_JOB_DETAIL_IS_MVP to record the job type.
     */
    public final static String GIO_EVENT_CONSTANT_NORMAL = "NORMAL";


    /**
     * 职位详情 已登录显示
     * <p>
     * 未登录 显示 对应参数：“未登录”
     * 普通职位 对应参数：“普通”
     * MVP职位 对应参数：“MVP”
     */
    public final static String GIO_EVENT_JOB_DETAIL_LOGINED = "category_event_id_logined_job_detail";


    /**
     * 职位详情 未登录显示
     */
    public final static String GIO_EVENT_JOB_DETAIL_UNLOGIN = "category_event_id_unlogin_job_detail";


    /**
     * 职位详情 填写简历界面 显示
     * <p>
     * 简历填写 - 配合报名显示统计
     <p>
     * 未登录 显示 对应参数：“未登录”
     * 普通职位 对应参数：“普通”
     * MVP职位 对应参数：“MVP”
     */
    public final static String GIO_EVENT_JOB_DETAIL_RESUME_EDIT_SHOW = "category_event_id_resume_edit_show";


    /**
     * 职位详情 晒工作照 弹窗 显示
     * <p>
     * 同准职员点击 想报名 按钮 配合全步骤报名时使用
     */
    public final static String GIO_EVENT_JOB_DETAIL_SIGN_POPUP_SHOW = "category_event_id_sign_popup_show";


    /**
     * 职位详情 报名成功 显示
     */
    public final static String GIO_EVENT_JOB_DETAIL_SIGN_SUCCEED_SHOW = "category_event_id_sign_succeed_show";


    /**
     * 职位详情 点击事件 参数 有简历（完善简历） true /false
     */
    public final static String GIO_EVENT_JOB_DETAIL_RESUME_SUMBIT = "category_event_jd_resume_submit";


    /**
     * 职位详情 点击事件（想报名） 参数 是否登录false / true
     */
    public final static String GIO_EVENT_JOB_DETAIL_WANT_TO_SIGN = "category_event_want_to_sign";

    /**
     * 职位详情 确认报名（按钮） 参数登录false / true
     */
    public final static String GIO_EVENT_JOB_DETAIL_CONFIRM_SIGN = "category_event_jd_confirm_sign";

    /**
     * 职位详情 登录（按钮） 参数（true）
     */
    public final static String GIO_EVENT_JOB_DETAIL_LOGIN = "category_event_jd_login";


    /**
     * 职位详情 页面停留时间
     */
    public final static String GIO_PAGE_EVENT_JOB_DETAIL_STAY_TIME = "page_event_id_job_detail_stay_time";
}
