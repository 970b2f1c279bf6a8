/*
 * Defines message-type codes as the ints 0 to 10, where 0 covers all messages, plus two report
 * codes kept as strings.
 */
package com.teldezo.dlrbase.constant;

public class MessageConst {
    /**全部消息*/
    public final static  int ALL_MESSAGE = 0;
    /**文本消息*/
    public final static  int TEXT_MESSAGE = 1;
    /**C端报名状态消息*/
    public final static  int REGISTRATION_MESSAGE_C = 2;
    /**B端报名状态消息*/
    public final static  int REGISTRATION_MESSAGE_B = 3;
    /**工作地点消息*/
    public final static  int WORK_MESSAGE = 4;
    /**网页消息*/
    public final static  int WEB_MESSAGE = 5;
    /**C端电话消息*/
    public final static  int CONSULT_C = 6;
    /**B端电话消息*/
    public final static  int CONSULT_B = 7;
    /**客资消息*/
    public final static  int CUSTOMER = 8;
    /**营收消息*/
    public final static  int BUSSINESS = 9;
    /**到店凭证消息*/
    public final static  int RECEIPT = 10;



    /**
     * Report codes are Strings rather than ints, so compare them with equals, not ==; this code
     * and the failure code differ only in the last digit.
     */
    public final static  String REPORT_MSG_SHOW_NOTIFICARION = "1000";



    public final static  String REPORT_MSG_SHOW_NOTIFICARION_FAILED = "1001";


}
