package com.teldezo.dlrbase.common;

/**
 * 项目公共网络常量
 */
public class CommonNetwork {

    /**
     * token 过期或 未登录 code 401
     */
    public static final int CODE_RELOGIN = 401;


    /**
     * 请求 成功
     */
    public static final int RESPONSE_CODE_SUCCESS = 0;


    /**
     * Status code 500 for a server-side error, kept apart from the relogin code 401 above.
     */
    public final static int CODE_SERVER_ABNORMAL = 500;
}
