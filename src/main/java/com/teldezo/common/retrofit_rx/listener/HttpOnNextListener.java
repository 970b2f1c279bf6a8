/*
 * Converts request outcomes into HttpResult objects and passes each one to the single abstract
 * onNext(HttpResult) that subclasses implement. Fresh and cached entities become SUCCESS or CACHE
 * results whose data sits in a new MutableLiveData. Errors are classified by HTTP code or by
 * network state, and cancellation yields a CANCEL result, so subclasses branch on the status.
 */
package com.teldezo.common.retrofit_rx.listener;

import android.arch.lifecycle.MutableLiveData;

import com.teldezo.common.retrofit_rx.Api.BaseResultEntity;
import com.teldezo.common.retrofit_rx.http.HttpResult;
import com.teldezo.common.retrofit_rx.utils.AppSession;
import com.teldezo.common.tools.NetWorkUtils;

import io.reactivex.Observable;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * <p>描述：回调监听封装</p>
 */
public abstract class HttpOnNextListener<T extends BaseResultEntity<R>,R> {


    /**
     * 成功后回调方法
     * @param resulte
     */
    public void onNext(T resulte){
        // Code stays 0 because nothing sets it; only the entity's data and message are copied.
        HttpResult<R> httpResult = new HttpResult<>();
        httpResult.setStatus(HttpResult.Status.SUCCESS);

        MutableLiveData<R> rMutableLiveData = new MutableLiveData<>(); //实体
        rMutableLiveData.setValue(resulte.getData());
        httpResult.setModel(rMutableLiveData);
        httpResult.setMessage(resulte.getMessage());
        onNext(httpResult);
    };

    /**
     * 缓存回调结果
     * @param string
     */
    public void onCacheNext(T string){
        // Works like onNext(T) but marks the result CACHE, and the entity's message is not copied,
        // so it stays null.
        HttpResult<R> httpResult = new HttpResult<>();
        httpResult.setStatus(HttpResult.Status.CACHE);
        MutableLiveData<R> rMutableLiveData = new MutableLiveData<>(); //实体
        rMutableLiveData.setValue(string.getData());
        httpResult.setModel(rMutableLiveData);
        onNext(httpResult);
    };

    /**
     * Overload that does nothing by default and does not build an HttpResult.
     */
    public void onNext(Observable observable){

    }

    /**
     * 成功后回调方法
     * @param httpResult
     */
    public abstract void onNext(HttpResult<R> httpResult);

    public void onError(Throwable e) {
        HttpResult<R> httpResult = new HttpResult<R>();

        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            //错误代码
            int httpCode = httpException.code();
            httpResult.setCode(httpCode);
            // The checks run in this order so that 401 becomes TOKEN_INVALID before the 4xx range
            // is tested. For example, 503 gives SERVER_ERROR, 404 gives CLIENT_ERROR and 302 gives
            // UNKOWN_ERROR.
            if (httpCode >= 500){
                //服务器错误
                httpResult.setStatus(HttpResult.Status.SERVER_ERROR);
            }else if (httpCode == 401){
                //Token过失
                httpResult.setStatus(HttpResult.Status.TOKEN_INVALID);
            }else if (httpCode <=499 && httpCode >=400){
                //客户端或其他编码问题
                httpResult.setStatus(HttpResult.Status.CLIENT_ERROR);
            }  else {
                //未知错误
                httpResult.setStatus(HttpResult.Status.UNKOWN_ERROR);
            }
            // Only this branch replaces the model. The other branches keep the valueless
            // MutableLiveData from HttpResult's field initializer.
            MutableLiveData<R> rMutableLiveData = new MutableLiveData<>(); //实体
            rMutableLiveData.setValue(null);
            httpResult.setModel(rMutableLiveData);

        } else if (e instanceof IOException || !NetWorkUtils.isNetworkEnable(AppSession.getInstance().getAppContext())) {
            //网络不可用
            httpResult.setStatus(HttpResult.Status.NO_NETWORK);
        } else {
            //其他错误同样按网络不可用处理
            httpResult.setStatus(HttpResult.Status.NO_NETWORK);
        }

        httpResult.setMessage(e.getMessage());


        onNext(httpResult);
    }

    public void onCancel() {
        HttpResult<R> httpResult = new HttpResult<R>();
        //取消请求
        httpResult.setStatus(HttpResult.Status.CANCEL);
        onNext(httpResult);
    }


}
