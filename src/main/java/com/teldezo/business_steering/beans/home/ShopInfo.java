/*
 * Holds seven public string fields: id, name, introduce, address, attribute, scale and industry.
 */
package com.teldezo.business_steering.beans.home;

public class ShopInfo {


    public String id;
    public String name;
    public String introduce;
    public String address;
    public String attribute;//单位性质
    public String scale;//规模
    public String industry;//行业

}
