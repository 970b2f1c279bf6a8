/*
 * Request carrying an identity card name and number and a list of license strings, written to JSON
 * with fastjson.
 */
package com.teldezo.business_steering.mode.request.mation;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.List;

public class AuthBean {
    /**
     * WriteMapNullValue makes fastjson write this key with a null value instead of omitting it
     * when the field is unset.
     */
    @JSONField(serialzeFeatures = SerializerFeature.WriteMapNullValue)
    private String identity_card_name;
    @JSONField(serialzeFeatures = SerializerFeature.WriteMapNullValue)
    private String identity_card_number;
    /**
     * Without that feature, fastjson leaves a null licenses list out of the JSON entirely.
     */
    private List<String> licenses;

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

    public List<String> getLicenses() {
        return licenses;
    }

    public void setLicenses(List<String> licenses) {
        this.licenses = licenses;
    }
}
