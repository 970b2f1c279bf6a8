/*
 * One static cookie list is shared by every instance, so cookies set in any reply go out on all
 * later requests in the process. Each request gets a single Cookie header joining the stored
 * name=value pairs; each Set-Cookie header of the reply then replaces the stored pair of the same
 * name.
 */
package com.teldezo.common.retrofit_rx.http.cookie;

import com.teldezo.common.retrofit_rx.Api.BaseApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the cookies the server sets and sends them back on later requests of the Retrofit layer.
 */
public class CookieInterceptor implements Interceptor {
    private static final List<String> cookies = new ArrayList<>();

    public CookieInterceptor(boolean cache, BaseApi api) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // Locked because requests on several threads read and change the same list.
        synchronized (cookies) {
            if (!cookies.isEmpty()) {
                builder.header("Cookie", String.join("; ", cookies));
            }
        }
        Response response = chain.proceed(builder.build());
        List<String> set = response.headers("Set-Cookie");
        if (!set.isEmpty()) {
            synchronized (cookies) {
                for (String cookie : set) {
                    // Keeps only name=value and drops attributes: "sid=abc; Path=/" is stored as
                    // "sid=abc".
                    String pair = cookie.split(";")[0];
                    String name = pair.split("=")[0].trim();
                    // Removing by name first keeps one value per cookie name, the newest.
                    cookies.removeIf(c -> c.split("=")[0].trim().equals(name));
                    cookies.add(pair);
                }
            }
        }
        return response;
    }
}
