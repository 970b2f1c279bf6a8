package com.teldezo.business_steering.beans.release;

/**
 * One cancel reason of the release MoreRequirementActivity; selection null counts as not
 * selected.
 */
public class MoreRequirement {
    private String id;
    private String title;
    private Boolean selection;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getSelection() {
        return selection;
    }

    public void setSelection(Boolean selection) {
        this.selection = selection;
    }
}
