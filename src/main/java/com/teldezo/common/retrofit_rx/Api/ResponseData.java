/*
 * Generic envelope pairing an OptResult outcome with a typed payload. Both fields are mutable and
 * stay null unless a constructor or setter fills them.
 */
package com.teldezo.common.retrofit_rx.Api;

import com.teldezo.common.retrofit_rx.http.resmodel.OptResult;

/**
 * @Description:API返回的基类
 */
public class ResponseData<T> {

    private OptResult reqResult;

    private T data;

    public ResponseData(){}

    /**
     * Leaves data null, for responses that carry only an outcome.
     */
    public ResponseData(OptResult reqResult){
        this.reqResult = reqResult;
    }


    public ResponseData(OptResult optResult,T data) {
        this.reqResult = optResult;
        this.data = data;
    }



    public OptResult getReqResult() {
        return reqResult;
    }

    public void setReqResult(OptResult reqResult) {
        this.reqResult = reqResult;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
