package com.teldezo.business_steering.mode.response.deteils;

/**
 * One contact of a job (/api/c/job/contacts): contact_type_id is an id of meta contact_types,
 * value the account or number, hidden 1 hides it from applicants.
 */
public class ContactsBean {
    private int contact_type_id;
    private String value;
    private int hidden;

    public int getContact_type_id() {
        return contact_type_id;
    }

    public void setContact_type_id(int contact_type_id) {
        this.contact_type_id = contact_type_id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getHidden() {
        return hidden;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }
}
