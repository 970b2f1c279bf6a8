/*
 * A MyRequst is built, given at most one body (each write call replaces the last) and fired;
 * replies pass from OkHttp's thread to MyCallback on the main thread through a shared Handler.
 * Successful replies of requests with a cache mode and key go into a process-wide map, read back
 * only on failure under REQUEST_FAILED_READ_CACHE.
 */
package com.teldezo.business_steering.http.base;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.melvoza.independence.util.PreferencesUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request of the OkGo layer: built with a method and a URL, given a JSON, form or file body,
 * then fired on OkGo's client with its common headers and the session token. With
 * REQUEST_FAILED_READ_CACHE the last good reply under the cache key answers when the request
 * fails.
 */
public class MyRequst {
    /**
     * In memory only and shared by every request, so it is empty after the process restarts; holds
     * the last 2xx body per cacheKey.
     */
    private static final Map<String, String> cache = new ConcurrentHashMap<>();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private final CacheMode cacheMode;
    private final String cacheKey;
    private final String method;
    private final String url;
    private RequestBody body;

    public MyRequst(String method, String url) {
        this(null, null, method, url);
    }

    public MyRequst(CacheMode cacheMode, String cacheKey, String method, String url) {
        this.cacheMode = cacheMode;
        this.cacheKey = cacheKey;
        // Upper-cased so the GET test in fire matches however the caller spelled it.
        this.method = method.toUpperCase();
        this.url = url;
    }

    public MyRequst writeJson(Object o) {
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(o));
        return this;
    }

    public MyRequst writeForm(Map<String, String> map) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            // Null values are sent as empty text.
            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        body = form.build();
        return this;
    }

    public MyRequst writeFile(String key, List<File> files) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (File file : files) {
            // Every file uses the same part name key, so the server receives them as repeated
            // fields.
            multipart.addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        body = multipart.build();
        return this;
    }

    public void fire(Object tag, final MyCallback callback) {
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        // Common headers go on first and the token after, so the token replaces a common header of
        // the same name.
        for (Map.Entry<String, String> h : OkGo.getInstance().getCommonHeaders().headersMap.entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }
        String token = PreferencesUtils.getString("token");
        // With no stored token the request is sent without this header.
        if (token != null) {
            builder.header("Teldezo-Token", token);
        }
        // GET gets no body; other methods get the written body or an empty one, since OkHttp
        // requires a body for methods such as POST and PUT.
        builder.method(method, "GET".equals(method) ? null : body == null ? RequestBody.create(null, new byte[0]) : body);
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String cached = cacheKey == null ? null : cache.get(cacheKey);
                // A cached body reaches onSuccess as status 200 with empty headers, so the
                // callback cannot tell it from a live reply.
                if (cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE && cached != null) {
                    deliver(callback, new MyResponse(200, "", cached.getBytes()), true);
                } else {
                    main.post(() -> callback.onFailure(call, e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                MyResponse reply;
                try {
                    reply = new MyResponse(response.code(), response.headers().toString(), response.body().bytes());
                } catch (IOException e) {
                    // A body that cannot be read is treated as a network failure, so it can also
                    // fall back to the cache.
                    onFailure(call, e);
                    return;
                }
                // Only 2xx replies are stored; an error reply leaves the older cached body in
                // place.
                if (response.isSuccessful() && cacheMode != null && cacheKey != null) {
                    cache.put(cacheKey, reply.body);
                }
                deliver(callback, reply, response.isSuccessful());
            }
        });
    }

    /**
     * Runs the callback on the main thread; an exception from onSuccess or onFail goes to onError.
     */
    private static void deliver(MyCallback callback, MyResponse reply, boolean ok) {
        main.post(() -> {
            try {
                if (ok) {
                    callback.onSuccess(reply);
                } else {
                    callback.onFail(reply);
                }
            } catch (Exception e) {
                callback.onError(e);
            }
        });
    }
}
