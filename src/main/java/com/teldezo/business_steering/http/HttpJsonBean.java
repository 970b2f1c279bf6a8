package com.teldezo.business_steering.http;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON text read as one T (getBean) or as a list of T (getBeanList); text that does not parse
 * gives null and an empty list.
 */
public class HttpJsonBean<T> {
    private final String json;
    private final Class<T> clazz;

    public HttpJsonBean(String json, Class<T> clazz) {
        this.json = json;
        this.clazz = clazz;
    }

    public T getBean() {
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public List<T> getBeanList() {
        try {
            return new ArrayList<>(JSON.parseArray(json, clazz));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
