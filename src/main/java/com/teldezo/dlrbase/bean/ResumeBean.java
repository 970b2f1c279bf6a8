package com.teldezo.dlrbase.bean;

import android.content.Context;

import com.alibaba.fastjson.JSON;

/**
 * The base module's name for the app's
 * {@link com.teldezo.business_steering.mode.response.resume.ResumeBean}; same JSON fields.
 */
public class ResumeBean extends com.teldezo.business_steering.mode.response.resume.ResumeBean {

    /**
     * The resume stored by the app's ResumeBean.savaResume, as this type. Never null: with nothing
     * stored it is an empty bean.
     */
    public static ResumeBean getResume(Context context) {
        String json = JSON.toJSONString(
                com.teldezo.business_steering.mode.response.resume.ResumeBean.getResume(context));
        ResumeBean bean = JSON.parseObject(json, ResumeBean.class);
        return bean != null ? bean : new ResumeBean();
    }
}
