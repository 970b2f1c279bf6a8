package com.teldezo.business_steering.mode.news2_0;

//未读消息
public class MainNewBean {

    /**
     * kefu: 0
     * admin: 0
     * work: 0
     * zixun: 0
     */

    public String admin;//未读系统消息
    public String kefu;//未读客服消息
    public String work;//未读工作消息
    public String zixun;//未读主页消息

}
