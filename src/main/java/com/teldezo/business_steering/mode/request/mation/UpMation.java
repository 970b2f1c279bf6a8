/*
 * Request body describing an enterprise profile: type, avatar, introduction, contact officer
 * details, name, website, classification ids, identity card data, licenses and a nested list of
 * addresses. Each scalar field carries fastjson's WriteMapNullValue, so serialization writes those
 * keys with null when unset, while extra and licenses are dropped when null. Callers fill it
 * through the setters and fastjson reads it through the getters; the ids are Integer so an unset
 * value can go out as null rather than 0.
 */
package com.teldezo.business_steering.mode.request.mation;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.teldezo.business_steering.mode.response.mation.EnterpriseAddressesBean;

import java.util.List;

public class UpMation {
    /**
     * Integer rather than int lets this id be sent as an explicit null, which the annotation keeps
     * in the output instead of dropping it.
     */
    @JSONField(serialzeFeatures = SerializerFeature.WriteMapNullValue)
    private Integer enterprise_type_id;
    @JSONField(serialzeFeatures = SerializerFeature.WriteMapNullValue)
    private String avatar;
    @JSONField(serialzeFeatures = SerializerFeature.WriteMapNullValue)
    private String introduction;
    @JSONField(serialzeFeatures = SerializerFeature.WriteMapNullValue)
    private String officer;
    @JSONField(serialzeFeatures = SerializerFeature.WriteMapNullValue)
    private String officer_phone;
    @JSONField(serialzeFeatures = SerializerFeature.WriteMapNullValue)
    private String officer_mail;

    /**
     * name, website and the three ids below are annotated the same way, so blank fields still
     * appear as keys with null.
     */
    @JSONField(serialzeFeatures = SerializerFeature.WriteMapNullValue)
    private String name;
    @JSONField(serialzeFeatures = SerializerFeature.WriteMapNullValue)
    private String website;
    @JSONField(serialzeFeatures = SerializerFeature.WriteMapNullValue)
    private Integer property_id;
    @JSONField(serialzeFeatures = SerializerFeature.WriteMapNullValue)
    private Integer industry_id;
    @JSONField(serialzeFeatures = SerializerFeature.WriteMapNullValue)
    private Integer job_type_id;
    /**
     * Identity card name and number match the fields of AuthBean and are likewise written with
     * null when unset.
     */
    @JSONField(serialzeFeatures = SerializerFeature.WriteMapNullValue)
    private String identity_card_name;
    @JSONField(serialzeFeatures = SerializerFeature.WriteMapNullValue)
    private String identity_card_number;

    /**
     * No annotation here: when extra is null fastjson leaves the key out rather than writing null.
     */
    private ExtraBean extra;

    /**
     * Likewise an unset licenses list is omitted from the output, not sent as null.
     */
    private List<String> licenses;

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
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

    public Integer getJob_type_id() {
        return job_type_id;
    }

    public void setJob_type_id(Integer job_type_id) {
        this.job_type_id = job_type_id;
    }

    public Integer getEnterprise_type_id() {
        return enterprise_type_id;
    }

    public void setEnterprise_type_id(Integer enterprise_type_id) {
        this.enterprise_type_id = enterprise_type_id;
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

    /**
     * The setter stores the caller's list itself, so later changes to that list show up in the
     * serialized body.
     */
    public List<String> getLicenses() {
        return licenses;
    }

    public void setLicenses(List<String> licenses) {
        this.licenses = licenses;
    }

    /**
     * Wraps the address list so it is sent nested under an extra key, using
     * EnterpriseAddressesBean from the response model package.
     */
    public static class ExtraBean {
        /**
         * With no null-writing feature set, a null list here is dropped from the nested object.
         */
        private List<EnterpriseAddressesBean> enterprise_addresses;

        public List<EnterpriseAddressesBean> getEnterprise_addresses() {
            return enterprise_addresses;
        }

        public void setEnterprise_addresses(List<EnterpriseAddressesBean> enterprise_addresses) {
            this.enterprise_addresses = enterprise_addresses;
        }
    }
}
