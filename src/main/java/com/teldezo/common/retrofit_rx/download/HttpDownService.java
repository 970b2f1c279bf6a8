/*
 * Retrofit service that streams a file from an absolute URL and sends a RANGE header so a download
 * can start at an offset.
 */
package com.teldezo.common.retrofit_rx.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HttpDownService {

    @Streaming
    @GET
    Observable<ResponseBody> download(@Header("RANGE") String range, @Url String url);
}
