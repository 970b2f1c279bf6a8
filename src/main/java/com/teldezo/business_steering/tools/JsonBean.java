package com.teldezo.business_steering.tools;

import com.teldezo.business_steering.http.HttpJsonBean;

/**
 * The same reader as HttpJsonBean, under the name the local-data classes use.
 */
public class JsonBean<T> extends HttpJsonBean<T> {
    public JsonBean(String json, Class<T> clazz) {
        super(json, clazz);
    }
}
