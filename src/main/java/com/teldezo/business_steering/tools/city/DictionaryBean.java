/*
 * Holds one code entry as two plain strings with getters and setters only; nothing checks or
 * converts them, so each stays null until its setter runs.
 */
package com.teldezo.business_steering.tools.city;

/**
 * A code entry of the legacy "Dictionary" (code_id, code_name).
 */
public class DictionaryBean {
    private String code_id;
    private String code_name;

    public String getCode_id() {
        return code_id;
    }

    public void setCode_id(String code_id) {
        this.code_id = code_id;
    }

    public String getCode_name() {
        return code_name;
    }

    public void setCode_name(String code_name) {
        this.code_name = code_name;
    }
}
