/*
 * Holds one enterprise profile record, with contact, verification and licence fields plus a nested
 * extra object, and keeps one copy of it on the device. savaResume wipes the preference store
 * named by SP_TAG and writes the record as fastjson text under the key SP_TAG. getResume reads
 * that text back and parses it, giving an empty record when nothing usable is stored.
 * getPermission builds on getResume to pull the group id out of extra.instance_data. ExtraBean and
 * InstanceBean mirror the nested JSON objects, so their field names have to match the JSON keys
 * for parsing to fill them.
 */
package com.teldezo.business_steering.mode.response.mation;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.SPUtils;

import java.util.List;

public class MationsBean {

    private int star;

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    /**
     * Serves as both the preference file name and the single key inside it, so savaResume and
     * getResume must agree on this value.
     */
    private static String SP_TAG = "MationsBean";

    private String website;
    /**
     * Boxed Integer ids stay null when the JSON lacks them, unlike the int star, which falls back
     * to 0.
     */
    private Integer job_type_id;
    private Integer id;
    private String name;
    private Integer property_id;
    private Integer industry_id;
    private Integer enterprise_type_id;
    private Integer verification_id;
    private String avatar;
    private String introduction;
    private String officer;
    private String officer_phone;
    private String officer_mail;
    private String identity_card_name;
    private String identity_card_number;
    private List<String> licenses;
    private ExtraBean extra;

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public Integer getJob_type_id() {
        return job_type_id;
    }

    public void setJob_type_id(Integer job_type_id) {
        this.job_type_id = job_type_id;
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

    public Integer getProperty_id() {
        return property_id;
    }

    public void setProperty_id(Integer property_id) {
        this.property_id = property_id;
    }

    public Integer getIndustry_id() {
        return industry_id;
    }

    public void setIndustry_id(Integer industry_id) {
        this.industry_id = industry_id;
    }

    public Integer getEnterprise_type_id() {
        return enterprise_type_id;
    }

    public void setEnterprise_type_id(Integer enterprise_type_id) {
        this.enterprise_type_id = enterprise_type_id;
    }

    public Integer getVerification_id() {
        return verification_id;
    }

    public void setVerification_id(Integer verification_id) {
        this.verification_id = verification_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getOfficer() {
        return officer;
    }

    public void setOfficer(String officer) {
        this.officer = officer;
    }

    public String getOfficer_phone() {
        return officer_phone;
    }

    public void setOfficer_phone(String officer_phone) {
        this.officer_phone = officer_phone;
    }

    public String getOfficer_mail() {
        return officer_mail;
    }

    public void setOfficer_mail(String officer_mail) {
        this.officer_mail = officer_mail;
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

    public List<String> getLicenses() {
        return licenses;
    }

    public void setLicenses(List<String> licenses) {
        this.licenses = licenses;
    }

    /**
     * Returns true once the write has run, and false if any step throws. Because the store is
     * cleared first, a failure during serialization leaves no saved record at all.
     */
    public static Boolean savaResume(Context mcontext, MationsBean mationsBean) {
        try {
            // Clearing drops every key in this store, not just SP_TAG, so afterwards only the new
            // record can be present.
            new SPUtils(mcontext, SP_TAG).clear();
            // Serialized with fastjson; getResume parses this same text back into a MationsBean.
            String s = JSON.toJSONString(mationsBean);

            new SPUtils(mcontext, SP_TAG).putString(SP_TAG, s);


        } catch (Exception e) {

            return false;
        }
        return true;
    }

    /**
     * Never returns null: with no saved text, text that fails to parse, or a null parse result, it
     * hands back a new empty MationsBean whose boxed fields and extra are null.
     */
    public static MationsBean getResume(Context mcontext) {
        String result = new SPUtils(mcontext, SP_TAG).getString(SP_TAG);

        MationsBean mationsBean = new MationsBean();
        if (result != null) {
            try {
                // Parse errors are swallowed, which leaves the empty bean built above in place.
                mationsBean = JSON.parseObject(result, MationsBean.class);
            } catch (Exception e) {
            }
        }
        // parseObject can return null instead of throwing, for example for the JSON text null, so
        // this second check is what keeps the result non-null.
        if (mationsBean == null) {
            mationsBean = new MationsBean();
        }
        return mationsBean;
    }

    /**
     * Mirrors the nested extra object. The org fields are public and read directly, while
     * instance_data and enterprise_addresses go through accessors.
     */
    public static class ExtraBean {

        public String org_logo;
        public String org_name;
        public int org_star;
        public int isOrg;
        public String validate_fail_reason;

        /**
         * Holds the group id that getPermission returns; it is null when the saved JSON has no
         * instance_data.
         */
        private InstanceBean instance_data;

        public InstanceBean getInstance_data() {
            return instance_data;
        }

        public void setInstance_data(InstanceBean instance_data) {
            this.instance_data = instance_data;
        }


        private List<EnterpriseAddressesBean> enterprise_addresses;

        public List<EnterpriseAddressesBean> getEnterprise_addresses() {
            return enterprise_addresses;
        }

        public void setEnterprise_addresses(List<EnterpriseAddressesBean> enterprise_addresses) {
            this.enterprise_addresses = enterprise_addresses;
        }
    }

    /**
     * All three counters are primitives, so keys missing from the JSON read as 0.
     */
    public static class InstanceBean{

        private int group_id;
        private int level;
        private int count_organization;

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getCount_organization() {
            return count_organization;
        }

        public void setCount_organization(int count_organization) {
            this.count_organization = count_organization;
        }
    }

    /**
     * Returns the saved group id, or 0 when nothing is saved or extra or instance_data is missing,
     * so a stored group_id of 0 cannot be told apart from those cases. Each getResume call
     * re-reads and re-parses the preference text, so one call here can cost up to three full
     * parses. Example: saved text {"extra":{"instance_data":{"group_id":2}}} gives 2.
     */
    public static int getPermission(Context context){
        int ret = 0;
        if (getResume(context).getExtra()!=null&&getResume(context).getExtra().getInstance_data()!=null)
            ret = getResume(context).getExtra().getInstance_data().getGroup_id();
        return ret;
    }
}
