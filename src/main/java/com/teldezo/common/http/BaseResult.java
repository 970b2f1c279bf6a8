/*
 * Holds one server reply as data, code and message and exposes them through the BaseResultEntity
 * getters, so the JSON key code is what callers read as getStatusCode. getType builds the
 * parameterized Type a JSON library needs to fill the generic data field, because a class literal
 * alone carries no type argument.
 */
package com.teldezo.common.http;

import com.teldezo.common.retrofit_rx.Api.BaseResultEntity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reply envelope read by BaseEntityAdapter: JSON keys data, code and message.
 */
public class BaseResult<T> extends BaseResultEntity<T> {
    private T data;
    /**
     * Boxed, so a reply without a code leaves it null, which BaseResultEntity counts as success
     * like 0.
     */
    private Integer code;
    private String message;

    @Override
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public Integer getStatusCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The type raw&lt;arg&gt;, e.g. BaseResult&lt;LoginModel&gt;, for Gson.
     */
    public static Type getType(final Class<?> raw, final Type arg) {
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{arg};
            }

            @Override
            public Type getRawType() {
                return raw;
            }

            @Override
            public Type getOwnerType() {
                // Null owner: raw is treated as a top-level type, not one nested in another.
                return null;
            }
        };
    }
}
