/*
 * Holds shared string constants: two server base strings, relative endpoint paths for user,
 * résumé, notification, job and address requests, two status code strings, and preference names.
 * The base strings end in a slash, and the endpoint paths start without one. The location
 * constants serve as both the SharedPreferences file name and the key in GetAddressInfo.
 */
package com.teldezo.business_steering.tools;

public class Atteribute {
        public static final String BASE_URL="https://www.jobs.example/index.php?s=/";
        public static final String BASE_URLS="https://www.jobs.example/";

    //	注册获取验证码
    public static final String  GETCODE="Ax/User/getsms/";

    //	用户注册
    public static final String  REGISTER="api/user/register";

    //	用户登陆
    public static final String  USER_LOGIN="api/user/login";

    //	重置密码
    public static final String  RESET="Ax/User/forgetPassword";

    public static final String  GETDATAINFO="Ax/Shop/getSetInfo";

    /**
     * A preference name, not an endpoint path.
     */
    public static final String ISPOPUP="ispopup";

    /**
     * Status codes are kept as text, so they must be compared with equals against string values,
     * not as numbers.
     */
    public static final String NO_SUCCESSCODE="90002";
    public static final String SUCCESSCODE="90001";


    /**
     * Unlike the constants above, these names and the endpoint paths below are declared without
     * final.
     */
    public static String CITYSHI="cityshi";
    public static String CIYTNAME="cityname";
    public static String CITYLOCATION="citylocation";
    public static String CURRENTLOCATION="currentlocation";
    public static String LATITUDE="latitude";
    public static String LONGITTUDE="longitude";
    public static String ISFIRST="isfirst";

    /**-------------------------------后台接口-------------------------------*/
    /**编辑个人简历*/
    public static String EDITUSER = "Ax/User/editUser";
    /**获取用户信息*/
    public static String GETUSERINFO = "Ax/User/getUserInfo";
    /**获取用户认证信息*/
    public static String GETUSERACCREDS = "Ax/User/getUserAccreds";
    /**用户提交认证信息*/
    public static String SETUSERACCREDS = "Ax/User/accreditation";
    /**获取搜索热词(爆款推荐)*/
    public static String GETHOTWORD = "Ax/KeyWord/getHotWord";
    /*用户通知*/
    /**获取用户通知/申诉通知*/
    public static String GETMYRECORD = "Ax/Record/getMyRecord";
    /**删除用户通知/申诉通知*/
    public static String DELMYRECODE = "Ax/Record/delMyRecode";

    /**职位详情*/
    public static String GETDETAIL = "Ax/Work/details";
    /**职位收藏*/
    public static String ADDCOLLECTION = "Ax/Work/addCollection";
    /**取消收藏*/
    public static String DELCOLLECTION = "Ax/Work/delCollection";
    /**用户收货地址请求*/
    public static String GETADDRESS = "Ax/User/getAddress";
    /**报名职位*/
    public static String APPLY = "Ax/Work/apply";
    /*投诉信息*/
    public static String ADDCOMPLAIN = "Ax/Work/addComplain";
    /**添加收货地址*/
    public static String CHANGSADDRESS = "Ax/AddressMassage/add";


}
