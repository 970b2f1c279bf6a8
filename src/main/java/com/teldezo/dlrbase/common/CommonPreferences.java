package com.teldezo.dlrbase.common;

/**
 * 存储所有 常用 SP key 值
 */
public class CommonPreferences {

    /**
     * 登录 token
     */
    public static final String CONFIG_TOKEN = "token";

    /**
     * 存储 用户信息
     */
    public static final String USER_INFO = "userInfo";


    /**
     * 简历
     */
    public static final String RESUME_NAME = "resumeNew";


    /**
     * 抠图 key
     */
    public final static String CUTOUT_EXIST = "cutoutExit";

    /**
     * 存储 上次登录时日期
     */
    public final static String DATE_RECORD = "dateRecord";


    /**
     * The stored key text is isMvp; changing it leaves values already saved under the old key
     * unread.
     */
    public final static String DATE_IS_MVP = "isMvp";

    /**
     * 用户登录是否过期
     */
    public final static String   LOGIN_VALID = "loginValid";

}
