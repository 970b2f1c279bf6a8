/*
 * Holds one record's details as private strings and lists, with a getter and setter for each field
 * and a nested WorkAddressBean type for the entries of the work address list. Fields that look
 * numeric, such as count, hiringnumber, lng, lat and money, are kept as strings. Only showFire
 * parses any of them, turning hiringnumber and count into ints to decide a yes-or-no flag. The
 * list fields are stored and returned by reference, so callers share those lists with this object.
 */
package com.teldezo.business_steering.beans.home;

import java.util.List;

public class Details {

    /**
     * No field has an initializer, so each getter returns null until the matching setter has run.
     */
    private String id;
    private String sid;
    private String name;
    private String phone;
    private String phone_direct;
    /**
     * Separate from detialsInfor further down, which differs only in the capital I; each has its
     * own getter and setter, so setting one leaves the other unchanged.
     */
    private String detialsinfor;
    private String address;
    private String weixin;
    private String qita_direct;
    private String weixin_direct;
    private String tel_phone;
    private String tel_direct;
    private String gender;
    private String mixueli;
    private String mijingyan;
    private String more_money;
    /**
     * Parsed with Integer.parseInt in showFire, so it must hold a decimal integer whenever
     * showFire is called.
     */
    private String hiringnumber;//用于除两倍判断 火热程度
    private String start_time;
    private String end_time;
    private String created_time;
    private String payway;
    private String unit;//单位
    private String money;
    private String cityxian;
    private String cityshi;
    /**
     * Coordinates are kept as text; nothing in this class converts them to numbers.
     */
    private String lng;
    private String lat;
    private String is_groom;
    private String is_full;
    private String visits;
    private String has;
    private String is_lookup;
    private String s_logo;
    private String detialsInfor;
    private String time;
    /**
     * Also parsed as an int by showFire and compared against half of hiringnumber.
     */
    private String count;//报名数量
    private String company_name;
    private String collection_num;
    private String is_collection;
    private String apply_address;//报名地址
    private String apply_address_status;
    private String is_signle;

    private String new_address;
    /**
     * Entries use the nested WorkAddressBean type declared at the end of this class.
     */
    private List<WorkAddressBean> work_address;
    private List<String> work_time;
    private String distance;
    private String zd_full;
    private String is_status;
    private String share_url;//分享地址
    /**
     * The element type is a wildcard, so through this type callers can read entries only as Object
     * and can add nothing but null.
     */
    private List<?> address_log;
    /**
     * Separate from start_time and end_time above; the plural and singular fields have independent
     * accessors and are never synced.
     */
    private String start_times;
    private String end_times;


    /**
     * Returns true only when hiringnumber is at least 10 and count is at least hiringnumber / 2
     * using integer division; the boxed result is never null.
     */
    public Boolean showFire(){
        // Integer.parseInt throws NumberFormatException for null or non-numeric text, so
        // hiringnumber and count must both be set before this runs.
        if(Integer.parseInt(hiringnumber)<10){
            return false;
        }
        // Integer division rounds the half down: hiringnumber 15 gives 7, so count 7 returns true
        // and count 6 returns false.
        if(Integer.parseInt(count)<(Integer.parseInt(hiringnumber)/2)){
            return false;
        }
        return true;
    }

    public String getStart_times() {
        return start_times;
    }

    public void setStart_times(String start_times) {
        this.start_times = start_times;
    }

    public String getEnd_times() {
        return end_times;
    }

    public void setEnd_times(String end_times) {
        this.end_times = end_times;
    }

    public List<?> getAddress_log() {
        // Returns the stored list itself, so changes made through it show up in this object.
        return address_log;
    }

