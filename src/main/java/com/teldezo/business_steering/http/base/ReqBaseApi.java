/*
 * Base for request classes that build a Retrofit client with Gson and RxJava2 and expose one call
 * as an Observable. setRetrofit assembles an OkHttpClient whose interceptors add cookies, optional
 * debug logging, and device and token headers, then builds Retrofit against the session base URL.
 * getService creates the service interface from that client, and getObservable passes the client
 * to the subclass. apply checks each decoded result, passing only a null or zero status code and
 * turning everything else into an HttpTimeException. The constructor needs an Activity that is a
 * BaseActivity.
 */
package com.teldezo.business_steering.http.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.utils.AppUtils;
import com.blankj.utilcode.utils.DeviceUtils;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.http.RxRetrofitService;
import com.teldezo.common.http.BaseEntityAdapter;
import com.teldezo.common.http.BaseResult;
import com.teldezo.common.retrofit_rx.Api.BaseApi;
import com.teldezo.common.retrofit_rx.Api.BaseResultEntity;
import com.teldezo.common.retrofit_rx.RxRetrofitApp;
import com.teldezo.common.retrofit_rx.http.cookie.CookieInterceptor;
import com.teldezo.common.retrofit_rx.http.exception.HttpTimeException;
import com.teldezo.common.retrofit_rx.listener.HttpOnNextListener;
import com.teldezo.common.retrofit_rx.utils.AppSession;
import com.teldezo.common.tools.StringUtils;
import com.teldezo.dlrbase.base.BaseActivity;
import com.melvoza.independence.util.PreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ReqBaseApi extends BaseApi {

    protected RxRetrofitService service;
    protected Observable targetObervable;

    /**
     * The cast throws ClassCastException for any Activity that is not a BaseActivity.
     */
    public ReqBaseApi(Activity activity) {
        super(null, (BaseActivity) activity);

    }

    /**
     * 返回当前请求的被观察者
     *
     * @param retrofit 代理
     * @return 当前请求的被观察者
     */

    public abstract Observable getObservable(Retrofit retrofit);


    @Override
    public Interceptor headerInterceptor() {
        // Each request is rebuilt with the client headers, and header() replaces any value of the
        // same name already set. An absent token is sent as an empty Teldezo-Token rather than
        // left out. The version code, model, SDK level and Android ID are read again on every
        // call.
        Interceptor headerInterceptor = chain -> {
            Request request = chain.request();
            String token = PreferencesUtils.getString("token");
            Request response = request
                    .newBuilder()
                    .header("Teldezo-Agent","5")
                    .header("Teldezo-Agent-Version","" + AppUtils.getAppVersionCode(getActivity()))
                    .header("Teldezo-Device-Code",DeviceUtils.getModel())
                    .header("Teldezo-OS-Version","" + DeviceUtils.getSDKVersion())
                    .header("Teldezo-Device-Id",DeviceUtils.getAndroidID(getActivity()))
                    .header("Teldezo-Token",TextUtils.isEmpty(token)?"":token)
                    .build();

            return chain.proceed(response);
        };

        return headerInterceptor;

    }


    @Override
    public Interceptor bodyInterceptor() {
        // Passes the request through and returns the response unchanged; it is the last
        // interceptor added in setRetrofit.
        Interceptor bodyInterceptor = chain -> {
            Request request = chain.request();

            Response response = chain.proceed(request);



            return response;
        };

        return bodyInterceptor;

    }



    @Override
    public void setRetrofit() {
        // Runs before the builder reads getConnectionTime and isCache below; by default it only
        // turns the progress display off.
        configParams();
        //手动创建一个OkHttpClient并设置超时时间
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Only the connect timeout is set here, so read and write timeouts keep OkHttp's defaults.
        builder.connectTimeout(getConnectionTime(), TimeUnit.SECONDS);
       //统一的Cookie 处理
        CookieInterceptor cookieInterceptor = new CookieInterceptor(isCache(), this);
        // OkHttp runs application interceptors in the order added, so cookie handling and debug
        // logging see the request before the Teldezo headers are attached.
        builder.addInterceptor(cookieInterceptor);

        if (RxRetrofitApp.isDebug()) {
            builder.addInterceptor(getHttpLoggingInterceptor());

        }
        builder.addInterceptor(headerInterceptor());
        builder.addInterceptor(bodyInterceptor());


        //自定义解析时间
        final JsonSerializer<Date> ser = (src, typeOfSrc, context) -> src == null ? null : new JsonPrimitive(src.getTime());

        // Dates travel as epoch milliseconds: the serializer writes getTime() and the deserializer
        // reads the JSON value as a long, so 1000 becomes one second after the epoch.
        final JsonDeserializer<Date> deser = (json, typeOfT, context) -> json == null ? null : new Date(json.getAsLong());

        // BaseResult payloads are decoded through BaseEntityAdapter, and Date uses the pair
        // defined above.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(BaseResult.class, new BaseEntityAdapter())
                .registerTypeAdapter(Date.class, ser)
                .registerTypeAdapter(Date.class, deser)
                .create();

        // Stored in the inherited retrofit field, which getObservable and getService read; calling
        // setRetrofit again replaces it.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(getBaseUrl())
                .client(builder.build())
                .build();

    }

    /**
     * Read from the app-wide session each time the client is built; subclasses can override it to
     * use another host.
     */
    protected String getBaseUrl() {
        return AppSession.getInstance().getBaseUrl();
    }

    protected void configParams() {
        setShowProgress(false);
    }

    /**
     * Copies the body into an okio Buffer and decodes it as UTF-8. A null body gives an empty
     * string, and an IOException gives a fixed fallback text instead of being thrown.
     */
    protected static String bodyToString(final RequestBody request){
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            if(copy != null)
                copy.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        }
        catch (final IOException e) {
            return "did not work";
        }
    }

    @Override
    protected void setParams() {

    }

    @Override
    public BaseResultEntity apply(BaseResultEntity httpResult) {
        // A null result throws the server-error text only when both a listener and an activity
        // exist. Otherwise control falls to the final branch, which throws with an empty message.
        if (httpResult == null) {
            if (getListener() != null&&getActivity()!=null) {
                throw new HttpTimeException(getActivity().getString(R.string.common_server_error));
            }
        } else if (httpResult.getStatusCode() == null || httpResult.getStatusCode() == 0) {
            return httpResult;
        }
        // Any nonzero status, say 1, ends here. With a message it throws using that message via
        // StringUtils.getStringWithEmpty, and without one it throws an empty message, so apply
        // returns only results whose status is null or 0.
        if (httpResult != null && httpResult.getMessage() != null) {
            throw new HttpTimeException(StringUtils.getStringWithEmpty(httpResult.getMessage()));
        } else {
            throw new HttpTimeException("");
        }
    }

    /**
     * Overrides with no body, so a call here has no effect.
     */
    @Override
    public void restartLogin(Context context, int code, String message) {

    }

    /**
     * 跳转引导页
     */
    @Override
    public void openGuidePage(int code) {
    }


    /**
     * Stores the listener before starting the request through the base execute(); apply's
     * server-error branch is taken only when a listener is set.
     */
    public void execute(HttpOnNextListener baseListener) {
        setListener(baseListener);
        execute();
    }

    /**
     * 用于获取被观察者,带当前请求的所有参数
     *
     * @return 被观察者
     */

    @Override
    public Observable getObservable() {
        // Hands the subclass whatever client setRetrofit stored last.
        return getObservable(retrofit);
    }

    @Override
    public Object getAdapter() {
        // Returns a new adapter on every call, separate from the one registered in the Gson built
        // by setRetrofit.
        return new BaseEntityAdapter();
    }

    public RxRetrofitService getService() {
        // With caching on, the client is rebuilt on every call and the cache path is named from
        // the call stack. Frames come innermost first and the loop does not stop, so when several
        // frames come from the concrete subclass, the outermost one sets "Class-method". Frames
        // declared in ReqBaseApi itself never match, since getClass() returns the subclass.
        if (isCache()) {
            setRetrofit();
            StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();

            for (StackTraceElement traceElement : traceElements){
                if(traceElement.getClassName().equals(this.getClass().getName())){
                    setCachePath(traceElement.getClassName() + "-" + traceElement.getMethodName());
                }
            }

        }
        // Created once and then reused, so later calls return the same instance even after
        // setRetrofit rebuilds the client; setService can supply one instead.
        if (service == null) {
            service = retrofit.create(RxRetrofitService.class);
        }
        return service;
    }

    public void setService(RxRetrofitService service) {
        this.service = service;
    }

    /**
     * Replaces rather than merges: an existing map is cleared before the new entries are copied,
     * and a HashMap is created first if none is set. Returns this for chaining.
     */
    public ReqBaseApi addParams(Map map) {
        if (getParams() == null) {
            setParams(new HashMap<String, String>());
        }
        getParams().clear();
        getParams().putAll(map);
        return this;
    }
}
