// Stand-in for OkGo's entry point, which no registry serves: OkGo.getInstance() holds one shared
// OkHttp 3 client with a cookie jar; every request made with that client carries the common
// headers (a header the request already sets is left as it is).
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.model.HttpHeaders;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private final CookieJarImpl cookieJar = new CookieJarImpl(new MemoryCookieStore());
    private final OkHttpClient okHttpClient;

    private OkGo() {
        okHttpClient = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder();
                    synchronized (commonHeaders) {
                        for (Map.Entry<String, String> h : commonHeaders.headersMap.entrySet()) {
                            if (request.header(h.getKey()) == null) builder.header(h.getKey(), h.getValue());
                        }
                    }
                    return chain.proceed(builder.build());
                })
                .build();
    }

    public static void init(Application app) {
        INSTANCE.context = app;
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public Application getContext() {
        return context;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public CookieJarImpl getCookieJar() {
        return cookieJar;
    }

    public OkGo addCommonHeaders(HttpHeaders headers) {
        synchronized (commonHeaders) {
            commonHeaders.put(headers);
        }
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }
}
