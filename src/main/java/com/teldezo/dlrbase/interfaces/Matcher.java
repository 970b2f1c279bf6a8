package com.teldezo.dlrbase.interfaces;

/**
 * 匹配条件
 *
 * @param <T>
 */

public interface Matcher<T> {

    /**
     * 比较 数据
     *
     * @param element 待比较的元素
     */
    boolean match(T element);
}
