/*
 * Plain data holder for the worker resume: sixteen text fields, each with a getter and setter that
 * only read or assign it, with no checks and no defaults, so every field is null until it is set
 * or filled from the stored JSON.
 */
package com.teldezo.business_steering.beans.resume;

/**
 * The worker resume of the legacy server, stored as JSON in the preferences file and key
 * resumeinfo. Option fields hold codes as text, e.g. stype "0" student; step1 to step4 are the
 * completion percentages of the four editor sections, as text.
 */
public class ResumeuserInfo {
    /** Preferences file name and key of the stored resume. */
    public static final String resumeinfo = "resumeinfo";

    /**
     * Every field is a String, numeric-looking ones included, so the stored JSON keeps whatever
     * text the editor wrote; the field and accessor names are the property names a JSON mapper
     * uses, so renaming one leaves resumes stored earlier without that value.
     */
    private String header;
    private String name;
    private String gander;
    private String school;
    private String weixin;
    private String shengao;
    private String tizhong;
    private String stype;
    private String yingyu;
    private String hcard;
    private String jingli;
    private String pingjia;
    /**
     * Nothing here converts the four step values, so a reader that wants a number must parse the
     * text itself and deal with null or unparsable values.
     */
    private String step1;
    private String step2;
    private String step3;
    private String step4;

    /**
     * Accessors assign and return the reference as is, so empty text and null are both accepted
     * and stay distinct.
     */
    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGander() {
        return gander;
    }

    public void setGander(String gander) {
        this.gander = gander;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getShengao() {
        return shengao;
    }

    public void setShengao(String shengao) {
        this.shengao = shengao;
    }

    public String getTizhong() {
        return tizhong;
    }

    public void setTizhong(String tizhong) {
        this.tizhong = tizhong;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public String getYingyu() {
        return yingyu;
    }

    public void setYingyu(String yingyu) {
        this.yingyu = yingyu;
    }

    public String getHcard() {
        return hcard;
    }

    public void setHcard(String hcard) {
        this.hcard = hcard;
    }

    public String getJingli() {
        return jingli;
    }

    public void setJingli(String jingli) {
        this.jingli = jingli;
    }

    public String getPingjia() {
        return pingjia;
    }

    public void setPingjia(String pingjia) {
        this.pingjia = pingjia;
    }

    public String getStep1() {
        return step1;
    }

    public void setStep1(String step1) {
        this.step1 = step1;
    }

    public String getStep2() {
        return step2;
    }

    public void setStep2(String step2) {
        this.step2 = step2;
    }

    public String getStep3() {
        return step3;
    }

    public void setStep3(String step3) {
        this.step3 = step3;
    }

    public String getStep4() {
        return step4;
    }

    public void setStep4(String step4) {
        this.step4 = step4;
    }
}
