package com.teldezo.business_steering.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON text read as one T (getBean) or as a list of T (getBeanList). A server reply
 * {"code":..,"message":..,"data":..} is read from its data. Text that does not parse gives null
 * and an empty list.
 */
public class HttpJsonBean<T> {
    private final String json;
    private final Class<T> clazz;

    public HttpJsonBean(String json, Class<T> clazz) {
        this.json = data(json);
        this.clazz = clazz;
    }

    private static String data(String json) {
        try {
            Object parsed = JSON.parse(json);
            if (parsed instanceof JSONObject && ((JSONObject) parsed).containsKey("data") && ((JSONObject) parsed).containsKey("code")) {
                return JSON.toJSONString(((JSONObject) parsed).get("data"));
            }
        } catch (Exception e) {
            // not JSON: getBean and getBeanList answer null and empty
        }
        return json;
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
