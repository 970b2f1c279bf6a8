package com.teldezo.business_steering.beans.home;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * One city of the indexed city picker. The name is the indexed text; a "#pinyin#" prefix gives the
 * pinyin to index by, and the list writes the plain name back. codeid is the city id as text.
 */
public class CityEntity implements IndexableEntity {
    private String name;
    private String codeid;
    private String pinyin;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCodeid() {
        return codeid;
    }

    public void setCodeid(String codeid) {
        this.codeid = codeid;
    }

    public String getPinyin() {
        return pinyin;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}
