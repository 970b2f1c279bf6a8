/*
 * Builds and sends the app's server calls for login, registration, password reset, profile and
 * identity data, records, favourites, addresses, applications and complaints. Each method creates
 * a new HttpRequest for the given context and fills a HashMap of form fields. It then hands the
 * endpoint, the fields and the caller's HttpInterface to loadDataPost, or to loadDataGet where no
 * fields are sent. The class keeps no state, so its methods can be called in any order, and the
 * uid that most calls send must come from the caller. Many endpoints join a route prefix with a
 * path constant from Atteribute.
 */
package com.teldezo.business_steering.source;

import android.content.Context;

import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.http.HttpRequest;
import com.teldezo.business_steering.tools.Atteribute;

import java.util.HashMap;

public class Request {
    /**
     * loacalphone is sent under the key phone and logpwd under password, each exactly as given; a
     * HashMap accepts null values, so a null argument is stored rather than rejected here.
     */
    public void login(Context context, String loacalphone, String logpwd, HttpInterface<HttpBaseBean> inte) {
        HttpRequest request = new HttpRequest(context);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("phone", loacalphone);
        params.put("password", logpwd);
        request.loadDataPost("https://www.jobs-platform.example/api/user/login", params, inte);
    }

    /**
     * Sends only the phone number, and inte is passed straight to the request.
     */
    public void getCode(Context context, String loacalphone, HttpInterface<HttpBaseBean> inte) {
        HttpRequest request = new HttpRequest(context);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("phone", loacalphone);
        request.loadDataPost("https://www.jobs-platform.example/index.php?s=/Ax/User/getsms/", params, inte);
    }

    /**
     * register and reset send the same three fields, phone, password and code, and differ only in
     * the endpoint they post to.
     */
    public void register(Context context, String localphone, String pwd, String code, HttpInterface<HttpBaseBean> inte) {
        HttpRequest request = new HttpRequest(context);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("phone", localphone);
        params.put("password", pwd);
        params.put("code", code);
        request.loadDataPost("https://www.jobs-platform.example/api/user/register", params, inte);
    }

    public void reset(Context context, String phone, String pwd, String code, HttpInterface<HttpBaseBean> inte) {
        HttpRequest request = new HttpRequest(context);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        params.put("password", pwd);
        params.put("code", code);
        request.loadDataPost("https://www.jobs-platform.example/index.php?s=/Ax/User/forgetPassword", params, inte);
    }

    /**
     * A plain GET with no parameters, so nothing from the caller is sent except the context used
     * to build the request.
     */
    public void getDataInfo(Context context, HttpInterface<HttpBaseBean> inte) {
        HttpRequest request = new HttpRequest(context);

        request.loadDataGet("https://www.jobs-platform.example/index.php?s=/Ax/Shop/getSetInfo", inte);
    }

    /**
     * flag chooses which group of fields is sent alongside uid. Arguments outside that group are
     * ignored, and a flag other than 1 to 4 sends uid alone.
     */
    public void setResume(Context context, int flag, String uid, String header, String name, String gander, String age, String address, String phone, String jingli, String pingjia, String type, String school, String wx,
                          String stature, String shoeSize, String english, String hcard, HttpInterface<HttpBaseBean> inte) {
        HttpRequest request = new HttpRequest(context);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        // For example, flag 1 sends seven keys: uid plus header, name, gander, age, address and
        // phone.
        if (flag == 1) {
            params.put("header", header);
            params.put("name", name);
            params.put("gander", gander);
            params.put("age", age);
            params.put("address", address);
            params.put("phone", phone);

        } else if (flag == 2) {
            params.put("jingli", jingli);

        } else if (flag == 3) {
            params.put("pingjia", pingjia);

        } else if (flag == 4) {
            // Several keys differ from the argument names: type goes as stype, wx as weixin,
            // stature as shengao, shoeSize as tizhong and english as yingyu.
            params.put("stype", type);
            params.put("school", school);
            params.put("weixin", wx);
            params.put("shengao", stature);
            params.put("tizhong", shoeSize);
            params.put("yingyu", english);
            params.put("hcard", hcard);
        }
        // Every flag posts to the same EDITUSER path, and only the set of keys differs.
        request.loadDataPost("https://www.jobs-platform.example/index.php?s=/" + Atteribute.EDITUSER, params, inte);
    }

    /**
     * getResume, getUserAccreds and getRecord each send uid as their only field, each to its own
     * Atteribute path.
     */
    public void getResume(Context context, String uid, HttpInterface<HttpBaseBean> inte) {
        HttpRequest request = new HttpRequest(context);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        request.loadDataPost("https://www.jobs-platform.example/index.php?s=/" + Atteribute.GETUSERINFO, params, inte);
    }

    public void getUserAccreds(Context context, String uid, HttpInterface<HttpBaseBean> inte) {
        HttpRequest request = new HttpRequest(context);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        request.loadDataPost("https://www.jobs-platform.example/index.php?s=/" + Atteribute.GETUSERACCREDS, params, inte);
    }

