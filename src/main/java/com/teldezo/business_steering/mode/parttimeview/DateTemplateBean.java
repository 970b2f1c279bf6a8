/*
 * Holds a saved date template's id and name plus a screen-only selection flag; getPickerViewText
 * returns the same name, giving a picker its row text.
 */
package com.teldezo.business_steering.mode.parttimeview;

/**
 * A saved working-date template (e.g. "weekends"); isSelect is screen state.
 */
public class DateTemplateBean {
    public boolean isSelect;

    private Integer id;
    private String name;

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

    public String getPickerViewText() {
        return name;
    }
}
