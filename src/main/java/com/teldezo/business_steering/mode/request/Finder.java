/*
 * Linear search helpers that return the first list element, or the first map value, that a
 * caller-supplied Matcher accepts, or null when nothing matches.
 */
package com.teldezo.business_steering.mode.request;

import com.teldezo.business_steering.interfaces.Matcher;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Finder {

    /**
     * 根据规则进行筛选
     *
     * @param list    原array列表
     * @param matcher 匹配原则
     * @return 匹配到的结果
     */
    public static <T> T findFromList(List<T> list, Matcher<T> matcher) {
        if (list == null) return null;
        boolean finded;
        for (T t : list) {
            finded = matcher.match(t);
            if (finded) {
                return t;
            }
        }
        // Null here covers a null list, an empty list and no match alike, and a matching null
        // element looks the same.
        return null;
    }

    public static <K, V> V findFromMap(Map<K, V> map, Matcher<V> matcher) {

        V result = null;
        // When several values match, the one returned depends on the map's own iteration order.
        for (Map.Entry<K, V> entry : map.entrySet()) {
            boolean finded = matcher.match(entry.getValue());
            if (finded) {
                result = entry.getValue();
                break;
            }
        }
        return result;
    }
}