    public void setUserAccreds(Context context, String uid, String realname, String idcard, String front, String back, String hand, HttpInterface<HttpBaseBean> inte) {
        HttpRequest request = new HttpRequest(context);
        HashMap<String, String> params = new HashMap<String, String>();
        // uid, realname and idcard are always sent, the latter two as name and id_card, while the
        // three image values are optional.
        params.put("uid", uid);
        params.put("name", realname);
        params.put("id_card", idcard);
        // An image value is added only when it is non-null, not empty and not the string 0. For
        // example, a front of 0 leaves the front key out entirely, and back is sent as reverse
        // while hand is sent as positive.
        if (front != null && !front.equals("") && !front.equals("0")) {
            params.put("front", front);
        }
        if (back != null && !back.equals("") && !back.equals("0")) {
            params.put("reverse", back);
        }
        if (hand != null && !hand.equals("") && !hand.equals("0")) {
            params.put("positive", hand);
        }

        request.loadDataPost("https://www.jobs-platform.example/index.php?s=/" + Atteribute.SETUSERACCREDS, params, inte);
    }

    /**
     * 热词
     *
     * @param context
     * @param httpInterface
     */
    public void getHotWord(Context context, HttpInterface<HttpBaseBean> httpInterface) {
        // Same GET pattern as getDataInfo, with the path taken from Atteribute.GETHOTWORD.
        HttpRequest request = new HttpRequest(context);
        request.loadDataGet("https://www.jobs-platform.example/index.php?s=/" + Atteribute.GETHOTWORD, httpInterface);
    }

    public void getRecord(Context context, String uid, HttpInterface<HttpBaseBean> inte) {
        HttpRequest request = new HttpRequest(context);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        request.loadDataPost("https://www.jobs-platform.example/index.php?s=/" + Atteribute.GETMYRECORD, params, inte);
    }

    public void deletrRecord(Context context, String id, HttpInterface<HttpBaseBean> inte) {
        HttpRequest request = new HttpRequest(context);
        HashMap<String, String> params = new HashMap<String, String>();
        // Deletes by the record id alone, with no uid sent.
        params.put("id", id);
        request.loadDataPost("https://www.jobs-platform.example/index.php?s=/" + Atteribute.DELMYRECODE, params, inte);
    }

    public void getDetails(Context context, String uid, String id, HttpInterface<HttpBaseBean> inte) {
        HttpRequest request = new HttpRequest(context);
        HashMap<String, String> params = new HashMap<String, String>();
        // getDetails, addCollection and deleteCollection send the same uid and id pair and differ
        // only in their Atteribute path.
        params.put("uid", uid);
        params.put("id", id);
        request.loadDataPost("https://www.jobs-platform.example/index.php?s=/" + Atteribute.GETDETAIL, params, inte);
    }

    public void addCollection(Context context, String uid, String id, HttpInterface<HttpBaseBean> inte) {
        HttpRequest request = new HttpRequest(context);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("id", id);
        request.loadDataPost("https://www.jobs-platform.example/index.php?s=/" + Atteribute.ADDCOLLECTION, params, inte);
    }

    //移除收藏
    public void deleteCollection(Context context, String uid, String id, HttpInterface<HttpBaseBean> inte) {
        HttpRequest request = new HttpRequest(context);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("id", id);
        request.loadDataPost("https://www.jobs-platform.example/index.php?s=/" + Atteribute.DELCOLLECTION, params, inte);
    }
    //获地址

    public void getAddress(Context context, String id, HttpInterface<HttpBaseBean> inte) {
        HttpRequest request = new HttpRequest(context);
        HashMap<String, String> params = new HashMap<String, String>();
        // id is the only field, sent unchanged.
        params.put("id", id);
        request.loadDataPost("https://www.jobs-platform.example/index.php?s=/" + Atteribute.GETADDRESS, params, inte);
    }
//    提交信息
    public void commitinfo(Context context, String lid, String tid, String uid, String address, HttpInterface<HttpBaseBean> inte) {
        HttpRequest request = new HttpRequest(context);
        HashMap<String, String> params = new HashMap<String, String>();
        // lid is left out when it is null or empty, whereas id, uid and address are always sent;
        // note that tid is sent under the key id.
        if(lid!=null&&!lid.equals("")){
            params.put("lid",lid); }
        params.put("id", tid);
        params.put("uid", uid);
        params.put("address", address);
        request.loadDataPost("https://www.jobs-platform.example/index.php?s=/" + Atteribute.APPLY, params, inte);
    }

    public void addComplain(Context mcontext, String uid, String id, String types, String content, HttpInterface<HttpBaseBean> inte) {
        HttpRequest request = new HttpRequest(mcontext);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("id", id);
        // types is sent under the singular key type, and all four fields are sent exactly as
        // given.
        params.put("type", types);
        params.put("content", content);
        request.loadDataPost("https://www.jobs-platform.example/index.php?s=/" + Atteribute.ADDCOMPLAIN, params, inte);
    }

    public void changsAddress(Context mcontext, String aid, String uid, HttpInterface<HttpBaseBean> inte) {
        HttpRequest request = new HttpRequest(mcontext);
        HashMap<String, String> params = new HashMap<String, String>();
        // Unlike getAddress, which sends only id, this call sends aid together with uid.
        params.put("aid", aid);
        params.put("uid", uid);
        request.loadDataPost("https://www.jobs-platform.example/index.php?s=/" + Atteribute.CHANGSADDRESS, params, inte);
    }
}
