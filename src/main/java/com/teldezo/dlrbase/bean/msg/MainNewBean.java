/*
 * Holds five string values, one for each message category.
 */
package com.teldezo.dlrbase.bean.msg;

public class MainNewBean {
    public String  admin;
    public String  kefu;
    public String  shangjia;
    public String  work;
    public String  zixun;
}
