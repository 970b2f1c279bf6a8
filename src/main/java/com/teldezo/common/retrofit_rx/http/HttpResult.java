/*
 * Holds the outcome of one request for the UI: HTTP code, a Status category, a message, the
 * request type and the payload wrapped in MutableLiveData. Lombok @Data generates its accessors.
 * Helper predicates map the status to loading, error and success, and code 412 marks a ranged
 * resume whose file has changed.
 */
package com.teldezo.common.retrofit_rx.http;

import android.arch.lifecycle.MutableLiveData;

import lombok.Data;

@Data
public class HttpResult<T> {

    int code; // 状态码
    Status status; // 状态
    String message; //提示信息
    MutableLiveData<T> model = new MutableLiveData<>(); //实体
    int requestType; // 请求类型

    /**
     * 是否正在加载
     */
    public boolean isLoading() {
        return status == Status.CACHE;
    }

    /**
     * 是否错误
     */
    public boolean isError() {
        // A null status also counts as an error, because it matches neither SUCCESS nor CACHE.
        return status != Status.SUCCESS
                && status != Status.CACHE;
    }


    /**
     * 是否是Range请求时文件已经更改的情况
     */
    public boolean isResumeInComplete() {
        return isResumeIncomplete(code);
    }

    /**
     * 是否是Range请求时文件已经更改的情况(静态方法)
     */
    public static boolean isResumeIncomplete(int code) {
        return code == 412;
    }

    /**
     * 约定返回状态集合
     */
    public enum Status {
        SUCCESS,             //成功
        CACHE,               //缓存
        NO_NETWORK,          //网络不可用
        TOKEN_INVALID,       //token失效
        CLIENT_ERROR,        //客户端或其他编码问题
        SERVER_ERROR,        //服务器错误
        BUSSINESS_ERROR,     //业务异常
        TIMEOUT,             //超时错误
        CANCEL,              //取消请求
        UNKOWN_ERROR;        //未知错误

        /**
         * CACHE counts as success here, while isLoading also reports it as loading.
         */
        public boolean isSuccess() {
            return this == SUCCESS || this == CACHE;
        }
    }

}