    public void setAddress_log(List<?> address_log) {
        this.address_log = address_log;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone_direct() {
        return phone_direct;
    }

    public void setPhone_direct(String phone_direct) {
        this.phone_direct = phone_direct;
    }

    public String getDetialsinfor() {
        return detialsinfor;
    }

    public void setDetialsinfor(String detialsinfor) {
        this.detialsinfor = detialsinfor;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCan_apply() {
        return can_apply;
    }

    public void setCan_apply(String can_apply) {
        this.can_apply = can_apply;
    }

    /**
     * Declared after its accessors; Java allows fields anywhere in the class body, so this
     * placement has no effect on access.
     */
    private String can_apply;

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getQita_direct() {
        return qita_direct;
    }

    public void setQita_direct(String qita_direct) {
        this.qita_direct = qita_direct;
    }

    public String getWeixin_direct() {
        return weixin_direct;
    }

    public void setWeixin_direct(String weixin_direct) {
        this.weixin_direct = weixin_direct;
    }

    public String getTel_phone() {
        return tel_phone;
    }

    public void setTel_phone(String tel_phone) {
        this.tel_phone = tel_phone;
    }

    public String getTel_direct() {
        return tel_direct;
    }

    public void setTel_direct(String tel_direct) {
        this.tel_direct = tel_direct;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMixueli() {
        return mixueli;
    }

    public void setMixueli(String mixueli) {
        this.mixueli = mixueli;
    }

    public String getMijingyan() {
        return mijingyan;
    }

    public void setMijingyan(String mijingyan) {
        this.mijingyan = mijingyan;
    }

    public String getMore_money() {
        return more_money;
    }

    public void setMore_money(String more_money) {
        this.more_money = more_money;
    }

    public String getHiringnumber() {
        return hiringnumber;
    }

    /**
     * No check happens here; a non-numeric value is accepted and only fails later, when showFire
     * parses it.
     */
    public void setHiringnumber(String hiringnumber) {
        this.hiringnumber = hiringnumber;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getPayway() {
        return payway;
    }

    public void setPayway(String payway) {
        this.payway = payway;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCityxian() {
        return cityxian;
    }

    public void setCityxian(String cityxian) {
        this.cityxian = cityxian;
    }

    public String getCityshi() {
        return cityshi;
    }

    public void setCityshi(String cityshi) {
        this.cityshi = cityshi;
    }

    /**
     * Returns the raw string; callers that need a number must parse it themselves.
     */
    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getIs_groom() {
        return is_groom;
    }

    public void setIs_groom(String is_groom) {
        this.is_groom = is_groom;
    }

    public String getIs_full() {
        return is_full;
    }

    public void setIs_full(String is_full) {
        this.is_full = is_full;
    }

    public String getVisits() {
        return visits;
    }

    public void setVisits(String visits) {
        this.visits = visits;
    }

    public String getHas() {
        return has;
    }

    public void setHas(String has) {
        this.has = has;
    }

    public String getS_logo() {
        return s_logo;
    }

    public void setS_logo(String s_logo) {
        this.s_logo = s_logo;
    }

    public String getDetialsInfor() {
        return detialsInfor;
    }

    public void setDetialsInfor(String detialsInfor) {
        this.detialsInfor = detialsInfor;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCount() {
        return count;
    }

    /**
     * Like setHiringnumber, this accepts any text, and showFire is where a non-numeric count
     * fails.
     */
    public void setCount(String count) {
        this.count = count;
    }

    public String getIs_status() {
        return is_status;
    }

    public void setIs_status(String is_status) {
        this.is_status = is_status;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getZd_full() {
        return zd_full;
    }

    public void setZd_full(String zd_full) {
        this.zd_full = zd_full;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getIs_lookup() {
        return is_lookup;
    }

    public void setIs_lookup(String is_lookup) {
        this.is_lookup = is_lookup;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCollection_num() {
        return collection_num;
    }

    public void setCollection_num(String collection_num) {
        this.collection_num = collection_num;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public String getApply_address() {
        return apply_address;
    }

    public void setApply_address(String apply_address) {
        this.apply_address = apply_address;
    }

    public String getIs_signle() {
        return is_signle;
    }

    public void setIs_signle(String is_signle) {
        this.is_signle = is_signle;
    }

    public String getApply_address_status() {
        return apply_address_status;
    }

    public void setApply_address_status(String apply_address_status) {
        this.apply_address_status = apply_address_status;
    }

    public String getNew_address() {
        return new_address;
    }

    public void setNew_address(String new_address) {
        this.new_address = new_address;
    }

    /**
     * Returns the live list, which is null if setWork_address never ran.
     */
    public List<WorkAddressBean> getWork_address() {
        return work_address;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later edits to that list show
     * through getWork_address.
     */
    public void setWork_address(List<WorkAddressBean> work_address) {
        this.work_address = work_address;
    }

    /**
     * Returns the stored list itself, or null if setWork_time never ran.
     */
    public List<String> getWork_time() {
        return work_time;
    }

    public void setWork_time(List<String> work_time) {
        this.work_time = work_time;
    }

    /**
     * Pairs an id with an add_name string; the entries of work_address use this type.
     */
    public static class WorkAddressBean {

        private String id;
        private String add_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAdd_name() {
            return add_name;
        }

        public void setAdd_name(String add_name) {
            this.add_name = add_name;
        }
    }
}
