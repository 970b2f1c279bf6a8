/*
 * Sends the app's requests to one remote HTTP service and hands parsed replies back through
 * HttpInterface callbacks. Three core senders do the work: doPostJson posts a JSON body,
 * loadDataPost posts a form, and loadDataGet fetches a URL. Each one fires a MyRequst with a
 * MyCallback, parses the body into HttpBaseBean with fastjson, and calls ok or erro. The POST
 * senders and upImg react to code 90005 by logging in again with the credentials held in
 * LoginInfo. When that login answers 90001, they replay the original request. The remaining
 * methods build form maps, mostly adding the stored uid, and delegate to these senders;
 * deleteCollect and loadBanners wrap the same callbacks in RxJava Observables.
 */
package com.teldezo.business_steering.http;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.FileUtils;
import com.teldezo.business_steering.beans.BannerBean;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.http.base.MyCallback;
import com.teldezo.business_steering.http.base.MyRequst;
import com.teldezo.business_steering.http.base.MyResponse;
import com.teldezo.business_steering.tools.LoginUtils;
import com.teldezo.dlrbase.request.FileProgress;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class HttpRequest {
    private static String TAG=HttpRequest.class.getSimpleName();
    /**
     * Used to fire requests and to look up LoginInfo. Most endpoint methods read the uid through
     * this field. loadMyWorks, loadSignBean, upImg, addCheckImg and addcheckinlog use the Context
     * passed in to them instead.
     */
    public Context context;


    public HttpRequest(Context context) {
        this.context = context;
    }


    /**
     * Serializes o as the JSON request body. erro receives -1 for an empty body, an exception or a
     * failed re-login, and receives the HTTP status code when onFail fires.
     */
    public void doPostJson(final Object o, final String url, final HttpInterface<HttpBaseBean> httpInterface) {
        new MyRequst("POST", url).writeJson(o).fire(context,new MyCallback() {
            @Override
            public void onSuccess(MyResponse response) throws Exception {
                Log.d(TAG, "response!====>" + response.getString());
                // An empty or null body is reported as -1 and never reaches ok, so ok always gets
                // a parsed bean.
                if ((response.getString() != null && !response.getString().equals(""))) {
                    HttpBaseBean c = JSON.parseObject(response.getString(), HttpBaseBean.class);
                    // Code 90005 is never passed to the caller. It starts a login with the stored
                    // phone and password, and the caller only hears the outcome of that login or
                    // of the replayed request.
                    if (c.getCode().equals("90005")) {
                        LoginInfo loginInfo = LoginInfo.getSPbean(context);
                        login(loginInfo.getUser_phone(), loginInfo.getUser_password(), new HttpInterface<HttpBaseBean>() {
                            @Override
                            public void ok(HttpBaseBean bean) {
                                if (bean.getCode().equals("90001")) {//重新登陆后的回调 如果登陆成功则进行之前的请求
                                    // Replays with the same object, URL and callback, so
                                    // httpInterface is notified once, by the second attempt. A
                                    // second 90005 would start this cycle again.
                                    doPostJson(o, url, httpInterface);
                                } else {
                                    httpInterface.erro(-1);
                                }
                            }

                            @Override
                            public void erro(int code) {
                                Log.e(TAG,"CODE:"+code);
                                // The login's own error code is only logged; the caller always
                                // sees -1 here.
                                httpInterface.erro(-1);
                            }
                        });
                    } else {


                        httpInterface.ok(c);

                    }
                } else {
                    httpInterface.erro(-1);
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                httpInterface.erro(-1);
            }

            @Override
            public void onFail(MyResponse response) throws Exception {
                super.onFail(response);
                // The HTTP status code is passed on instead of -1, so callers can tell server
                // failures apart from parse and transport failures.
                httpInterface.erro(response.getStatusCode());
            }
        });
    }

    /**
     * Form-encoded POST used by almost every endpoint method below and by login itself. The error
     * codes follow the same rules as doPostJson, plus the onFailure override.
     */
    public void loadDataPost(final String url, final HashMap<String, String> map, final HttpInterface<HttpBaseBean> httpInterface) {
        // Only the parameter names are logged, so values such as the password sent by login do not
        // appear in this line.
        Log.d(TAG, "doPost()=》url:" + url+",\n请求参数:" + map.keySet().toString());
        new MyRequst("POST", url).writeForm(map).fire(context,new MyCallback(){
            @Override
            public void onSuccess(MyResponse response) throws Exception {
                Log.d(TAG, "response!====>" + response.getString());
                if (response.getString() != null && !response.getString().equals("")) {
                    HttpBaseBean c = JSON.parseObject(response.getString(), HttpBaseBean.class);
                    if (c.getCode().equals("90005")) {
                        LoginInfo loginInfo = LoginInfo.getSPbean(context);
                        login(loginInfo.getUser_phone(), loginInfo.getUser_password(), new HttpInterface<HttpBaseBean>() {
                            @Override
                            public void ok(HttpBaseBean bean) {
                                // A 90001 reply to the re-login triggers a replay with the same
                                // map and callback; any other code ends with -1.
                                if (bean.getCode().equals("90001")) {//重新登陆后的回调 如果登陆成功则进行之前的请求
                                    loadDataPost(url, map, httpInterface);
                                } else {
                                    httpInterface.erro(-1);
                                }
                            }

                            @Override
                            public void erro(int code) {
                                Log.e(TAG,"CODE:"+code);
                                httpInterface.erro(-1);
                            }
                        });
                    } else {

                        httpInterface.ok(c);

                    }
                } else {
                    httpInterface.erro(-1);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG,"onFailure");
                httpInterface.erro(-1);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                httpInterface.erro(-1);
                // erro runs before this log line, so the callback has already fired when onError
                // is logged.
                Log.e(TAG,"onError");
            }

            @Override
            public void onFail(MyResponse response) throws Exception {
                super.onFail(response);
                Log.e(TAG,"onFail");
                httpInterface.erro(response.getStatusCode());
            }
        });

    }

    /**
     * GET path with no body and no re-login. Whatever parses is handed to ok, except for code
     * 90005.
     */
    public void loadDataGet(final String url, final HttpInterface<HttpBaseBean> httpInterface) {
        Log.d(TAG, "doGet()=》url:" + url);
        new MyRequst("GET", url).fire(context,new MyCallback() {

            @Override
            public void onSuccess(MyResponse response) throws Exception {
                Log.d(TAG, "response!====>" + response.getString());
                // Unlike the POST paths, the body is parsed here with no empty check before
                // getCode is read.
                HttpBaseBean c = JSON.parseObject(response.getString(), HttpBaseBean.class);
                // 登录失效（90005）时不回调
                if (!c.getCode().equals("90005")) {
                    httpInterface.ok(c);
                }

            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                httpInterface.erro(-1);
            }

            @Override
            public void onFail(MyResponse response) throws Exception {
                super.onFail(response);
                httpInterface.erro(response.getStatusCode());
            }
        });
    }


    /**
     * qurl is appended to the same fixed route prefix that the other endpoints use. The request
     * then goes through loadDataGet, so replies with code 90005 produce no callback.
     */
    public void loadWorkBean(String qurl, HttpInterface<HttpBaseBean> httpInterface) {
        String url = "https://www.jobsite.example/index.php?s=/"+qurl;
        loadDataGet(url, httpInterface);
    }

    /**
     * 取消收藏
     *
     * @param map
     * @return
     */
    public Observable<Integer> deleteCollect(final Map<String, String> map) {
        // A cold Observable: each subscription sends a new request. A successful request emits one
        // value and completes; any failure emits an error.
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(final ObservableEmitter<Integer> e) throws Exception {
                // The map must really be a HashMap, because it is cast here before being passed to
                // loadDataPost. Any other Map type throws ClassCastException inside subscribe.
                loadDataPost("https://www.jobsite.example/index.php?s=/Ax/Work/delCollection", (HashMap<String, String>) map, new HttpInterface<HttpBaseBean>() {
                    @Override
                    public void ok(HttpBaseBean bean) {
                        switch (bean.getCode()) {
                            case "90001":
                                // The emitted value is always the literal 90001, so subscribers
                                // learn only that the call succeeded.
                                e.onNext(90001);
                                e.onComplete();
                                break;
                            default:
                                e.onError(new Exception());
                                // Once onError has been delivered, the RxJava 2 emitter ignores
                                // this onComplete.
                                e.onComplete();
                                break;
                        }
                    }

                    @Override
                    public void erro(int code) {
                        e.onError(new Exception());
                        e.onComplete();
                    }
                });
            }
        });
    }

    /**
     * 获取轮播图
     *
     * @return
     */
    public Observable<List<BannerBean>> loadBanners() {
        // Emits the banner list once when the reply is 90001. Any other code, and any erro, just
        // completes without a value, so subscribers never receive onError.
        return Observable.create(new ObservableOnSubscribe<List<BannerBean>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<BannerBean>> e) throws Exception {
                loadDataGet("https://www.jobsite.example/index.php?s=/Ax/Public/rotateImg", new HttpInterface<HttpBaseBean>() {
                    @Override
                    public void ok(HttpBaseBean bean) {
                        switch (bean.getCode()) {
                            case "90001":
                                // The bean's content is turned into a list of BannerBean by
                                // HttpJsonBean and emitted as a single list.
                                HttpJsonBean<BannerBean> httpJsonBean =new HttpJsonBean<BannerBean>(bean.getContent(), BannerBean.class);
                                e.onNext(httpJsonBean.getBeanList());
                                e.onComplete();
                                break;
                            default:
                                // A non-90001 reply ends the stream empty, so the subscriber has
                                // to treat completion without onNext as "no banners".
                                e.onComplete();
                                break;
                        }
                    }

                    @Override
                    public void erro(int code) {
                        e.onComplete();
                    }
                });
            }
        });
    }

    /**
     * 登陆
     *
     * @param phone
     * @param password
     * @param inte
     */
    public void login(String phone, String password, HttpInterface<HttpBaseBean> inte) {
        // The phone and password are posted as form fields. The reply goes to inte unchanged; the
        // re-login paths above treat code 90001 as success.
        HashMap<String, String> keyValueArray = new HashMap<>();
        keyValueArray.put("phone", phone);
        keyValueArray.put("password", password);
        String url = "https://www.jobsite.example/api/user/login";
        loadDataPost(url, keyValueArray, inte);
    }

    /**
     * 获取我的job记录
     *
     * @param state    状态
     * @param page
     * @param callback
     */
    public void loadMyWorks(Context application, String state, int page, HttpInterface<HttpBaseBean> callback) {
        HashMap<String, String> map = new HashMap<String, String>();
        // The uid is read before the login check, so it is looked up even when nothing is sent.
        map.put("uid", LoginInfo.getSPbean(application).getUid() + "");
        if (!LoginUtils.isLogin()){
            // When LoginUtils reports no login, callback.erro is called with 444 and no request is
            // made.
            callback.erro(444);
            Log.e("debug", "未登录");
        }else {
            map.put("page", page+"");
            // The state travels as field "t" and the page as its decimal string; for example, page
            // 2 becomes "2".
            map.put("t", state);

        loadDataPost("https://www.jobsite.example/index.php?s=/Ax/User/myWork", map, callback);

        }


    }

    /**
     * @param application
     * @param cid         job id
     */
    public void loadSignBean(Context application, String cid, HttpInterface<HttpBaseBean> callback) {
        HashMap<String, String> map = new HashMap<>();
        // cid + "" turns a null cid into the text "null" instead of leaving the value null.
        map.put("uid", LoginInfo.getSPbean(application).getUid() + "");
        map.put("cid", cid + "");
        loadDataPost("https://www.jobsite.example/index.php?s=/Ax/Checkin/onecheckdetail", map, callback);

    }


    /**
     * 图片上传
     *
     * @param files
     * @param httpInterface
     * @param fileProgress
     */
    public void upImg(final Context context, final List<File> files, final HttpInterface<HttpBaseBean> httpInterface, FileProgress fileProgress) {
        // Uploads every file under the multipart field "name". Progress arrives through
        // upProgress, and the re-login and error rules match loadDataPost.
        new MyRequst("post", "https://www.jobsite.example/index.php?s=/Ax/User/getPic").writeFile("name", files).fire(context,new MyCallback() {
            @Override
            public void onSuccess(MyResponse response) throws Exception {
                Log.d(TAG, "response!====>" + response.getString());
                if ((response.getString() != null && !response.getString().equals(""))) {
                    HttpBaseBean c = JSON.parseObject(response.getString(), HttpBaseBean.class);
                    // After a re-login, the upload is replayed with the same file list, so all
                    // files are sent again.
                    if (c.getCode().equals("90005")) {
                        LoginInfo loginInfo = LoginInfo.getSPbean(context);
                        login(loginInfo.getUser_phone(), loginInfo.getUser_password(), new HttpInterface<HttpBaseBean>() {
                            @Override
                            public void ok(HttpBaseBean bean) {
                                if (bean.getCode().equals("90001")) {//重新登陆后的回调 如果登陆成功则进行之前的请求
                                    // fileProgress is captured here and in upProgress without
                                    // being declared final. This compiles only because it is
                                    // effectively final, so it must not be reassigned in this
                                    // method.
                                    upImg(context, files, httpInterface, fileProgress);
                                } else {
                                    httpInterface.erro(-1);
                                }
                            }

                            @Override
                            public void erro(int code) {
                                httpInterface.erro(-1);
                            }
                        });
                    } else {
                        // ok runs before the deletion thread starts, but the two are not
                        // synchronized. A callback that reads the files may find them already
                        // gone.
                        httpInterface.ok(c);

                        // 删除拍摄图片（成功后）
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for(File file : files){
                                    // Files that are already missing are skipped, so neither a
                                    // delete nor a scan is attempted for them.
                                    if (FileUtils.isFileExists(file)){
                                        FileUtils.deleteFile(file);
                                        // 通知系统相册刷新，防止在重复添加
                                        MediaScannerConnection.scanFile(context, new String[]{file.getPath().toString()}, null, null);
                                        Log.e("debug","删除了"+file.getPath());
                                    }
                                }
                            }
                        }).start();

                    }
                }
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                // A null fileProgress is allowed; progress updates are then dropped.
                if(fileProgress!=null)
                    fileProgress.progress(progress);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                httpInterface.erro(-1);
            }

            @Override
            public void onFail(MyResponse response) throws Exception {
                super.onFail(response);
                httpInterface.erro(response.getStatusCode());
            }
        });
    }


    /**
     * 保存打卡图片
     *
     * @param cid
     * @param wid
     * @param img
     * @param isSign
     * @param context
     * @param httpInterface
     */
    public void addCheckImg(String cid, String wid, String img, boolean isSign, Context context, HttpInterface<HttpBaseBean> httpInterface) {
        // The image is always sent as "img". It is also copied into "star_img" when isSign is
        // true, or into "out_img" otherwise, so the request carries it under two keys.
        HashMap<String, String> map = new HashMap<>();
        map.put("cid", cid);
        map.put("wid", wid);
        map.put("img", img);
        map.put("uid", LoginInfo.getSPbean(context).getUid() + "");

        if (isSign) {
            map.put("star_img", img);
        } else {
            map.put("out_img", img);
        }
        loadDataPost("https://www.jobsite.example/index.php?s=/Ax/Checkin/addCheckImg", map, httpInterface);
    }

    /**
     * @param cid
     * @param wid
     * @param isSign   上下班标志
     * @param context
     * @param callback
     */
    public void addcheckinlog(String cid, String wid, boolean isSign, Context context, HttpInterface<HttpBaseBean> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cid", cid);
        map.put("wid", wid);
        if (isSign) {
            // For example, isSign true sends t=1 and isSign false sends t=2.
            map.put("t", 1 + "");
        } else {
            map.put("t", 2 + "");
        }
        map.put("uid", LoginInfo.getSPbean(context).getUid() + "");
        loadDataPost("https://www.jobsite.example/index.php?s=/Ax/Checkin/addcheckinlog", map, callback);

    }

    /**
     * 取消job
     * @param id
     * @param callBack
     */
    public void workCanceled(String id, HttpInterface<HttpBaseBean> callBack) {
        // Uses the uid from the context field, not from a passed-in context.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        map.put("uid", LoginInfo.getSPbean(context).getUid() + "");
        loadDataPost("https://www.jobsite.example/index.php?s=/Ax/Work/canceled", map, callBack);
    }

    /**
     * 删除job
     * @param id
     * @param callBack
     */
    public void workDelSave(String id, HttpInterface<HttpBaseBean> callBack) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        map.put("uid", LoginInfo.getSPbean(context).getUid() + "");
        // Posts the job id together with the stored uid to a separate route from workCanceled.
        loadDataPost("https://www.jobsite.example/index.php?s=/Ax/User/delSave", map, callBack);
    }

    /**
     *  钱包首页
     * @param callBack
     */
    public void getRMB(HttpInterface<HttpBaseBean> callBack) {
        HashMap<String, String> map = new HashMap<String, String>();
        // The only field sent is the uid.
        map.put("uid", LoginInfo.getSPbean(context).getUid() + "");
        loadDataPost("https://www.jobsite.example/index.php?s=/Ax/Online/dulibi", map, callBack);
    }

    /**
     * 提现流水
     * @param page
     * @param callBack
     */
    public void walletHistory(int page, HttpInterface<HttpBaseBean> callBack) {
        HashMap<String, String> map = new HashMap<String, String>();
        // The page number is sent as its decimal string, for example 3 becomes "3".
        map.put("page", page + "");
        map.put("uid", LoginInfo.getSPbean(context).getUid() + "");
        loadDataPost("https://www.jobsite.example/index.php?s=/Ax/Wallet/tixianlog", map, callBack);
    }

    /**
     * 获取用户钱包列表
     * @param callBack
     */
    public void getUserWallet(HttpInterface<HttpBaseBean> callBack) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", LoginInfo.getSPbean(context).getUid() + "");
        loadDataPost("https://www.jobsite.example/index.php?s=/Ax/Wallet/getUserWallet", map, callBack);
    }

    /**
     * 新增钱包
     * @param name
     * @param card
     * @param callBack
     */
    public void addUserWallet(String name, String card, HttpInterface<HttpBaseBean> callBack) {
        HashMap<String, String> map = new HashMap<String, String>();
        // The name and card are sent exactly as given, with no check for null or empty values.
        map.put("uid", LoginInfo.getSPbean(context).getUid() + "");
        map.put("name", name);
        map.put("card", card);
        loadDataPost("https://www.jobsite.example/index.php?s=/Ax/Wallet/addUserWallet", map, callBack);
    }

    /**
     * 删除钱包
     * @param id
     * @param callBack
     */
    public void delUserWallet(String id, HttpInterface<HttpBaseBean> callBack) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", LoginInfo.getSPbean(context).getUid() + "");
        map.put("id", id);
        // The wallet id is sent with the uid, so the server can tell which user's entry to remove.
        loadDataPost("https://www.jobsite.example/index.php?s=/Ax/Wallet/delUserWallet", map, callBack);
    }

    /**
     * 设置默认钱包
     * @param id
     * @param callBack
     */
    public void setOnly(String id, HttpInterface<HttpBaseBean> callBack) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", LoginInfo.getSPbean(context).getUid() + "");
        map.put("id", id);
        // Sends the wallet id to make it the default; the reply is only forwarded to the callback.
        loadDataPost("https://www.jobsite.example/index.php?s=/Ax/Wallet/setOnly", map, callBack);
    }

    /**
     * 获取钱包密码状态
     * @param callBack
     */
    public void isSetPassword(HttpInterface<HttpBaseBean> callBack) {
        // Reuses the password endpoint with type "3" and no password fields. The server's reply is
        // passed to the callback untouched.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", LoginInfo.getSPbean(context).getUid() + "");
        map.put("type", "3");
        loadDataPost("https://www.jobsite.example/index.php?s=/Ax/Wallet/resetPassword", map, callBack);
    }

    /**
     * Same endpoint with type "1". The new password goes as "password" and the old one as
     * "o_password".
     */
    public void changeWalletPwd(String old , String pwd, HttpInterface<HttpBaseBean> callBack) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", LoginInfo.getSPbean(context).getUid() + "");
        map.put("password", pwd);
        map.put("o_password", old);
        map.put("type", "1");
        loadDataPost("https://www.jobsite.example/index.php?s=/Ax/Wallet/resetPassword", map, callBack);
    }

    /**
     * Same endpoint with type "2". It sends the new password plus a code instead of the old
     * password.
     */
    public void setWalletPwd(String pwd, String code, HttpInterface<HttpBaseBean> callBack) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", LoginInfo.getSPbean(context).getUid() + "");
        map.put("password", pwd);
        map.put("type", "2");
        map.put("code", code);
        loadDataPost("https://www.jobsite.example/index.php?s=/Ax/Wallet/resetPassword", map, callBack);
    }

    /**
     * 提现
     * @param money
     * @param txpwd
     * @param callBack
     */
    public void withdraw(String money, String txpwd, HttpInterface<HttpBaseBean> callBack) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", LoginInfo.getSPbean(context).getUid() + "");
        map.put("money", money);
        // The password travels as "txpassword" next to the amount. money is sent as given, with no
        // numeric check or formatting.
        map.put("txpassword", txpwd);
        loadDataPost("https://www.jobsite.example/index.php?s=/Ax/Online/withdraw", map, callBack);
    }

    /**
     * 获取online招聘列表
     * @param callback
     */
    public void getOnline(HttpInterface<HttpBaseBean> callback) {
        // A GET with no parameters, so no uid is sent. Because it uses loadDataGet, a 90005 reply
        // produces no callback at all.
        loadDataGet("https://www.jobsite.example/index.php?s=/Ax/Online/index", callback);
    }

    public void getMyOnline(HttpInterface<HttpBaseBean> callback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", LoginInfo.getSPbean(context).getUid() + "");
        // The POST twin of getOnline: it sends the uid and so takes the re-login path on 90005.
        loadDataPost("https://www.jobsite.example/index.php?s=/Ax/Online/getMyOnline", map, callback);

    }

    public void onLineDetail(String id, HttpInterface<HttpBaseBean> callback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", LoginInfo.getSPbean(context).getUid() + "");
        map.put("id", id);
        // Only the listing id and uid are sent; the detail comes back in the bean's content.
        loadDataPost("https://www.jobsite.example/index.php?s=/Ax/Online/onlinedetail", map, callback);
    }

    /**
     * Every field is sent under its parameter name, except that pic is the image reference string
     * and not file data.
     */
    public void onLineUp(String id, String name, String phone, String qdcode, String pic, HttpInterface<HttpBaseBean> callback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", LoginInfo.getSPbean(context).getUid() + "");
        map.put("id", id);
        map.put("name", name);
        map.put("phone", phone);
        map.put("qdcode", qdcode);
        map.put("pic", pic);
        loadDataPost("https://www.jobsite.example/index.php?s=/Ax/Online/imgUpdate", map, callback);
    }

    public void saveOnline(String id, HttpInterface<HttpBaseBean> callback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", LoginInfo.getSPbean(context).getUid() + "");
        map.put("id", id);
        // Sends the listing id with the uid; the reply is only forwarded.
        loadDataPost("https://www.jobsite.example/index.php?s=/Ax/Online/saveOnline", map, callback);
    }

    /**
     * count and p are passed as strings exactly as received, so the caller controls their number
     * formatting.
     */
    public void workImgs(String cid, String count, String p, HttpInterface<HttpBaseBean> callback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", LoginInfo.getSPbean(context).getUid() + "");
        map.put("cid", cid);
        map.put("count", count);
        map.put("p", p);
        loadDataPost("https://www.jobsite.example/index.php?s=/Ax/Image/getRemarkList", map, callback);
    }

}
