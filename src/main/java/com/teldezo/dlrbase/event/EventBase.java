package com.teldezo.dlrbase.event;

import java.lang.reflect.InvocationTargetException;

/**
 * Subclasses built through instance need an accessible constructor matching the overload used.
 */
public abstract class EventBase {

    /**
     * 用于创建 基础消息实例化数据
     *
     * @param tClass 消息 类名
     * @param <T>    消息 泛型
     * @return 消息实例
     */
    public static <T extends EventBase> T instance(Class<T> tClass) {
        try {
            // Needs an accessible no-argument constructor; otherwise the exception is printed and
            // null returned, so callers must check for null.
            return tClass.newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * 用于创建 携带内容消息实例化数据
     *
     * @param tClass   消息 类名
     * @param redPoint 消息值
     * @param <T>      消息 泛型
     * @return 消息实例
     */
    public static <T extends EventBase> T instance(Class<T> tClass, String redPoint) {
        try {
            // Needs a constructor taking exactly one String; if it is missing or throws, null is
            // returned.
            return tClass.getDeclaredConstructor(String.class).newInstance(redPoint);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return null;
    }
}
