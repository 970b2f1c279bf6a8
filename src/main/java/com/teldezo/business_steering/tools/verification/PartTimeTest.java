/*
 * Validates a part-time job post bean one field at a time in a fixed order, returning the message
 * of the first check that fails or the literal "ok" when all pass. test and testMvp run the same
 * checks in the same order. testMvp also logs the bean as JSON first and does not check age_max.
 * The bean's extra object and its job_addresses, job_dates, job_date_template_ids and job_contacts
 * lists are read without null checks, so they must be non-null.
 */
package com.teldezo.business_steering.tools.verification;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.mode.parttimeview.ContactBean;
import com.teldezo.business_steering.mode.parttimeview.PartTimeViewSelectBean;
import com.teldezo.business_steering.tools.TimeUtil1;

public class PartTimeTest {

    static public String test(PartTimeViewSelectBean selectBean) {


        // A null title and one under 5 chars give the same message; e.g. a 2-char title fails.
        if (selectBean.title != null) {
            if (selectBean.title.length() < 5) {
                return "兼职名称不能小于5个字";
            }
        } else {
            return "兼职名称不能小于5个字";
        }

        if (selectBean.type_id_v2 == null) {//兼职类型
            return "请填写兼职类型";
        }

        // Every address must ask for at least 1 person; 0 and negative counts give the same
        // message. An empty list passes this loop and is caught by the size check further down.
        for (int i = 0; i < selectBean.extra.getJob_addresses().size(); i++) {
            if (selectBean.extra.getJob_addresses().get(i).need == 0) {
                return "请填写招聘人数";
            } else if (selectBean.extra.getJob_addresses().get(i).need < 1) {
                return "请填写招聘人数";

            }
        }


        if (selectBean.salary == null) {//工作工资
            return "请输入薪资";

        }
        if (selectBean.salary_unit_id == null) {//工作工资类型
            return "请选择薪资单位";

        }
        if (selectBean.salary_period_id == null) {//结算周期
            return "请选择结算周期";

        }

        // job_date_type 1 requires explicit dates; any other value requires at least one date
        // template instead.
        if (selectBean.extra.job_date_type == 1) {
            if (selectBean.extra.job_dates.size() == 0) {//工作日期
                return "请添加工作时间";

            }
        } else {
            if (selectBean.extra.job_date_template_ids.size() == 0) {
                return "请选择工作时间要求";
            }
        }


        // This runs for every job_dates entry whatever job_date_type is, so past dates left in the
        // list fail even in template mode.
        for (Long aLong : selectBean.extra.job_dates) {
            if (TimeUtil1.beforeToday(aLong)) {
                return "您选择的工作日期已经过期，请重新选择正确的工作日期";
            }
        }

        if (selectBean.extra.job_time_type == null) {//工作班制
            return "请添加工作班制";

        }

        if (selectBean.extra.job_addresses.size() == 0) {//工作地点
            return "请添加工作地址";

        }

        if (selectBean.age_max == null) {//工作年龄要求
            return "请填写年龄要求";

        }

        // An empty or null detail fails, and so does one under 30 chars; e.g. 29 chars fails and
        // 30 passes.
        if (!TextUtils.isEmpty(selectBean.detail)) {//工作具体内容
            if (selectBean.detail.length() < 30) {
                return "请输入30-500字工作内容";

            }
        } else {
            return "请输入30-500字工作内容";

        }

        if (TextUtils.isEmpty(selectBean.officer)) {//联系人姓名
            return "请输入联系人姓名";

        }

        // Contacts with type_id 1 are phone numbers: spaces are stripped, then the number must be
        // non-empty and at least 11 chars, e.g. "138 0000 0000" becomes 11 chars and passes. Other
        // contact types are checked only when hidden is 1, and then only for a non-empty value.
        for (int i = 0; i < selectBean.extra.job_contacts.size(); i++) {
            ContactBean contactBean = selectBean.extra.job_contacts.get(i);
            if (contactBean.type_id == 1) {
                if (contactBean.value.replace(" ", "").equals("")) {
                    return "请填写联系人手机号";
                } else {
                    if (contactBean.value.replace(" ", "").length() < 11) {
                        return "请填写正确的联系人手机号";
                    }
                }
            } else {
                if (contactBean.hidden == 1) {
                    if (contactBean.value == null || contactBean.value.equals("")) {
                        return "请输入对应的咨询方式";
                    }
                }
            }
        }

        return "ok";
    }

    /**
     * Same checks and messages as test, but without the age requirement.
     */
    static public String testMvp(PartTimeViewSelectBean selectBean) {
        // Dumps the whole bean as JSON at error level before validating.
        Log.e("yjz", JSON.toJSONString(selectBean));

        if (selectBean.title == null) {
            return "兼职名称不能小于5个字";
        } else if (selectBean.title.length() < 5) {
            return "兼职名称不能小于5个字";
        }

        if (selectBean.type_id_v2 == null) {//兼职类型
            return "请填写兼职类型";
        }

        for (int i = 0; i < selectBean.extra.getJob_addresses().size(); i++) {
            AddressInfo bean = selectBean.extra.getJob_addresses().get(i);
            if (bean.need == 0) {
                return "请填写招聘人数";
            } else if (bean.need < 1) {
                return "请填写招聘人数";
            }
        }


        if (selectBean.salary == null) {//工作工资
            return "请输入薪资";

        }
        if (selectBean.salary_unit_id == null) {//工作工资类型
            return "请选择薪资单位";

        }
        if (selectBean.salary_period_id == null) {//结算周期
            return "请选择结算周期";

        }

        if (selectBean.extra.job_date_type == 1) {
            if (selectBean.extra.job_dates.size() == 0) {//工作日期
                return "请添加工作时间";

            }
        } else {
            if (selectBean.extra.job_date_template_ids.size() == 0) {
                return "请选择工作时间要求";
            }
        }


        for (Long aLong : selectBean.extra.job_dates) {
            if (TimeUtil1.beforeToday(aLong)) {
                return "您选择的工作日期已经过期，请重新选择正确的工作日期";
            }
        }

        if (selectBean.extra.job_time_type == null) {//工作班制
            return "请添加工作班制";

        }

        // Unlike test, this goes straight from the address check to the detail check, with no
        // age_max check.
        if (selectBean.extra.job_addresses.size() == 0) {//工作地点
            return "请添加工作地址";
        }
        if (!TextUtils.isEmpty(selectBean.detail)) {//工作具体内容
            if (selectBean.detail.length() < 30) {
                return "请输入30-500字工作内容";
            }
        } else {
            return "请输入30-500字工作内容";
        }

        if (TextUtils.isEmpty(selectBean.officer)) {//联系人姓名
            return "请输入联系人姓名";
        }

        for (int i = 0; i < selectBean.extra.job_contacts.size(); i++) {
            ContactBean contactBean = selectBean.extra.job_contacts.get(i);
            if (contactBean.type_id == 1) {
                if (contactBean.value.replace(" ", "").equals("")) {
                    return "请填写联系人手机号";
                } else {
                    if (contactBean.value.replace(" ", "").length() < 11) {
                        return "请填写正确的联系人手机号";
                    }
                }
            } else {
                if (contactBean.hidden == 1) {
                    if (contactBean.value == null || contactBean.value.equals("")) {
                        return "请输入对应的咨询方式";
                    }
                }
            }
        }

        return "ok";
    }
}
