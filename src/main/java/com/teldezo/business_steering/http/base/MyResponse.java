/*
 * Holds a response's status code, header text and body, decoding the body bytes to a String with
 * the platform default charset when constructed. parseJson maps that stored body onto a class with
 * fastjson, and getString returns it unchanged.
 */
package com.teldezo.business_steering.http.base;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.io.Serializable;

public class MyResponse implements Serializable {
    public int code;
    public String headers;
    public String body;

    private boolean readed = false;

    public MyResponse(int code, String headers, byte[] body) {
        this.code = code;
        this.headers = headers;
        this.body = new String(body);
    }

    public <T> T parseJson(Class<T> clazz) throws IOException {
        return JSON.parseObject(getString(), clazz);
    }


    @Deprecated
    public int getStatusCode() {
        return code;
    }

    public void setBytesProgress(byte[] bytes) {
        readed = true;
    }

    public String getString() throws IOException {
        return body;
    }


}
