/*
 * Serializable data holder for an online task's details, with helpers that turn two integer flags
 * into button text and booleans. The yiguoqi flag is checked first, and when it is 1 it wins over
 * every yjbm value; otherwise yjbm picks the label or state. The other fields are plain getter and
 * setter pairs.
 */
package com.teldezo.business_steering.beans.online;

import java.io.Serializable;
import java.util.List;

public class OnlineDetailsBean implements Serializable{
    private String id;
    private String name;
    private int money;
    private String appimg;
    private String miaoshu;
    private String content;
    private String sid;
    private String endtime;
    private int yiguoqi;//1过期
    private int yjbm;//0未报名,-1/1可去做,2审核成功,3在审核

    /**
     * After the expiry check, maps yjbm to one of five labels. Any value outside -1, 1, 2 and 3,
     * including 0, falls through to the apply label, so yjbm 5 shows the same text as 0.
     */
    public String getMyButtonString()
    {
        return yiguoqi==1?"已过期":(yjbm==-1?"立即重做":(yjbm==1?"立即去做":(yjbm==2?"审核成功":(yjbm==3?"在审核":"立即申请"))));
    }

    /**
     * Coarser two-state label: only yjbm 0 gets the sign-up text, while -1, 1, 2, 3 or any other
     * value all read as already applied.
     */
    public String getButtonString()
    {
        return yiguoqi==1?"已过期":(yjbm==0?"立即报名":"已经申请");
    }

    public boolean isNoEntered()
    {
        return yjbm==0;
    }

    /**
     * True for exactly the two yjbm values that getMyButtonString labels as do or redo. It ignores
     * yiguoqi, so an expired item can still return true.
     */
    public boolean isCanToDo()
    {
        return yjbm==-1 || yjbm==1;
    }

    public boolean isGuoQi()
    {
        return yiguoqi==1;
    }

    private String j_content;

    private List<String> step;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getAppimg() {
        return appimg;
    }

    public void setAppimg(String appimg) {
        this.appimg = appimg;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getYiguoqi() {
        return yiguoqi;
    }

    public void setYiguoqi(int yiguoqi) {
        this.yiguoqi = yiguoqi;
    }

    public int getYjbm() {
        return yjbm;
    }

    public void setYjbm(int yjbm) {
        this.yjbm = yjbm;
    }

    public String getJ_content() {
        return j_content;
    }

    public void setJ_content(String j_content) {
        this.j_content = j_content;
    }

    public List<String> getStep() {
        return step;
    }

    public void setStep(List<String> step) {
        this.step = step;
    }
}
