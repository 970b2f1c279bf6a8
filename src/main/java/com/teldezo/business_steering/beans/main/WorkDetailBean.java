package com.teldezo.business_steering.beans.main;

import com.orm.SugarRecord;

/**
 * One job row of the legacy home list, cached with Sugar. id is the job id of the server (read as
 * a public field); Sugar keeps its own row id.
 */
public class WorkDetailBean extends SugarRecord {
    public int id;
    public int applied;//people already signed up
    public int hiringnumber;//people wanted

    private String type;
    private String name;
    private String cityxian;//district
    private String distance;
    private String money;
    private String payway;
    private String time;
    private boolean hot;
    private boolean groom;//recommended

    /** fastjson fills a reply's "id" through Sugar's setter: the job id goes to the field too. */
    @Override
    public void setId(Long id) {
        super.setId(id);
        this.id = id == null ? 0 : id.intValue();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityxian() {
        return cityxian;
    }

    public void setCityxian(String cityxian) {
        this.cityxian = cityxian;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPayway() {
        return payway;
    }

    public void setPayway(String payway) {
        this.payway = payway;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public boolean isGroom() {
        return groom;
    }

    public void setGroom(boolean groom) {
        this.groom = groom;
    }
}
