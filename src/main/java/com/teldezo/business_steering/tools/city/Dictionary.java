/*
 * Holds the parsed dictionary: a list of city entries plus several named lists of code and name
 * pairs, filled by fastjson through the setters when DicitionaryManage parses the cached JSON.
 * Fields missing from that JSON stay null. The equals and hashCode methods compare and combine all
 * eight lists, so two dictionaries are equal only when every list matches element by element.
 */
package com.teldezo.business_steering.tools.city;

import java.util.List;

public class Dictionary {

    /**
     * Used as both the shared-preferences file name and the key, under which DicitionaryManage
     * writes and reads the raw JSON text.
     */
    public static final String CX_NAME = "Dictionary";

    /**
     * Entries scanned by area code and by name in DicitionaryManage's city lookups; each entry
     * carries its own list of code pairs.
     */
    private List<CityDictionaryBean> city;

    private List<DictionaryBean> paytype;
    private List<DictionaryBean> xueli;
    private List<DictionaryBean> jingyan;
    /**
     * 商家属性
     */
    private List<DictionaryBean> com_attr;
    private List<DictionaryBean> com_size;
    private List<DictionaryBean> salary_unit;

    private List<DictionaryBean> type;

    public List<DictionaryBean> getType() {
        return type;
    }

    public void setType(List<DictionaryBean> type) {
        this.type = type;
    }

    public List<DictionaryBean> getPaytype() {
        return paytype;
    }

    public void setPaytype(List<DictionaryBean> paytype) {
        this.paytype = paytype;
    }

    public List<DictionaryBean> getXueli() {
        return xueli;
    }

    public void setXueli(List<DictionaryBean> xueli) {
        this.xueli = xueli;
    }

    public List<DictionaryBean> getJingyan() {
        return jingyan;
    }

    public void setJingyan(List<DictionaryBean> jingyan) {
        this.jingyan = jingyan;
    }

    public List<DictionaryBean> getCom_attr() {
        return com_attr;
    }

    public void setCom_attr(List<DictionaryBean> com_attr) {
        this.com_attr = com_attr;
    }

    public List<DictionaryBean> getCom_size() {
        return com_size;
    }

    public void setCom_size(List<DictionaryBean> com_size) {
        this.com_size = com_size;
    }

    public List<DictionaryBean> getSalary_unit() {
        return salary_unit;
    }

    public void setSalary_unit(List<DictionaryBean> salary_unit) {
        this.salary_unit = salary_unit;
    }

    public List<CityDictionaryBean> getCity() {
        return city;
    }

    public void setCity(List<CityDictionaryBean> city) {
        this.city = city;
    }

    /**
     * Compares the lists in declaration order and stops at the first one that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Dictionary that = (Dictionary) o;

        if (!city.equals(that.city))
            return false;
        if (!paytype.equals(that.paytype))
            return false;
        if (!xueli.equals(that.xueli))
            return false;
        if (!jingyan.equals(that.jingyan))
            return false;
        if (!com_attr.equals(that.com_attr))
            return false;
        if (!com_size.equals(that.com_size))
            return false;
        if (!salary_unit.equals(that.salary_unit))
            return false;
        return type.equals(that.type);

    }

    /**
     * Folds each list's hash into the result with the multiplier 31, in the same order that equals
     * uses, so equal dictionaries get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = city.hashCode();
        result = 31 * result + paytype.hashCode();
        result = 31 * result + xueli.hashCode();
        result = 31 * result + jingyan.hashCode();
        result = 31 * result + com_attr.hashCode();
        result = 31 * result + com_size.hashCode();
        result = 31 * result + salary_unit.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }
}
