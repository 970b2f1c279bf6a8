package com.teldezo.business_steering.interfaces;

/**
 * Generic check applied to one value of type T at a time.
 */
public interface Matcher<T> {
    /**
     * 校验
     * @param itemVal   需要校验的值
     * @return true 校验成功，false 校验失败
     */
    boolean match(T itemVal);
}
